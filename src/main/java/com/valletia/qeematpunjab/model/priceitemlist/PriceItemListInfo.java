package com.valletia.qeematpunjab.model.priceitemlist;

import java.io.Serializable;
import java.util.List;

import y4.a_2;
import y4.b_2;

/**
 * items may be null. setItems stores the given list reference itself rather than a copy.
 */
public class PriceItemListInfo implements Serializable {

    private static final long serialVersionUID = -6369983031007459181L;

    @a_2
    @b_2("items")
    private List<Item> items = null;
    @a_2
    @b_2("messageinfo")
    private Messageinfo messageinfo;


    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }
}
