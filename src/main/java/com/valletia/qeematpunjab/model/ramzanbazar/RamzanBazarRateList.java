package com.valletia.qeematpunjab.model.ramzanbazar;

import com.valletia.qeematpunjab.model.Messageinfo;

import java.io.Serializable;
import java.util.ArrayList;

import y4.a_2;
import y4.b_2;

/**
 * contacts, date and tehsilid are all kept as single strings. tehsilid here is a string, while
 * RamzanBazar uses an int.
 */
public class RamzanBazarRateList implements Serializable {

    private static final long serialVersionUID = 5529247883567428944L;

    @a_2
    @b_2("contactsnumabers")
    private String contactsnumabers;
    @a_2
    @b_2("date")
    private String date;

    @a_2
    @b_2("items")
    private ArrayList<RamzanItem> ramzanItems = null;
    @a_2
    @b_2("messageinfo")
    private Messageinfo messageinfo;
    @a_2
    @b_2("tehsilid")
    private String tehsilid;


    public String getContactsnumabers() {
        return contactsnumabers;
    }

    public String getDate() {
        return date;
    }

    public ArrayList<RamzanItem> getRamzanItems() {
        return ramzanItems;
    }
}
