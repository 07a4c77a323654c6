package com.valletia.qeematpunjab.model.orderdetail;

import java.io.Serializable;
import java.util.List;

import y4.a_2;
import y4.b_2;

/**
 * town stays null, not empty, when absent. Callers must check for null before iterating.
 */
public class TownPoygonInfo implements Serializable {

    private static final long serialVersionUID = -6123363499214741002L;

    @a_2
    @b_2("messageinfo")
    private Messageinfo messageinfo;
    @a_2
    @b_2("town")
    private List<Town> town = null;

    public List<Town> getTown() {
        return town;
    }

}
