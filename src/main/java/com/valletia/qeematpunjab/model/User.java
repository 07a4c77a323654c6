/*
 * Holds the fields of a user account through setters only, each storing its argument unchanged.
 * Every field is text, including ones that read like flags, numbers or times such as
 * changePassword, status and addedOn, so no parsing or checking happens on the way in.
 */
package com.valletia.qeematpunjab.model;

/**
 * A user account as the authentication reply holds it.
 */
public class User {

	private String id;
	private String name;
	private String districtId;
	private String locationId;
	/**
	 * Kept as plain text like the rest; this class gives it no flag meaning, so whoever reads it
	 * decides how it is tested.
	 */
	private String changePassword;
	private String username;
	private String password;
	private String phoneNumber;
	private String status;
	private String addedOn;
	private String addedBy;

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDistrictId(String districtId) {
		this.districtId = districtId;
	}

	public void setLocationId(String locationId) {
		this.locationId = locationId;
	}

	public void setChangePassword(String changePassword) {
		this.changePassword = changePassword;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setAddedOn(String addedOn) {
		this.addedOn = addedOn;
	}

	public void setAddedBy(String addedBy) {
		this.addedBy = addedBy;
	}
}
