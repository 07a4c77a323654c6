package com.valletia.qeematpunjab.model;

import java.io.Serializable;
import java.util.List;

import json.Exposed;
import json.JsonKey;

public class WMListResponse implements Serializable {

    @Exposed
    @JsonKey("items")
    private List<WMList> wmList = null;

    @Exposed
    @JsonKey("messageinfo")
    private Messageinfo messageinfo;

    /**
     * Returns null, not an empty list, when items was never set, so check before iterating.
     */
    public List<WMList> getWmList() {
        return wmList;
    }


}
