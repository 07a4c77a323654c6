/*
 * Wraps a decoded response whose "items" array becomes a list of WMList entries, next to a
 * messageinfo block.
 */
package com.valletia.qeematpunjab.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WMListResponse implements Serializable {

    @Expose
    @SerializedName("items")
    private List<WMList> wmList = null;

    @Expose
    @SerializedName("messageinfo")
    private Messageinfo messageinfo;

    /**
     * Returns the stored list itself, not a copy; null if the JSON had no "items" key.
     */
    public List<WMList> getWmList() {
        return wmList;
    }


}
