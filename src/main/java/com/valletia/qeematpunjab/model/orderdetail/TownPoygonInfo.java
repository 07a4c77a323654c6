/*
 * Response wrapping a message block and a list of Town records, each of which can later produce
 * its coordinate points through getLatLngList.
 */
package com.valletia.qeematpunjab.model.orderdetail;

import com.valletia.qeematpunjab.model.Messageinfo;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TownPoygonInfo implements Serializable {

    private static final long serialVersionUID = -6123363499214741002L;

    @Expose
    @SerializedName("messageinfo")
    private Messageinfo messageinfo;
    /**
     * Declared as List, so Gson fills it with an ArrayList by default. It is null if "town" is
     * absent.
     */
    @Expose
    @SerializedName("town")
    private List<Town> town = null;

    public List<Town> getTown() {
        return town;
    }

}
