/*
 * Read-only view of one order: code, id, date, status code and name, vendor, total, rating,
 * feedback and its item lines. It is Serializable, with its OrderDetail items, so a whole order
 * can be passed between screens as one object.
 */
package com.valletia.qeematpunjab.model.orderdetail;

import java.io.Serializable;
import java.util.List;

/**
 * An order with its items as api/Order/OrderDetail answers it; Gson fills the fields by their names.
 */
public class OrderDetailInfo implements Serializable {

	private String orderCode;
	private String orderID;
	private String orderDate;
	private String orderStatus;
	private String orderStatusName;
	private String vendorName;
	private String total;
	/**
	 * The only non-text field; when the reply has no rating, Gson leaves it at 0.0.
	 */
	private float rating;
	private String feedBack;
	/**
	 * Null rather than empty when the reply carries no orderDetail array, so callers that loop
	 * over it need a null check.
	 */
	private List<OrderDetail> orderDetail;

	public String getOrderCode() {
		return orderCode;
	}

	public String getOrderID() {
		return orderID;
	}

	public String getOrderDate() {
		return orderDate;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public String getOrderStatusName() {
		return orderStatusName;
	}

	public String getVendorName() {
		return vendorName;
	}

	public String getTotal() {
		return total;
	}

	public float getRating() {
		return rating;
	}

	public String getFeedBack() {
		return feedBack;
	}

	public List<OrderDetail> getOrderDetail() {
		return orderDetail;
	}
}
