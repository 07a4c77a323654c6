/*
 * Top-level keemat response: Gson fills the item list, the message block and the tehsil id. The
 * getters hand back the stored references.
 */
package com.valletia.qeematpunjab.model.keemat;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KeematInfo implements Serializable {

    private static final long serialVersionUID = 865971144970412484L;

    @Expose
    @SerializedName("items")
    private ArrayList<Item> items = null;
    /**
     * The key is camel-cased "messageInfo" and maps to the MessageInfo class in this package.
     */
    @Expose
    @SerializedName("messageInfo")
    private MessageInfo messageInfo;
    /**
     * Kept as a string, with no getter.
     */
    @Expose
    @SerializedName("tehsilID")
    private String tehsilID;

    public ArrayList<Item> getItems() {
        return items;
    }

    public MessageInfo getMessageInfo() {
        return messageInfo;
    }
}
