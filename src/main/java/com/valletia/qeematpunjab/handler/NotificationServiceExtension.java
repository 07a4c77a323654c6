package com.valletia.qeematpunjab.handler;

import android.content.Context;
import android.util.Log;

import com.onesignal.e2_2;
import com.onesignal.e3_2;
import com.onesignal.t1_2;
import com.onesignal.u1_2;
import com.valletia.qeematpunjab.R;

import utils.PrefUtils;

import w.f_2;

/**
 * handles push notification receive event
 */
public class NotificationServiceExtension implements e3_2.h0_2 {

    /**
     * Runs for every incoming push. The colour callback is attached before the event is handed
     * back, and the stored count is bumped afterwards.
     */
    @Override
    public void remoteNotificationReceived(Context context, e2_2 notificationReceivedEvent) {
        u1_2 notification = notificationReceivedEvent.c();
        t1_2 mutableNotification = notification.p();
        mutableNotification.T(builder -> applyAccentColor(context, builder));
        notificationReceivedEvent.b(mutableNotification);
        Log.e(getClass().getName(),"remoteNotificationReceived notification.getBody() = "+notification.e());
        Log.e(getClass().getName(),"remoteNotificationReceived notification.getRawPayload() = "+notification.h());
        incrementNotificationCount(context);

    }

    public static f_2.e_2 applyAccentColor(Context context, f_2.e_2 notificationBuilder) {
        // Uses the app's colorPrimary resource as the notification accent.
        return notificationBuilder.i(context.getResources().getColor(R.color.colorPrimary));
    }

    public void incrementNotificationCount(Context context) {
        try {
            // Runs after the event is handed back, and failures are swallowed, so counting cannot
            // affect display. The log shows the old value, one less than what is stored.
            int noOfNotification = PrefUtils.getInt(context, context.getString(R.string.noOfNotification));
            PrefUtils.putInt(context, context.getString(R.string.noOfNotification), noOfNotification + 1);
            Log.e(getClass().getName(), "remoteNotificationReceived noOfNotification = " + noOfNotification);
        } catch (Exception ex) {

        }
    }
}
