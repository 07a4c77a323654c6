package com.valletia.qeematpunjab.model.keemat;

import java.io.Serializable;
import java.util.ArrayList;

import y4.a_2;
import y4.b_2;

/**
 * items stays null, not empty, until set. tehsilID has no getter.
 */
public class KeematInfo implements Serializable {

    private static final long serialVersionUID = 865971144970412484L;

    @a_2
    @b_2("items")
    private ArrayList<Item> items = null;
    @a_2
    @b_2("messageInfo")
    private MessageInfo messageInfo;
    @a_2
    @b_2("tehsilID")
    private String tehsilID;

    public ArrayList<Item> getItems() {
        return items;
    }

    public MessageInfo getMessageInfo() {
        return messageInfo;
    }
}
