package com.valletia.qeematpunjab.model;

import java.io.Serializable;

import y4.a_2;
import y4.b_2;

/**
 * Wraps one district id, kept as a String as received.
 */
public class DistrictIdInfo implements Serializable{

	@b_2("districtID")
	@a_2
	private String districtID;
	
	
	public String getDistrictID() {
		return districtID;
	}
	public void setDistrictID(String districtID) {
		this.districtID = districtID;
	}
}
