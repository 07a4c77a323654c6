/*
 * One priced item in a keemat response, read by Gson from JSON and Serializable for Java object
 * streams. Both prices stay raw strings.
 */
package com.valletia.qeematpunjab.model.keemat;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Item implements Serializable {

    private static final long serialVersionUID = 2028313779658499895L;

    @Expose
    @SerializedName("itemName")
    private String itemName;
    @Expose
    @SerializedName("itemNameEnglish")
    private String itemNameEnglish;
    @Expose
    @SerializedName("itemPriceFirst")
    private String itemPriceFirst;
    /**
     * Nothing is parsed here, so callers must convert these strings themselves and handle null
     * when a key is absent.
     */
    @Expose
    @SerializedName("itemPriceSecond")
    private String itemPriceSecond;
    /**
     * Read from JSON but exposed by no getter.
     */
    @Expose
    @SerializedName("type")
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
     * Gives itemName rather than the English name, so code that prints the object shows that
     * field. It is null if the key was missing.
     */
    @Override
    public String toString() {
        return itemName;
    }
}
