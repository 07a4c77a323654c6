package com.valletia.qeematpunjab.model.keemat;

import java.io.Serializable;

import y4.a_2;
import y4.b_2;

/**
 * A price entry whose two prices are kept as strings, not numbers, so parse them before doing
 * arithmetic.
 */
public class Item implements Serializable {

    /**
     * Keep this UID unchanged so objects serialized earlier can still be read back.
     */
    private static final long serialVersionUID = 2028313779658499895L;

    @a_2
    @b_2("itemName")
    private String itemName;
    @a_2
    @b_2("itemNameEnglish")
    private String itemNameEnglish;
    @a_2
    @b_2("itemPriceFirst")
    private String itemPriceFirst;
    @a_2
    @b_2("itemPriceSecond")
    private String itemPriceSecond;
    @a_2
    @b_2("type")
    private String type;

    public String getItemName() {
        return itemName;
    }

    public String getItemNameEnglish() {
        return itemNameEnglish;
    }

    public String getItemPriceFirst() {
        return itemPriceFirst;
    }

    public String getItemPriceSecond() {
        return itemPriceSecond;
    }

    /**
     * Shows only itemName, which is null when that field was never set.
     */
    @Override
    public String toString() {
        return itemName;
    }
}
