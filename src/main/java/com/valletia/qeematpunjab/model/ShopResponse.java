package com.valletia.qeematpunjab.model;

import java.io.Serializable;
import java.util.List;

import y4.a_2;
import y4.b_2;

public class ShopResponse implements Serializable {

	private static final long serialVersionUID = -2775437294650280733L;
	@b_2("messageinfo")
	@a_2
	private Messageinfo messageinfo;
	@b_2("shop")
	@a_2
	private List<Shop> shop = null;

	/**
	 * Returns the "shop" array, which is null when the payload has none.
	 */
	public List<Shop> getShops() {
		return shop;
	}
}
