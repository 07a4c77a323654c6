/*
 * Performance counts for one record, all boxed Integers read by Gson. Any count missing from the
 * JSON stays null, except magistrates and arrested, which start at 0.
 */
package com.valletia.qeematpunjab.model.pricemagistrateperformance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Performance {

    @Expose
    @SerializedName("complaints")
    private Integer complaints;
    @Expose
    @SerializedName("fine")
    private Integer fine;
    @Expose
    @SerializedName("fir")
    private Integer fir;
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("inspections")
    private Integer inspections;
    /**
     * Set to 0 before any JSON is applied.
     */
    @Expose
    @SerializedName("magistrates")
    private Integer magistrates = 0;
    /**
     * Copies magistrates at construction, when it is 0, so arrested starts at 0. It does not
     * follow later changes to magistrates.
     */
    @Expose
    @SerializedName("arrested")
    private Integer arrested = magistrates;
    @Expose
    @SerializedName("resolvedComplaints")
    private Integer resolvedComplaints;

    /**
     * These getters return Integer, so unboxing a null count into int throws NullPointerException.
     */
    public Integer getArrested() {
        return arrested;
    }

    public Integer getComplaints() {
        return complaints;
    }

    public Integer getFine() {
        return fine;
    }

    public Integer getFir() {
        return fir;
    }

    public Integer getInspections() {
        return inspections;
    }

    public Integer getMagistrates() {
        return magistrates;
    }

    public Integer getResolvedComplaints() {
        return resolvedComplaints;
    }
}
