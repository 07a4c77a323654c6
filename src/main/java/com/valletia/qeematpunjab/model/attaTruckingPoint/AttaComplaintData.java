/*
 * Carries one complaint summary, filled either by Gson from the keys named in @SerializedName or
 * by hand through the setters, and read back through getters. The primitive fields isFeedBack,
 * rating and statusCode default to false or 0 when their key is absent. A stored 0 therefore
 * cannot be told apart from a missing value.
 */
package com.valletia.qeematpunjab.model.attaTruckingPoint;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttaComplaintData implements Serializable {

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("compalintid")
    private String compalintid;

    @Expose
    @SerializedName("complaints")
    private String complaints;

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("feedBack")
    private String feedBack;

    @Expose
    @SerializedName("isFeedBack")
    private boolean isFeedBack;

    /**
     * An int: Gson also accepts a JSON string such as "4" here by parsing it, but a fractional or
     * non-numeric value such as "4.5" makes the whole parse fail.
     */
    @Expose
    @SerializedName("rating")
    private int rating;

    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Read from the camel-case "statusCode" key; Gson key matching is case-sensitive, so
     * "statuscode" would not fill it.
     */
    @Expose
    @SerializedName("statusCode")
    private int statusCode;

    @Expose
    @SerializedName("typeComplaints")
    private String typeComplaints;

    @Expose
    @SerializedName("typeComplaintsUrdu")
    private String typeComplaintsUrdu;

    public String getCode() {
        return code;
    }

    public String getComplaintId() {
        return compalintid;
    }

    public String getDate() {
        return date;
    }

    public String getFeedBack() {
        return feedBack;
    }

    public int getRating() {
        return rating;
    }

    public String getStatus() {
        return status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getTypeComplaints() {
        return typeComplaints;
    }

    public String getTypeComplaintsUrdu() {
        return typeComplaintsUrdu;
    }

    public boolean isFeedBack() {
        return isFeedBack;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setComplaintId(String compalintid) {
        this.compalintid = compalintid;
    }

    public void setComplaints(String complaints) {
        this.complaints = complaints;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFeedBack(String feedBack) {
        this.feedBack = feedBack;
    }

    /**
     * Named setIsFeedBack, while the getter is isFeedBack(); both work on the same field.
     */
    public void setIsFeedBack(boolean isFeedBack) {
        this.isFeedBack = isFeedBack;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setTypeComplaints(String typeComplaints) {
        this.typeComplaints = typeComplaints;
    }

    public void setTypeComplaintsUrdu(String typeComplaintsUrdu) {
        this.typeComplaintsUrdu = typeComplaintsUrdu;
    }
}
