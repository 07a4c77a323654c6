/*
 * One complaint about a petrol pump, mapped field by field from JSON, covering the citizen's
 * contact, the pump, and its district and tehsil ids. The class has no accessors, so only Gson
 * fills it. The Integer ids stay null when a key is missing.
 */
package com.valletia.qeematpunjab.model;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PetrolPumpComplaintDetail implements Serializable{
    @SerializedName("citizenMobileNo")
    @Expose
    private String citizenMobileNo;
    @SerializedName("citizenName")
    @Expose
    private String citizenName;
    @SerializedName("complaintID")
    @Expose
    private Integer complaintID;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("districtID")
    @Expose
    private Integer districtID;
    @SerializedName("omcid")
    @Expose
    private Integer omcid;
    @SerializedName("petrolPumpAddress")
    @Expose
    private String petrolPumpAddress;
    @SerializedName("petrolPumpName")
    @Expose
    private String petrolPumpName;
    @SerializedName("tehsilID")
    @Expose
    private Integer tehsilID;

}
