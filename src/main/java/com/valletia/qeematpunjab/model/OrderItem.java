/*
 * Gson writes itemId as a JSON number and itemRate and quantity as strings, under the keys ItemId,
 * ItemRate and Quantity.
 */
package com.valletia.qeematpunjab.model;

import com.google.gson.annotations.SerializedName;

/**
 * One ordered item, sent inside FreshOnlineInfo.
 */
public class OrderItem {

	/**
	 * An int, so an id that was never set is sent as 0.
	 */
	@SerializedName("ItemId")
	private int itemId;
	@SerializedName("ItemRate")
	private String itemRate;
	@SerializedName("Quantity")
	private String quantity;

	public void setItemId(int itemId) {
		this.itemId = itemId;
	}

	public void setItemRate(String itemRate) {
		this.itemRate = itemRate;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}
}
