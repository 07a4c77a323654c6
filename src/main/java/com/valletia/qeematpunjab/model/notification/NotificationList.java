package com.valletia.qeematpunjab.model.notification;

import com.valletia.qeematpunjab.model.Messageinfo;

import java.io.Serializable;
import java.util.ArrayList;

import y4.a_2;
import y4.b_2;

/**
 * notifications is null rather than empty when unset. Callers iterating it need a null check.
 */
public class NotificationList implements Serializable {

    private static final long serialVersionUID = 4440378392967984448L;
    @a_2
    @b_2("messageinfo")
    private Messageinfo messageinfo;
    @a_2
    @b_2("notifications")
    private ArrayList<Notification> notifications = null;

    public ArrayList<Notification> getNotifications() {
        return notifications;
    }
}
