/*
 * One priceable item as Gson reads it, with an id, English and Urdu names, a price range and a
 * type. Only the id and the two names have getters.
 */
package com.valletia.qeematpunjab.model.priceitemlist;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Item implements Serializable {

    private static final long serialVersionUID = -5191519537364776701L;

    @Expose
    @SerializedName("itemID")
    private int itemID;
    @Expose
    @SerializedName("itemNameEnglish")
    private String itemNameEnglish;
    @Expose
    @SerializedName("itemNameUrdu")
    private String itemNameUrdu;
    @Expose
    @SerializedName("itemPriceMax")
    private int itemPriceMax;
    /**
     * The JSON key is spelled "itemRriceMin" and must match the server exactly. Primitive ints
     * default to 0 when missing.
     */
    @Expose
    @SerializedName("itemRriceMin")
    private int itemRriceMin;
    @Expose
    @SerializedName("type")
    private int type;

    /**
     * Gson uses this no-argument constructor when it creates instances.
     */
    public Item() {
    }

    /**
     * Builds an item by hand; the prices and the type stay 0.
     */
    public Item(int itemID, String itemNameEnglish, String itemNameUrdu) {
        this.itemID = itemID;
        this.itemNameEnglish = itemNameEnglish;
        this.itemNameUrdu = itemNameUrdu;
    }

    public int getItemID() {
        return itemID;
    }

    public String getItemNameEnglish() {
        return itemNameEnglish;
    }

    public String getItemNameUrdu() {
        return itemNameUrdu;
    }

    /**
     * Joins the two names with a slash, so "A" and "B" give "A/B". A null name prints as "null".
     */
    @Override
    public String toString() {
        return itemNameEnglish + "/" + itemNameUrdu;
    }
}
