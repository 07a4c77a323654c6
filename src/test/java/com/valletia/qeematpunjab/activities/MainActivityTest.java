/*
 * Covers the splash screen. With the phone-state and fine-location permissions granted, it stores
 * a device id, makes Urdu the default language, finishes, and leads to the dashboard. When a
 * permission is missing it requests it. A refused or interrupted request ends on a dialog whose
 * button closes the splash without a device id and without starting anything else.
 */
package com.valletia.qeematpunjab.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.valletia.qeematpunjab.AppLauncher;
import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.utils.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensTheDashboardAfterTheSplashWithADeviceIdStoredAndUrduAsDefault() throws Exception {
        // Both permissions are granted before setup, so no request is made and the splash goes
        // straight on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Obtains the intent that the splash goes on to start.
        Intent next = AppLauncher.nextScreen(splash);

        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        String imei = AppSession.get(splash, splash.getString(R.string.imei));
        // A stored id differing from AppSession.BLANK shows that the splash saved a device id.
        assertNotEquals(AppSession.BLANK, imei);
        assertTrue(AppSession.getBoolean(splash, splash.getString(R.string.language_urdu)));
    }

    @Test
    public void refusedPermissionsEndOnTheFailureDialog() {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();

        // A single denial fails the whole request, even though the other permission was granted.
        splash.onRequestPermissionsResult(0,
                new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(splash.getString(R.string.permission_denied_message), shadowOf(dialog).getMessage().toString());
        // The splash stays open until the dialog is answered.
        assertFalse(splash.isFinishing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the button's work run before the finishing check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        // Started intents come out in order: the first is the permission request made during
        // setup, and the null after it shows that the dashboard never started.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash).getNextStartedActivity().getAction());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // No device id is stored when permissions are refused.
        assertEquals(AppSession.BLANK, AppSession.get(splash, splash.getString(R.string.imei)));
    }

    @Test
    public void aMissingLocationPermissionIsAskedForAndAnInterruptedRequestIsRefused() {
        // Only phone state is granted, so setup must request the missing location permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash).getNextStartedActivity().getAction());

        // Empty result arrays are what Android delivers for an interrupted request, and the splash
        // treats them as a refusal.
        splash.onRequestPermissionsResult(0, new String[0], new int[0]);

        assertEquals(splash.getString(R.string.permission_denied_message), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(AppSession.BLANK, AppSession.get(splash, splash.getString(R.string.imei)));
    }
}
