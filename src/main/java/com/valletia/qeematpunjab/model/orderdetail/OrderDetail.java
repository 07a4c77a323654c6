/*
 * One order line's name, rate and quantity, kept as text behind getters only, and Serializable so
 * it can travel inside OrderDetailInfo.
 */
package com.valletia.qeematpunjab.model.orderdetail;

import java.io.Serializable;

/**
 * One item of an order detail.
 */
public class OrderDetail implements Serializable {

	private String itemName;
	private String itemRate;
	private String quantity;

	public String getItemName() {
		return itemName;
	}

	public String getItemRate() {
		return itemRate;
	}

	public String getQuantity() {
		return quantity;
	}
}
