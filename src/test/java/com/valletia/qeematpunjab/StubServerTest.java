/*
 * Serves as the base class for Robolectric tests that reach the stub server. One server is started
 * before each test class and stopped after it, and it is shared through the static field so tests
 * can seed its data and read it back. The class also gives helpers that read a TextView's text and
 * that fake a camera photo on a form.
 */
package com.valletia.qeematpunjab;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.valletia.qeematpunjab.stub.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.fakes.RoboMenuItem;

import java.io.FileOutputStream;
import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/** Tests whose screens talk to the app's servers: the stub server runs in-process meanwhile. */
public abstract class StubServerTest {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Takes a photo through a form's attach button: its camera writes a few bytes. */
    protected static void takePhoto(Activity form) throws IOException {
        form.findViewById(R.id.btnImage).performClick();
        // Menu item 1 starts the camera intent read below, which names its output file in
        // EXTRA_OUTPUT.
        form.onContextItemSelected(new RoboMenuItem(1));
        Intent camera = shadowOf(form).getNextStartedActivity();
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(photo.getPath())) {
            out.write(new byte[]{1, 2, 3});
        }
        // The result is delivered only after the file is written, so the form finds bytes at the
        // path. The idle afterwards lets the form's tap guard accept the next click.
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, null);
        Await.idle();
    }
}
