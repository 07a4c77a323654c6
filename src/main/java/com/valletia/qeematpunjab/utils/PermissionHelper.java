/*
 * Keeps the one array of location permissions and a shared instance that says whether a runtime
 * request applies on this device and whether every listed permission is granted.
 */
package com.valletia.qeematpunjab.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The location permission the later screens ask for at run time.
 */
public class PermissionHelper {
    public static String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private static final PermissionHelper INSTANCE = new PermissionHelper();

    public static PermissionHelper getInstance() {
        return INSTANCE;
    }

    /** Runtime permissions exist from Android 6. */
    public boolean shouldRequest() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public boolean isGranted(Activity activity) {
        // One denied permission is enough for false. Activity.checkSelfPermission exists from API
        // 23, so it belongs behind shouldRequest.
        for (String permission : permissions)
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        return true;
    }
}
