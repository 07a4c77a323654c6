/*
 * Maps one petrol pump record from JSON, with each field bound by @SerializedName. Only the
 * address, the oil company name and id, and the pump name have getters. The other fields are
 * filled by Gson but have no accessor here.
 */
package com.valletia.qeematpunjab.model;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PetrolPump implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java serialization of this class stable across recompiles.
     */
    private static final long serialVersionUID = 3979619244701745925L;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("cnic")
    @Expose
    private String cnic;
    @SerializedName("contactNo")
    @Expose
    private String contactNo;
    @SerializedName("districtID")
    @Expose
    private Integer districtID;
    /**
     * Typed Object, like latitude, longitude and userID, so Gson keeps whatever JSON value
     * appears: a number, a string, a boolean, null, or a nested map or list.
     */
    @SerializedName("evidence")
    @Expose
    private Object evidence;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("isActive")
    @Expose
    private Boolean isActive;
    @SerializedName("latitude")
    @Expose
    private Object latitude;
    @SerializedName("longitude")
    @Expose
    private Object longitude;
    @SerializedName("managerOwner")
    @Expose
    private String managerOwner;
    @SerializedName("nozzles")
    @Expose
    private Integer nozzles;
    @SerializedName("oilCompany")
    @Expose
    private String oilCompany;
    /**
     * oilCompanyID is a string, while districtID, tehsilID and id are Integer and stay null when
     * missing.
     */
    @SerializedName("oilCompanyID")
    @Expose
    private String oilCompanyID;
    @SerializedName("petrolPumpName")
    @Expose
    private String petrolPumpName;
    @SerializedName("tehsilID")
    @Expose
    private Integer tehsilID;
    @SerializedName("userID")
    @Expose
    private Object userID;
    @SerializedName("verificationDate")
    @Expose
    private String verificationDate;

    public String getAddress() {
        return address;
    }

    public String getOilCompany() {
        return oilCompany;
    }

    public String getOilCompanyID() {
        return oilCompanyID;
    }

    public String getPetrolPumpName() {
        return petrolPumpName;
    }
}
