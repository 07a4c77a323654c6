/*
 * One priced item in a rate list, with English and Urdu names and two prices. Gson reads all four
 * as strings from all-lowercase JSON keys.
 */
package com.valletia.qeematpunjab.model.ramzanbazar;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RamzanItem implements Serializable {

    private static final long serialVersionUID = 4025719808770756038L;

    @Expose
    @SerializedName("itemnameenglish")
    private String itemnameenglish;
    @Expose
    @SerializedName("itemnameurdu")
    private String itemnameurdu;
    /**
     * The prices are strings, so any numeric use needs parsing by the caller, and null or
     * non-numeric values must be handled.
     */
    @Expose
    @SerializedName("itempricefirst")
    private String itempricefirst;
    @Expose
    @SerializedName("itempricesecond")
    private String itempricesecond;


    public String getItemnameenglish() {
        return itemnameenglish;
    }

    public String getItemnameurdu() {
        return itemnameurdu;
    }

    public String getItempricefirst() {
        return itempricefirst;
    }

    public String getItempricesecond() {
        return itempricesecond;
    }
}
