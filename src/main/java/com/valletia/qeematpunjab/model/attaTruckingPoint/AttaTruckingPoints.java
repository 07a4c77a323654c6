package com.valletia.qeematpunjab.model.attaTruckingPoint;

import com.valletia.qeematpunjab.model.Messageinfo;

import java.io.Serializable;
import java.util.ArrayList;

import json.Exposed;
import json.JsonKey;

public class AttaTruckingPoints implements Serializable {

    private static final long serialVersionUID = 5555059091373807793L;

    @Exposed
    @JsonKey("points")
    private ArrayList<AttaTruckingPointInfo> points = null;

    @Exposed
    @JsonKey("messageinfo")
    private Messageinfo messageinfo;

    /**
     * Returns null when points was never set, because the field starts null rather than empty.
     */
    public ArrayList<AttaTruckingPointInfo> getPoints() {
        return points;
    }

}
