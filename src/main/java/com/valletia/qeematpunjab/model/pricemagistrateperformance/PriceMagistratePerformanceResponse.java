/*
 * Wraps a message block and the list of Performance records from one response.
 */
package com.valletia.qeematpunjab.model.pricemagistrateperformance;

import com.valletia.qeematpunjab.model.Messageinfo;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceMagistratePerformanceResponse {

    @Expose
    @SerializedName("messageinfo")
    private Messageinfo messageinfo;
    @Expose
    @SerializedName("performances")
    private List<Performance> performances = null;

    /**
     * Returns the stored list, not a copy. It is null when "performances" is absent.
     */
    public List<Performance> getPerformances() {
        return performances;
    }
}
