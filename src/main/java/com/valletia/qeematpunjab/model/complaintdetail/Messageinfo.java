package com.valletia.qeematpunjab.model.complaintdetail;

import java.io.Serializable;

import json.Exposed;
import json.JsonKey;

/**
 * This class has no accessors. error is Object, so its runtime type depends on the payload.
 */
public class Messageinfo implements Serializable
{

    @Exposed
    @JsonKey("error")
    private Object error;
    @Exposed
    @JsonKey("message")
    private String message;
    @Exposed
    @JsonKey("status")
    private String status;
    private final static long serialVersionUID = 3533527112371057308L;

}
