/*
 * Holds one complaint record that Gson decodes from JSON, with each field bound to the key in its
 * @SerializedName and read only through getters, since there are no setters. Keys absent from the
 * JSON leave reference fields null and the two boolean flags false. A caller therefore cannot tell
 * a missing flag from an explicit false.
 */
package com.valletia.qeematpunjab.model;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WMComplaintDetailInfo implements Serializable {

    @Expose
    @SerializedName("actionTaken")
    private String actionTaken;

    @Expose
    @SerializedName("citizenMobileNo")
    private String citizenMobileNo;

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("complaintDetailes")
    private String complaintDetailes;

    @Expose
    @SerializedName("complaintType")
    private String complaintType;

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("districtname")
    private String districtname;

    @Expose
    @SerializedName("districturdu")
    private String districturdu;

    @Expose
    @SerializedName("feedback")
    private String feedback;

    @Expose
    @SerializedName("feedbackdate")
    private String feedbackdate;

    @Expose
    @SerializedName("image")
    private String image;

    /**
     * Primitive boolean: Gson does not assign a JSON null to a primitive, so an absent or null
     * "isResolved" key both leave false.
     */
    @Expose
    @SerializedName("isResolved")
    private boolean isResolved;

    @Expose
    @SerializedName("isfeedback")
    private boolean isfeedback;

    /**
     * Written with the full package name so it binds to the complaintdetail Messageinfo, not the
     * same-package Messageinfo that WMListResponse uses; both decode a "messageinfo" key but are
     * distinct types.
     */
    @Expose
    @SerializedName("messageinfo")
    private com.valletia.qeematpunjab.model.complaintdetail.Messageinfo messageinfo;

    @Expose
    @SerializedName("petrolPumpAddress")
    private String petrolPumpAddress;

    @Expose
    @SerializedName("rating")
    private String rating;

    @Expose
    @SerializedName("remarks")
    private String remarks;

    @Expose
    @SerializedName("resolveImage")
    private String resolveImage;

    @Expose
    @SerializedName("shopAddress")
    private String shopAddress;

    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Boxed Integer, so unlike the boolean flags it stays null when the key is absent rather than
     * reading as zero.
     */
    @Expose
    @SerializedName("statusCode")
    private Integer statusCode;

    @Expose
    @SerializedName("tehsil")
    private String tehsil;

    @Expose
    @SerializedName("tehsilurdu")
    private String tehsilurdu;

    public String getActionTaken() {
        return actionTaken;
    }

    public String getCitizenMobileNo() {
        return citizenMobileNo;
    }

    public String getCode() {
        return code;
    }

    public String getComplaintDetailes() {
        return complaintDetailes;
    }

    public String getComplaintType() {
        return complaintType;
    }

    public String getDate() {
        return date;
    }

    public String getDistrictname() {
        return districtname;
    }

    /**
     * Declared to return Object although the field is a String, so callers need a cast or
     * toString() to use it as text.
     */
    public Object getDistricturdu() {
        return districturdu;
    }

    public String getFeedback() {
        return feedback;
    }

    public String getImage() {
        return image;
    }

    public boolean isResolved() {
        return isResolved;
    }

    /**
     * Reads the field bound to the lowercase "isfeedback" key, whatever the getter's
     * capitalisation.
     */
    public boolean isFeedback() {
        return isfeedback;
    }

    public String getPetrolPumpAddress() {
        return petrolPumpAddress;
    }

    public String getRating() {
        return rating;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getResolveImage() {
        return resolveImage;
    }

    public String getShopAddress() {
        return shopAddress;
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
