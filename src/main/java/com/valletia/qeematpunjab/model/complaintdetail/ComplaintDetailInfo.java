package com.valletia.qeematpunjab.model.complaintdetail;

import com.valletia.qeematpunjab.model.priceitemlist.Item;

import java.io.Serializable;
import java.util.List;

import json.Exposed;
import json.JsonKey;

/**
 * Full complaint detail. The action flags (arrest, chkbox1 to chkbox6, fine, fir, irrelevant,
 * other, shopsealed, warning, isfeedback) are int, so absent values read as 0 rather than null.
 */
public class ComplaintDetailInfo implements Serializable {

    private final static long serialVersionUID = 3728442356432791070L;

    @Exposed
    @JsonKey("arrest")
    private int arrest;

    @Exposed
    @JsonKey("cellno")
    private String cellno;

    @Exposed
    @JsonKey("challanimage")
    private String challanimage;

    /**
     * Both chkBox lists are typed as priceitemlist.Item, not ChkBox3Item or ChkBox5Item. They
     * start null and their getters return null until set.
     */
    @Exposed
    @JsonKey("chkBox3Items")
    private List<Item> chkBox3Items = null;

    @Exposed
    @JsonKey("chkBox5Items")
    private List<Item> chkBox5Items = null;

    @Exposed
    @JsonKey("chkbox1")
    private int chkbox1;

    @Exposed
    @JsonKey("chkbox2")
    private int chkbox2;

    @Exposed
    @JsonKey("chkbox3")
    private int chkbox3;

    @Exposed
    @JsonKey("chkbox4")
    private int chkbox4;

    @Exposed
    @JsonKey("chkbox5")
    private int chkbox5;

    @Exposed
    @JsonKey("chkbox6")
    private int chkbox6;

    @Exposed
    @JsonKey("code")
    private String code;

    @Exposed
    @JsonKey("complaints")
    private String complaints;

    @Exposed
    @JsonKey("date")
    private String date;

    @Exposed
    @JsonKey("districtname")
    private String districtname;

    @Exposed
    @JsonKey("districturdu")
    private String districturdu;

    /**
     * feedback and feedbackdate are Object, so check the runtime type before casting; neither has
     * a getter.
     */
    @Exposed
    @JsonKey("feedback")
    private Object feedback;

    @Exposed
    @JsonKey("feedbackdate")
    private Object feedbackdate;

    @Exposed
    @JsonKey("fine")
    private int fine;

    @Exposed
    @JsonKey("fir")
    private int fir;

    @Exposed
    @JsonKey("image")
    private String image;

    @Exposed
    @JsonKey("image2")
    private String image2;

    @Exposed
    @JsonKey("irrelevant")
    private int irrelevant;

    /**
     * This is an int here, whereas WMComplaintDetailInfo maps the same key to a boolean.
     */
    @Exposed
    @JsonKey("isfeedback")
    private int isfeedback;

    @Exposed
    @JsonKey("itemname")
    private String itemname;

    @Exposed
    @JsonKey("itemrate")
    private int itemrate;

    /**
     * messageinfo has no getter.
     */
    @Exposed
    @JsonKey("messageinfo")
    private Messageinfo messageinfo;

    @Exposed
    @JsonKey("other")
    private int other;

    @Exposed
    @JsonKey("ramzanBazarName")
    private String ramzanBazarName;

    /**
     * rating is a String here but an int in AttaComplaintData.
     */
    @Exposed
    @JsonKey("rating")
    private String rating;

    @Exposed
    @JsonKey("remarks")
    private String remarks;

    @Exposed
    @JsonKey("shopaddress")
    private String shopaddress;

    @Exposed
    @JsonKey("shopsealed")
    private int shopsealed;

    @Exposed
    @JsonKey("status")
    private String status;

    @Exposed
    @JsonKey("statuscode")
    private int statuscode;

    @Exposed
    @JsonKey("tehsil")
    private String tehsil;

    @Exposed
    @JsonKey("tehsilurdu")
    private String tehsilurdu;

    @Exposed
    @JsonKey("textarrest")
    private String textarrest;

    @Exposed
    @JsonKey("textfine")
    private String textfine;

    @Exposed
    @JsonKey("textfir")
    private String textfir;

    @Exposed
    @JsonKey("warning")
    private int warning;

    public String getRemarks() {
        return remarks;
    }

    /**
     * The key is shopaddress in lower case, and only the getter is camel-cased.
     */
    public String getShopAddress() {
        return shopaddress;
    }

    public int getShopSealed() {
        return shopsealed;
    }

    public String getStatus() {
        return status;
    }

    public int getStatusCode() {
        return statuscode;
    }

    public String getTehsil() {
        return tehsil;
    }

    public String getTehsilurdu() {
        return tehsilurdu;
    }

    public String getTextArrest() {
        return textarrest;
    }

    public String getTextFine() {
        return textfine;
    }

    public String getTextFir() {
        return textfir;
    }

    public int getWarning() {
        return warning;
    }

    public int getArrest() {
        return arrest;
    }

    public String getCellno() {
        return cellno;
    }

    public String getChallanimage() {
        return challanimage;
    }

    public List<Item> getChkBox3Items() {
        return chkBox3Items;
    }

    public List<Item> getChkBox5Items() {
        return chkBox5Items;
    }

    public int getChkbox1() {
        return chkbox1;
    }

    public int getChkbox2() {
        return chkbox2;
    }

    public int getChkbox3() {
        return chkbox3;
    }

    public int getChkbox4() {
        return chkbox4;
    }

    public int getChkbox5() {
        return chkbox5;
    }

    public int getChkbox6() {
        return chkbox6;
    }

    public String getCode() {
        return code;
    }

    public String getComplaints() {
        return complaints;
    }

    public String getDate() {
        return date;
    }

    public String getDistrictname() {
        return districtname;
    }

    public String getDistricturdu() {
        return districturdu;
    }

    public int getFine() {
        return fine;
    }

    public int getFir() {
        return fir;
    }

    public String getImage() {
        return image;
    }

    public String getImage2() {
        return image2;
    }

    public int getIrrelevant() {
        return irrelevant;
    }

    /**
     * Returns the raw int; this class does not define which values mean feedback was given.
     */
    public int getIsfeedback() {
        return isfeedback;
    }

    public String getItemname() {
        return itemname;
    }

    public int getItemrate() {
        return itemrate;
    }

    public int getOther() {
        return other;
    }

    public String getRamzanBazarName() {
        return ramzanBazarName;
    }
}
