/*
 * Sets up process-wide state once, before any activity, service or receiver of the app is created.
 */
package com.valletia.qeematpunjab;

import android.app.Application;

import com.onesignal.OneSignal;
import com.valletia.qeematpunjab.utils.AppContextHolder;

/**
 * Keeps the application context where the helpers without a context of their own read it, and
 * starts the push SDK, which hands received pushes to handler.NotificationServiceExtension.
 */
public class QeematApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so the rest of this method and every component created afterwards find
        // the holder already set.
        AppContextHolder.context = this;
        OneSignal.initWithContext(this);
        OneSignal.setAppId(Keys.notificationKey());
    }
}
