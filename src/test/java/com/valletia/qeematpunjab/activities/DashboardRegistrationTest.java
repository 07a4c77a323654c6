/*
 * Drives the dashboard's startup registration against the stub server and checks what it sends and
 * what follows. The location comes from the static Constants.UPDATEDLAT/UPDATEDLNG, from a
 * provider's last known fix, or, when there is neither, from a district picked in a dialog. After
 * the device is registered, the item download sets the downloadUploaded flag and fills
 * Constants.ITEMINFOS. A refused registration or a forced update stops before that flag is set.
 * The stub, the Constants fields and the session all outlive a single test, so every test starts
 * from the reset below.
 */
package com.valletia.qeematpunjab.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import com.valletia.qeematpunjab.Await;
import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.StubServerTest;
import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.Constants;
import com.valletia.qeematpunjab.utils.Utile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashboardRegistrationTest extends StubServerTest {
    /**
     * Restores the shared state: the stub forgets earlier devices, forced update is off, the fix
     * is zeroed and the device id is "device-1". Leaving the fix at zero is what makes the no-fix
     * test reach the district dialog.
     */
    @Before
    public void reset() {
        server.devices.clear();
        server.settings().addProperty("forcefullyupdate", 0);
        Constants.UPDATEDLAT = 0;
        Constants.UPDATEDLNG = 0;
        AppSession.put(RuntimeEnvironment.getApplication(), "IMEI", "device-1");
    }

    /**
     * Registration completes asynchronously, so this blocks until the stub has recorded the
     * device, then returns the fields it received.
     */
    private static Map<String, String> registered(String device) throws InterruptedException {
        Await.until(() -> server.devices.containsKey(device));
        return server.devices.get(device);
    }

    @Test
    public void registersFromAFixInLahoreAndThenATileOpensAtOnce() throws Exception {
        Constants.UPDATEDLAT = 31.5204;
        Constants.UPDATEDLNG = 74.3587;
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();

        Map<String, String> device = registered("device-1");
        // This fix is expected to resolve to district "17".
        assertEquals("17", device.get("district"));
        // The player field must carry the OneSignal user id that Utile reports for this context.
        assertEquals(Utile.getOnesignalUserID(dashboard), device.get("player"));
        // downloadUploaded turns to 1 only after the follow-up download. Waiting for it makes the
        // ITEMINFOS checks below reliable.
        Await.until(() -> AppSession.getInt(dashboard, dashboard.getString(R.string.downloadUploaded)) == 1);
        assertEquals(1, AppSession.getInt(dashboard, dashboard.getString(R.string.playerStatus)));
        // The stub's item list has nine entries, and the third has the English name "Sugar".
        assertEquals(9, Constants.ITEMINFOS.size());
        assertEquals("Sugar", Constants.ITEMINFOS.get(2).getNameEnglish());

        // Clearing the devices and advancing the main looper one second lets any delayed startup
        // work run. The tile click must then start the complaint dashboard at once, with no
        // further registration to wait for.
        server.devices.clear();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        dashboard.findViewById(R.id.LLComplaints).performClick();
        assertEquals(ComplaintDashboardActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCachedFixOfAnEarlierProviderIsKeptWhenTheLastHasNone() throws Exception {
        // Granting fine location lets the dashboard read last known fixes. Only the first enabled
        // provider gets one, so providers queried later return none, and the earlier fix must not
        // be overwritten by their absence.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        String first = locations.getProviders(true).get(0);
        Location lahore = new Location(first);
        lahore.setLatitude(31.5204);
        lahore.setLongitude(74.3587);
        shadowOf(locations).setLastKnownLocation(first, lahore);

        Robolectric.buildActivity(DashboardActivity.class).setup();

        assertEquals(31.5204, Constants.UPDATEDLAT, 0);
    }

    @Test
    public void withoutAFixTheChosenDistrictIsSent() throws Exception {
        Robolectric.buildActivity(DashboardActivity.class).setup();
        // With no fix, the dashboard asks for a district in a dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner districts = dialog.findViewById(R.id.spinnerDistrict);
        // Picking spinner position 21 is expected to send district "22".
        districts.setSelection(21);

        dialog.findViewById(R.id.btnOk).performClick();

        assertEquals("22", registered("device-1").get("district"));
    }

    @Test
    public void aFixOutsideEveryOutlineSendsMinusOne() throws Exception {
        // This point lies outside every district outline, so the district is sent as "-1".
        Constants.UPDATEDLAT = 24.8607;
        Constants.UPDATEDLNG = 67.0011;
        Robolectric.buildActivity(DashboardActivity.class).setup();

        assertEquals("-1", registered("device-1").get("district"));
    }

    @Test
    public void aRefusedRegistrationShowsTheServersMessage() throws Exception {
        // The stub refuses this device id and returns the message asserted below.
        AppSession.put(RuntimeEnvironment.getApplication(), "IMEI", "blocked-device");
        Constants.UPDATEDLAT = 31.5204;
        Constants.UPDATEDLNG = 74.3587;
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();

        Await.dialog();
        assertEquals("This device is blocked. Please contact the helpline.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // After a refusal, the download flag stays 0.
        assertEquals(0, AppSession.getInt(dashboard, dashboard.getString(R.string.downloadUploaded)));
    }

    @Test
    public void aForcedUpdateShowsItsDialogAndHoldsTheTiles() throws Exception {
        // A forced update shows the server's updateMessage with its negative button hidden. The
        // download flag stays 0, so the tiles are held.
        server.settings().addProperty("forcefullyupdate", 1);
        Constants.UPDATEDLAT = 31.5204;
        Constants.UPDATEDLNG = 74.3587;
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();

        Await.dialog();
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(server.settings().get("updateMessage").getAsString(), shadowOf(update).getMessage().toString());
        assertEquals(View.GONE, update.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        assertEquals(0, AppSession.getInt(dashboard, dashboard.getString(R.string.downloadUploaded)));
    }
}
