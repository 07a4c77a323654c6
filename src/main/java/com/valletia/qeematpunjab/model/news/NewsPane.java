package com.valletia.qeematpunjab.model.news;

import y4.a_2;
import y4.b_2;

/**
 * date is kept as raw text and never parsed here. id is a primitive, so it is 0 when unset.
 */
public class NewsPane {

    @a_2
    @b_2("activityNews")
    private String activityNews;
    @a_2
    @b_2("date")
    private String date;
    @a_2
    @b_2("district")
    private String district;
    @a_2
    @b_2("id")
    private int id;
    @a_2
    @b_2("subject")
    private String subject;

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
