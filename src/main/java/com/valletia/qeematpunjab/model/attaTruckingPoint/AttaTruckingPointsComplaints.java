/*
 * Wraps a decoded response whose "complaintdetail" array becomes a list of AttaComplaintData
 * summaries, next to a model-package Messageinfo block.
 */
package com.valletia.qeematpunjab.model.attaTruckingPoint;

import com.valletia.qeematpunjab.model.Messageinfo;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * messageinfo has no accessor. The shared serialVersionUID value is only compared within one
 * class.
 */
public class AttaTruckingPointsComplaints implements Serializable {

    private static final long serialVersionUID = 5555059091373807793L;

    @Expose
    @SerializedName("complaintdetail")
    private ArrayList<AttaComplaintData> complaintdetail = null;

    @Expose
    @SerializedName("messageinfo")
    private Messageinfo messageinfo;

    /**
     * Returns the list field itself, so edits by callers change this response; it is null when the
     * key is missing.
     */
    public ArrayList<AttaComplaintData> getComplaintdetail() {
        return complaintdetail;
    }
}
