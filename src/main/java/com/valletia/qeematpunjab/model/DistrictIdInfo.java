/*
 * Holds one district id that Gson maps to and from the JSON key "districtID", kept as a string
 * rather than a number.
 */
package com.valletia.qeematpunjab.model;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DistrictIdInfo implements Serializable{

	@SerializedName("districtID")
	@Expose
	private String districtID;
	
	
	public String getDistrictID() {
		return districtID;
	}
	public void setDistrictID(String districtID) {
		this.districtID = districtID;
	}
}
