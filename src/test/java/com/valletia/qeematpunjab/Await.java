/*
 * Holds test helpers that pump Robolectric's main looper. until polls a condition between idles
 * and fails the test if the condition is still false after its tries. dialog and nextStarted are
 * built on until, to wait for a result dialog or a started activity. idle instead advances the
 * looper's clock.
 */
package com.valletia.qeematpunjab;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.app.ProgressDialog;
import android.os.Looper;

import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the main looper until the app's background work (a server call) has shown its result. */
public class Await {
    public static void until(BooleanSupplier done) throws InterruptedException {
        // Counted, not timed: Robolectric's clock is not the wall clock. About ten seconds.
        for (int tries = 0; !done.getAsBoolean() && tries < 500; tries++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A last idle gives work posted during the final sleep one more chance before the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The message dialog the app shows once a server call is done (not its progress dialog). */
    public static AlertDialog dialog() throws InterruptedException {
        // ProgressDialog extends AlertDialog, so the latest alert dialog may be the progress
        // dialog. The wait goes on until a different dialog is the latest.
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Lets a second of the app's clock pass, so that its 500 ms tap guard lets the next tap through. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The next screen the activity starts, once it has started one. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        // peek leaves the intent queued, so the get below can still take it.
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }
}
