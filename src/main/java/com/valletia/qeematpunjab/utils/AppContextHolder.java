/*
 * Static fields shared across screens with no locking: the application context, the staging
 * switch, the last location and the request codes that tie a request to its result.
 */
package com.valletia.qeematpunjab.utils;

import android.content.Context;

import com.valletia.qeematpunjab.model.orderdetail.TownPoygonInfo;

/**
 * State held for the whole app: the application context, set once when the app starts, and the
 * staging switch that Keys reads.
 */
public class AppContextHolder {
    /**
     * Null until the app sets it at start; the Utile district, tehsil and file helpers read it and
     * fail before then.
     */
    public static Context context;
    public static boolean isStaging;
    /** The last location fix of BaseActivity's listener. */
    public static double latitude;
    public static double longitude;
    /** The request code of a spoken price question. */
    public static int keematRequestType = 7;
    /** The request code of a QR scan, and the extra its result comes back under. */
    public static int qrRequestCode = 9;
    public static String qrCodeKey = "qr_code";
    /** The delivery towns OrderPlaceInMapsActivity shows; set before it opens. */
    public static TownPoygonInfo townPolygonInfo;
}
