package com.valletia.qeematpunjab.model.priceitemlist;

import java.io.Serializable;

import y4.a_2;
import y4.b_2;

/**
 * error is typed Object, so its shape is not fixed here. No getters are declared.
 */
public class Messageinfo implements Serializable {

    private static final long serialVersionUID = 8139067013175106183L;

    @a_2
    @b_2("error")
    private Object error;
    @a_2
    @b_2("message")
    private String message;
    @a_2
    @b_2("status")
    private String status;

}
