package com.valletia.qeematpunjab.model;

import java.io.Serializable;

import y4.a_2;
import y4.b_2;

/**
 * Petrol pump record. latitude, longitude, evidence and userID are typed Object, so their runtime
 * type depends on the payload and callers must check it before use. Only address, company, company
 * id and name have getters.
 */
public class PetrolPump implements Serializable {
    private static final long serialVersionUID = 3979619244701745925L;
    @b_2("address")
    @a_2
    private String address;
    @b_2("cnic")
    @a_2
    private String cnic;
    @b_2("contactNo")
    @a_2
    private String contactNo;
    @b_2("districtID")
    @a_2
    private Integer districtID;
    @b_2("evidence")
    @a_2
    private Object evidence;
    @b_2("id")
    @a_2
    private Integer id;
    @b_2("isActive")
    @a_2
    private Boolean isActive;
    @b_2("latitude")
    @a_2
    private Object latitude;
    @b_2("longitude")
    @a_2
    private Object longitude;
    @b_2("managerOwner")
    @a_2
    private String managerOwner;
    @b_2("nozzles")
    @a_2
    private Integer nozzles;
    @b_2("oilCompany")
    @a_2
    private String oilCompany;
    @b_2("oilCompanyID")
    @a_2
    private String oilCompanyID;
    @b_2("petrolPumpName")
    @a_2
    private String petrolPumpName;
    @b_2("tehsilID")
    @a_2
    private Integer tehsilID;
    @b_2("userID")
    @a_2
    private Object userID;
    @b_2("verificationDate")
    @a_2
    private String verificationDate;

    public String getAddress() {
        return address;
    }

    public String getOilCompany() {
        return oilCompany;
    }

    public String getOilCompanyID() {
        return oilCompanyID;
    }

    public String getPetrolPumpName() {
        return petrolPumpName;
    }
}
