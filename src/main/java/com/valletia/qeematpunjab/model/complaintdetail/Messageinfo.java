/*
 * Holds the error, message and status block that complaint-detail responses embed under
 * "messageinfo". It declares no accessors, and error, typed Object, takes whatever JSON shape Gson
 * finds.
 */
package com.valletia.qeematpunjab.model.complaintdetail;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Messageinfo implements Serializable
{

    @Expose
    @SerializedName("error")
    private Object error;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private String status;
    private final static long serialVersionUID = 3533527112371057308L;

}
