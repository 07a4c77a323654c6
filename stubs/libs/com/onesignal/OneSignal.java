/*
 * Stand-in for the OneSignal 4.x push SDK. Push delivery is an outside service this host lacks, and
 * the real SDK's chain (Firebase messaging, WorkManager, Play services base) does not build beside
 * this project's androidx set. It keeps the app id, finds the handler the way the SDK does (the
 * manifest meta-data com.onesignal.NotificationServiceExtension) and hands each payload given to
 * receive() to it, as the SDK does with a push that arrives. Started, it gives this install its push
 * user id, kept in its own preferences, which the device state then answers.
 */
package com.onesignal;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import org.json.JSONObject;

import java.util.UUID;

public class OneSignal {
    public interface OSRemoteNotificationReceivedHandler {
        void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent);
    }

    static Context appContext;
    static String appId;
    static String userId;

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
        SharedPreferences install = appContext.getSharedPreferences("OneSignal", Context.MODE_PRIVATE);
        userId = install.getString("userId", null);
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            install.edit().putString("userId", userId).apply();
        }
    }

    /** The state of this install's push registration; null until the SDK is started. */
    public static OSDeviceState getDeviceState() {
        return appContext == null ? null : new OSDeviceState();
    }

    /**
     * This stub only stores the id, whereas the SDK also registers the device with OneSignal's
     * servers.
     */
    public static void setAppId(String newAppId) {
        appId = newAppId;
    }

    /** Delivers one push payload (OneSignal's JSON: "title", "alert") to the registered handler. */
    public static void receive(String rawPayload) throws Exception {
        // With no such meta-data entry this throws, whereas the SDK, lacking an extension, shows
        // the push itself.
        String name = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(),
                PackageManager.GET_META_DATA).metaData.getString("com.onesignal.NotificationServiceExtension");
        OSRemoteNotificationReceivedHandler handler = (OSRemoteNotificationReceivedHandler)
                Class.forName(name).getDeclaredConstructor().newInstance();
        handler.remoteNotificationReceived(appContext,
                new OSNotificationReceivedEvent(appContext, new OSNotification(new JSONObject(rawPayload))));
    }
}
