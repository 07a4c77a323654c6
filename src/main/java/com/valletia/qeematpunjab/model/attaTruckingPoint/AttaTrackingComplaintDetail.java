package com.valletia.qeematpunjab.model.attaTruckingPoint;

import com.valletia.qeematpunjab.model.complaintdetail.Messageinfo;

import java.io.Serializable;

import json.Exposed;
import json.JsonKey;

/**
 * Read-only view of one atta tracking complaint with getters only. messageinfo, remarks,
 * resolvedBy, statuscode, truckingPoint and truckingPointUrdu have none.
 */
public class AttaTrackingComplaintDetail implements Serializable {

	@Exposed
	@JsonKey("attaUnavailable")
	private String attaUnavailable;

	@Exposed
	@JsonKey("cellno")
	private String cellno;

	@Exposed
	@JsonKey("code")
	private String code;

	@Exposed
	@JsonKey("complaints")
	private String complaints;

	@Exposed
	@JsonKey("date")
	private String date;

	@Exposed
	@JsonKey("district")
	private String district;

	@Exposed
	@JsonKey("districturdu")
	private String districturdu;

	@Exposed
	@JsonKey("higherPrice")
	private String higherPrice;

	@Exposed
	@JsonKey("image")
	private String image;

	/**
	 * Typed as complaintdetail.Messageinfo, which differs from the model.Messageinfo used by the
	 * points responses.
	 */
	@Exposed
	@JsonKey("messageinfo")
	private Messageinfo messageinfo;

	@Exposed
	@JsonKey("remarks")
	private String remarks;

	@Exposed
	@JsonKey("resolvedBy")
	private String resolvedBy;

	@Exposed
	@JsonKey("status")
	private String status;

	/**
	 * The key is statuscode in lower case here, while AttaComplaintData uses statusCode.
	 */
	@Exposed
	@JsonKey("statuscode")
	private int statuscode;

	@Exposed
	@JsonKey("tehsil")
	private String tehsil;

	@Exposed
	@JsonKey("tehsilurdu")
	private String tehsilurdu;

	@Exposed
	@JsonKey("truckingPoint")
	private String truckingPoint;

	@Exposed
	@JsonKey("truckingPointUrdu")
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
