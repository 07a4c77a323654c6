package com.valletia.qeematpunjab.model;

import java.io.Serializable;

import y4.a_2;
import y4.b_2;

/**
 * Complaint record with no accessors. The ids are Integer, so absent keys stay null.
 */
public class PetrolPumpComplaintDetail implements Serializable{
    @b_2("citizenMobileNo")
    @a_2
    private String citizenMobileNo;
    @b_2("citizenName")
    @a_2
    private String citizenName;
    @b_2("complaintID")
    @a_2
    private Integer complaintID;
    @b_2("date")
    @a_2
    private String date;
    @b_2("districtID")
    @a_2
    private Integer districtID;
    @b_2("omcid")
    @a_2
    private Integer omcid;
    @b_2("petrolPumpAddress")
    @a_2
    private String petrolPumpAddress;
    @b_2("petrolPumpName")
    @a_2
    private String petrolPumpName;
    @b_2("tehsilID")
    @a_2
    private Integer tehsilID;

}
