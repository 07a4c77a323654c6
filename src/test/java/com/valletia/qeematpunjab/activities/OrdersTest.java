/*
 * Walks the ordering screens against the stub server. It places an order from the new-order list,
 * finds it in the scheduled list and its detail, cancels it into the history, rates a delivered
 * order, and signs up. It also checks how quantities change the total, that a short phone number
 * is refused, and that the delivery map confirms a town or cancels. Screens are chained by
 * building each next activity from the intent the previous one started. Server work is
 * asynchronous, so each step waits for visible text and then idles the main looper.
 */
package com.valletia.qeematpunjab.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.Spinner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valletia.qeematpunjab.Await;
import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.StubServerTest;
import com.valletia.qeematpunjab.model.orderdetail.TownPoygonInfo;
import com.valletia.qeematpunjab.utils.AppContextHolder;
import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import static com.valletia.qeematpunjab.Await.idle;
import static com.valletia.qeematpunjab.Await.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends StubServerTest {

    /**
     * Every test starts as device-6 with a fix at the same Lahore point. Both values are static or
     * session state shared across tests.
     */
    @Before
    public void deviceInLahore() {
        Context app = RuntimeEnvironment.getApplication();
        AppSession.put(app, app.getString(R.string.imei), "device-6");
        Constants.UPDATEDLAT = 31.5204;
        Constants.UPDATEDLNG = 74.3587;
    }

    /**
     * The scheduled count is empty until the server answers. The idle afterwards flushes what the
     * answer posted to the main looper.
     */
    private static OrderDashboardActivity orderDashboard() throws InterruptedException {
        OrderDashboardActivity dashboard = Robolectric.buildActivity(OrderDashboardActivity.class).setup().get();
        Await.until(() -> !text(dashboard, R.id.txtCountScheduled).isEmpty());
        idle();
        return dashboard;
    }

    /**
     * Tehsil position 1 is chosen so the item list loads. populateItems forces the ListView to
     * create its rows, which getChildAt in quantity needs.
     */
    private static MyNewOrderActivity newOrder() throws InterruptedException {
        OrderDashboardActivity dashboard = orderDashboard();
        dashboard.findViewById(R.id.btnNewOrder).performClick();
        MyNewOrderActivity order = Robolectric.buildActivity(MyNewOrderActivity.class, nextStarted(dashboard)).setup().get();
        ((Spinner) order.findViewById(R.id.spinnerTehsil)).setSelection(1);
        shadowOf((ListView) order.findViewById(R.id.listView)).populateItems();
        return order;
    }

    /**
     * The row is a created child of the ListView. Setting its text is what moves the total shown.
     */
    private static void quantity(MyNewOrderActivity order, int row, String quantity) {
        ListView items = order.findViewById(R.id.listView);
        ((EditText) items.getChildAt(row).findViewById(R.id.edtQuantity)).setText(quantity);
    }

    private static void customer(Activity screen, String phone) {
        ((EditText) screen.findViewById(R.id.edtName)).setText("Ali");
        ((EditText) screen.findViewById(R.id.edtPhoneNumber)).setText(phone);
        ((EditText) screen.findViewById(R.id.edtAddress)).setText("12 Mall Road");
    }

    /**
     * A dashboard tile opens the order list, the first row opens the detail, and the detail counts
     * as loaded once its order code is shown.
     */
    private static OrderDetailActivity detailOfFirst(OrderDashboardActivity dashboard, int tile) throws InterruptedException {
        dashboard.findViewById(tile).performClick();
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class, nextStarted(dashboard)).setup().get();
        idle();
        shadowOf((ListView) list.findViewById(R.id.listView)).performItemClick(0);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, nextStarted(list)).setup().get();
        Await.until(() -> !text(detail, R.id.txtOrderCode).isEmpty());
        idle();
        return detail;
    }

    @Test
    public void anOrderOfTwoItemsIsPlacedThenScheduledWithItsDetailAndCancelledIntoTheHistory() throws Exception {
        MyNewOrderActivity order = newOrder();
        quantity(order, 0, "1");
        quantity(order, 1, "2");
        // The new-order total has a space after the label. The detail total at the check further
        // down has none.
        assertEquals(order.getString(R.string.total_bill) + " 2190.0", text(order, R.id.txtTotalAmount));
        customer(order, "03001234567");
        idle();
        order.findViewById(R.id.btnOrder).performClick();

        // A successful post finishes the screen with RESULT_OK. The newest order in the stub is
        // the one just placed.
        Await.until(order::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(order).getResultCode());
        JsonObject placed = server.orders.get(server.orders.size() - 1);
        assertEquals("device-6", placed.get("device").getAsString());
        assertEquals(2, placed.getAsJsonArray("orderDetail").size());

        // A fresh dashboard rereads the counts, so the new order shows as one scheduled.
        OrderDashboardActivity dashboard = orderDashboard();
        assertEquals("1", text(dashboard, R.id.txtCountScheduled));
        OrderDetailActivity detail = detailOfFirst(dashboard, R.id.btnScheduled);
        assertEquals(placed.get("orderCode").getAsString(), text(detail, R.id.txtOrderCode));
        assertEquals(detail.getString(R.string.total_bill) + "2190.0", text(detail, R.id.txtTotalAmount));
        assertEquals(2, ((ListView) detail.findViewById(R.id.listView)).getAdapter().getCount());

        ((Spinner) detail.findViewById(R.id.spinnerReason)).setSelection(2);
        detail.findViewById(R.id.btnCancelOrder).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Await.until(detail::isFinishing);
        // The stub updates the stored JsonObject in place, so the reference taken earlier shows
        // the cancelled status "4".
        assertEquals("4", placed.get("orderStatus").getAsString());
        assertEquals("2", placed.get("reason").getAsString());
        assertEquals("1", text(orderDashboard(), R.id.txtCountOrderHistory));
    }

    @Test
    public void aDeliveredOrderGetsARating() throws Exception {
        // seed-device is the device whose history holds the delivered order that the stub keeps
        // first.
        AppSession.put(RuntimeEnvironment.getApplication(), "IMEI", "seed-device");
        OrderDetailActivity detail = detailOfFirst(orderDashboard(), R.id.btnOrderHistory);
        ((RatingBar) detail.findViewById(R.id.ratingBar)).setRating(4);
        ((EditText) detail.findViewById(R.id.edtFeedback)).setText("Fresh and on time");
        detail.findViewById(R.id.btnFeedback).performClick();

        JsonObject delivered = server.orders.get(0);
        // The rating is posted asynchronously, so the test waits until the stub's record holds 4.
        Await.until(() -> delivered.get("rating").getAsFloat() == 4f);
        assertEquals("Fresh and on time", delivered.get("feedBack").getAsString());
    }

    @Test
    public void signUpPostsItsFields() throws Exception {
        // Sign-up posts into the same stub list as orders, so its fields are read from the last
        // entry.
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        customer(signUp, "03007654321");
        idle();
        signUp.findViewById(R.id.btnSignUp).performClick();

        Await.dialog();
        JsonObject placed = server.orders.get(server.orders.size() - 1);
        assertEquals("03007654321", placed.get("phoneNo").getAsString());
        assertEquals("12 Mall Road", placed.get("address").getAsString());
        // Confirming the success dialog ends the screen with RESULT_OK.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Activity.RESULT_OK, shadowOf(signUp).getResultCode());
    }

    @Test
    public void quantitiesMoveTheTotalAndAnInvalidPhoneIsRefused() throws Exception {
        MyNewOrderActivity order = newOrder();
        // Quantity 2 on row 2 gives 360.0, so that item costs 180.
        quantity(order, 2, "2");
        assertEquals(order.getString(R.string.total_bill) + " 360.0", text(order, R.id.txtTotalAmount));
        // Clearing row 2 counts as zero. Quantity 1 on row 3 alone then gives 900.0.
        quantity(order, 2, "");
        quantity(order, 3, "1");
        assertEquals(order.getString(R.string.total_bill) + " 900.0", text(order, R.id.txtTotalAmount));

        // "0300" is too short, so a toast appears and nothing is posted.
        customer(order, "0300");
        idle();
        int before = server.orders.size();
        order.findViewById(R.id.btnOrder).performClick();
        assertEquals(order.getString(R.string.please_enter_valid_mobile), ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.orders.size());
    }

    @Test
    public void theDeliveryPointMapConfirmsAnAddressAndCancelReturnsNone() throws Exception {
        // One town whose four corners come as comma-separated latitude and longitude strings. The
        // pin at 31.51, 74.34 lies inside the square from 31.50 to 31.53 and from 74.33 to 74.36.
        AppContextHolder.townPolygonInfo = new Gson().fromJson("{\"town\":[{\"id\":1,\"name\":\"Gulberg\","
                + "\"latitude\":\"31.50,31.50,31.53,31.53\",\"longitude\":\"74.33,74.36,74.36,74.33\",\"vendorid\":7}]}", TownPoygonInfo.class);
        Intent pin = new Intent(RuntimeEnvironment.getApplication(), OrderPlaceInMapsActivity.class)
                .putExtra("lat", 31.51).putExtra("lng", 74.34);
        OrderPlaceInMapsActivity map = Robolectric.buildActivity(OrderPlaceInMapsActivity.class, pin).setup().get();
        assertEquals("Gulberg", AppContextHolder.townPolygonInfo.getTown().get(0).toString());
        // The two strings pair up into four points.
        assertEquals(4, AppContextHolder.townPolygonInfo.getTown().get(0).getLatLngList().size());
        // writeObject throws if any part of the town data is not Serializable, so this line fails
        // the test in that case.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(AppContextHolder.townPolygonInfo);
        idle();

        // Map touches are not simulated, so the chosen town is set directly.
        map.selectedTown = AppContextHolder.townPolygonInfo.getTown().get(0);
        map.findViewById(R.id.btnOk).performClick();
        // The confirmation message names the town on a line of its own.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("\nGulberg\n"));
        idle();
        // Cancelling after the confirmation still finishes with RESULT_CANCELED.
        map.findViewById(R.id.btnCancel).performClick();

        assertTrue(map.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(map).getResultCode());
    }
}
