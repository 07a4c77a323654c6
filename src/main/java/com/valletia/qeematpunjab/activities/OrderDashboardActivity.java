/*
 * Shows a dashboard with counts of scheduled and past orders and three tap targets that start a
 * new order, open the scheduled list or open the history list. Each resume registers location
 * listeners on every enabled provider, which write the newest fix into the shared
 * Constants.UPDATEDLAT and UPDATEDLNG, and posts a dashboard request whose reply fills the counts;
 * onPause unregisters the listeners. Every server call goes through ServerPostAsyncTask with a
 * request code, and onDone dispatches on that code to the counts, to OrderListActivity, or to
 * MyNewOrderActivity with district prices. Results from those screens return through
 * onActivityResult and can force a list reload.
 */
package com.valletia.qeematpunjab.activities;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.async.ServerPostAsyncTask;
import com.valletia.qeematpunjab.listener.AsyncListener;
import com.valletia.qeematpunjab.model.DistrictInfo;
import com.valletia.qeematpunjab.model.OrderCountInfo;
import com.valletia.qeematpunjab.model.OrderInfo;
import com.valletia.qeematpunjab.model.ServerResponse;
import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.Constants;
import com.valletia.qeematpunjab.utils.JsonParsing;
import com.valletia.qeematpunjab.utils.MapUtile;
import com.valletia.qeematpunjab.utils.Utile;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class OrderDashboardActivity extends AppCompatActivity implements View.OnClickListener, AsyncListener {
    /**
     * Request codes 5, 6 and 7 tag the three server posts and come back as onDone's requestCode;
     * they are separate from the activity-result codes below.
     */
    public static int REQUESTCODE_ORDER_DASHBOARD = 5;
    public static int REQUESTCODE_ORDER_LIST = 6;
    public static int REQUESTCODE_DC_NOTIFIED = 7;
    /**
     * Codes for startActivityForResult; 100 and 101 are the ones onActivityResult checks.
     */
    private static final int NEW_ORDER_CODE = 100;
    private static final int SCHEDULED_ORDER_CODE = 101;
    private static final int HISTORY_ORDER_CODE = 102;
    TextView txtNewOrder;
    TextView txtOrderHistory;
    TextView txtScheduled;
    /**
     * Null until the first dashboard reply is parsed; until then the scheduled and history taps do
     * nothing unless a reload is forced.
     */
    OrderCountInfo orderCountInfo;
    LinearLayout btnNewOrder;
    LinearLayout btnOrderHistory;
    LinearLayout btnScheduled;
    private boolean isUrdu;
    Button btnBack;
    /**
     * Both are set just before an order-list request and read when its reply opens the list
     * screen, so they always describe the latest list request.
     */
    private String listTypeName = "2";
    private String type = "0";

    /**
     * Recreated on each resume; the listeners are kept so onPause can unregister every one of
     * them.
     */
    LocationManager locationManager;
    ArrayList<LocationListener> locationListeners;
    private long lastClickTime = 0;
    DistrictInfo districtInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_dashboard);
        // Binding must come first, because setClickListener and setUIUrduOrEnglish use the bound
        // fields.
        ButterKnife.bind(this);
        setClickListener();
        // The custom action-bar view must exist before setUIUrduOrEnglish looks up its title view.
        setActionBar();
        setUIUrduOrEnglish();


    }
    void setActionBar()
    {
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_bg);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar);
        // The back button lives in the custom action-bar layout, so its clicks reach onClick along
        // with the three tap targets.
        btnBack = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);
    }


    void setClickListener()
    {
        btnNewOrder.setOnClickListener(this);
        btnOrderHistory.setOnClickListener(this);
        btnScheduled.setOnClickListener(this);
    }
    void setUIUrduOrEnglish() {
        // This flag also chooses the list titles later set in gotoScheduled and gotoOrderHistory.
        isUrdu = AppSession.getBoolean(this, getString(R.string.language_urdu));
        // Any exception, such as a missing custom view, is absorbed, leaving whatever texts were
        // already set.
        try {
            TextView mTitleTextView = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);

            if (isUrdu) {
                setText(this, txtNewOrder, getString(R.string.new_order_urdu), R.style.styleUrdu);
                setText(this, txtOrderHistory, getString(R.string.order_history_urdu), R.style.styleUrdu);
                setText(this, txtScheduled, getString(R.string.OrdersSchedul_urdu), R.style.styleUrdu);

                mTitleTextView.setText(getString(R.string.order_now_urdu));
                mTitleTextView.setTextAppearance(this, R.style.styleActionbarUrdu);

            } else {
                setText(this, txtNewOrder, getString(R.string.new_order), R.style.styleEnglish);
                setText(this, txtOrderHistory, getString(R.string.orders_history), R.style.styleEnglish);
                setText(this, txtScheduled, getString(R.string.OrdersSchedul), R.style.styleEnglish);

                mTitleTextView.setText(getString(R.string.order_now));
                mTitleTextView.setTextAppearance(this, R.style.styleActionbarEnglish);
            }
        } catch (Exception ex) {

        }

    }
    /**
     * The text is set first, then the style id gives it the Urdu or English appearance.
     */
    void setText(Context mContext, TextView view, String text, int Style) {
        view.setText(text);
        float density = mContext.getResources().getDisplayMetrics().density;
        Log.e(getClass().getName(), "Density = " + density);
        view.setTextAppearance(mContext, Style);
    }
    @Override
    public void onStarted() {

    }

    @Override
    public void onClick(View v) {
        // Ignore clicks arriving within 500 ms of the previous one
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // The keyboard is closed for every accepted click, the back button included, before
        // routing.
        Utile.closeKeyboard(v, this);
        // The ids are tested in separate ifs; since each view has its own id, at most one branch
        // runs per click.
        if(v.getId() == R.id.btnBack)
        {
            finish();
        }
        if(v.getId() == R.id.btnNewOrder)
        {
            gotoNewOrderActivity();
        }
        if(v.getId() == R.id.btnScheduled)
        {

            // false means the list opens only when the last dashboard reply showed at least one
            // scheduled order.
            gotoScheduled(false);



        }
        if(v.getId() == R.id.btnOrderHistory)
        {
             gotoOrderHistory(false);



        }
    }
    void gotoScheduled(boolean isReload)
    {
        // A forced reload or a positive count lets the request go; a count of 0, or no dashboard
        // data yet, makes the tap a no-op.
        if(isReload || (orderCountInfo != null && orderCountInfo.getOrderScheduledCount()>0) ) {
            if(isUrdu)
            {
                listTypeName =  getString(R.string.title_OrdersSchedul_urdu);
            }
            else
            {
                listTypeName =  getString(R.string.title_OrdersSchedul);
            }
            // type must be set before the request, because onDone opens the list with it and only
            // the scheduled flag asks for a result back.
            type = getString(R.string.flag_order_scheduled);


            myOrderList(getString(R.string.flag_order_scheduled));
        }
    }
    void gotoOrderHistory(boolean isReload)
    {
        // Same gate as gotoScheduled, using the history count.
        if(isReload  || (orderCountInfo != null && orderCountInfo.getOrderHistoryCount()>0) ) {
            if(isUrdu)
            {
                listTypeName = getString(R.string.title_order_history_urdu);
            }
            else
            {
                listTypeName = getString(R.string.title_orders_history);
            }
            type = getString(R.string.flag_order_history);


            myOrderList(getString(R.string.flag_order_history));
        }
    }
    void gotoNewOrderActivity() {
        // When location is reported off, nothing further happens here.
        if (Utile.isLocationEnable(this)) {
            // A coordinate of 0 or below is treated as no stored fix yet; the listeners and the
            // last-known fix in startLocationUpdates fill these.
            if (Constants.UPDATEDLAT > 0 && Constants.UPDATEDLNG > 0) {
                // The district is kept in a field because onDone later passes it to the new-order
                // screen.
                districtInfo = MapUtile.getDistrictOfLatLng(this, Constants.UPDATEDLAT, Constants.UPDATEDLNG);

                // A null district, or one with a null or empty id, is treated as outside the
                // covered area.
                if (districtInfo != null && districtInfo.getId() != null && !districtInfo.getId().equalsIgnoreCase("")) {
                    getPriceList(districtInfo);

                } else {
                    showToast(getString(R.string.outof_punjab_message));
                }
            } else


            {
                // Location is on but no fix has been stored yet, so the user is asked to wait.
                showToast(getString(R.string.enable_location_wait_message));

            }

        }
    }

    void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }


    public void getPriceList(DistrictInfo districtInfo) {

        String errorMessage = "";
        int DistrictID;
        Log.e(getClass().getName(), "selectedDistrictPosition = " + AppSession.getInt(this, getString(R.string.temp_com_district_session_id)));
        // A non-numeric id falls back to 0, which is reported as no district: "abc" gives 0 and
        // the please_select_district toast, while "12" posts DistrictID=12.
        try {
            DistrictID = Integer.parseInt(districtInfo.getId());
        } catch (Exception ex) {
            DistrictID = 0;
        }
        if (DistrictID == 0) {
            errorMessage = getString(R.string.please_select_district);
        }

        if (errorMessage.equalsIgnoreCase("")) {
            if (Utile.isNetConnected(this)) {
                Utile.getLocation(this);
                String url = getString(R.string.ip_address);
                url += "api/DCNotifiedRates";
                if (Utile.isDebuggable()) {
                    Log.e(getClass().getName(), "getPriceList url =" + url);
                }

                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
                nameValuePairs.add(new BasicNameValuePair("DistrictID", "" + DistrictID));

                Log.e(getClass().getName(), "getPriceList");
                // The reply arrives in onDone with REQUESTCODE_DC_NOTIFIED.
                new ServerPostAsyncTask(this, this, REQUESTCODE_DC_NOTIFIED, 3, "", getString(R.string.loading_data), nameValuePairs).execute(url);
            } else
                Toast.makeText(this, "" + getString(R.string.net_fail_message), Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A new order finished with RESULT_OK forces the scheduled list to reload even when the
        // old count was 0.
        if (requestCode == NEW_ORDER_CODE) {
            if (resultCode == RESULT_OK) {
                gotoScheduled(true);
            }
        } else {
            // A null intent or a missing flag throws inside this try and is absorbed, so nothing
            // reloads.
            try {
                if (requestCode == SCHEDULED_ORDER_CODE && resultCode == RESULT_OK) {
                    String flag = data.getStringExtra(getString(R.string.flag));
                    // Only a cancellation on the scheduled screen opens the refreshed history
                    // list.
                    if (flag.equalsIgnoreCase(getString(R.string.Canceled))) {
                        gotoOrderHistory(true);

                    }
                }
            } catch (Exception ex) {

            }
        }
    }

    public void loadMyOrderDashboard() {
        if (Utile.isNetConnected(this)) {
            String url = getString(R.string.ip_address_order);

            url += "api/Order/Dashboard";
            if (Utile.isDebuggable()) {
                Log.e(getClass().getName(), "complaint url =" + url);
            }

            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
            // The session value under the imei key is posted under that same key; the
            // concatenation turns a null value into the text "null".
            nameValuePairs.add(new BasicNameValuePair(getString(R.string.imei), "" + AppSession.get(this, getString(R.string.imei))));


            new ServerPostAsyncTask(this, this, REQUESTCODE_ORDER_DASHBOARD, 3, "", getString(R.string.loading_data), nameValuePairs).execute(url);
        } else {
            Utile.failuerDialog(this, getString(R.string.net_fail_message), true);
        }

    }


    public void myOrderList(String Flag) {
        if (Utile.isNetConnected(this)) {
            String url = getString(R.string.ip_address_order);
            url += "api/Order/OrderList";
            if (Utile.isDebuggable()) {
                Log.e(getClass().getName(), "myOrderList url =" + url);
            }

            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
            nameValuePairs.add(new BasicNameValuePair(getString(R.string.imei), "" + AppSession.get(this, getString(R.string.imei))));
            // Flag carries the scheduled or history flag string, so one endpoint serves both
            // lists.
            nameValuePairs.add(new BasicNameValuePair("Flag", "" + Flag));


            new ServerPostAsyncTask(this, this, REQUESTCODE_ORDER_LIST, 3, "", getString(R.string.loading_data), nameValuePairs).execute(url);
        } else
            Toast.makeText(this, "" + getString(R.string.net_fail_message), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onDone(String result, int requestCode) {
        // All three requests share this callback; a reply that parses to no status, or to status
        // false, goes to the failure dialog below.
        ServerResponse response = JsonParsing.parseStatus(result);
        if (Utile.isDebuggable()) {
            Log.e(getClass().getName(), "onDone response =" + result);
        }
        if (response != null && response.isStatus()) {
            if (requestCode == REQUESTCODE_ORDER_DASHBOARD) {

                // The parsed counts gate later taps in gotoScheduled and gotoOrderHistory and are
                // shown by setText().
                orderCountInfo = JsonParsing.parseMyOrderDashboard(this, result);
                setText();
            } else if (requestCode == REQUESTCODE_ORDER_LIST) {
                String DashboardMessage = response.getMessage();
                ArrayList<OrderInfo> list = JsonParsing.parseMyOrerList(result);
                // A null or empty list shows a toast instead of opening an empty screen.
                if (list != null && list.size() != 0) {
                    gotoOrderInfoListActivity(list);
                } else {
                    Toast.makeText(this, "No order found.", Toast.LENGTH_LONG).show();
                }

            } else if (requestCode == REQUESTCODE_DC_NOTIFIED) {
                // The district's items, with zero prices removed, are stored in the shared
                // Constants field before the new-order screen starts with the district as the info
                // extra.
                Constants.DCNOTFIED_WITHOUT_ZERO_PRICE = Utile.excludeZeroPrice(JsonParsing.getDistrictItems(this, result));
                Intent intent = new Intent(this, MyNewOrderActivity.class);
                intent.putExtra("info", districtInfo);
                startActivityForResult(intent, NEW_ORDER_CODE);
            }
        } else {
            // The server's own message is shown when it is non-empty, otherwise the network
            // failure text; the last argument is true only for the dashboard request.
            if (response != null && !response.isStatus() && (response.getMessage() != null && !response.getMessage().equalsIgnoreCase(""))) {


                Utile.failuerDialog(this, response.getMessage(), requestCode == REQUESTCODE_ORDER_DASHBOARD ? true : false);
            } else {
                Utile.failuerDialog(this, getString(R.string.net_fail_message), requestCode == REQUESTCODE_ORDER_DASHBOARD ? true : false);
            }
        }
    }

    void gotoOrderInfoListActivity(ArrayList<OrderInfo> list) {
        try {
            Intent intent = new Intent(this, OrderListActivity.class);
            intent.putExtra("list", list);
            intent.putExtra("listTypeName", listTypeName);
            intent.putExtra("type", type);
            // Only scheduled lists are started for a result, so a cancellation there can route
            // back through onActivityResult.
            if (type.equalsIgnoreCase(getString(R.string.flag_order_scheduled))) {
                startActivityForResult(intent, SCHEDULED_ORDER_CODE);
            } else {
                startActivity(intent);
            }

        } catch (Exception ex) {
            // Any failure building or starting the intent ends in a generic dialog.
            Utile.failuerDialog(this, "Something went wrong.");
        }
    }

    /**
     * Must run only after orderCountInfo is set, as onDone does for the dashboard reply; "" +
     * count turns each number into text.
     */
    void setText() {
        ((TextView) findViewById(R.id.txtCountScheduled)).setText("" + orderCountInfo.getOrderScheduledCount());
        ((TextView) findViewById(R.id.txtCountOrderHistory)).setText("" + orderCountInfo.getOrderHistoryCount());

    }

    void startLocationUpdates() {
        locationManager = (LocationManager) this.getSystemService(LOCATION_SERVICE);
        // getProviders(true) returns only enabled providers, and each gets its own listener.
        List<String> providers = locationManager.getProviders(true);
        locationListeners = new ArrayList<>();
        Location bestLocation = null;
        for (String provider : providers) {

            try {
                LocationListener locationListener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        Log.e(getClass().getName(), "onLocationChanged");
                        // Each fix overwrites the shared coordinates, so the newest update from
                        // any provider wins.
                        if (location != null) {
                            Constants.UPDATEDLAT = location.getLatitude();
                            Constants.UPDATEDLNG = location.getLongitude();
                            Log.e(getClass().getName(), "UPDATEDLAT =" + Constants.UPDATEDLAT + "     UPDATEDLNG=" + Constants.UPDATEDLNG);

                        }
                    }

                    @Override
                    public void onProviderDisabled(String provider) {
                        Log.e(getClass().getName(), "onProviderDisabled =");
                    }

                    @Override
                    public void onProviderEnabled(String provider) {
                        Log.e(getClass().getName(), "onProviderEnabled =");
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                        Log.e(getClass().getName(), "onStatusChanged =");
                    }
                };
                // Updates are requested at least 1000 ms apart and after at least 1.5 m of
                // movement.
                locationManager.requestLocationUpdates(provider, 1000, 1.5f, locationListener);
                // A later provider's last-known fix replaces an earlier one; a provider with none
                // keeps the one found so far.
                Location lastKnown = locationManager.getLastKnownLocation(provider);
                if (lastKnown != null)
                    bestLocation = lastKnown;
                locationListeners.add(locationListener);
            } catch (SecurityException ex) {
                // A provider that throws, for example for lack of location permission, is logged
                // and skipped; the loop goes on with the next provider.
                Log.e(getClass().getName(), "onStatusChanged =SecurityException" + ex.getMessage());
                ex.printStackTrace();
            } catch (RuntimeException e) {
                Log.e(getClass().getName(), "onStatusChanged = RuntimeException" + e.getMessage());
                e.printStackTrace();
            } catch (Exception e) {
                Log.e(getClass().getName(), "onStatusChanged = Exception" + e.getMessage());
                e.printStackTrace();
            }

        }
        // Seeding the shared coordinates with a last-known fix lets a new order go ahead before
        // the first live update arrives.
        if (bestLocation != null) {
            Constants.UPDATEDLAT = bestLocation.getLatitude();
            Constants.UPDATEDLNG = bestLocation.getLongitude();

        }

    }

    private void stopLocationUpdates() {
        try {
            // With no listeners there is nothing to remove; an exception during removal is logged
            // and ends the loop.
            if (locationListeners != null && locationListeners.size() > 0) {
                for (LocationListener listener : locationListeners) {
                    locationManager.removeUpdates(listener);
                }
            }

        } catch (Exception ex) {
            Log.e(getClass().getName(), "stopLocationUpdates = error ");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracking and the dashboard request restart on every resume, so the counts refresh after
        // returning from a list or order screen.
        startLocationUpdates();

        loadMyOrderDashboard();
    }

    @Override
    protected void onPause() {
        // This pairs with the registration in onResume, so listeners do not pile up across
        // resumes.
        stopLocationUpdates();
        super.onPause();
    }

}
