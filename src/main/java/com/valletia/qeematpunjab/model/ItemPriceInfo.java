/*
 * Holds one priced item and is Serializable, so the same record can back rate lists and orders and
 * be passed between screens.
 */
package com.valletia.qeematpunjab.model;

import java.io.Serializable;

/**
 * One priced item of a rate list or an order: names, first and second price, type and the ordered quantity.
 */
public class ItemPriceInfo implements Serializable {

	private String id;
	private String name;
	private String nameEnglish;
	/**
	 * Prices are text as received, so anything that totals an order must parse them.
	 */
	private String price;
	private String secondPrice;
	private String type;
	/**
	 * The only numeric field, a float, so part quantities such as 0.5 can be held; it is 0 until
	 * set.
	 */
	private float quantity;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNameEnglish() {
		return nameEnglish;
	}

	public void setNameEnglish(String nameEnglish) {
		this.nameEnglish = nameEnglish;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getSecondPrice() {
		return secondPrice;
	}

	public void setSecondPrice(String secondPrice) {
		this.secondPrice = secondPrice;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public float getQuantity() {
		return quantity;
	}

	public void setQuantity(float quantity) {
		this.quantity = quantity;
	}

	public ItemPriceInfo() {
	}

	/**
	 * Sets only id, names and first price, so secondPrice and type stay null and quantity stays 0
	 * until their setters run.
	 */
	public ItemPriceInfo(String id, String name, String nameEnglish, String price) {
		this.id = id;
		this.name = name;
		this.nameEnglish = nameEnglish;
		this.price = price;
	}

	/**
	 * Spinners show the item by its name.
	 */
	@Override
	public String toString() {
		return name;
	}

}
