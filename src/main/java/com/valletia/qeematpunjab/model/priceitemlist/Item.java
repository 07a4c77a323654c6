package com.valletia.qeematpunjab.model.priceitemlist;

import java.io.Serializable;

import y4.a_2;
import y4.b_2;

/**
 * Price bounds and type are primitives and default to 0 when unset.
 */
public class Item implements Serializable {

    private static final long serialVersionUID = -5191519537364776701L;

    @a_2
    @b_2("itemID")
    private int itemID;
    @a_2
    @b_2("itemNameEnglish")
    private String itemNameEnglish;
    @a_2
    @b_2("itemNameUrdu")
    private String itemNameUrdu;
    @a_2
    @b_2("itemPriceMax")
    private int itemPriceMax;
    @a_2
    @b_2("itemRriceMin")
    private int itemRriceMin;
    @a_2
    @b_2("type")
    private int type;

    public Item() {
    }

    /**
     * Sets only the id and the two names. Prices and type stay 0.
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
     * Joins both names with a slash. With English "Rice" and a null Urdu name this gives
     * "Rice/null".
     */
    @Override
    public String toString() {
        return itemNameEnglish + "/" + itemNameUrdu;
    }
}
