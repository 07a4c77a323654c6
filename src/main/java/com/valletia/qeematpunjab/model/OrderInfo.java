/*
 * Holds an order summary with every field as text; being Serializable, an order can be passed in
 * an Intent extra.
 */
package com.valletia.qeematpunjab.model;

import java.io.Serializable;

/**
 * An order as the order list shows it.
 */
public class OrderInfo implements Serializable {

	private String orderID;
	private String orderCode;
	/**
	 * Plain text, so any ordering by date must parse it first.
	 */
	private String orderDate;
	private String orderAmount;
	/**
	 * The raw status text, shown or compared as given.
	 */
	private String orderStatus;

	public String getOrderID() {
		return orderID;
	}

	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public String getOrderDate() {
		return orderDate;
	}

	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}

	public void setOrderAmount(String orderAmount) {
		this.orderAmount = orderAmount;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}
}
