/*
 * Drives the Ramzan bazar screens under Robolectric against the stub server from StubServerTest:
 * bazar and rate lists picked by district and tehsil, the complaint dashboard, the add-complaint
 * form, the complaint list and detail, and guest and timed-out sessions. Each test builds an
 * activity, acts on its views, and then waits with Await until an asynchronous response has filled
 * a view before asserting. A screen that another activity starts is built from the intent taken
 * with nextStarted or getNextStartedActivity. That keeps chains such as dashboard to form, or
 * dashboard to list to detail, in order, and carries the same extras a real tap would. The @Before
 * method sets the shared session state that every test relies on.
 */
package com.valletia.qeematpunjab.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valletia.qeematpunjab.Await;
import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.StubServerTest;
import com.valletia.qeematpunjab.activities.ramzanbazar.RamzanBazarAddComplaintActivity;
import com.valletia.qeematpunjab.activities.ramzanbazar.RamzanBazarComplaintDashboardActivity;
import com.valletia.qeematpunjab.activities.ramzanbazar.RamzanBazarComplaintDetailActivity;
import com.valletia.qeematpunjab.activities.ramzanbazar.RamzanBazarComplaintListActivity;
import com.valletia.qeematpunjab.activities.ramzanbazar.RamzanBazarDashboardActivity;
import com.valletia.qeematpunjab.activities.ramzanbazar.RamzanBazarRateListActivity;
import com.valletia.qeematpunjab.activities.ramzanbazar.RamzanBazarsActivity;
import com.valletia.qeematpunjab.model.complaintdetail.ComplaintDetailInfo;
import com.valletia.qeematpunjab.utils.AppContextHolder;
import com.valletia.qeematpunjab.utils.AppSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.valletia.qeematpunjab.Await.idle;
import static com.valletia.qeematpunjab.Await.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RamzanBazarsTest extends StubServerTest {
    /**
     * Application context used to read and write AppSession values, whose keys are string
     * resources rather than literals.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test. It stores language_urdu as false so English strings are shown,
     * stores user id 101 so the screens act as logged in, sets the static location on
     * AppContextHolder, and grants camera and storage permissions so the photo flow is not stopped
     * by a prompt.
     */
    @Before
    public void loggedInEnglish() {
        AppSession.put(app, app.getString(R.string.language_urdu), false);
        AppSession.put(app, app.getString(R.string.userID), "101");
        AppContextHolder.latitude = 31.5204;
        AppContextHolder.longitude = 74.3587;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Returns the list once its adapter exists and holds at least one row. Await.until polls this
     * condition, so callers assert on counts only after the asynchronous load has filled the list.
     */
    private static ListView listed(Activity activity, int list) throws InterruptedException {
        ListView rows = activity.findViewById(list);
        Await.until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        return rows;
    }

    @Test
    public void aDistrictsBazarsAreListedAndOneOpensOnTheMap() throws Exception {
        RamzanBazarsActivity bazars = Robolectric.buildActivity(RamzanBazarsActivity.class).setup().get();
        ((Spinner) bazars.findViewById(R.id.spinnerDistrict)).setSelection(17);
        // Idling lets the spinner's selection listener run, so the session already holds district
        // id "17" for position 17 before Get is pressed.
        idle();
        assertEquals("17", AppSession.get(app, app.getString(R.string.selected_district_id)));
        bazars.findViewById(R.id.btnGet).performClick();

        // The stub returns two bazars for this district.
        ListView rows = listed(bazars, R.id.listView);
        assertEquals(2, rows.getAdapter().getCount());
        idle();
        // Clicking the second row (index 1) must start a geo: view intent whose coordinates, to
        // four decimals, appear both as the point and as the query.
        shadowOf(rows).performItemClick(1);
        Intent map = shadowOf(bazars).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("geo:31.5420,74.3290?q=31.5420,74.3290", map.getDataString());
    }

    @Test
    public void theRateListOfATehsil() throws Exception {
        RamzanBazarRateListActivity rates = Robolectric.buildActivity(RamzanBazarRateListActivity.class).setup().get();
        ((Spinner) rates.findViewById(R.id.spinnerDistrict)).setSelection(17);
        // Idling after each selection lets its listener finish before the next step depends on it.
        idle();
        ((Spinner) rates.findViewById(R.id.spinnerTehsil)).setSelection(1);
        idle();
        rates.findViewById(R.id.btnGet).performClick();

        ListView rows = listed(rates, R.id.listView);
        assertEquals(3, rows.getAdapter().getCount());
        // Besides the three rate rows, the screen shows the complaint help line that came with the
        // response.
        assertEquals("Ramzan bazar control room, Lahore", text(rates, R.id.txtComplaintHelp));
    }

    /**
     * Opens the complaint dashboard and waits until the total count text is non-empty, which marks
     * the counts as loaded. Each call builds a fresh activity, so calling it again after a submit
     * re-reads the counts.
     */
    private static RamzanBazarComplaintDashboardActivity complaints() throws InterruptedException {
        RamzanBazarComplaintDashboardActivity dashboard = Robolectric.buildActivity(RamzanBazarComplaintDashboardActivity.class).setup().get();
        Await.until(() -> !text(dashboard, R.id.txtCountTotalComplaints).isEmpty());
        idle();
        return dashboard;
    }

    /**
     * Reaches the add-complaint form the way a user would, through the dashboard's new complaint
     * button. It fills the shop address, mobile number and complaint text, so each test only sets
     * the fields it checks.
     */
    private static RamzanBazarAddComplaintActivity complaintForm() throws InterruptedException {
        RamzanBazarComplaintDashboardActivity dashboard = complaints();
        dashboard.findViewById(R.id.btnNewComplaint).performClick();
        // The form is built from the intent the dashboard started, so it receives whatever extras
        // the dashboard passes.
        RamzanBazarAddComplaintActivity form = Robolectric.buildActivity(RamzanBazarAddComplaintActivity.class, nextStarted(dashboard)).setup().get();
        ((EditText) form.findViewById(R.id.edtShopAddress)).setText("Stall 7");
        ((EditText) form.findViewById(R.id.edtYourMobile)).setText("03001112223");
        ((EditText) form.findViewById(R.id.edtComplaint)).setText("Rotten dates and flour");
        idle();
        return form;
    }

    @Test
    public void aComplaintWithTwoItemsAndAPhotoIsCountedAndListedWithItsDetail() throws Exception {
        RamzanBazarAddComplaintActivity form = complaintForm();
        ((Spinner) form.findViewById(R.id.spinnerRamzanBazars)).setSelection(1);
        // With ChkBox3 ticked, the item search opens a multi-choice dialog. Its ListView is taken
        // as child 2 of the dialog's view, so a change to that layout breaks this lookup.
        form.findViewById(R.id.ChkBox3).performClick();
        form.findViewById(R.id.searchBadQualityItems).performClick();
        AlertDialog choose = ShadowAlertDialog.getLatestAlertDialog();
        ListView choices = (ListView) ((android.view.ViewGroup) shadowOf(choose).getView()).getChildAt(2);
        // Items 0 and 2 are checked. The detail screen later lists them as Wheat Flour then Dates,
        // one per line, each followed by a newline.
        choices.setItemChecked(0, true);
        choices.setItemChecked(2, true);
        choose.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Attaches a photo, so the stored complaint carries an image name ending in .jpg.
        takePhoto(form);
        form.findViewById(R.id.btnSubmit).performClick();

        // Submitting is asynchronous. The form finishing with RESULT_OK marks success, and the
        // last complaint the stub server recorded must hold the bazar chosen at spinner position
        // 1, the two checked items and the image name.
        Await.until(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        JsonObject stored = server.ramzanComplaints.get(server.ramzanComplaints.size() - 1);
        assertEquals("Ramzan Bazar Shadman", stored.get("ramzanBazarName").getAsString());
        assertEquals(2, stored.getAsJsonArray("chkBox3Items").size());
        assertTrue(stored.get("image").getAsString().endsWith(".jpg"));

        // A fresh dashboard must count the new complaint as pending. The pending list opens from
        // it, and its first row opens a detail showing the same code the server stored.
        RamzanBazarComplaintDashboardActivity dashboard = complaints();
        assertEquals("1", text(dashboard, R.id.txtCountPendingComplaints));
        dashboard.findViewById(R.id.btnPendingComplaints).performClick();
        RamzanBazarComplaintListActivity list = Robolectric.buildActivity(RamzanBazarComplaintListActivity.class, nextStarted(dashboard)).setup().get();
        idle();
        shadowOf((ListView) list.findViewById(R.id.listViewComplaintList)).performItemClick(0);
        RamzanBazarComplaintDetailActivity detail = Robolectric.buildActivity(RamzanBazarComplaintDetailActivity.class, nextStarted(list)).setup().get();
        assertEquals(stored.get("code").getAsString(), text(detail, R.id.textViewComplaintCode));
        assertEquals("Wheat Flour\nDates\n", text(detail, R.id.textViewChekBox3Items));
    }

    @Test
    public void aGalleryPhotoWithoutAFilePathIsShownAndAnInterruptedPermissionRequestIsRefused() throws Exception {
        RamzanBazarAddComplaintActivity form = complaintForm();
        // withPath false makes the Gallery provider answer with only a display name, so the form
        // has no file path and must read the image through its stream.
        RemainingScreensTest.Gallery.withPath = false;
        Uri picked = RemainingScreensTest.pickable(File.createTempFile("picked", ".png"));
        form.findViewById(R.id.btnImage).performClick();
        // Context menu item 2 starts the pick here. Its result carries the gallery uri, and a
        // shown bitmap width of 7 matches the 7 by 5 image that pickable wrote.
        form.onContextItemSelected(new RoboMenuItem(2));
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(7, ((BitmapDrawable) form.imageView.getDrawable()).getBitmap().getWidth());

        // A permission result with empty arrays, as when the request is interrupted, must be
        // treated as a refusal and show the permission-denied dialog.
        form.onRequestPermissionsResult(123, new String[0], new int[0]);
        assertEquals(form.getString(R.string.permission_denied_message), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void aComplaintOfTheSixthTypeAloneShowsItsTypeAndAFineAloneHasNoLeadingSpace() {
        // The JSON sets only chkbox6 and fine. The detail must therefore show the type heading
        // with the chkbox6 label alone, and the action text must be the fine label with no leading
        // space.
        ComplaintDetailInfo info = new Gson().fromJson("{\"chkbox6\":1,\"statuscode\":1,\"fine\":1}", ComplaintDetailInfo.class);
        RamzanBazarComplaintDetailActivity detail = Robolectric.buildActivity(RamzanBazarComplaintDetailActivity.class,
                new Intent(app, RamzanBazarComplaintDetailActivity.class).putExtra("info", info)).setup().get();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.txtTypeofComplaints).getVisibility());
        assertEquals(detail.getString(R.string.chkbox6), text(detail, R.id.textViewChekBox6));
        assertEquals(detail.getString(R.string.menu_fine), text(detail, R.id.textViewActionTypes));
    }

    @Test
    public void aGuestIsSentToLogIn() throws Exception {
        // Removing the user id makes the session a guest. The complaints button then shows a
        // dialog whose positive button must lead to LoginActivity.
        AppSession.remove(app, app.getString(R.string.userID));
        RamzanBazarDashboardActivity dashboard = Robolectric.buildActivity(RamzanBazarDashboardActivity.class).setup().get();
        idle();
        dashboard.findViewById(R.id.btnRamzanBazarComplaints).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aComplaintNamingNoItemIsRefusedWithItsMessage() throws Exception {
        RamzanBazarAddComplaintActivity form = complaintForm();
        // Ticking ChkBox2 without choosing any items must refuse the submit with
        // please_select_item.
        form.findViewById(R.id.ChkBox2).performClick();
        form.findViewById(R.id.btnSubmit).performClick();
        assertEquals(form.getString(R.string.please_select_item), ShadowToast.getTextOfLatestToast());
        idle();
        // Unticking ChkBox2 and ticking ChkBox5 must refuse with the other message,
        // please_select_items_not_exist, so each box is checked on its own terms.
        form.findViewById(R.id.ChkBox2).performClick();
        form.findViewById(R.id.ChkBox5).performClick();
        form.findViewById(R.id.btnSubmit).performClick();
        assertEquals(form.getString(R.string.please_select_items_not_exist), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSessionTimeOutLogsTheUserOut() throws Exception {
        // The stub server answers user id 999 as a timed-out session. The dashboard must then
        // start LoginActivity, blank the stored user id and finish itself.
        AppSession.put(app, app.getString(R.string.userID), "999");
        RamzanBazarComplaintDashboardActivity dashboard = Robolectric.buildActivity(RamzanBazarComplaintDashboardActivity.class).setup().get();

        assertEquals(LoginActivity.class.getName(), nextStarted(dashboard).getComponent().getClassName());
        assertEquals(AppSession.BLANK, AppSession.get(app, app.getString(R.string.userID)));
        assertTrue(dashboard.isFinishing());
    }
}
