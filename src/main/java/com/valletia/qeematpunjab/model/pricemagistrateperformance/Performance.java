package com.valletia.qeematpunjab.model.pricemagistrateperformance;

import y4.a_2;
import y4.b_2;

/**
 * All counts are boxed Integers, so unboxing an unset one to int throws NullPointerException.
 */
public class Performance {

    @a_2
    @b_2("complaints")
    private Integer complaints;
    @a_2
    @b_2("fine")
    private Integer fine;
    @a_2
    @b_2("fir")
    private Integer fir;
    @a_2
    @b_2("id")
    private Integer id;
    @a_2
    @b_2("inspections")
    private Integer inspections;
    @a_2
    @b_2("magistrates")
    private Integer magistrates = 0;
    /**
     * Initializers run in declaration order, so arrested starts at 0, the value magistrates
     * already holds. The two fields are not linked after that.
     */
    @a_2
    @b_2("arrested")
    private Integer arrested = magistrates;
    @a_2
    @b_2("resolvedComplaints")
    private Integer resolvedComplaints;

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
