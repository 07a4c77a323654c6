/*
 * Wraps a decoded response: the "points" array becomes AttaTruckingPointInfo entries, next to a
 * model-package Messageinfo block.
 */
package com.valletia.qeematpunjab.model.attaTruckingPoint;

import com.valletia.qeematpunjab.model.Messageinfo;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttaTruckingPoints implements Serializable {

    /**
     * Fixed, so Java serialization of this class does not depend on a computed default id.
     */
    private static final long serialVersionUID = 5555059091373807793L;

    @Expose
    @SerializedName("points")
    private ArrayList<AttaTruckingPointInfo> points = null;

    @Expose
    @SerializedName("messageinfo")
    private Messageinfo messageinfo;

    public ArrayList<AttaTruckingPointInfo> getPoints() {
        return points;
    }

}
