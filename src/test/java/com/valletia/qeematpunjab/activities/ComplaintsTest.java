/*
 * Tests the essential-item price complaint screens against the stub server: filing a complaint
 * with a photo, the dashboard counts and the lists and details they open, the location and input
 * checks, and the resolved and pending filters. Each test registers a device id in the session and
 * replaces Constants.ITEMINFOS, so the item spinner has known positions. The form is reached
 * through the dashboard's new-complaint button after a location fix is set in Constants.UPDATEDLAT
 * and UPDATEDLNG. Filed complaints are read back from server.complaints and server.images.
 */
package com.valletia.qeematpunjab.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.valletia.qeematpunjab.Await;
import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.model.ItemPriceInfo;
import com.valletia.qeematpunjab.StubServerTest;
import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.Constants;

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
import java.util.ArrayList;

import static com.valletia.qeematpunjab.Await.idle;
import static com.valletia.qeematpunjab.Await.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ComplaintsTest extends StubServerTest {
    @Before
    public void registeredDevice() {
        Context app = RuntimeEnvironment.getApplication();
        // Complaints are stored under this device id, as the device field checked below shows.
        AppSession.put(app, app.getString(R.string.imei), "device-5");
        // A fresh list for each test: position 0 is the select placeholder with id 0 and position
        // 1 is Sugar with id 2, so spinner position 1 sends itemid 2.
        Constants.ITEMINFOS = new ArrayList<ItemPriceInfo>();
        ItemPriceInfo select = new ItemPriceInfo("0", "select", "", "");
        Constants.ITEMINFOS.add(select);
        Constants.ITEMINFOS.add(new ItemPriceInfo("2", "چینی", "Sugar", ""));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static ComplaintDashboardActivity complaintDashboard() throws InterruptedException {
        ComplaintDashboardActivity dashboard = Robolectric.buildActivity(ComplaintDashboardActivity.class).setup().get();
        // The counts come from the server, and an empty total means they have not arrived yet.
        Await.until(() -> !text(dashboard, R.id.txtCountTotalComplaints).isEmpty());
        // Lets the tap guard pass before a caller clicks a dashboard button.
        idle();
        return dashboard;
    }

    private static ComplaintActivity complaintForm(double lat, double lng) throws InterruptedException {
        // The new-complaint check reads the fix from these shared statics, so they must be set
        // before the dashboard is used.
        Constants.UPDATEDLAT = lat;
        Constants.UPDATEDLNG = lng;
        ComplaintDashboardActivity dashboard = complaintDashboard();
        dashboard.findViewById(R.id.btnNewComplaint).performClick();
        return Robolectric.buildActivity(ComplaintActivity.class, nextStarted(dashboard)).setup().get();
    }

    /**
     * Fills every required field, while the caller passes the item position and the phone so that
     * one refusal can be tested at a time.
     */
    private static void fill(ComplaintActivity form, int item, String phone) {
        ((Spinner) form.findViewById(R.id.spinnerItems)).setSelection(item);
        ((EditText) form.findViewById(R.id.edtShopAddress)).setText("Shop 12, Anarkali Bazar");
        ((EditText) form.findViewById(R.id.edtYourMobile)).setText(phone);
        ((EditText) form.findViewById(R.id.edtComplaint)).setText("Sugar sold at 180");
        ((CheckBox) form.findViewById(R.id.ChkBox1)).setChecked(true);
    }

    @Test
    public void aComplaintFiledWithAPhotoIsStoredThenCountedAsPendingAndListedWithItsDetail() throws Exception {
        ComplaintActivity form = complaintForm(31.56, 74.33);
        // The tehsil shown follows the fix set by complaintForm.
        assertEquals("Lahore City", text(form, R.id.textViewTehsil));
        fill(form, 1, "03001234567");
        idle();
        takePhoto(form);
        form.findViewById(R.id.btnSubmit).performClick();

        Await.until(form::isFinishing);
        // The last stored complaint is the one this form has just sent.
        JsonObject stored = server.complaints.get(server.complaints.size() - 1);
        assertEquals("device-5", stored.get("device").getAsString());
        assertEquals("2", stored.get("itemid").getAsString());
        assertEquals("101", stored.get("policestation").getAsString());
        assertEquals("1", stored.get("chkbox1").getAsString());
        // The image field names an upload held in server.images, which must contain the photo's
        // bytes.
        assertTrue(server.images.get(stored.get("image").getAsString()).length > 0);
        assertEquals("Your complaint " + stored.get("code").getAsString() + " has been registered.", ShadowToast.getTextOfLatestToast());

        ComplaintDashboardActivity dashboard = complaintDashboard();
        // A new dashboard counts the new complaint, which is the only one for device-5 and is
        // still pending.
        assertEquals("1", text(dashboard, R.id.txtCountPendingComplaints));
        dashboard.findViewById(R.id.btnPendingComplaints).performClick();
        ComplaintListActivity list = Robolectric.buildActivity(ComplaintListActivity.class, nextStarted(dashboard)).setup().get();
        ListView rows = list.findViewById(R.id.listViewComplaintList);
        assertEquals(1, rows.getAdapter().getCount());
        idle();
        shadowOf(rows).performItemClick(0);
        ComplaintDetailActivity detail = Robolectric.buildActivity(ComplaintDetailActivity.class, nextStarted(list)).setup().get();
        assertEquals(stored.get("code").getAsString(), text(detail, R.id.textViewComplaintCode));
        assertEquals("Pending", text(detail, R.id.textViewStatus));
    }

    @Test
    public void aGalleryPhotoWithoutAFilePathIsShownAndAnInterruptedPermissionRequestIsRefused() throws Exception {
        ComplaintActivity form = complaintForm(31.56, 74.33);
        // Turns off the file path of the picked photo, so the form is checked against a gallery
        // result that carries only a Uri.
        RemainingScreensTest.Gallery.withPath = false;
        Uri picked = RemainingScreensTest.pickable(File.createTempFile("picked", ".png"));
        form.findViewById(R.id.btnImage).performClick();
        form.onContextItemSelected(new RoboMenuItem(2));
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), android.app.Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(7, ((BitmapDrawable) ((ImageView) form.findViewById(R.id.imageView)).getDrawable()).getBitmap().getWidth());

        // Empty permission and result arrays count as a refusal and bring up the permission-denied
        // dialog.
        form.onRequestPermissionsResult(123, new String[0], new int[0]);
        assertEquals(form.getString(R.string.permission_denied_message), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void theTwinScreensShowTheSameResolvedComplaintWithItsActions() throws Exception {
        // Switches to the device that owns the seeded resolved complaint C-0001.
        AppSession.put(RuntimeEnvironment.getApplication(), "IMEI", "seed-device");
        MyComplaintsActivity mine = Robolectric.buildActivity(MyComplaintsActivity.class).setup().get();
        // The resolved count arrives from the server, so the test waits for it before clicking.
        Await.until(() -> "1".equals(text(mine, R.id.txtCountResolvedComplaints)));
        idle();
        mine.findViewById(R.id.btnResolvedComplaints).performClick();
        MyComplaintListActivity list = Robolectric.buildActivity(MyComplaintListActivity.class, nextStarted(mine)).setup().get();
        idle();
        shadowOf((ListView) list.findViewById(R.id.listViewComplaintList)).performItemClick(0);
        MyComplaintDetailActivity detail = Robolectric.buildActivity(MyComplaintDetailActivity.class, nextStarted(list)).setup().get();
        assertEquals("C-0001", text(detail, R.id.textViewComplaintCode));
        assertEquals("Shopkeeper fined", text(detail, R.id.textViewRemarks));

        // Passes the same list item to ComplaintDetailActivity, checking that both detail screens
        // accept the same info extra.
        Intent sameInDetail = new Intent(RuntimeEnvironment.getApplication(), ComplaintDetailActivity.class)
                .putExtra("info", (java.io.Serializable) ((ListView) list.findViewById(R.id.listViewComplaintList)).getAdapter().getItem(0));
        ComplaintDetailActivity actions = Robolectric.buildActivity(ComplaintDetailActivity.class, sameInDetail).setup().get();
        // This resolved complaint carries a fine, so the challan section shows and includes 5000.
        assertEquals(View.VISIBLE, actions.findViewById(R.id.llChallan).getVisibility());
        assertTrue(text(actions, R.id.textViewFine).contains("5000"));
    }

    @Test
    public void aNewComplaintNeedsAFixInsidePunjab() throws Exception {
        // A fix of 0,0 counts as no fix yet, so the button asks the user to wait for the location.
        Constants.UPDATEDLAT = 0;
        Constants.UPDATEDLNG = 0;
        ComplaintDashboardActivity dashboard = complaintDashboard();
        dashboard.findViewById(R.id.btnNewComplaint).performClick();
        assertEquals(dashboard.getString(R.string.enable_location_wait_message), ShadowToast.getTextOfLatestToast());

        // This fix lies outside Punjab and is refused with the out-of-Punjab toast.
        Constants.UPDATEDLAT = 24.8607;
        Constants.UPDATEDLNG = 67.0011;
        idle();
        dashboard.findViewById(R.id.btnNewComplaint).performClick();
        assertEquals(dashboard.getString(R.string.outof_punjab_message), ShadowToast.getTextOfLatestToast());
        // Neither refusal started the complaint form.
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void anInvalidPhoneOrAMissingItemIsRefusedWithItsMessage() throws Exception {
        ComplaintActivity form = complaintForm(31.56, 74.33);
        // 12345 fails the phone check, which gives its own toast.
        fill(form, 1, "12345");
        idle();
        form.findViewById(R.id.btnSubmit).performClick();
        assertEquals(form.getString(R.string.please_enter_valid_mobile), ShadowToast.getTextOfLatestToast());

        // Position 0 is the select placeholder, so with a valid phone the item check now refuses.
        fill(form, 0, "03001234567");
        idle();
        form.findViewById(R.id.btnSubmit).performClick();
        assertEquals(form.getString(R.string.please_select_item), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFlagsSelectResolvedPendingOrAll() throws Exception {
        AppSession.put(RuntimeEnvironment.getApplication(), "IMEI", "seed-device");
        // A pending copy of the seeded complaint gives one resolved, one pending and two in all,
        // as the counts below expect.
        JsonObject pending = server.complaints.get(0).deepCopy();
        pending.addProperty("code", "C-0002");
        pending.addProperty("statuscode", "0");
        server.complaints.add(pending);
        // finally removes the copy even when an assertion fails, since the server is shared by the
        // tests of the class.
        try {
            ComplaintDashboardActivity dashboard = complaintDashboard();
            assertEquals("2", text(dashboard, R.id.txtCountTotalComplaints));
            // Each row pairs a button with the size of the list it should pass on: 1 resolved, 1
            // pending and 2 in total.
            int[][] taps = {{R.id.btnResolvedComplaints, 1}, {R.id.btnPendingComplaints, 1}, {R.id.btnTotalComplaints, 2}};
            for (int[] tap : taps) {
                dashboard.findViewById(tap[0]).performClick();
                Intent list = nextStarted(dashboard);
                // The list screen gets its complaints as a serializable list extra, so checking
                // the intent alone is enough.
                assertEquals(tap[1], ((ArrayList<?>) list.getSerializableExtra("list")).size());
                idle();
            }
        } finally {
            server.complaints.remove(pending);
        }
    }

    @Test
    public void theComplaintTypeScreenOpensTheComplaintDashboard() {
        ComplaintTypeActivity types = Robolectric.buildActivity(ComplaintTypeActivity.class).setup().get();
        idle();
        types.findViewById(R.id.btnEssentialComplaint).performClick();
        Intent next = shadowOf(types).getNextStartedActivity();
        assertEquals(ComplaintDashboardActivity.class.getName(), next.getComponent().getClassName());
    }
}
