package com.valletia.qeematpunjab.model;

import java.io.Serializable;

import y4.a_2;
import y4.b_2;

public class Shop implements Serializable {

	private static final long serialVersionUID = -3860659361215683156L;
	@b_2("area")
	@a_2
	private String area;
	@b_2("bazaar")
	@a_2
	private String bazaar;
	/**
	 * Numeric here, while UserInfo and PetrolPump keep cnic as a String.
	 */
	@b_2("cnic")
	@a_2
	private Long cnic;
	@b_2("contactNumber")
	@a_2
	private String contactNumber;
	@b_2("creationBy")
	@a_2
	private Integer creationBy;
	@b_2("creationTime")
	@a_2
	private String creationTime;
	@b_2("districtID")
	@a_2
	private Integer districtID;
	@b_2("id")
	@a_2
	private Integer id;
	@b_2("isActive")
	@a_2
	private Boolean isActive;
	/**
	 * Coordinates are Strings here but Object in PetrolPump.
	 */
	@b_2("latitude")
	@a_2
	private String latitude;
	@b_2("longitude")
	@a_2
	private String longitude;
	@b_2("ownerName")
	@a_2
	private String ownerName;
	@b_2("shop")
	@a_2
	private String shop;
	@b_2("tehsilID")
	@a_2
	private Integer tehsilID;
	@b_2("unitID")
	@a_2
	private Integer unitID;
	@b_2("updateBy")
	@a_2
	private Integer updateBy;
	@b_2("updateTime")
	@a_2
	private String updateTime;
	@b_2("userID")
	@a_2
	private Object userID;

	/**
	 * 
	 * @return The shop
	 */
	public String getShop() {
		// The only getter. The other fields are not exposed by this class.
		return shop;
	}


}
