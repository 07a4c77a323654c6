/*
 * Response for the price item list. Gson fills the items and the status block, and callers can
 * read or replace the items.
 */
package com.valletia.qeematpunjab.model.priceitemlist;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceItemListInfo implements Serializable {

    private static final long serialVersionUID = -6369983031007459181L;

    @Expose
    @SerializedName("items")
    private List<Item> items = null;
    @Expose
    @SerializedName("messageinfo")
    private Messageinfo messageinfo;


    public List<Item> getItems() {
        return items;
    }

    /**
     * Swaps in the given reference without copying it or checking it for null.
     */
    public void setItems(List<Item> items) {
        this.items = items;
    }
}
