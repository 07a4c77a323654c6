package com.valletia.qeematpunjab.model.ramzanbazar;

import java.io.Serializable;

import y4.a_2;
import y4.b_2;

/**
 * Both prices are strings with no numeric parsing here, so convert them before comparing or
 * summing.
 */
public class RamzanItem implements Serializable {

    private static final long serialVersionUID = 4025719808770756038L;

    @a_2
    @b_2("itemnameenglish")
    private String itemnameenglish;
    @a_2
    @b_2("itemnameurdu")
    private String itemnameurdu;
    @a_2
    @b_2("itempricefirst")
    private String itempricefirst;
    @a_2
    @b_2("itempricesecond")
    private String itempricesecond;


    public String getItemnameenglish() {
        return itemnameenglish;
    }

    public String getItemnameurdu() {
        return itemnameurdu;
    }

    public String getItempricefirst() {
        return itempricefirst;
    }

    public String getItempricesecond() {
        return itempricesecond;
    }
}
