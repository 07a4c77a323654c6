/*
 * Gson target for a response that carries a messageinfo block and a single "petrolPump" object.
 * getPetrolPump returns null when that key is absent.
 */
package com.valletia.qeematpunjab.model;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PetrolPumpResponse implements Serializable {
    private static final long serialVersionUID = 765954673170569816L;
    @SerializedName("messageinfo")
    @Expose
    private Messageinfo messageinfo;
    @SerializedName("petrolPump")
    @Expose
    private PetrolPump petrolPump;

    public PetrolPump getPetrolPump() {
        return petrolPump;
    }
}
