/*
 * Wraps a Gson-parsed bazar response: the "bazars" JSON array becomes a list of SahulatBazarInfo
 * objects alongside a Messageinfo.
 */
package com.valletia.qeematpunjab.model.sahulatbazar;

import com.valletia.qeematpunjab.model.Messageinfo;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SahulatBazarList implements Serializable {

    private final static long serialVersionUID = 5555059091373807793L;

    @SerializedName("messageinfo")
    @Expose
    private Messageinfo messageinfo;
    @SerializedName("bazars")
    @Expose
    private ArrayList<SahulatBazarInfo> bazars = null;

    public ArrayList<SahulatBazarInfo> getBazars() {
        // Returns the stored list, not a copy; null if the JSON had no bazars key.
        return bazars;
    }
}
