package com.valletia.qeematpunjab.model.orderdetail;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.util.ArrayList;

import y4.a_2;
import y4.b_2;

/**
 * A town outline whose latitude and longitude strings together encode a list of map points.
 */
public class Town implements Serializable {

    private static final long serialVersionUID = -3449029612341785087L;

    @a_2
    @b_2("districtid")
    private int districtid;
    @a_2
    @b_2("id")
    private int id;
    @a_2
    @b_2("latitude")
    private String latitude;
    @a_2
    @b_2("longitude")
    private String longitude;
    @a_2
    @b_2("name")
    private String name;
    @a_2
    @b_2("vendorid")
    private int vendorid;

    private ArrayList<LatLng> latLngList;

    public int getId() {
        return id;
    }

    /**
     * A new list is built on every call, so changes to the returned list are not kept.
     */
    public ArrayList<LatLng> getLatLngList() {

        latLngList = new ArrayList<>();

        // latitude and longitude are parallel comma-separated lists
        String latList[] = getLatitude().split(",");
        // A null latitude or longitude throws NullPointerException. An empty string splits to one
        // empty entry, and parsing that throws NumberFormatException.
        String lngList[] = getLongitude().split(",");
        // Indexing follows the latitude count. For "31.5,31.6" with "74.3,74.4" this yields two
        // points. Extra longitudes are ignored, and too few longitudes throw
        // ArrayIndexOutOfBoundsException.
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

    @Override
    public String toString() {
        return getName();
    }

}
