/*
 * Holds the full detail of one complaint as Gson decodes it, with every field bound to the key in
 * its @SerializedName and read only through getters. Flags and counts such as arrest, fine, fir,
 * warning, shopsealed and chkbox1 to chkbox6 are primitive ints. Each of these reads 0 both when
 * the server sends 0 and when the key is absent, while the text fields textarrest, textfine and
 * textfir stay null. Two nested item lists and a Messageinfo block come from their own keys.
 */
package com.valletia.qeematpunjab.model.complaintdetail;

import com.valletia.qeematpunjab.model.priceitemlist.Item;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ComplaintDetailInfo implements Serializable {

    private final static long serialVersionUID = 3728442356432791070L;

    @Expose
    @SerializedName("arrest")
    private int arrest;

    @Expose
    @SerializedName("cellno")
    private String cellno;

    @Expose
    @SerializedName("challanimage")
    private String challanimage;

    /**
     * Elements are decoded as priceitemlist Item, not as ChkBox3Item from this package. Each
     * element is filled by the field names Item declares, and Gson drops any other keys.
     */
    @Expose
    @SerializedName("chkBox3Items")
    private List<Item> chkBox3Items = null;

    /**
     * Same element type as chkBox3Items; null when "chkBox5Items" is absent or JSON null.
     */
    @Expose
    @SerializedName("chkBox5Items")
    private List<Item> chkBox5Items = null;

    @Expose
    @SerializedName("chkbox1")
    private int chkbox1;

    @Expose
    @SerializedName("chkbox2")
    private int chkbox2;

    @Expose
    @SerializedName("chkbox3")
    private int chkbox3;

    @Expose
    @SerializedName("chkbox4")
    private int chkbox4;

    @Expose
    @SerializedName("chkbox5")
    private int chkbox5;

    @Expose
    @SerializedName("chkbox6")
    private int chkbox6;

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("complaints")
    private String complaints;

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("districtname")
    private String districtname;

    @Expose
    @SerializedName("districturdu")
    private String districturdu;

    /**
     * Declared as Object, so Gson picks the runtime type from the JSON value: a string gives
     * String, a number gives Double, an object gives a map and an array gives a list. Callers must
     * check the type before casting.
     */
    @Expose
    @SerializedName("feedback")
    private Object feedback;

    /**
     * Decoded the same way as feedback, so a date sent as text arrives as a String.
     */
    @Expose
    @SerializedName("feedbackdate")
    private Object feedbackdate;

    @Expose
    @SerializedName("fine")
    private int fine;

    @Expose
    @SerializedName("fir")
    private int fir;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("image2")
    private String image2;

    @Expose
    @SerializedName("irrelevant")
    private int irrelevant;

    /**
     * An int here, while WMComplaintDetailInfo reads its "isfeedback" key as a boolean; a JSON
     * true or false under this key makes Gson fail the parse.
     */
    @Expose
    @SerializedName("isfeedback")
    private int isfeedback;

    @Expose
    @SerializedName("itemname")
    private String itemname;

    @Expose
    @SerializedName("itemrate")
    private int itemrate;

    @Expose
    @SerializedName("messageinfo")
    private Messageinfo messageinfo;

    @Expose
    @SerializedName("other")
    private int other;

    @Expose
    @SerializedName("ramzanBazarName")
    private String ramzanBazarName;

    /**
     * A String, although AttaComplaintData keeps rating as an int. Gson's String adapter also
     * accepts a JSON number here and stores its text, so 4 becomes "4".
     */
    @Expose
    @SerializedName("rating")
    private String rating;

    @Expose
    @SerializedName("remarks")
    private String remarks;

    @Expose
    @SerializedName("shopaddress")
    private String shopaddress;

    @Expose
    @SerializedName("shopsealed")
    private int shopsealed;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("statuscode")
    private int statuscode;

    @Expose
    @SerializedName("tehsil")
    private String tehsil;

    @Expose
    @SerializedName("tehsilurdu")
    private String tehsilurdu;

    @Expose
    @SerializedName("textarrest")
    private String textarrest;

    @Expose
    @SerializedName("textfine")
    private String textfine;

    @Expose
    @SerializedName("textfir")
    private String textfir;

    @Expose
    @SerializedName("warning")
    private int warning;

    public String getRemarks() {
        return remarks;
    }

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
