/*
 * Covers the remaining screens: Sahulat bazar search and its model-bazar filter, suggestions,
 * price magistrate figures, the notification list, push handling, the map screens, fallback list
 * titles and gallery image picking. It also defines Gallery, a content provider registered at
 * authority gallery.test, and pickable, which writes a 7 by 5 PNG and links it to a content uri.
 * RamzanBazarsTest uses both for its photo test. Gallery keeps the picture and the path mode in
 * static fields, so pickable must run and withPath must be set before a screen queries the uri.
 */
package com.valletia.qeematpunjab.activities;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.onesignal.OneSignal;
import com.valletia.qeematpunjab.Await;
import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.StubServerTest;
import com.valletia.qeematpunjab.activities.ramzanbazar.RamzanBazarComplaintListActivity;
import com.valletia.qeematpunjab.utils.AppSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static com.valletia.qeematpunjab.Await.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RemainingScreensTest extends StubServerTest {
    /**
     * Application context used for session keys and string resources in the assertions.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Every test runs in English as user 101. No location or permissions are set here.
     */
    @Before
    public void loggedInEnglish() {
        AppSession.put(app, app.getString(R.string.language_urdu), false);
        AppSession.put(app, app.getString(R.string.userID), "101");
    }

    @Test
    public void aTehsilsBazarsAreFilteredToModelBazarsAndATapOpensTheTappedOne() throws Exception {
        SahulatBazarActivity bazars = Robolectric.buildActivity(SahulatBazarActivity.class).setup().get();
        ((Spinner) bazars.findViewById(R.id.spinnerDistrict)).setSelection(17);
        idle();
        ((Spinner) bazars.findViewById(R.id.spinnerTehsil)).setSelection(1);
        idle();
        bazars.findViewById(R.id.btnGet).performClick();
        ListView rows = bazars.findViewById(R.id.listView);
        // Waits only for an adapter to exist, because the count text is asserted right after.
        Await.until(() -> rows.getAdapter() != null);
        // Tehsil position 1 of district 17 gives two bazars in total.
        assertEquals("Count:2", text(bazars, R.id.txtCount));

        idle();
        // The model bazar radio filters the list down to one row.
        bazars.findViewById(R.id.radioModelBazar).performClick();
        assertEquals("Count:1", text(bazars, R.id.txtCount));
        // populateItems lays out the list rows. Without it, Robolectric gives the ListView no
        // children and getChildAt(0) is null.
        shadowOf(rows).populateItems();
        assertEquals("Seeded model bazar 2", ((TextView) rows.getChildAt(0).findViewById(R.id.txtName)).getText().toString());
        idle();
        shadowOf(rows).performItemClick(0);
        // Tapping the single filtered row opens that row's coordinates, so the click must use the
        // filtered list, not the full one.
        assertEquals("geo:31.5600,74.3100?q=31.5600,74.3100", shadowOf(bazars).getNextStartedActivity().getDataString());
    }

    @Test
    public void bazarsNeedADistrict() {
        SahulatBazarActivity bazars = Robolectric.buildActivity(SahulatBazarActivity.class).setup().get();
        idle();
        // Pressing Get with no district chosen must show please_select_district as a toast.
        bazars.findViewById(R.id.btnGet).performClick();
        assertEquals(app.getString(R.string.please_select_district), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSuggestionIsStoredAndTheChosenDistrictKept() throws Exception {
        // temp_com_district_session_id is preset to 17. After a successful submit,
        // com_district_session_id must also hold 17, so the chosen district is carried into that
        // key.
        AppSession.put(app, app.getString(R.string.temp_com_district_session_id), 17);
        SuggestionActivity suggestion = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
        ((EditText) suggestion.findViewById(R.id.edtSubject)).setText("Price boards");
        ((EditText) suggestion.findViewById(R.id.edtSuggestion)).setText("Put rate boards at every shop");
        idle();
        suggestion.findViewById(R.id.btnSubmit).performClick();
        Await.until(suggestion::isFinishing);

        JsonObject stored = server.suggestions.get(server.suggestions.size() - 1);
        assertEquals("Price boards", stored.get("Subject").getAsString());
        assertEquals("Put rate boards at every shop", stored.get("Suggestion").getAsString());
        // The stored Date must equal the text in the date field, so the screen sends what it
        // shows.
        assertEquals(text(suggestion, R.id.edtDate), stored.get("Date").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(suggestion).getResultCode());
        assertEquals(17, AppSession.getInt(app, app.getString(R.string.com_district_session_id)));
    }

    @Test
    public void aSuggestionNeedsASubjectAndText() {
        SuggestionActivity suggestion = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
        idle();
        ((EditText) suggestion.findViewById(R.id.edtSuggestion)).setText("Put rate boards at every shop");
        // A missing subject is reported first, with a literal English message. With a subject
        // present but the suggestion empty, the message comes from please_enter_complaints
        // instead.
        suggestion.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please enter subject", ShadowToast.getTextOfLatestToast());
        ((EditText) suggestion.findViewById(R.id.edtSubject)).setText("Price boards");
        ((EditText) suggestion.findViewById(R.id.edtSuggestion)).setText("");
        idle();
        suggestion.findViewById(R.id.btnSubmit).performClick();
        assertEquals(app.getString(R.string.please_enter_complaints), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDistrictsMagistrateFiguresAreShownAndADistrictWithoutThemIsReported() throws Exception {
        // The district id arrives as a string extra. The screen must select spinner position 17,
        // and the test waits until inspections read 340 before checking the other counts.
        Intent lahore = new Intent(app, PriceMagistratePerformanceActivity.class).putExtra(app.getString(R.string.districtID), "17");
        PriceMagistratePerformanceActivity figures = Robolectric.buildActivity(PriceMagistratePerformanceActivity.class, lahore).setup().get();
        Await.until(() -> text(figures, R.id.txtInspectionsCount).equals("340"));
        assertEquals(17, ((Spinner) figures.findViewById(R.id.spinnerDistrict)).getSelectedItemPosition());
        assertEquals("51", text(figures, R.id.txtResolvedComplaintsCount));
        assertEquals("12", text(figures, R.id.tvTotalMegistrateEngCount));
        assertEquals("6", text(figures, R.id.tvTotalArrestEngCount));

        idle();
        ((Spinner) figures.findViewById(R.id.spinnerDistrict)).setSelection(1);
        figures.findViewById(R.id.btnGet).performClick();
        assertEquals("No figures for this district.", shadowOf(Await.dialog()).getMessage().toString());
    }

    @Test
    public void aHandedInNotificationListIsShown() {
        // A notification model built from JSON with only a subject and a message is handed over as
        // the list extra. Its single row must show both.
        ArrayList<com.valletia.qeematpunjab.model.notification.Notification> list = new ArrayList<>();
        list.add(new Gson().fromJson("{\"subject\":\"Rates revised\",\"message\":\"New rates for Lahore\"}",
                com.valletia.qeematpunjab.model.notification.Notification.class));
        Intent intent = new Intent(app, NotificationListActivity.class).putExtra("list", list);
        NotificationListActivity screen = Robolectric.buildActivity(NotificationListActivity.class, intent).setup().get();
        ListView rows = screen.findViewById(R.id.listView);
        shadowOf(rows).populateItems();
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("Rates revised", ((TextView) rows.getChildAt(0).findViewById(R.id.txtSubject)).getText().toString());
        assertEquals("New rates for Lahore", ((TextView) rows.getChildAt(0).findViewById(R.id.txtMessage)).getText().toString());
    }

    @Test
    public void aReceivedPushIsShownInTheAppsColourAndCounted() throws Exception {
        // Two pushes, the second with an i field, must each raise the stored notification count to
        // give 2. The first posted notification must use colorPrimary as its colour.
        OneSignal.receive("{\"title\":\"Qeemat\",\"alert\":\"New rates for Lahore\"}");
        OneSignal.receive("{\"title\":\"Qeemat\",\"alert\":\"New rates for Multan\",\"i\":\"2\"}");
        assertEquals(2, AppSession.getInt(app, app.getString(R.string.noOfNotification)));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(app.getResources().getColor(R.color.colorPrimary), shown.color);
    }

    @Test
    public void theMapScreensOpen() {
        // lat and log are passed as strings. The screen must still build its map fragment and put
        // the title extra into the custom action bar title.
        Intent shop = new Intent(app, MapsLocationActivity.class).putExtra("title", "Seeded shop")
                .putExtra("lat", "31.52").putExtra("log", "74.35");
        MapsLocationActivity location = Robolectric.buildActivity(MapsLocationActivity.class, shop).setup().get();
        assertNotNull(location.getSupportFragmentManager().findFragmentById(R.id.map));
        assertEquals("Seeded shop", ((TextView) location.getSupportActionBar().getCustomView().findViewById(R.id.txtTitle)).getText().toString());
        MapsActivity map = Robolectric.buildActivity(MapsActivity.class).setup().get();
        assertNotNull(map.getSupportFragmentManager().findFragmentById(R.id.map));
    }

    /** The gallery: one picked image, by the file path the media store gives for it, or with no path, by its stream. */
    public static class Gallery extends ContentProvider {
        /**
         * Set by pickable and read by query. The field is static because Robolectric creates the
         * provider instance itself.
         */
        static File picture;
        /**
         * True answers a query with the requested columns filled by the file path. False answers
         * with a single display name column holding only the file name, so the caller has no path.
         */
        static boolean withPath;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // MatrixCursor.addRow needs one value per column, and the row has one value, so the
            // path mode works only when a single column is requested.
            MatrixCursor cursor = new MatrixCursor(withPath ? columns : new String[]{MediaStore.Images.Media.DISPLAY_NAME});
            cursor.addRow(new Object[]{withPath ? picture.getPath() : picture.getName()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri is typed as PNG, matching what pickable writes.
            return "image/png";
        }

        /**
         * The provider is read-only: insert returns null, and delete and update change no rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void listsOpenedWithoutANameKeepTheFallbackTitle() {
        // Each list screen gets an empty list extra and no name, and must keep complaints_urdu as
        // its action bar title.
        for (Class<? extends AppCompatActivity> screen : List.of(ComplaintListActivity.class, OrderListActivity.class, RamzanBazarComplaintListActivity.class)) {
            AppCompatActivity list = Robolectric.buildActivity(screen, new Intent(app, screen).putExtra("list", new ArrayList<>())).setup().get();
            assertEquals(list.getString(R.string.complaints_urdu), ((TextView) list.getSupportActionBar().getCustomView().findViewById(R.id.txtTitle)).getText().toString());
        }
    }

    /** A 7 by 5 image that the gallery gives at the returned uri. */
    static Uri pickable(File picture) throws Exception {
        // Writes a real PNG, so decoding yields the width of 7 that the tests assert.
        ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", picture);
        Gallery.picture = picture;
        // Registers Gallery at authority gallery.test. The uri below uses that authority, so
        // queries on it reach the provider.
        Robolectric.setupContentProvider(Gallery.class, "gallery.test");
        Uri picked = Uri.parse("content://gallery.test/images/1");
        // The supplier opens the file again on each request, so the image can be read more than
        // once across rounds. The lambda cannot throw a checked exception, so a missing file fails
        // the test with AssertionError.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(picked, () -> {
            try {
                return new FileInputStream(picture);
            } catch (java.io.FileNotFoundException e) {
                throw new AssertionError(e);
            }
        });
        return picked;
    }

    @Test
    public void theImagePickedFromTheGalleryIsShown() throws Exception {
        File picture = File.createTempFile("picked", ".png");
        Uri picked = pickable(picture);

        // Runs the same pick once with a file path and once without, so both ways of loading the
        // image are covered. Each round builds a new activity.
        for (boolean withPath : new boolean[]{true, false}) {
            Gallery.withPath = withPath;
            ImageGalleryDemoActivity gallery = Robolectric.buildActivity(ImageGalleryDemoActivity.class).setup().get();
            gallery.findViewById(R.id.buttonLoadPicture).performClick();
            Intent pick = shadowOf(gallery).getNextStartedActivity();
            // The pick intent must target the external images content uri. The result is then
            // delivered with the gallery uri.
            assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
            shadowOf(gallery).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
            BitmapDrawable shown = (BitmapDrawable) ((ImageView) gallery.findViewById(R.id.imgView)).getDrawable();
            assertEquals(7, shown.getBitmap().getWidth());
        }
        // Removes the temp file, and the assertion fails if it was already gone.
        assertTrue(picture.delete());
    }
}
