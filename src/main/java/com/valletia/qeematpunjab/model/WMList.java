package com.valletia.qeematpunjab.model;

import java.io.Serializable;

import json.Exposed;
import json.JsonKey;

public class WMList implements Serializable {

    @Exposed
    @JsonKey("id")

    private Integer id;

    @Exposed
    @JsonKey("itemNameEnglish")

    private String itemNameEnglish;

    @Exposed
    @JsonKey("itemNameUrdu")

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
     * Returns the English name only, so any text view of this item shows English; it returns null
     * while that name is unset.
     */
    @Override
    public String toString() {
        return itemNameEnglish;
    }
}
