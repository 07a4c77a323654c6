/*
 * Tests the atta trucking point screens against the stub server: listing the points of a district
 * and tehsil, filing a complaint about one, browsing the complaint history and its detail, and the
 * refusals along the way. Each test runs as logged-in user 101 with English text and with camera
 * and storage permissions granted. pointsOfLahoreCity picks the spinners and waits for the list.
 * complaintAbout builds a complaint form from a given intent and fills in the phone and the text.
 * Tests then tick a complaint type, attach a photo, submit, and read the stored complaint back
 * from server.attaComplaints.
 */
package com.valletia.qeematpunjab.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valletia.qeematpunjab.Await;
import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.StubServerTest;
import com.valletia.qeematpunjab.activities.attaTrackingPoints.AddAttaPointComplaintActivity;
import com.valletia.qeematpunjab.activities.attaTrackingPoints.AttaTrackingComplaintDetailActivity;
import com.valletia.qeematpunjab.activities.attaTrackingPoints.AttaTrackingComplaintHistory;
import com.valletia.qeematpunjab.activities.attaTrackingPoints.AttaTruckingPointActivity;
import com.valletia.qeematpunjab.model.attaTruckingPoint.AttaTrackingComplaintDetail;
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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AttaPointsTest extends StubServerTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void loggedInEnglish() {
        AppSession.put(app, app.getString(R.string.language_urdu), false);
        AppSession.put(app, app.getString(R.string.userID), "101");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static AttaTruckingPointActivity pointsOfLahoreCity() throws InterruptedException {
        // District position 17 followed by tehsil position 1 gives the tehsil that later checks
        // call Lahore City. The idle after each selection runs its handling and lets the tap guard
        // pass.
        AttaTruckingPointActivity points = Robolectric.buildActivity(AttaTruckingPointActivity.class).setup().get();
        ((Spinner) points.findViewById(R.id.spinnerDistrict)).setSelection(17);
        idle();
        ((Spinner) points.findViewById(R.id.spinnerTehsil)).setSelection(1);
        idle();
        points.findViewById(R.id.btnGet).performClick();
        ListView rows = points.findViewById(R.id.listView);
        // The click only starts the request, so the helper waits until the server's points fill
        // the adapter.
        Await.until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        return points;
    }

    private static AddAttaPointComplaintActivity complaintAbout(Intent form) {
        // The intent decides which point, district and tehsil the form complains about.
        AddAttaPointComplaintActivity complaint = Robolectric.buildActivity(AddAttaPointComplaintActivity.class, form).setup().get();
        ((EditText) complaint.findViewById(R.id.edtYourMobile)).setText("03001112223");
        ((EditText) complaint.findViewById(R.id.edtComplaint)).setText("Atta sold at 1500 for 10 kg");
        idle();
        return complaint;
    }

    @Test
    public void aTehsilsPointsAreListedAndAHigherPriceComplaintIsFiledThenShownInTheHistory() throws Exception {
        AttaTruckingPointActivity points = pointsOfLahoreCity();
        ListView rows = points.findViewById(R.id.listView);
        // The stub server lists two points for this tehsil, and txtCount shows the same number.
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("Count:2", text(points, R.id.txtCount));

        // ListView rows exist only once they are laid out, so populateItems creates them and the
        // second row's complaint button can be clicked.
        shadowOf(rows).populateItems();
        rows.getChildAt(1).findViewById(R.id.btnComplaint).performClick();
        AddAttaPointComplaintActivity complaint = complaintAbout(shadowOf(points).getNextStartedActivity());
        assertEquals("Lahore City", text(complaint, R.id.txtRightTehsil));
        // The second checkbox is the higher-price type, which is stored as higherPrice Yes and
        // shown as chkbox_atta_2 below.
        complaint.findViewById(R.id.ChkBox2).performClick();
        takePhoto(complaint);
        complaint.findViewById(R.id.btnSubmit).performClick();
        Await.until(complaint::isFinishing);
        // The last stored complaint is the one just filed.
        JsonObject stored = server.attaComplaints.get(server.attaComplaints.size() - 1);
        assertEquals("Truck point, Data Darbar", stored.get("truckingPoint").getAsString());
        assertEquals("Yes", stored.get("higherPrice").getAsString());

        idle();
        points.findViewById(R.id.btn_complaint_history).performClick();
        AttaTrackingComplaintHistory history = Robolectric.buildActivity(AttaTrackingComplaintHistory.class, nextStarted(points)).setup().get();
        ListView complaints = history.findViewById(R.id.listViewComplaintList);
        // The history lists every atta complaint the server holds, including those filed by
        // earlier tests in the class.
        assertEquals(server.attaComplaints.size(), complaints.getAdapter().getCount());
        idle();
        // The last row is expected to be the complaint filed above, since the list follows the
        // server's order.
        shadowOf(complaints).performItemClick(complaints.getAdapter().getCount() - 1);
        AttaTrackingComplaintDetailActivity detail = Robolectric.buildActivity(AttaTrackingComplaintDetailActivity.class, nextStarted(history)).setup().get();
        assertEquals(stored.get("code").getAsString(), text(detail, R.id.textViewComplaintCode));
        assertEquals(detail.getString(R.string.chkbox_atta_2), text(detail, R.id.textViewChekBox2));
    }

    @Test
    public void anExpiredSessionAskingForTheHistoryKeepsTheListedPoints() throws Exception {
        AttaTruckingPointActivity points = pointsOfLahoreCity();
        // The server does not know user 999, so the history request gets the session-expired
        // reply.
        AppSession.put(app, app.getString(R.string.userID), "999");
        idle();
        points.findViewById(R.id.btn_complaint_history).performClick();
        assertEquals("Your session has expired. Please log in again.", shadowOf(Await.dialog()).getMessage().toString());
        // The refused request leaves the earlier list and its count unchanged.
        assertEquals(2, ((ListView) points.findViewById(R.id.listView)).getAdapter().getCount());
        assertEquals("Count:2", text(points, R.id.txtCount));
    }

    @Test
    public void aGalleryPhotoWithoutAFilePathIsShownAndAnInterruptedPermissionRequestIsRefused() throws Exception {
        AddAttaPointComplaintActivity complaint = complaintAbout(new Intent(app, AddAttaPointComplaintActivity.class).putExtra("id", 1));
        // Turns off the file path of the picked photo, so the form is checked against a gallery
        // result that carries only a Uri.
        RemainingScreensTest.Gallery.withPath = false;
        Uri picked = RemainingScreensTest.pickable(File.createTempFile("picked", ".png"));
        complaint.findViewById(R.id.btnImage).performClick();
        // Menu item 2 starts the gallery pick whose result is fed back on the next line.
        complaint.onContextItemSelected(new RoboMenuItem(2));
        shadowOf(complaint).receiveResult(shadowOf(complaint).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(7, ((BitmapDrawable) complaint.imageView.getDrawable()).getBitmap().getWidth());

        // Empty permission and result arrays, as when a request is interrupted, count as a refusal
        // and bring up the permission-denied dialog.
        complaint.onRequestPermissionsResult(123, new String[0], new int[0]);
        assertEquals(complaint.getString(R.string.permission_denied_message), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void aComplaintWithNoAnswerForOneTypeShowsTheOther() {
        // Only higherPrice is set, so the detail screen must cope with the other complaint type
        // being absent.
        AttaTrackingComplaintDetail info = new Gson().fromJson("{\"higherPrice\":\"Yes\"}", AttaTrackingComplaintDetail.class);
        AttaTrackingComplaintDetailActivity detail = Robolectric.buildActivity(AttaTrackingComplaintDetailActivity.class,
                new Intent(app, AttaTrackingComplaintDetailActivity.class).putExtra("info", info)).setup().get();
        assertEquals(detail.getString(R.string.chkbox_atta_2), text(detail, R.id.textViewChekBox2));
    }

    @Test
    public void aGuestAskingForComplaintsIsSentToLogIn() throws Exception {
        // Without a user id in the session, the screen treats the visitor as a guest.
        AppSession.remove(app, app.getString(R.string.userID));
        AttaTruckingPointActivity points = Robolectric.buildActivity(AttaTruckingPointActivity.class).setup().get();
        idle();
        points.findViewById(R.id.btn_complaint_history).performClick();
        // The positive button of the dialog that follows leads to the login screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(points).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noTypeOrABadPhoneIsRefusedAndAFailedSubmissionShowsTheServersMessage() throws Exception {
        // The stub server does not know point id 99 and answers with the message checked at the
        // end.
        Intent unknownPoint = new Intent(app, AddAttaPointComplaintActivity.class).putExtra("id", 99).putExtra("district_id", 17).putExtra("tehsil_id", 1701);
        AddAttaPointComplaintActivity complaint = complaintAbout(unknownPoint);
        // No complaint type is ticked yet, so the form refuses with a toast before anything is
        // sent.
        complaint.findViewById(R.id.btnSubmit).performClick();
        assertEquals(complaint.getString(R.string.please_select_nature_of_complaint), ShadowToast.getTextOfLatestToast());

        complaint.findViewById(R.id.ChkBox1).performClick();
        ((EditText) complaint.findViewById(R.id.edtYourMobile)).setText("0300");
        idle();
        complaint.findViewById(R.id.btnSubmit).performClick();
        assertEquals(complaint.getString(R.string.please_enter_valid_mobile), ShadowToast.getTextOfLatestToast());

        ((EditText) complaint.findViewById(R.id.edtYourMobile)).setText("03001112223");
        // With the photo attached, the form passes every local check, so this submission reaches
        // the server.
        takePhoto(complaint);
        complaint.findViewById(R.id.btnSubmit).performClick();
        assertEquals("This trucking point is not known.", shadowOf(Await.dialog()).getMessage().toString());
    }
}
