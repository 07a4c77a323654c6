/*
 * Stand-in for OneSignal 4.x's editable notification (see OneSignal.java): it carries the extender
 * that is applied when the notification is built.
 */
package com.onesignal;

import androidx.core.app.NotificationCompat;

import org.json.JSONObject;

public class OSMutableNotification extends OSNotification {
    NotificationCompat.Extender extender;

    OSMutableNotification(JSONObject payload) {
        super(payload);
    }

    public void setExtender(NotificationCompat.Extender extender) {
        this.extender = extender;
    }
}
