/*
 * Tests the price-list screens reached from the dashboard tiles: district rates, poultry rates by
 * tehsil, the partner page for fresh online orders, the daily validity of cached rates, and the
 * clearing of that cache when another district opens. Each screen is built from the intent that a
 * real dashboard tile click produces, through tap, so any extras the dashboard adds reach the
 * screen. The @Before method puts session and Constants values in place before any activity is
 * built, since activities read these shared static and stored values.
 */
package com.valletia.qeematpunjab.activities;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ListView;
import android.widget.Spinner;

import com.valletia.qeematpunjab.Await;
import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.model.DistrictInfo;
import com.valletia.qeematpunjab.model.ItemPriceInfo;
import com.valletia.qeematpunjab.StubServerTest;
import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.Constants;
import com.valletia.qeematpunjab.utils.DatabaseHandler;
import com.valletia.qeematpunjab.utils.Utile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import static com.valletia.qeematpunjab.Await.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RateListsTest extends StubServerTest {
    @Before
    public void registeredInLahore() {
        Context app = RuntimeEnvironment.getApplication();
        // downloadUploaded is stored as 1, and the updated location is written into the static
        // fields of Constants.
        AppSession.put(app, app.getString(R.string.downloadUploaded), 1);
        Constants.UPDATEDLAT = 31.5204;
        Constants.UPDATEDLNG = 74.3587;
    }

    /** Taps a dashboard tile and returns the screen it starts. */
    private static Intent tap(int tile) {
        // Builds a new dashboard on each call. Idling lets its start-up work finish before the
        // tile is clicked, and the started intent is returned so the caller can build the target
        // screen.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        idle();
        dashboard.findViewById(tile).performClick();
        return shadowOf(dashboard).getNextStartedActivity();
    }

    /**
     * Casts the adapter item to ItemPriceInfo, so it works only on lists whose adapter holds that
     * type.
     */
    private static String itemName(ListView list, int row) {
        return ((ItemPriceInfo) list.getAdapter().getItem(row)).getNameEnglish();
    }

    @Test
    public void theDistrictTileShowsTheDistrictsRatesAndASecondOpenOfflineShowsThemFromTheCache() throws Exception {
        Intent screen = tap(R.id.LLDistrictPrice);
        ShowDistrictPriceActivity rates = Robolectric.buildActivity(ShowDistrictPriceActivity.class, screen).setup().get();
        // Opened through the tile, the district spinner already shows Lahore before anything is
        // chosen.
        assertEquals("Lahore", ((Spinner) rates.findViewById(R.id.spinnerDistrict)).getSelectedItem().toString());
        idle();
        rates.findViewById(R.id.btnGet).performClick();

        ListView list = rates.findViewById(R.id.listView);
        // Waits for the exact count of four before any row is read.
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        assertEquals("Wheat Flour (20 kg)", itemName(list, 0));
        assertEquals("1900", ((ItemPriceInfo) list.getAdapter().getItem(0)).getPrice());

        // A null active network makes the device look offline. The second screen, built from the
        // same intent, must then show the same four rows from the local cache, with Beef in row 3.
        shadowOf((ConnectivityManager) rates.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ShowDistrictPriceActivity offline = Robolectric.buildActivity(ShowDistrictPriceActivity.class, screen).setup().get();
        idle();
        ListView cached = offline.findViewById(R.id.listView);
        assertEquals(4, cached.getAdapter().getCount());
        assertEquals("Beef", itemName(cached, 3));
    }

    @Test
    public void thePoultryTileShowsOnlyThePoultryRatesOfTheChosenTehsil() throws Exception {
        Intent screen = tap(R.id.LLPoultryRates);
        ShowTehsilPriceListActivity rates = Robolectric.buildActivity(ShowTehsilPriceListActivity.class, screen).setup().get();
        idle();
        ((Spinner) rates.findViewById(R.id.spinnerTehsil)).setSelection(1);
        idle();
        rates.findViewById(R.id.btnGet).performClick();

        ListView list = rates.findViewById(R.id.listView);
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Live Chicken", itemName(list, 0));
        assertEquals("Eggs (dozen)", itemName(list, 1));
    }

    @Test
    public void freshOnlineOpensThePartnersStorePageWhenItsAppIsMissing() {
        Intent screen = tap(R.id.LLFreshOnline);
        OrderNowActivity partners = Robolectric.buildActivity(OrderNowActivity.class, screen).setup().get();
        idle();
        // Clicking the partner image while its app is not installed must open a view intent whose
        // data ends with the store details query for the partner's package.
        partners.findViewById(R.id.imageFowrry).performClick();

        Intent store = shadowOf(partners).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("details?id=com.fowrry.customerapp"));
    }

    @Test
    public void cachedRatesAreValidForTheDayTheyWereFetched() {
        // A time stamp of now is valid, while one exactly 24 hours old and the value 0 are not, so
        // cached rates do not outlive a day.
        long now = System.currentTimeMillis();
        assertTrue(Utile.isValidDistrictTime(now));
        assertFalse(Utile.isValidDistrictTime(now - 24L * 60 * 60 * 1000));
        assertFalse(Utile.isValidDistrictTime(0));
    }

    @Test
    public void openingAnotherDistrictClearsTheCache() throws Exception {
        Intent screen = tap(R.id.LLDistrictPrice);
        ShowDistrictPriceActivity rates = Robolectric.buildActivity(ShowDistrictPriceActivity.class, screen).setup().get();
        idle();
        rates.findViewById(R.id.btnGet).performClick();
        // DatabaseHandler holds the four fetched rows once loading ends. Opening the screen with a
        // DistrictInfo extra whose index and id are 22 must empty that table.
        Await.until(() -> DatabaseHandler.getDistrictsInfoList(rates).size() == 4);

        DistrictInfo multan = new DistrictInfo();
        multan.setIndex(22);
        multan.setId("22");
        Robolectric.buildActivity(ShowDistrictPriceActivity.class, new Intent(screen).putExtra("info", multan)).setup();

        assertEquals(0, DatabaseHandler.getDistrictsInfoList(rates).size());
    }

    @Test
    public void aDistrictWithoutRatesShowsAnEmptyList() throws Exception {
        Intent screen = tap(R.id.LLDistrictPrice);
        ShowDistrictPriceActivity rates = Robolectric.buildActivity(ShowDistrictPriceActivity.class, screen).setup().get();
        ((Spinner) rates.findViewById(R.id.spinnerDistrict)).setSelection(22);
        idle();
        rates.findViewById(R.id.btnGet).performClick();

        // The session district id becoming 22 marks that the request for spinner position 22 has
        // finished. Its list adapter must then hold no rows.
        Await.until(() -> AppSession.getInt(rates, rates.getString(R.string.com_district_session_id)) == 22);
        assertEquals(0, ((ListView) rates.findViewById(R.id.listView)).getAdapter().getCount());
    }
}
