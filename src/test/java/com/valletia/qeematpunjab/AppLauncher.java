/*
 * Drives the app one screen at a time inside Robolectric from a test method. launch builds each
 * activity from an intent, nextScreen pumps the main looper until that activity starts another,
 * and show walks the visible view tree to collect its texts. The intent that nextScreen returns
 * feeds the next turn of the loop. The walk ends when a screen starts nothing within the wait,
 * when it starts an intent without a component, or after ten screens. A stub server is started
 * when its port is free and is stopped at the end.
 */
package com.valletia.qeematpunjab;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valletia.qeematpunjab.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app in Robolectric, the host. It launches MainActivity (or the activity
 * named by -Dactivity=...), follows each screen the app opens, and prints what every screen shows.
 * The stub server (stubs/) answers the app's server calls. Run it with: mvn -q test -Dtest=AppLauncher [-Dactivity=activities.OrderDashboardActivity]
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    /** Longer than the splash's delay. */
    private static final long WAIT_MS = 2500;

    @Test
    public void launch() throws Exception {
        StubServer server = null;
        try {
            // A BindException means the port is already taken, and it is treated as a stub server
            // that is already running. The walk goes on with server left null, so nothing is
            // stopped at the end.
            server = StubServer.start();
        } catch (java.net.BindException running) {
            System.out.println("Using the stub server already running on port " + StubServer.PORT);
        }
        ShadowApplication app = shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        // These are granted up front, so screens that check them find them held instead of asking
        // for them.
        app.grantPermissions(android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.ACCESS_FINE_LOCATION);
        String name = System.getProperty("activity", "activities.MainActivity");
        // The property names a class relative to this class's package, so activities.MainActivity
        // resolves to com.valletia.qeematpunjab.activities.MainActivity.
        Intent intent = new Intent().setClassName(org.robolectric.RuntimeEnvironment.getApplication(),
                getClass().getPackage().getName() + "." + name);
        // The walk stops at ten screens, so two screens that keep starting each other cannot loop
        // forever.
        for (int screens = 0; intent != null && screens < 10; screens++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            Activity activity = controller.get();
            // nextScreen runs before show, so the main-thread work it drains, such as posted
            // server results, is already on screen when the texts are collected.
            intent = nextScreen(activity);
            System.out.println(show(activity));
        }
        if (server != null)
            server.stop();
    }

    /** The next screen the activity starts, waiting for screens that start one after a delay. */
    public static Intent nextScreen(Activity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + WAIT_MS;
        // The wait is bounded by the wall clock. Each pass drains queued main-thread work and then
        // sleeps 50 ms so background threads can post more.
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null)
                return next.getComponent() == null ? null : next;
            Thread.sleep(50);
        }
        return null;
    }

    /** The texts a screen shows, and those of a dialog in front of it. */
    public static String show(Activity activity) {
        StringBuilder out = new StringBuilder("== " + activity.getClass().getSimpleName() + "\n");
        texts(activity.getWindow().getDecorView(), out);
        // Only the most recent dialog is printed, and only while it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("-- dialog\n");
            texts(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.append("  ").append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts(((ViewGroup) view).getChildAt(i), out);
    }
}
