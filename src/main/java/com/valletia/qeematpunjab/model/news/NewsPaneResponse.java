package com.valletia.qeematpunjab.model.news;

import com.valletia.qeematpunjab.model.Messageinfo;

import java.util.ArrayList;

import y4.a_2;
import y4.b_2;

/**
 * panes is null, not empty, when absent. messageinfo has no getter.
 */
public class NewsPaneResponse {

    @a_2
    @b_2("messageinfo")
    private Messageinfo messageinfo;
    @a_2
    @b_2("panes")
    private ArrayList<NewsPane> panes = null;

    public ArrayList<NewsPane> getPanes() {
        return panes;
    }
}
