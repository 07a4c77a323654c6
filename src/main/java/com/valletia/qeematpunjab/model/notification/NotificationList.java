/*
 * Response holding a message block and the notifications list, of which only the list is exposed.
 */
package com.valletia.qeematpunjab.model.notification;

import com.valletia.qeematpunjab.model.Messageinfo;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationList implements Serializable {

    private static final long serialVersionUID = 4440378392967984448L;
    @Expose
    @SerializedName("messageinfo")
    private Messageinfo messageinfo;
    /**
     * Stays null if "notifications" is absent, so callers must check it before iterating.
     */
    @Expose
    @SerializedName("notifications")
    private ArrayList<Notification> notifications = null;

    /**
     * Hands out the stored list, not a copy.
     */
    public ArrayList<Notification> getNotifications() {
        return notifications;
    }
}
