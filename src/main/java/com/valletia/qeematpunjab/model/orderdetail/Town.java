/*
 * One town as read by Gson, whose latitude and longitude strings hold parallel coordinate lists.
 * getLatLngList turns these into map points on demand and rebuilds them on every call.
 */
package com.valletia.qeematpunjab.model.orderdetail;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Town implements Serializable {

    private static final long serialVersionUID = -3449029612341785087L;

    @Expose
    @SerializedName("districtid")
    private int districtid;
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
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("vendorid")
    private int vendorid;

    /**
     * Marked transient, so Java serialization and Gson's default settings skip it. It only holds
     * the last result of getLatLngList.
     */
    private transient ArrayList<LatLng> latLngList;

    public int getId() {
        return id;
    }

    /**
     * Pairs entries by index: latitude "31.5,31.6" with longitude "74.3,74.4" gives the two points
     * (31.5, 74.3) and (31.6, 74.4). A null string, fewer longitudes than latitudes, or a
     * non-numeric entry throws; extra longitudes are ignored.
     */
    public ArrayList<LatLng> getLatLngList() {

        // A new list is made on each call, so lists returned earlier are not changed.
        latLngList = new ArrayList<>();

        // latitude and longitude are parallel comma-separated lists
        String latList[] = getLatitude().split(",");
        String lngList[] = getLongitude().split(",");
        // The loop count comes from the latitude list only.
        for (int j = 0; j < latList.length; j++) {

            double lat = Double.parseDouble(latList[j]);
            double lng = Double.parseDouble(lngList[j]);
            LatLng latLng = new LatLng(lat, lng);
            latLngList.add(latLng);
        }

        return latLngList;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public int getVendorid() {
        return vendorid;
    }

    /**
     * Returns the name, which may be null.
     */
    @Override
    public String toString() {
        return getName();
    }

}
