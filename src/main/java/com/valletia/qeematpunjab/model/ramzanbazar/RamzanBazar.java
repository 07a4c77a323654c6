/*
 * One bazar record as read by Gson: name, address, district and tehsil labels with their ids, a
 * contact person, and coordinates kept as strings. district, personMobile and personName have no
 * getters.
 */
package com.valletia.qeematpunjab.model.ramzanbazar;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RamzanBazar implements Serializable {

    private static final long serialVersionUID = -672974801009831282L;

    @Expose
    @SerializedName("bazarAddress")
    private String bazarAddress;
    @Expose
    @SerializedName("bazarName")
    private String bazarName;
    @Expose
    @SerializedName("district")
    private String district;
    /**
     * The int ids default to 0 when their keys are absent, so a 0 from the server cannot be told
     * apart from a missing id.
     */
    @Expose
    @SerializedName("districtID")
    private int districtID;
    @Expose
    @SerializedName("id")
    private int id;
    /**
     * Latitude and longitude stay strings here. Callers must parse them, for example with
     * Double.parseDouble, which throws on null or non-numeric text.
     */
    @Expose
    @SerializedName("latitude")
    private String latitude;
    @Expose
    @SerializedName("longitude")
    private String longitude;
    @Expose
    @SerializedName("personMobile")
    private String personMobile;
    @Expose
    @SerializedName("personName")
    private String personName;
    @Expose
    @SerializedName("tehsil")
    private String tehsil;
    @Expose
    @SerializedName("tehsilID")
    private int tehsilID;

    public String getBazarAddress() {
        return bazarAddress;
    }

    public String getBazarName() {
        return bazarName;
    }

    public int getDistrictID() {
        return districtID;
    }

    public int getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getTehsil() {
        return tehsil;
    }

    public int getTehsilID() {
        return tehsilID;
    }

    /**
     * Shows the bazar name, which may be null.
     */
    @Override
    public String toString() {
        return getBazarName();
    }
}
