/*
 * Rate list response holding contact numbers, a date string, the priced items, a message block and
 * a tehsil id. Only the first three have getters.
 */
package com.valletia.qeematpunjab.model.ramzanbazar;

import com.valletia.qeematpunjab.model.Messageinfo;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RamzanBazarRateList implements Serializable {

    private static final long serialVersionUID = 5529247883567428944L;

    /**
     * The key must match the server's spelling "contactsnumabers" exactly.
     */
    @Expose
    @SerializedName("contactsnumabers")
    private String contactsnumabers;
    @Expose
    @SerializedName("date")
    private String date;

    /**
     * Filled from the "items" key into RamzanItem entries, and null if the key is absent.
     */
    @Expose
    @SerializedName("items")
    private ArrayList<RamzanItem> ramzanItems = null;
    @Expose
    @SerializedName("messageinfo")
    private Messageinfo messageinfo;
    /**
     * Kept as a string, unlike the int tehsil ids on RamzanBazar.
     */
    @Expose
    @SerializedName("tehsilid")
    private String tehsilid;


    public String getContactsnumabers() {
        return contactsnumabers;
    }

    public String getDate() {
        return date;
    }

    public ArrayList<RamzanItem> getRamzanItems() {
        return ramzanItems;
    }
}
