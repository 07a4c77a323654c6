/*
 * Status block for the price item list response, holding error, message and status values but no
 * getters.
 */
package com.valletia.qeematpunjab.model.priceitemlist;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Messageinfo implements Serializable {

    private static final long serialVersionUID = 8139067013175106183L;

    /**
     * Typed Object, so Gson stores whatever JSON value arrives, such as a map, list, number,
     * string or null.
     */
    @Expose
    @SerializedName("error")
    private Object error;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private String status;

}
