/*
 * Provides the location support that activities extending this class share: permission gating, a
 * provider check and continuous updates. A caller normally starts at checkPermissionAndLocate.
 * That method either explains the permission in a dialog or goes to ensureLocationPermission,
 * which requests the permission or moves on to checkLocationProviders. When a provider is enabled,
 * checkLocationProviders registers GPS and network listeners through fetchLastLocation. Each fix
 * is written into the static lastLocation and into AppContextHolder's latitude and longitude.
 * stopLocationUpdates unregisters every listener collected in locationListeners.
 */
package com.valletia.qeematpunjab.activities;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.valletia.qeematpunjab.R;

import java.util.ArrayList;

import com.valletia.qeematpunjab.utils.AppContextHolder;
import com.valletia.qeematpunjab.utils.Utile;
import com.valletia.qeematpunjab.utils.PermissionHelper;

import androidx.core.content.ContextCompat;

public class BaseActivity extends AppCompatActivity {

    /**
     * Static, so the last fix is shared by every activity that extends this class and outlives any
     * single instance.
     */
    public static Location lastLocation;
    public LocationManager locationManager;
    /**
     * One listener is added per startLocationUpdates call. stopLocationUpdates relies on this list
     * to unregister them, so a listener registered without being added here would keep receiving
     * updates.
     */
    public ArrayList<LocationListener> locationListeners = new ArrayList<LocationListener>();

    public void checkLocationProviders() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = false;
        // An exception from the provider query is treated as a disabled provider, the same as a
        // false result.
        try {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean networkEnabled = false;
        try {
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only when both providers are off does the user get sent to the system location settings,
        // with request code 0. One enabled provider is enough to go on to fetching.
        if (!gpsEnabled && !networkEnabled) {
            // notify user
            try {
                Toast.makeText(this, getString(R.string.enable_location_message), Toast.LENGTH_LONG).show();
            } catch (Exception e) {
            }
            Intent gpsOptionsIntent = new Intent(
                    android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(gpsOptionsIntent, 0);
        } else {
            // Location updates arrive asynchronously, so the value assigned here is whatever the
            // static field already holds. It may be null before the first fix.
            lastLocation = fetchLastLocation();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public final void ensureLocationPermission() {
        // When the helper reports that no runtime request is needed, or the permission is already
        // granted, the flow goes straight to the provider check. Otherwise it requests
        // PermissionHelper.permissions with request code 4.
        if (PermissionHelper.getInstance().shouldRequest()) {
            if (!PermissionHelper.getInstance().isGranted(this)) {
                requestPermissions(PermissionHelper.permissions, 4);
            } else {
                checkLocationProviders();
            }
        } else {
            checkLocationProviders();
        }
    }

    public void startLocationUpdates() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        LocationListener locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                Log.e(getClass().getName(), "onLocationChanged");
                // The filter drops null fixes and any fix whose latitude equals its longitude. A
                // 0.0, 0.0 fix is one example, and so is 31.5, 31.5.
                if (location != null && location.getLatitude() != location.getLongitude()) {
                    lastLocation = location;
                    AppContextHolder.latitude = location.getLatitude();
                    AppContextHolder.longitude = location.getLongitude();
                    Log.e(getClass().getName(), "UPDATEDLAT =" + AppContextHolder.latitude + "     UPDATEDLNG=" + AppContextHolder.longitude);
                }
            }

            @Override
            public void onStatusChanged(String s, int i, Bundle bundle) {

            }

            @Override
            public void onProviderEnabled(String s) {

            }

            @Override
            public void onProviderDisabled(String s) {

            }
        };

        // Without fine location permission the method returns before registering anything, so the
        // new listener is discarded and not tracked.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // A minimum time of 0 and a minimum distance of 0 ask both providers for every update they
        // produce. The same listener object receives GPS and network fixes alike.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener);
        locationListeners.add(locationListener);
    }

    public Location fetchLastLocation() {
        startLocationUpdates();
        return lastLocation;
    }

    public void showPermissionDialog() {
        // Utile.dialogShowing is a shared static flag, so only one permission dialog can be open
        // at a time. It is cleared only by the OK button.
        if (!Utile.dialogShowing) {
            Utile.dialogShowing = true;
            final Dialog dialog = new Dialog(this, R.style.AppTheme);
            dialog.setContentView(R.layout.dialog_show_permission);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dialog.setCancelable(false);
            dialog.show();
            View btnOk = dialog.findViewById(R.id.btnOk);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utile.dialogShowing = false;
                    // Tapping OK restarts the permission flow before the dialog closes. The flag
                    // is reset first, so a later denial can show the dialog again.
                    ensureLocationPermission();
                    dialog.dismiss();
                }
            });
        }
    }

    public void checkPermissionAndLocate() {
        // If fine location is already granted, the code skips the explanation and goes to
        // ensureLocationPermission, which then checks providers. Otherwise the dialog is shown
        // first.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            ensureLocationPermission();
        } else {
            showPermissionDialog();
        }
    }

    public void stopLocationUpdates() {
        // Any exception during removal is logged and swallowed, so a failed unregister never
        // reaches the caller.
        try {
            if (locationListeners != null && locationListeners.size() > 0) {
                for (LocationListener listener : locationListeners) {
                    locationManager.removeUpdates(listener);
                }
            }
        } catch (Exception e) {
            Log.e(getClass().getName(), "stopLocationUpdates = error ");
        }

    }
}
