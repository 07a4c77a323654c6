/*
 * Wraps a news response made of a message block and the list of NewsPane entries.
 */
package com.valletia.qeematpunjab.model.news;

import com.valletia.qeematpunjab.model.Messageinfo;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsPaneResponse {

    /**
     * No getter reads this field.
     */
    @Expose
    @SerializedName("messageinfo")
    private Messageinfo messageinfo;
    @Expose
    @SerializedName("panes")
    private ArrayList<NewsPane> panes = null;

    /**
     * Returns the stored list itself, so changes the caller makes alter this object. It is null if
     * "panes" was absent.
     */
    public ArrayList<NewsPane> getPanes() {
        return panes;
    }
}
