package com.valletia.qeematpunjab.model;

import java.io.Serializable;

import json.Exposed;
import json.JsonKey;

public class WMComplaintDetailInfo implements Serializable {

    @Exposed
    @JsonKey("actionTaken")
    private String actionTaken;

    @Exposed
    @JsonKey("citizenMobileNo")
    private String citizenMobileNo;

    @Exposed
    @JsonKey("code")
    private String code;

    @Exposed
    @JsonKey("complaintDetailes")
    private String complaintDetailes;

    @Exposed
    @JsonKey("complaintType")
    private String complaintType;

    @Exposed
    @JsonKey("date")
    private String date;

    @Exposed
    @JsonKey("districtname")
    private String districtname;

    @Exposed
    @JsonKey("districturdu")
    private String districturdu;

    @Exposed
    @JsonKey("feedback")
    private String feedback;

    @Exposed
    @JsonKey("feedbackdate")
    private String feedbackdate;

    @Exposed
    @JsonKey("image")
    private String image;

    /**
     * This is a primitive, so it never holds null, and a record where it was never set reads as
     * false.
     */
    @Exposed
    @JsonKey("isResolved")
    private boolean isResolved;

    @Exposed
    @JsonKey("isfeedback")
    private boolean isfeedback;

    /**
     * This is the complaintdetail Messageinfo, not the model-package one used by WMListResponse,
     * and it has no getter.
     */
    @Exposed
    @JsonKey("messageinfo")
    private com.valletia.qeematpunjab.model.complaintdetail.Messageinfo messageinfo;

    @Exposed
    @JsonKey("petrolPumpAddress")
    private String petrolPumpAddress;

    @Exposed
    @JsonKey("rating")
    private String rating;

    @Exposed
    @JsonKey("remarks")
    private String remarks;

    @Exposed
    @JsonKey("resolveImage")
    private String resolveImage;

    @Exposed
    @JsonKey("shopAddress")
    private String shopAddress;

    @Exposed
    @JsonKey("status")
    private String status;

    /**
     * This is boxed, so it can be null, and it has no getter.
     */
    @Exposed
    @JsonKey("statusCode")
    private Integer statusCode;

    @Exposed
    @JsonKey("tehsil")
    private String tehsil;

    @Exposed
    @JsonKey("tehsilurdu")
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
     * Reads the field isfeedback; the getter's casing differs from the key.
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
