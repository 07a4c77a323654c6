/*
 * Holds one complaint's fields, filled through setters and read through getters with no logic
 * between them. Every value except statusCode is kept as text, even flag-like ones such as the
 * checkboxes and action markers, so callers compare or parse strings themselves. Because the class
 * is Serializable, a whole complaint can travel in an Intent extra or Bundle.
 */
package com.valletia.qeematpunjab.model;

import java.io.Serializable;

/**
 * A complaint as the complaint list and detail show it.
 */
public class ComplaintInfo implements Serializable {

	private String complaintId;
	/**
	 * Kept as a string, so leading zeros and plus signs in a phone number stay as entered.
	 */
	private String cellNo;
	private String code;
	private String complaints;
	/**
	 * Kept as text in whatever form it arrives; nothing here parses or orders it.
	 */
	private String date;
	/**
	 * Kept beside districtNameUrdu, so either language can be shown without another request.
	 */
	private String districtName;
	private String districtNameUrdu;
	private String remarks;
	private String shopAddress;
	/**
	 * Display text, kept apart from the boolean statusCode.
	 */
	private String status;
	private String image;
	private String tehsil;
	/**
	 * The Urdu counterpart of tehsil; its getter and setter use the same spelling.
	 */
	private String tehsiluUrdu;
	/**
	 * chkBox1 to chkBox4 are strings, not booleans, so a reader must compare their text instead of
	 * testing them directly.
	 */
	private String chkBox1;
	private String chkBox2;
	private String chkBox3;
	private String chkBox4;
	/**
	 * warning through other are strings too, each stored as received, and nothing checks whether
	 * one or several are set.
	 */
	private String warning;
	private String fine;
	private String fir;
	private String arrest;
	private String shopsealed;
	private String irrelevant;
	private String other;
	/**
	 * textfine, textfir and textarrest are free text kept apart from fine, fir and arrest, and
	 * each of these pairs is set independently.
	 */
	private String textfine;
	private String textfir;
	private String textarrest;
	private String challanimage;
	/**
	 * The only field that is not a string; it stays false until setStatusCode is called.
	 */
	private boolean statusCode;

	public String getComplaintId() {
		return complaintId;
	}

	public void setComplaintId(String complaintId) {
		this.complaintId = complaintId;
	}

	public String getCellNo() {
		return cellNo;
	}

	public void setCellNo(String cellNo) {
		this.cellNo = cellNo;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getComplaints() {
		return complaints;
	}

	public void setComplaints(String complaints) {
		this.complaints = complaints;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getDistrictName() {
		return districtName;
	}

	public void setDistrictName(String districtName) {
		this.districtName = districtName;
	}

	public String getDistrictNameUrdu() {
		return districtNameUrdu;
	}

	public void setDistrictNameUrdu(String districtNameUrdu) {
		this.districtNameUrdu = districtNameUrdu;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getShopAddress() {
		return shopAddress;
	}

	public void setShopAddress(String shopAddress) {
		this.shopAddress = shopAddress;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getTehsil() {
		return tehsil;
	}

	public void setTehsil(String tehsil) {
		this.tehsil = tehsil;
	}

	public String getTehsiluUrdu() {
		return tehsiluUrdu;
	}

	public void setTehsiluUrdu(String tehsiluUrdu) {
		this.tehsiluUrdu = tehsiluUrdu;
	}

	public String getChkBox1() {
		return chkBox1;
	}

	public void setChkBox1(String chkBox1) {
		this.chkBox1 = chkBox1;
	}

	public String getChkBox2() {
		return chkBox2;
	}

	public void setChkBox2(String chkBox2) {
		this.chkBox2 = chkBox2;
	}

	public String getChkBox3() {
		return chkBox3;
	}

	public void setChkBox3(String chkBox3) {
		this.chkBox3 = chkBox3;
	}

	public String getChkBox4() {
		return chkBox4;
	}

	public void setChkBox4(String chkBox4) {
		this.chkBox4 = chkBox4;
	}

	public String getWarning() {
		return warning;
	}

	public void setWarning(String warning) {
		this.warning = warning;
	}

	public String getFine() {
		return fine;
	}

	public void setFine(String fine) {
		this.fine = fine;
	}

	public String getFir() {
		return fir;
	}

	public void setFir(String fir) {
		this.fir = fir;
	}

	public String getArrest() {
		return arrest;
	}

	public void setArrest(String arrest) {
		this.arrest = arrest;
	}

	public String getShopsealed() {
		return shopsealed;
	}

	public void setShopsealed(String shopsealed) {
		this.shopsealed = shopsealed;
	}

	public String getIrrelevant() {
		return irrelevant;
	}

	public void setIrrelevant(String irrelevant) {
		this.irrelevant = irrelevant;
	}

	public String getOther() {
		return other;
	}

	public void setOther(String other) {
		this.other = other;
	}

	public String getTextfine() {
		return textfine;
	}

	public void setTextfine(String textfine) {
		this.textfine = textfine;
	}

	public String getTextfir() {
		return textfir;
	}

	public void setTextfir(String textfir) {
		this.textfir = textfir;
	}

	public String getTextarrest() {
		return textarrest;
	}

	public void setTextarrest(String textarrest) {
		this.textarrest = textarrest;
	}

	public String getChallanimage() {
		return challanimage;
	}

	public void setChallanimage(String challanimage) {
		this.challanimage = challanimage;
	}

	public boolean isStatusCode() {
		return statusCode;
	}

	public void setStatusCode(boolean statusCode) {
		this.statusCode = statusCode;
	}
}
