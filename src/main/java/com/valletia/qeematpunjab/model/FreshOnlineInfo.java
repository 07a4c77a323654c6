/*
 * Serves as a write-only order payload: setters fill it, and Gson reads the private fields
 * directly and writes each one under the capitalized key of its SerializedName.
 */
package com.valletia.qeematpunjab.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A grocery order as api/Order/PlaceOrder takes it, serialized with Gson.
 */
public class FreshOnlineInfo {

	/**
	 * The total and the coordinates are strings, so they are sent as JSON strings, not numbers.
	 */
	@SerializedName("Total")
	private String total;
	@SerializedName("Name")
	private String name;
	@SerializedName("CellNo")
	private String cellNo;
	@SerializedName("Address")
	private String address;
	@SerializedName("DistrictID")
	private String districtID;
	@SerializedName("TehsilID")
	private String tehsilID;
	@SerializedName("IMEI")
	private String imei;
	@SerializedName("Lat")
	private String lat;
	/**
	 * The field is lng but its JSON key is "Long", which matches setLong, not the field name.
	 */
	@SerializedName("Long")
	private String lng;
	/**
	 * Each OrderItem becomes one object in the OrderItems array; by default Gson leaves out a null
	 * list.
	 */
	@SerializedName("OrderItems")
	private List<OrderItem> orderItems;

	public void setTotal(String total) {
		this.total = total;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setCellNo(String cellNo) {
		this.cellNo = cellNo;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setDistrictID(String districtID) {
		this.districtID = districtID;
	}

	public void setTehsilID(String tehsilID) {
		this.tehsilID = tehsilID;
	}

	public void setIMEI(String imei) {
		this.imei = imei;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public void setLong(String lng) {
		this.lng = lng;
	}

	public void setOrderItems(List<OrderItem> orderItems) {
		this.orderItems = orderItems;
	}
}
