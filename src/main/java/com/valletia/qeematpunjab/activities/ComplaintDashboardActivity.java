/*
 * Shows the user's complaint counts and leads to the new-complaint and complaint-list screens.
 * onCreate binds views, wires clicks, sets up the action bar and language, then posts the stored
 * IMEI to api/MyDashboard. Every network call goes through ServerPostAsyncTask and comes back in
 * onDone, which branches on the request code passed in. The list tiles read the counts filled by
 * that first response, so they do nothing until it arrives. Between onResume and onPause, location
 * listeners write the latest fix into the static Constants.UPDATEDLAT and UPDATEDLNG, which the
 * new-complaint path reads to find the district and the police station.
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
import com.valletia.qeematpunjab.model.ComplaintInfo;
import com.valletia.qeematpunjab.model.DistrictInfo;
import com.valletia.qeematpunjab.model.PoliceStationInfo;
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

public class ComplaintDashboardActivity extends AppCompatActivity implements View.OnClickListener, AsyncListener {

    /**
     * Lives in the custom action bar view, so setActionBar looks it up instead of ButterKnife
     * binding it.
     */
    Button btnBack;
    // bound by ComplaintDashboardActivity$$ViewBinder
    TextView txtNewComplaint;
    TextView txtTotalComplaints;
    TextView txtPendingComplaints;
    TextView txtResolvedComplaints;

    LinearLayout btnNewComplaint;
    LinearLayout btnTotalComplaints;
    LinearLayout btnPendingComplaints;
    LinearLayout btnResolvedComplaints;

    /**
     * Request codes tag ServerPostAsyncTask calls so onDone can tell the dashboard, list and
     * police-station replies apart; no activity result uses them.
     */
    public static int REQUESTCODE = 5;
    public static int REQUESTCODE_LIST = 6;
    public static int PS_REQUESTCODE = 7;
    LocationManager locationManager;
    ArrayList<LocationListener> locationListeners;
    /**
     * Complaint counts in the order setText uses: index 0 pending, 1 resolved, 2 total. They stay
     * zero until the dashboard reply replaces the array, and while zero the matching list tile
     * ignores clicks.
     */
    int counts[] = {0, 0, 0};
    /**
     * District found from the current fix in gotoComplaintActivity; getPoliceStations and the
     * police-station branch of onDone both read it afterwards.
     */
    DistrictInfo districtInfo;
    private boolean isUrdu;
    /**
     * Heading for the list screen. onClick sets it before the list request goes out, and
     * gotoComplaintListActivity sends it once the reply comes back.
     */
    private String listTypeName = "2";
    /**
     * Time of the last accepted click on the elapsedRealtime clock, used by the 500 ms debounce in
     * onClick.
     */
    private long lastClickTime = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must come before
        // setClickListener, whose tiles would otherwise be null. setActionBar must come before
        // setUIUrduOrEnglish, which reads the title from the custom action bar view.
        this.setContentView(R.layout.activity_complaint_dashboard);
        ButterKnife.bind(this);
        setClickListener();
        setActionBar();
        setUIUrduOrEnglish();
        // Fetches the counts; the reply lands in onDone under REQUESTCODE.
        myComplaints();
    }

    void setActionBar() {
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_bg);

        // This call replaces every display flag set above with DISPLAY_SHOW_CUSTOM alone, so the
        // custom layout and its btnBack take over the bar.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar);
        btnBack = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);

    }

    void setClickListener() {
        btnNewComplaint.setOnClickListener(this);
        btnTotalComplaints.setOnClickListener(this);
        btnPendingComplaints.setOnClickListener(this);
        btnResolvedComplaints.setOnClickListener(this);
    }

    void setUIUrduOrEnglish() {
        // The flag comes from AppSession under the key named by R.string.language_urdu; onClick
        // also reads it to pick the list heading.
        isUrdu = AppSession.getBoolean(this, getString(R.string.language_urdu));
        // Any exception here, such as a missing custom view or title, is swallowed and silently
        // skips the remaining label updates.
        try {
            TextView txtTitle = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
            if (isUrdu) {
                txtNewComplaint.setText(getString(R.string.new_complaint_urdu));
                txtTotalComplaints.setText(getString(R.string.total_complaints_urdu));
                txtPendingComplaints.setText(getString(R.string.total_pending_complaints_urdu));
                txtResolvedComplaints.setText(getString(R.string.total_resolved_complaints_urdu));
                txtTitle.setText(getString(R.string.complaints_urdu));
                txtNewComplaint.setTextAppearance(this, R.style.styleUrdu);
                txtTotalComplaints.setTextAppearance(this, R.style.styleUrdu);
                txtPendingComplaints.setTextAppearance(this, R.style.styleUrdu);
                txtResolvedComplaints.setTextAppearance(this, R.style.styleUrdu);
                txtTitle.setTextAppearance(this, R.style.styleActionbarUrdu);
            } else {
                txtNewComplaint.setText(getString(R.string.new_complaint));
                txtTotalComplaints.setText(getString(R.string.total_complaints));
                txtPendingComplaints.setText(getString(R.string.total_pending_complaints));
                txtResolvedComplaints.setText(getString(R.string.total_resolved_complaints));
                txtTitle.setText(getString(R.string.complaints));
                txtNewComplaint.setTextAppearance(this, R.style.styleEnglish);
                txtTotalComplaints.setTextAppearance(this, R.style.styleEnglish);
                txtPendingComplaints.setTextAppearance(this, R.style.styleEnglish);
                txtResolvedComplaints.setTextAppearance(this, R.style.styleEnglish);
                txtTitle.setTextAppearance(this, R.style.styleActionbarEnglish);
            }
        }
        catch (Exception e){

        }
    }

    @Override
    public void onClick(View v) {
        // Example: a click 10,000 ms after boot is accepted. One at 10,300 ms gives a gap of 300 <
        // 500 and is ignored without moving lastClickTime, so the next accepted click must come at
        // 10,500 ms or later.
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {   //mis-clicking prevention, using threshold of 500 ms
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        Utile.closeKeyboard(v, this);
        if (v.getId() == R.id.btnBack) {
            this.finish();
        }
        if (v.getId() == R.id.btnNewComplaint) {
            gotoComplaintActivity();
        }
        // Each list tile is ignored while its count is zero and sends its own flag: total sends
        // "2" and checks counts[2], pending sends "1" and checks counts[0], resolved sends "0" and
        // checks counts[1].
        if (v.getId() == R.id.btnTotalComplaints && counts[2]>0) {
            if(isUrdu)
                listTypeName = this.getString(R.string.total_complaints_urdu);
            else
                listTypeName = this.getString(R.string.total_complaints);
            myComplaintList("2");
        }
        if (v.getId() == R.id.btnPendingComplaints && counts[0]>0) {
            if(isUrdu)
                listTypeName = this.getString(R.string.total_pending_complaints_urdu);
            else
                listTypeName = this.getString(R.string.total_pending_complaints);
            myComplaintList("1");
        }
        if (v.getId() == R.id.btnResolvedComplaints && counts[1]>0) {
            if(isUrdu)
                listTypeName = this.getString(R.string.total_resolved_complaints_urdu);
            else
                listTypeName = this.getString(R.string.total_resolved_complaints);
            myComplaintList("0");
        }
    }


    void gotoComplaintActivity(){
        if (!Utile.isLocationEnable(this)) {
        } else {
                // A coordinate of 0.0 or less is taken to mean no fix has arrived yet, so the user
                // is asked to wait.
                if(Constants.UPDATEDLAT>0.0 && Constants.UPDATEDLNG>0.0) {
                    districtInfo = MapUtile.getDistrictOfLatLng(this, Constants.UPDATEDLAT, Constants.UPDATEDLNG);
                    // A district with a null or empty id only brings up the out-of-area toast.
                    // Otherwise the police-station request starts, and its reply drives the rest
                    // of the flow in onDone.
                    if (districtInfo!=null && districtInfo.getId() != null && !districtInfo.getId().equalsIgnoreCase("")) {
                        getPoliceStations();
                    }else{
                        showToast(getString(R.string.outof_punjab_message));
                    }
                }else{
                    showToast(getString(R.string.enable_location_wait_message));
                }
        }
    }

    void showToast(String message){
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * If the device is offline, a failure dialog is shown and no counts are fetched, so all three
     * list tiles stay inactive.
     */
    public void myComplaints() {
        if (Utile.isNetConnected(ComplaintDashboardActivity.this)) {
            String url = getString(R.string.ip_address) + "api/MyDashboard";
            if (Utile.isDebuggable())
                Log.e(this.getClass().getName(), "complaint url =" + url);

            List<NameValuePair> params = new ArrayList<NameValuePair>(1);
            // A missing IMEI is posted as the text "null", because string concatenation turns a
            // null value into that word.
            params.add(new BasicNameValuePair(getString(R.string.imei), "" + AppSession.get((this), getString(R.string.imei))));
            new ServerPostAsyncTask(this, this, REQUESTCODE, 3, "", this.getString(R.string.loading_data), params).execute(url);
        } else
            Utile.failuerDialog(this, this.getString(R.string.net_fail_message), true);
    }

    /**
     * flag picks which complaints the server returns, as chosen in onClick; the reply is handled
     * under REQUESTCODE_LIST.
     */
    public void myComplaintList(String flag) {
        if (Utile.isNetConnected(ComplaintDashboardActivity.this)) {
            String url = getString(R.string.ip_address) + "api/MyComplaints";
            if (Utile.isDebuggable())
                Log.e(this.getClass().getName(), "complaint url =" + url);

            List<NameValuePair> params = new ArrayList<NameValuePair>(2);
            params.add(new BasicNameValuePair(getString(R.string.imei), "" + AppSession.get((this), getString(R.string.imei))));
            params.add(new BasicNameValuePair("Flag", "" + flag));

            new ServerPostAsyncTask(this, this, REQUESTCODE_LIST, 3, "", this.getString(R.string.loading_data), params).execute(url);
        } else
            Toast.makeText(this, "" + this.getString(R.string.net_fail_message), Toast.LENGTH_SHORT).show();
    }

    public void getPoliceStations() {
        if (Utile.isNetConnected(ComplaintDashboardActivity.this)) {
            String url = getString(R.string.ip_address) + "api/PoliceStations";
            if (Utile.isDebuggable())
                Log.e(this.getClass().getName(), "getPoliceStations url =" + url);

            List<NameValuePair> params = new ArrayList<NameValuePair>(1);
            // Needs districtInfo from gotoComplaintActivity, which is the only caller and calls it
            // only after checking that the id is non-empty.
            params.add(new BasicNameValuePair("DistrictID", "" + districtInfo.getId()));
            new ServerPostAsyncTask(this, this, PS_REQUESTCODE, 3, "", this.getString(R.string.loading_data), params).execute(url);
        } else
            Utile.failuerDialog(this, this.getString(R.string.net_fail_message), true);
    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onDone(String response, int requestCode) {
        ServerResponse serverResponse = JsonParsing.parseStatus(response);
        if (Utile.isDebuggable())
            Log.e(this.getClass().getName(), "onDone response =" + String.valueOf(response));
        // A failed status is checked for dashboard and list replies only; a police-station reply
        // always goes on to open the complaint screen. On failure, the server's message is shown
        // if non-empty, otherwise the generic network message; the last dialog argument is true
        // only for the dashboard request.
        if (requestCode != PS_REQUESTCODE && (serverResponse == null || !serverResponse.isStatus())) {
            if (serverResponse != null && !serverResponse.isStatus() && (serverResponse.getMessage() != null && !serverResponse.getMessage().equalsIgnoreCase("")))
                Utile.failuerDialog(this, serverResponse.getMessage(), requestCode == REQUESTCODE ? true : false);
            else
                Utile.failuerDialog(this, this.getString(R.string.net_fail_message), requestCode == REQUESTCODE ? true : false);
        } else if (requestCode == REQUESTCODE) {
            // Replaces the whole array, so setText and the onClick gates see all three new counts
            // together.
            counts = JsonParsing.parseMyComplaints(response);
            setText();
        } else if (requestCode == REQUESTCODE_LIST) {
            ArrayList<ComplaintInfo> list = JsonParsing.parseMyComplaintList(response);
            // A null or empty list shows a toast instead of opening an empty list screen.
            if (list!=null && list.size() != 0) {
                gotoComplaintListActivity(list);
            } else {
                Toast.makeText(this,"No data found.", Toast.LENGTH_LONG).show();
            }
        }else if (requestCode == PS_REQUESTCODE) {
            ArrayList<PoliceStationInfo> policeStationInfo1 = new ArrayList<>();
            PoliceStationInfo policeStation1 = null;
            // Parsing or matching errors are swallowed and leave policeStation1 null;
            // ComplaintActivity is still started with the district and that null station.
            try {
                policeStationInfo1 = JsonParsing.parsePoliceStationsList(response);
                Log.e(this.getClass().getName(), "getPoliceStationOfLatLng Constants.UPDATEDLAT,Constants.UPDATEDLNG = " + Constants.UPDATEDLAT + ", " + Constants.UPDATEDLNG);
                // Matches the station list against the same shared coordinates that were used to
                // find the district.
                policeStation1 =  MapUtile.getPoliceStationOfLatLng(policeStationInfo1, Constants.UPDATEDLAT, Constants.UPDATEDLNG);
            } catch (Exception e) {
            }
            Intent intent = new Intent(this, ComplaintActivity.class);
            intent.putExtra("districtInfo", districtInfo);
            intent.putExtra("policeStationInfo", policeStation1);
            this.startActivity(intent);
        }

    }

    void gotoComplaintListActivity(ArrayList<ComplaintInfo> list){
        try {
            Intent intent = new Intent(this, ComplaintListActivity.class);
            // Passes the parsed list as an extra, along with the heading chosen by the click that
            // started this request.
            intent.putExtra("list", list);
            intent.putExtra("listTypeName", listTypeName);
            this.startActivity(intent);
        }catch(Exception e){}
    }

    void setText() {
        // These locals shadow the bound label fields; they are separate count views found by their
        // own ids, not the labels.
        TextView txtPendingComplaints = (TextView) findViewById(R.id.txtCountPendingComplaints);
        txtPendingComplaints.setText("" + counts[0]);
        TextView txtResolvedComplaints = (TextView) findViewById(R.id.txtCountResolvedComplaints);
        txtResolvedComplaints.setText("" + counts[1]);
        TextView txtTotalComplaints = (TextView) findViewById(R.id.txtCountTotalComplaints);
        txtTotalComplaints.setText("" + counts[2]);
    }

    void startLocationUpdates() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only enabled providers are asked. Each gets its own listener, kept in locationListeners
        // so stopLocationUpdates can remove them all.
        List<String> providers = locationManager.getProviders(true);
        locationListeners = new ArrayList<LocationListener>();
        Location location = null;
        for (String provider : providers) {
            try {
                LocationListener locationListener = new LocationListener() {

                    @Override
                    public void onLocationChanged(Location location) {
                        Log.e(this.getClass().getName(), "onLocationChanged");
                        if (location != null) {
                            // Writes to static fields shared with gotoComplaintActivity and the
                            // police-station branch of onDone.
                            Constants.UPDATEDLAT = location.getLatitude();
                            Constants.UPDATEDLNG = location.getLongitude();
                            Log.e(this.getClass().getName(), "UPDATEDLAT =" + Constants.UPDATEDLAT + "     UPDATEDLNG=" + Constants.UPDATEDLNG);
                        }
                    }

                    @Override
                    public void onProviderDisabled(String provider) {
                        Log.e(this.getClass().getName(), "onProviderDisabled =");
                    }

                    @Override
                    public void onProviderEnabled(String provider) {
                        Log.e(this.getClass().getName(), "onProviderEnabled =");
                    }

                    @Override
                    public void onStatusChanged(String provider, int status,
                                                Bundle extras) {
                        Log.e(this.getClass().getName(), "onStatusChanged =");
                    }
                };
                // Asks for updates no more often than every 1000 ms, and only after at least 1.5 m
                // of movement.
                locationManager.requestLocationUpdates(provider, 1000, 1.5f, locationListener);
                // A later provider's cached fix replaces an earlier one; a provider with none keeps
                // the one found so far, which is copied to Constants below.
                Location lastKnown = locationManager.getLastKnownLocation(provider);
                if (lastKnown != null)
                    location = lastKnown;
                locationListeners.add(locationListener);
            } catch (SecurityException e) {
                // A provider that throws, for example when location permission is missing, is
                // logged and skipped, and the loop moves on to the next provider.
                Log.e(this.getClass().getName(), "onStatusChanged =SecurityException" + e.getMessage());
                // permission was denied, the app could inform the user
                e.printStackTrace();
            }catch (RuntimeException e) {
                Log.e(this.getClass().getName(), "onStatusChanged = RuntimeException" + e.getMessage());
                e.printStackTrace();
            }
            catch (Exception e) {
                Log.e(this.getClass().getName(), "onStatusChanged = Exception" + e.getMessage());
                e.printStackTrace();
            }
        }
        // Seeds the shared coordinates from the cached fix right away, so the new-complaint tile
        // can work before the first onLocationChanged callback.
        if (location != null) {
            Constants.UPDATEDLAT = location.getLatitude();
            Constants.UPDATEDLNG = location.getLongitude();
        }
    }


    private void stopLocationUpdates() {
        try {
            // A null or empty list means updates were never started, so there is nothing to
            // remove.
            if (locationListeners != null && locationListeners.size() > 0) {
                for (LocationListener listener : locationListeners) {
                    locationManager.removeUpdates(listener);
                }
            }
        }catch(Exception e){
            Log.e(this.getClass().getName(), "stopLocationUpdates = error ");
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Each resume builds a fresh listener list; onPause has already removed the previous
        // list's listeners.
        startLocationUpdates();
    }

    @Override
    protected void onPause() {
        // Stops updates before the activity leaves the foreground, so no listener outlives the
        // pause.
        stopLocationUpdates();
        super.onPause();
    }

    /**
     * Ignores all results; screens here are opened with startActivity, and the request codes tag
     * network calls instead.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
