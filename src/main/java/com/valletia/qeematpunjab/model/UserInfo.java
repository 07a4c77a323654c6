package com.valletia.qeematpunjab.model;

import java.io.Serializable;

import y4.a_2;
import y4.b_2;

/**
 * this class contains all User Info related parameters
 */
public class UserInfo implements Serializable{
    @b_2("address")
    @a_2
    private String address;
    @b_2("imei")
    @a_2
    private String imei;
    @b_2("cellNo")
    @a_2
    private String cellNo;
    @b_2("cnic")
    @a_2
    private String cnic;
    /**
     * Ids are Strings here, while Shop and PetrolPump use Integer, so convert before comparing.
     */
    @b_2("districtID")
    @a_2
    private String districtID;
    @b_2("email")
    @a_2
    private String email;
    @b_2("gender")
    @a_2
    private String gender;
    @b_2("guardianName")
    @a_2
    private String guardianName;
    @b_2("name")
    @a_2
    private String name;
    @b_2("network")
    @a_2
    private String network;
    @b_2("otp")
    @a_2
    private String otp;
    /**
     * password, otp and imei have no getters in this class.
     */
    @b_2("password")
    @a_2
    private String password;
    @b_2("profession")
    @a_2
    private String profession;
    @b_2("relationship")
    @a_2
    private String relationship;
    @b_2("tehsilID")
    @a_2
    private String tehsilID;
    @b_2("token")
    @a_2
    private String token;
    @b_2("userID")
    @a_2
    private String userID;
    @b_2("userStatus")
    @a_2
    private String userStatus;

    public String getAddress() {
        return address;
    }

    public String getCellNo() {
        return cellNo;
    }

    public String getCnic() {
        return cnic;
    }

    public String getDistrictID() {
        return districtID;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getGuardianName() {
        return guardianName;
    }

    public String getName() {
        return name;
    }

    public String getNetwork() {
        return network;
    }

    public String getProfession() {
        return profession;
    }

    public String getRelationship() {
        return relationship;
    }

    public String getTehsilID() {
        return tehsilID;
    }

    public String getToken() {
        return token;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserStatus() {
        return userStatus;
    }

    @Override
    public String toString() {
        // Returns the name, which is null if the payload omitted it.
        return getName();
    }
}
