package com.valletia.qeematpunjab.model.ramzanbazar;

import com.valletia.qeematpunjab.model.Messageinfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import y4.a_2;
import y4.b_2;

/**
 * Either list may be null. Bazars are returned as an ArrayList and item infos as a plain List.
 */
public class RamzanBazarList implements Serializable {

    private static final long serialVersionUID = 5572712658426895121L;

    @a_2
    @b_2("messageinfo")
    private Messageinfo messageinfo;
    @a_2
    @b_2("ramzanBazars")
    private ArrayList<RamzanBazar> ramzanBazars = null;
    @a_2
    @b_2("items")
    private List<RamzanItemInfo> ramzanItemInfos = null;

    public ArrayList<RamzanBazar> getRamzanBazars() {
        return ramzanBazars;
    }

    public List<RamzanItemInfo> getRamzanItemInfos() {
        return ramzanItemInfos;
    }
}
