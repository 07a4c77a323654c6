/*
 * Describes one trucking point as Gson decodes it: ids for the point, district and tehsil, a name,
 * and coordinates. Latitude and longitude arrive as strings, so callers must parse them to
 * numbers. The int ids read 0 when their keys are absent.
 */
package com.valletia.qeematpunjab.model.attaTruckingPoint;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttaTruckingPointInfo implements Serializable {

    @Expose
    @SerializedName("district")
    private String district;

    @Expose
    @SerializedName("districtID")
    private int districtID;

    @Expose
    @SerializedName("flourMills")
    private String flourMills;

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("latitude")
    private String latitude;

    @Expose
    @SerializedName("longitude")
    private String longitude;

    @Expose
    @SerializedName("pointName")
    private String pointName;

    @Expose
    @SerializedName("tehsil")
    private String tehsil;

    @Expose
    @SerializedName("tehsilID")
    private int tehsilID;

    public int getDistrictID() {
        return districtID;
    }

    public int getId() {
        return id;
    }

    /**
     * Returned as the raw JSON text; Double.parseDouble on it throws NumberFormatException if it
     * is not numeric and NullPointerException if it is null.
     */
    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPointName() {
        return pointName;
    }

    public int getTehsilID() {
        return tehsilID;
    }

}
