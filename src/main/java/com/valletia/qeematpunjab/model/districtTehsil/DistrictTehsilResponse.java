/*
 * Holds a parsed response that carries district and tehsil lists plus a message block. Gson fills
 * the private fields by their serialized keys.
 */
package com.valletia.qeematpunjab.model.districtTehsil;

import com.valletia.qeematpunjab.model.DistrictInfo;
import com.valletia.qeematpunjab.model.Messageinfo;
import com.valletia.qeematpunjab.model.TehsilInfo;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DistrictTehsilResponse {

    /**
     * No getters exist, so these fields are reached only by reflection. Each list stays null when
     * its key is missing.
     */
    @Expose
    @SerializedName("districts")
    private ArrayList<DistrictInfo> districts = null;
    @Expose
    @SerializedName("messageinfo")
    private Messageinfo messageinfo;
    @Expose
    @SerializedName("tehsils")
    private ArrayList<TehsilInfo> tehsils = null;

}
