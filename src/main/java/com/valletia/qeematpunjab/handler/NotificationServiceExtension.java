/*
 * Intercepts each push notification OneSignal delivers to this handler, tints it, and counts it.
 * remoteNotificationReceived makes a mutable copy and sets an extender that colours the builder
 * with colorPrimary through applyAccentColor. It then hands that copy back through complete, logs
 * the body and the raw payload, and increments a counter. The counter is kept in AppSession under
 * the noOfNotification string key.
 */
package com.valletia.qeematpunjab.handler;

import android.content.Context;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.onesignal.OSMutableNotification;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;
import com.valletia.qeematpunjab.R;

import com.valletia.qeematpunjab.utils.AppSession;

/**
 * handles push notification receive event
 */
public class NotificationServiceExtension implements OneSignal.OSRemoteNotificationReceivedHandler {

    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent) {
        OSNotification notification = notificationReceivedEvent.getNotification();
        // The copy, not the original, carries the extender, and it is what complete receives.
        OSMutableNotification mutableNotification = notification.mutableCopy();
        mutableNotification.setExtender(builder -> applyAccentColor(context, builder));
        notificationReceivedEvent.complete(mutableNotification);
        Log.e(getClass().getName(),"remoteNotificationReceived notification.getBody() = "+notification.getBody());
        Log.e(getClass().getName(),"remoteNotificationReceived notification.getRawPayload() = "+notification.getRawPayload());
        incrementNotificationCount(context);

    }

    /**
     * Static, and returns the same builder it was given so calls can be chained.
     */
    public static NotificationCompat.Builder applyAccentColor(Context context, NotificationCompat.Builder notificationBuilder) {
        return notificationBuilder.setColor(context.getResources().getColor(R.color.colorPrimary));
    }

    public void incrementNotificationCount(Context context) {
        try {
            // Example: a stored count of 3 is written back as 4, while the log prints the old
            // value 3. Exceptions are swallowed, so a failed count never affects the notification
            // that complete has already handed back.
            int noOfNotification = AppSession.getInt(context, context.getString(R.string.noOfNotification));
            AppSession.put(context, context.getString(R.string.noOfNotification), noOfNotification + 1);
            Log.e(getClass().getName(), "remoteNotificationReceived noOfNotification = " + noOfNotification);
        } catch (Exception ex) {

        }
    }
}
