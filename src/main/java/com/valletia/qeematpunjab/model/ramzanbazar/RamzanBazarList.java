/*
 * Response carrying a message block plus two lists, the bazars and the item entries, each filled
 * by Gson from its own key.
 */
package com.valletia.qeematpunjab.model.ramzanbazar;

import com.valletia.qeematpunjab.model.Messageinfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RamzanBazarList implements Serializable {

    private static final long serialVersionUID = 5572712658426895121L;

    @Expose
    @SerializedName("messageinfo")
    private Messageinfo messageinfo;
    @Expose
    @SerializedName("ramzanBazars")
    private ArrayList<RamzanBazar> ramzanBazars = null;
    /**
     * Read from the "items" key even though the field is named ramzanItemInfos. It stays null when
     * the key is missing.
     */
    @Expose
    @SerializedName("items")
    private List<RamzanItemInfo> ramzanItemInfos = null;

    public ArrayList<RamzanBazar> getRamzanBazars() {
        return ramzanBazars;
    }

    /**
     * Returns the stored list, not a copy.
     */
    public List<RamzanItemInfo> getRamzanItemInfos() {
        return ramzanItemInfos;
    }
}
