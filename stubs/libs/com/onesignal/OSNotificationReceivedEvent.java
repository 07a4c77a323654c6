/*
 * Stand-in for OneSignal 4.x's receive event (see OneSignal.java): complete() shows the notification
 * it is given, through its extender, and null shows nothing.
 */
package com.onesignal;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class OSNotificationReceivedEvent {
    final Context context;
    final OSNotification notification;

    OSNotificationReceivedEvent(Context context, OSNotification notification) {
        this.context = context;
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }

    /**
     * Nothing shows unless the handler calls this. The SDK shows the original notification by
     * itself if complete is not called within its time limit.
     */
    public void complete(OSNotification shown) {
        if (shown == null)
            return;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel("fcm_fallback_notification_channel",
                "Miscellaneous", NotificationManager.IMPORTANCE_DEFAULT));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "fcm_fallback_notification_channel")
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(shown.payload.optString("title"))
                .setContentText(shown.getBody());
        if (shown instanceof OSMutableNotification && ((OSMutableNotification) shown).extender != null)
            builder.extend(((OSMutableNotification) shown).extender);
        manager.notify(shown.payload.optString("i", "0").hashCode(), builder.build());
    }
}
