/*
 * Holds a user's profile, contact and account fields, each mapped by @SerializedName. Every field
 * is a String, including the ids, otp, password and token. Most fields have getters, but imei, otp
 * and password have none, and there are no setters. These fields are therefore filled only through
 * Gson or Java serialization of the object.
 */
package com.valletia.qeematpunjab.model;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * this class contains all User Info related parameters
 */
public class UserInfo implements Serializable{
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * No getter: reachable only through serialization.
     */
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("cellNo")
    @Expose
    private String cellNo;
    @SerializedName("cnic")
    @Expose
    private String cnic;
    /**
     * The district and tehsil ids are strings here, unlike the Integer ids in the other models.
     */
    @SerializedName("districtID")
    @Expose
    private String districtID;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("guardianName")
    @Expose
    private String guardianName;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("network")
    @Expose
    private String network;
    /**
     * Like imei, otp and password have no getter in this class.
     */
    @SerializedName("otp")
    @Expose
    private String otp;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("profession")
    @Expose
    private String profession;
    @SerializedName("relationship")
    @Expose
    private String relationship;
    @SerializedName("tehsilID")
    @Expose
    private String tehsilID;
    /**
     * Read through getToken.
     */
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("userID")
    @Expose
    private String userID;
    @SerializedName("userStatus")
    @Expose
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
        // Returns the name, null if it was never set.
        return getName();
    }
}
