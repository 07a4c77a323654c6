/*
 * Holds one complaint's detail as Gson decodes it, with each field bound to its @SerializedName
 * key and read through getters; there are no setters. Its status code comes from the lowercase
 * "statuscode" key, unlike the "statusCode" key AttaComplaintData reads. The two classes therefore
 * need differently spelled JSON for that value.
 */
package com.valletia.qeematpunjab.model.attaTruckingPoint;

import com.valletia.qeematpunjab.model.complaintdetail.Messageinfo;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttaTrackingComplaintDetail implements Serializable {

	@Expose
	@SerializedName("attaUnavailable")
	private String attaUnavailable;

	@Expose
	@SerializedName("cellno")
	private String cellno;

	@Expose
	@SerializedName("code")
	private String code;

	@Expose
	@SerializedName("complaints")
	private String complaints;

	@Expose
	@SerializedName("date")
	private String date;

	@Expose
	@SerializedName("district")
	private String district;

	@Expose
	@SerializedName("districturdu")
	private String districturdu;

	@Expose
	@SerializedName("higherPrice")
	private String higherPrice;

	@Expose
	@SerializedName("image")
	private String image;

	/**
	 * Imports the complaintdetail Messageinfo, not the model-package one that AttaTruckingPoints
	 * uses, so this block decodes into that class.
	 */
	@Expose
	@SerializedName("messageinfo")
	private Messageinfo messageinfo;

	@Expose
	@SerializedName("remarks")
	private String remarks;

	@Expose
	@SerializedName("resolvedBy")
	private String resolvedBy;

	@Expose
	@SerializedName("status")
	private String status;

	/**
	 * A primitive int, so a missing key leaves 0; it has no getter, unlike status.
	 */
	@Expose
	@SerializedName("statuscode")
	private int statuscode;

	@Expose
	@SerializedName("tehsil")
	private String tehsil;

	@Expose
	@SerializedName("tehsilurdu")
	private String tehsilurdu;

	@Expose
	@SerializedName("truckingPoint")
	private String truckingPoint;

	@Expose
	@SerializedName("truckingPointUrdu")
	private String truckingPointUrdu;

	public String getAttaUnavailable() {
		return attaUnavailable;
	}

	public String getCellno() {
		return cellno;
	}

	public String getCode() {
		return code;
	}

	public String getComplaints() {
		return complaints;
	}

	public String getDate() {
		return date;
	}

	public String getDistrict() {
		return district;
	}

	public String getDistricturdu() {
		return districturdu;
	}

	public String getHigherPrice() {
		return higherPrice;
	}

	public String getImage() {
		return image;
	}

	public String getStatus() {
		return status;
	}

	public String getTehsil() {
		return tehsil;
	}

	public String getTehsilurdu() {
		return tehsilurdu;
	}

}
