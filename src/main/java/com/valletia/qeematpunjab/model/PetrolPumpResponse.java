package com.valletia.qeematpunjab.model;

import java.io.Serializable;

import y4.a_2;
import y4.b_2;

public class PetrolPumpResponse implements Serializable {
    private static final long serialVersionUID = 765954673170569816L;
    @b_2("messageinfo")
    @a_2
    private Messageinfo messageinfo;
    @b_2("petrolPump")
    @a_2
    private PetrolPump petrolPump;

    /**
     * Null when the payload carries no petrolPump, so callers must check it first.
     */
    public PetrolPump getPetrolPump() {
        return petrolPump;
    }
}
