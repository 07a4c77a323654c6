/*
 * Decodes one selectable item (an id plus English and Urdu names) from JSON; setters also let code
 * build entries by hand.
 */
package com.valletia.qeematpunjab.model;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WMList implements Serializable {

    @Expose
    @SerializedName("id")

    private Integer id;

    @Expose
    @SerializedName("itemNameEnglish")

    private String itemNameEnglish;

    @Expose
    @SerializedName("itemNameUrdu")

    private String itemNameUrdu;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setItemNameEnglish(String itemNameEnglish) {
        this.itemNameEnglish = itemNameEnglish;
    }

    public void setItemNameUrdu(String itemNameUrdu) {
        this.itemNameUrdu = itemNameUrdu;
    }

    /**
     * Renders the object as its English name, and returns null when that name was never set or was
     * absent from the JSON.
     */
    @Override
    public String toString() {
        return itemNameEnglish;
    }
}
