package com.valletia.qeematpunjab.model.pricemagistrateperformance;

import com.valletia.qeematpunjab.model.Messageinfo;

import java.util.List;

import y4.a_2;
import y4.b_2;

/**
 * performances stays null, not empty, when unset. Callers must check for null before iterating it.
 */
public class PriceMagistratePerformanceResponse {

    @a_2
    @b_2("messageinfo")
    private Messageinfo messageinfo;
    @a_2
    @b_2("performances")
    private List<Performance> performances = null;

    public List<Performance> getPerformances() {
        return performances;
    }
}
