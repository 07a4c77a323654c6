/*
 * Holds one bazar record parsed from JSON by Gson: each field is filled from the key named in its
 * SerializedName annotation, and Expose marks it for Gson instances set to honour that annotation.
 * Only getters are defined, so values arrive through deserialization or Java serialization.
 */
package com.valletia.qeematpunjab.model.sahulatbazar;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SahulatBazarInfo implements Serializable {

    private final static long serialVersionUID = -8671674833828852324L;

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("isModelBazar")
    @Expose
    private int isModelBazar;
    @SerializedName("bazarName")
    @Expose
    private String bazarName;
    @SerializedName("bazarAddress")
    @Expose
    private String bazarAddress;
    @SerializedName("personName")
    @Expose
    private String personName;
    @SerializedName("personMobile")
    @Expose
    private String personMobile;
    @SerializedName("personDesignation")
    @Expose
    private String personDesignation;

    public String getBazarAddress() {
        return bazarAddress;
    }

    public String getBazarName() {
        return bazarName;
    }

    public int getIsModelBazar() {
        return isModelBazar;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPersonMobile() {
        return personMobile;
    }

    public String getPersonName() {
        return personName;
    }
}
