package com.valletia.qeematpunjab.model.complaintdetail;

import java.io.Serializable;

import json.Exposed;
import json.JsonKey;

/**
 * This class has no accessors. ComplaintDetailInfo types its chkBox3Items list as Item, not as
 * this class.
 */
public class ChkBox3Item implements Serializable
{

    @Exposed
    @JsonKey("id")
    private Integer id;
    @Exposed
    @JsonKey("itemNameEnglish")
    private String itemNameEnglish;
    @Exposed
    @JsonKey("itemNameUrdu")
    private String itemNameUrdu;
    @Exposed
    @JsonKey("itemID")
    private Integer itemID;
    @Exposed
    @JsonKey("type")
    private Integer type;
    private final static long serialVersionUID = 3422400544984076282L;

}
