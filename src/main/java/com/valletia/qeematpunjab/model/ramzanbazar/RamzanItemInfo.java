/*
 * A bare id and name pair for an item, read by Gson and Serializable for Java object streams.
 */
package com.valletia.qeematpunjab.model.ramzanbazar;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RamzanItemInfo implements Serializable {

    private static final long serialVersionUID = -6273401747179884823L;

    /**
     * A boxed Integer, so a missing key gives null, and unboxing that null throws.
     */
    @Expose
    @SerializedName("itemId")
    private Integer itemId;
    @Expose
    @SerializedName("itemName")
    private String itemName;

    public Integer getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }
}
