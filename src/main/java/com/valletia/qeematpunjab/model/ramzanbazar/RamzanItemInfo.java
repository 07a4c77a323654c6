package com.valletia.qeematpunjab.model.ramzanbazar;

import java.io.Serializable;

import y4.a_2;
import y4.b_2;

/**
 * itemId is an Integer, so it can be null. Unboxing a null itemId to int throws.
 */
public class RamzanItemInfo implements Serializable {

    private static final long serialVersionUID = -6273401747179884823L;

    @a_2
    @b_2("itemId")
    private Integer itemId;
    @a_2
    @b_2("itemName")
    private String itemName;

    public Integer getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }
}
