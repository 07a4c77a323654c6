/*
 * One news entry as Gson reads it, with every value kept as delivered. The date is a plain string
 * and is never parsed here.
 */
package com.valletia.qeematpunjab.model.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsPane {

    @Expose
    @SerializedName("activityNews")
    private String activityNews;
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("district")
    private String district;
    /**
     * A primitive int, so a missing key leaves 0; no getter exposes it.
     */
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("subject")
    private String subject;

    /**
     * Returns null when the key was absent, so callers that render text must allow for that.
     */
    public String getActivityNews() {
        return activityNews;
    }

    public String getDate() {
        return date;
    }

    public String getDistrict() {
        return district;
    }

    public String getSubject() {
        return subject;
    }
}
