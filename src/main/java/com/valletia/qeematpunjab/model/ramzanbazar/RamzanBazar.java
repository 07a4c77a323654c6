package com.valletia.qeematpunjab.model.ramzanbazar;

import java.io.Serializable;

import y4.a_2;
import y4.b_2;

/**
 * Coordinates are strings. Double.parseDouble throws on empty or malformed text. districtID and
 * tehsilID default to 0 when unset.
 */
public class RamzanBazar implements Serializable {

    private static final long serialVersionUID = -672974801009831282L;

    @a_2
    @b_2("bazarAddress")
    private String bazarAddress;
    @a_2
    @b_2("bazarName")
    private String bazarName;
    @a_2
    @b_2("district")
    private String district;
    @a_2
    @b_2("districtID")
    private int districtID;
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
    @b_2("personMobile")
    private String personMobile;
    @a_2
    @b_2("personName")
    private String personName;
    @a_2
    @b_2("tehsil")
    private String tehsil;
    @a_2
    @b_2("tehsilID")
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
     * Shows bazarName, which is null if that field was never set.
     */
    @Override
    public String toString() {
        return getBazarName();
    }
}
