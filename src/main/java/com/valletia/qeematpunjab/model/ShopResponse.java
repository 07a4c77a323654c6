/*
 * Gson target for a response that carries a messageinfo block and a "shop" list. getShops returns
 * that list, null when the key is absent.
 */
package com.valletia.qeematpunjab.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShopResponse implements Serializable {

	private static final long serialVersionUID = -2775437294650280733L;
	@SerializedName("messageinfo")
	@Expose
	private Messageinfo messageinfo;
	@SerializedName("shop")
	@Expose
	private List<Shop> shop = null;

	public List<Shop> getShops() {
		return shop;
	}
}
