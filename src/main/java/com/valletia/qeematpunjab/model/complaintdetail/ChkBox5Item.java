/*
 * Maps one checkbox option with the same five keys as ChkBox3Item but as its own type; all fields
 * are boxed and it declares no accessors.
 */
package com.valletia.qeematpunjab.model.complaintdetail;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChkBox5Item implements Serializable
{

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("itemNameEnglish")
    private String itemNameEnglish;
    @Expose
    @SerializedName("itemNameUrdu")
    private String itemNameUrdu;
    @Expose
    @SerializedName("itemID")
    private Integer itemID;
    @Expose
    @SerializedName("type")
    private Integer type;
    /**
     * Its own fixed serialization id, separate from ChkBox3Item's, since each class checks only
     * its own.
     */
    private final static long serialVersionUID = -8648183879180012393L;

}
