/*
 * Exposes the app's endpoint URLs and keys, which come from native methods, through plain static
 * accessors. serverUrl is the only accessor that decides anything: it chooses the staging or
 * production URL. The other wrappers forward directly to their native counterparts.
 */
package com.valletia.qeematpunjab;

import com.valletia.qeematpunjab.utils.AppContextHolder;

public class Keys {
    public static native String getApiKey();

    public static native String getUrl();

    public static native String getStagingUrl();

    public static native String getNotificationKey();

    public static native String getRastaUrl();

    public static native String getOrderUrl();

    public static native String getKeematUrl();

    /**
     * The staging flag is read on every call, so changing AppContextHolder.isStaging at runtime
     * switches the URL used by later requests without a restart.
     */
    public static String serverUrl() {
        if (AppContextHolder.isStaging) {
            return getStagingUrl();
        } else {
            return getUrl();
        }
    }

    public static String apiKey() {
        return getApiKey();
    }

    public static String notificationKey() {
        return getNotificationKey();
    }

    public static String rastaUrl() {
        return getRastaUrl();
    }

    public static String orderUrl() {
        return getOrderUrl();
    }

    public static String keematUrl() {
        return getKeematUrl();
    }
}
