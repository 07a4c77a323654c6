package com.valletia.qeematpunjab.model.attaTruckingPoint;

import com.valletia.qeematpunjab.model.Messageinfo;

import java.io.Serializable;
import java.util.ArrayList;

import json.Exposed;
import json.JsonKey;

/**
 * complaintdetail and messageinfo have no accessors. The shared serialVersionUID value is only
 * compared within one class.
 */
public class AttaTruckingPointsComplaints implements Serializable {

    private static final long serialVersionUID = 5555059091373807793L;

    @Exposed
    @JsonKey("complaintdetail")
    private ArrayList<AttaComplaintData> complaintdetail = null;

    @Exposed
    @JsonKey("messageinfo")
    private Messageinfo messageinfo;


}
