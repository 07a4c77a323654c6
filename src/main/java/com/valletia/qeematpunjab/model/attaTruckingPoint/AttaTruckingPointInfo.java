package com.valletia.qeematpunjab.model.attaTruckingPoint;

import java.io.Serializable;

import json.Exposed;
import json.JsonKey;

/**
 * district, flourMills and tehsil have no getters.
 */
public class AttaTruckingPointInfo implements Serializable {

    @Exposed
    @JsonKey("district")
    private String district;

    @Exposed
    @JsonKey("districtID")
    private int districtID;

    @Exposed
    @JsonKey("flourMills")
    private String flourMills;

    @Exposed
    @JsonKey("id")
    private int id;

    /**
     * Coordinates arrive as strings, and a blank or non-numeric value will fail a Double parse.
     */
    @Exposed
    @JsonKey("latitude")
    private String latitude;

    @Exposed
    @JsonKey("longitude")
    private String longitude;

    @Exposed
    @JsonKey("pointName")
    private String pointName;

    @Exposed
    @JsonKey("tehsil")
    private String tehsil;

    /**
     * The ids are int, so a missing id reads as 0.
     */
    @Exposed
    @JsonKey("tehsilID")
    private int tehsilID;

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

    public String getPointName() {
        return pointName;
    }

    public int getTehsilID() {
        return tehsilID;
    }

}
