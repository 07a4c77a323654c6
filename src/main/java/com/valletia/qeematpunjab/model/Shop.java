/*
 * Maps one shop record from JSON with @SerializedName, including owner, location, district, tehsil
 * and audit fields. Only the shop name has a getter; Gson fills the rest.
 */
package com.valletia.qeematpunjab.model;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Shop implements Serializable {

	private static final long serialVersionUID = -3860659361215683156L;
	@SerializedName("area")
	@Expose
	private String area;
	@SerializedName("bazaar")
	@Expose
	private String bazaar;
	/**
	 * cnic is numeric (Long), unlike the string cnic of PetrolPump and UserInfo.
	 */
	@SerializedName("cnic")
	@Expose
	private Long cnic;
	@SerializedName("contactNumber")
	@Expose
	private String contactNumber;
	@SerializedName("creationBy")
	@Expose
	private Integer creationBy;
	@SerializedName("creationTime")
	@Expose
	private String creationTime;
	@SerializedName("districtID")
	@Expose
	private Integer districtID;
	@SerializedName("id")
	@Expose
	private Integer id;
	@SerializedName("isActive")
	@Expose
	private Boolean isActive;
	/**
	 * latitude and longitude are kept as strings, not numbers.
	 */
	@SerializedName("latitude")
	@Expose
	private String latitude;
	@SerializedName("longitude")
	@Expose
	private String longitude;
	@SerializedName("ownerName")
	@Expose
	private String ownerName;
	@SerializedName("shop")
	@Expose
	private String shop;
	@SerializedName("tehsilID")
	@Expose
	private Integer tehsilID;
	@SerializedName("unitID")
	@Expose
	private Integer unitID;
	@SerializedName("updateBy")
	@Expose
	private Integer updateBy;
	@SerializedName("updateTime")
	@Expose
	private String updateTime;
	/**
	 * Typed Object, so Gson keeps whatever JSON value appears.
	 */
	@SerializedName("userID")
	@Expose
	private Object userID;

	/**
	 * 
	 * @return The shop
	 */
	public String getShop() {
		return shop;
	}


}
