/*
 * Shows a complaint dashboard for Ramzan bazars. On create it reads the language flag, wires
 * clicks, builds the action bar, applies labels and posts a dashboard request whose counts fill
 * three count views. Every server call goes through ServerPostAsyncTask with this activity as
 * listener, and onDone routes each reply by its request code to the counts, the complaint list
 * screen or the add-complaint screen. A new complaint needs location turned on and a position
 * inside a known district, kept in districtInfo for both the bazar request and the add screen. A
 * RESULT_OK from the add screen reloads the counts.
 */
package com.valletia.qeematpunjab.activities.ramzanbazar;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valletia.qeematpunjab.Keys;
import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.activities.BaseActivity;
import com.valletia.qeematpunjab.model.ComplaintInfo;
import com.valletia.qeematpunjab.model.DistrictInfo;
import com.valletia.qeematpunjab.model.ServerResponse;
import com.valletia.qeematpunjab.model.ramzanbazar.RamzanBazarList;

import java.util.ArrayList;
import java.util.List;


import com.valletia.qeematpunjab.async.ServerPostAsyncTask;

import com.valletia.qeematpunjab.listener.AsyncListener;

import com.valletia.qeematpunjab.utils.AppContextHolder;
import com.valletia.qeematpunjab.utils.Utile;
import com.valletia.qeematpunjab.utils.MapUtile;
import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.JsonParsing;

import com.google.gson.Gson;

/**
 * Location updates are started in onResume and stopped in onPause using inherited methods.
 * startNewComplaint reads the latest coordinates from AppContextHolder.
 */
public class RamzanBazarComplaintDashboardActivity extends BaseActivity implements View.OnClickListener, AsyncListener {

    /**
     * Request codes are handed to ServerPostAsyncTask and come back in onDone: dashboard 5, complaint
     * list 6, bazar list 7. They must stay distinct. bazarListRequestCode is also reused for
     * startActivityForResult.
     */
    public static int complaintListRequestCode = 6;
    public static int bazarListRequestCode = 7;
    /**
     * Set by startNewComplaint before the bazar request. onDone reads its name for the error text
     * and passes it to the add screen, so it must be non-null by the time a bazar-list reply
     * arrives.
     */
    public DistrictInfo districtInfo;
    @Bind(R.id.txtNewComplaint)
    public TextView txtNewComplaint;
    @Bind(R.id.txtTotalComplaints)
    public TextView txtTotalComplaints;
    @Bind(R.id.txtPendingComplaints)
    public TextView txtPendingComplaints;
    @Bind(R.id.txtResolvedComplaints)
    public TextView txtResolvedComplaints;
    @Bind(R.id.btnNewComplaint)
    public LinearLayout btnNewComplaint;
    @Bind(R.id.btnTotalComplaints)
    public LinearLayout btnTotalComplaints;
    @Bind(R.id.btnPendingComplaints)
    public LinearLayout btnPendingComplaints;
    @Bind(R.id.btnResolvedComplaints)
    public LinearLayout btnResolvedComplaints;
    /**
     * Found in the custom action bar view rather than bound by ButterKnife, so it exists only
     * after setupActionBar runs.
     */
    public Button btnBack;

    /**
     * Index 0 is pending, 1 is resolved and 2 is total, as showComplaintCounts lays them out.
     * onClick opens a list only when the matching count is above zero, so until the dashboard
     * reply arrives the three list buttons do nothing.
     */
    public int[] complaintCounts = {0, 0, 0};
    public boolean isUrdu;
    /**
     * Title text sent to the list screen. onClick sets it to the chosen list's label just before
     * loadComplaints, and openComplaintList sends whatever value is current when the reply
     * arrives.
     */
    public String listTypeName = "2";


    /**
     * Start new complaint.
     */
    public void startNewComplaint() {
        // Does nothing when location is off. Both coordinates must be above zero; a 0.0 pair
        // counts as no fix yet and shows the wait message. A district that is null, or whose id is
        // null or empty, shows the out-of-area message, and only a district with an id goes on to
        // request its bazars.
        if (Utile.isLocationEnable(this)) {
            String msg = "";
            if (AppContextHolder.latitude > 0.0 && AppContextHolder.longitude > 0.0) {
                districtInfo = MapUtile.getDistrictOfLatLng(this, AppContextHolder.latitude,
                        AppContextHolder.longitude);

                if (districtInfo == null || districtInfo.getId() == null || districtInfo.getId().equalsIgnoreCase("")) {
                    msg = getString(R.string.outof_punjab_message);
                    showToast(msg);
                } else {
                    requestBazarList();
                }

            } else {
                msg = getString(R.string.enable_location_wait_message);
                showToast(msg);
            }

        }
    }

    /**
     * request Ramzan Bazar list
     */

    public void requestBazarList() {
        // Posts the session user id and the district id; the reply returns to onDone under
        // bazarListRequestCode. districtInfo must already be set, as startNewComplaint ensures.
        // Without a network a failure dialog is shown and no request is made.
        if (Utile.isNetConnected(this)) {
            String url = Keys.serverUrl() + "api/RamzanBazar/List";

            if (Utile.isDebuggable()) {
                Log.e(getClass().getName(), "getPoliceStations url =" + url);
            }

            List<NameValuePair> listValuePairs = new ArrayList<NameValuePair>(1);
            // Concatenating with the empty string turns a null session value into the text null
            // rather than throwing.
            listValuePairs.add(new BasicNameValuePair("userID", ""
                    + AppSession.get(this, getString(R.string.userID))));
            listValuePairs.add(new BasicNameValuePair("DistrictID", ""
                    + districtInfo.getId()));
            new ServerPostAsyncTask(this, this, bazarListRequestCode, 3, "",
                    getString(R.string.loading_data), listValuePairs)
                    .execute(url);
        } else {
            Utile.failuerDialog(this, getString(R.string.net_fail_message), true);
        }

    }


    /**
     * open complaint list activity
     *
     * @param complaints complaints to show in the list
     */
    public void openComplaintList(ArrayList<ComplaintInfo> complaints) {
        // The list goes into the intent as a Serializable ArrayList under the keys the list screen
        // reads back. Any failure to start the screen is swallowed, so nothing appears.
        try {
            Intent intent = new Intent(this, RamzanBazarComplaintListActivity.class);
            intent.putExtra("list", complaints);
            intent.putExtra("listTypeName", listTypeName);
            startActivity(intent);
        } catch (Exception ex) {
        }
    }

    /**
     * load complaints as per selected complaint type
     *
     * @param compaintType flag of the complaint type to load
     */
    public void loadComplaints(String compaintType) {
        // The flag selects which complaints the server returns; onClick sends 2 for total, 1 for
        // pending and 0 for resolved. Unlike the other requests, a missing network shows only a
        // short toast here.
        if (Utile.isNetConnected(this)) {
            String url = Keys.serverUrl() + "api/RamzanBazar/ComplaintList";

            if (Utile.isDebuggable()) {
                Log.e(getClass().getName(), "complaint url =" + url);
            }


            List<NameValuePair> listValuePairs = new ArrayList<NameValuePair>(2);
            listValuePairs.add(new BasicNameValuePair("userID", ""
                    + AppSession.get(this, getString(R.string.userID))));
            listValuePairs.add(new BasicNameValuePair("Flag", ""
                    + compaintType));
            new ServerPostAsyncTask(this, this, complaintListRequestCode, 3, "",
                    getString(R.string.loading_data), listValuePairs)
                    .execute(url);
        } else {
            Toast.makeText(this, "" + getString(R.string.net_fail_message),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * request complaint counts for the dashboard
     */
    public void loadDashboard() {
        // Called from onCreate and again after a successful add. The reply lands in onDone under
        // dashboardRequestCode and replaces complaintCounts.
        if (Utile.isNetConnected(this)) {
            String url = Keys.serverUrl() + "api/RamzanBazar/Dashboard";

            if (Utile.isDebuggable()) {
                Log.e(getClass().getName(), "complaint url =" + url);
            }


            List<NameValuePair> listValuePairs = new ArrayList<NameValuePair>(1);
            listValuePairs.add(new BasicNameValuePair("userID", ""
                    + AppSession.get(this, getString(R.string.userID))));
            new ServerPostAsyncTask(this, this, dashboardRequestCode, 3, "",
                    getString(R.string.loading_data), listValuePairs)
                    .execute(url);
        } else {
            Utile.failuerDialog(this, getString(R.string.net_fail_message), true);
        }
    }

    public static int dashboardRequestCode = 5;

    /**
     * setup action bar
     */
    public void setupActionBar() {

        // The second setDisplayOptions replaces the first, leaving only the custom view shown. The
        // action_bar layout must contain btnBack and txtTitle, and applyLanguageTexts looks up
        // txtTitle later, so this must run before it.
        getSupportActionBar()
                .setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(
                R.drawable.btn_back_bg);
        getSupportActionBar()
                .setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(
                R.layout.action_bar);

        btnBack = (Button) getSupportActionBar().getCustomView()
                .findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);

    }

    /**
     * setup click listeners for buttons
     */
    public void setupClickListeners() {

        btnNewComplaint.setOnClickListener(this);
        btnTotalComplaints.setOnClickListener(this);
        btnPendingComplaints.setOnClickListener(this);
        btnResolvedComplaints.setOnClickListener(this);

    }

    /**
     * show complaint counts
     */
    public void showComplaintCounts() {
        // The count views are looked up on each call instead of through ButterKnife. For example,
        // counts {3, 5, 8} show 3 pending, 5 resolved and 8 total.
        TextView txtCountPendingComplaints = (TextView) findViewById(R.id.txtCountPendingComplaints);
        TextView txtCountResolvedComplaints = (TextView) findViewById(R.id.txtCountResolvedComplaints);
        TextView txtCountTotalComplaints = (TextView) findViewById(R.id.txtCountTotalComplaints);

        txtCountPendingComplaints.setText("" + complaintCounts[0]);
        txtCountResolvedComplaints.setText("" + complaintCounts[1]);
        txtCountTotalComplaints.setText("" + complaintCounts[2]);
    }

    /**
     * apply Language Texts
     */
    public void applyLanguageTexts() {
        // Chooses Urdu or English labels and text styles from isUrdu, so isUrdu must be read and
        // the action bar built before this runs. Any error, such as a missing custom view, is
        // swallowed and leaves the layout's own texts.
        try {
            TextView txtTitle = (TextView) getSupportActionBar().getCustomView()
                    .findViewById(R.id.txtTitle);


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
                txtTitle.setText(getString(R.string.Ramzan_Bazar_complaints));

                txtNewComplaint.setTextAppearance(this, R.style.styleEnglish);
                txtTotalComplaints.setTextAppearance(this, R.style.styleEnglish);
                txtPendingComplaints.setTextAppearance(this, R.style.styleEnglish);
                txtResolvedComplaints.setTextAppearance(this, R.style.styleEnglish);
                txtTitle.setTextAppearance(this, R.style.styleActionbarEnglish);

            }


        } catch (Exception e) {
        }
    }

    /**
     * ButterKnife.bind must follow setContentView so the bound fields exist before
     * setupClickListeners uses them. applyLanguageTexts relies on the action bar that is set up
     * just before it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ramzan_bazar_complaint_dashboard);

        ButterKnife.bind(this);
        isUrdu = AppSession.getBoolean(this, getString(R.string.language_urdu));

        setupClickListeners();

        setupActionBar();

        applyLanguageTexts();

        loadDashboard();

    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The common status is parsed first. A session-timeout status is handed to Utile and
     * processing stops, and the surrounding try also absorbs a null response or status. Bazar-list
     * replies skip the status check and are judged by parsing them into RamzanBazarList; other
     * replies go on only when the status is true. On failure the server's non-empty message is
     * shown, or else the network failure text, and the dialog's last argument is true only for the
     * dashboard request.
     */
    @Override
    public void onDone(String result, int requestCode) {
        ServerResponse serverResponse = JsonParsing.parseStatus(result);
        if (Utile.isDebuggable()) {
            Log.e(getClass().getName(), "onDone response =" + result);
        }

        try {
            if (serverResponse.getStatus().equalsIgnoreCase(
                    getString(R.string.session_time_out))) {
                Utile.handleSessionTimeout(this);
                return;
            }
        } catch (Exception e) {
        }

        if (requestCode == bazarListRequestCode || (serverResponse != null && serverResponse.isStatus())) {
            if (requestCode == dashboardRequestCode) {
                complaintCounts = JsonParsing.parseMyComplaints(result);

                showComplaintCounts();
            } else if (requestCode == complaintListRequestCode) {
                ArrayList<ComplaintInfo> complaints = JsonParsing.parseMyComplaintList(result);

                // A null or empty list shows a toast instead of opening an empty screen.
                if (complaints != null && complaints.size() != 0) {
                    openComplaintList(complaints);
                } else {
                    Toast.makeText(this, "No data found.",
                            Toast.LENGTH_LONG).show();
                }
            } else if (requestCode == bazarListRequestCode) {
                RamzanBazarList bazarList = null;
                try {
                    bazarList = new Gson().fromJson(result, RamzanBazarList.class);
                } catch (Exception ex) {
                    Log.e(getClass().getName(), "error = " + ex.getMessage());
                }

                // A reply that fails to parse, or has no bazar array, ends here with a dialog
                // naming the district.
                if (bazarList == null || bazarList.getRamzanBazars() == null) {
                    String errMsg = "No Ramzan bazars found in district " + districtInfo.getName();
                    Utile.failuerDialog(this, errMsg, false);
                    return;
                }

                Intent intent = new Intent(this, RamzanBazarAddComplaintActivity.class);
                intent.putExtra("districtInfo", districtInfo);
                intent.putExtra("bazarList", bazarList);
                // Starts the add screen with bazarListRequestCode as the activity request code,
                // which onActivityResult matches.
                startActivityForResult(intent, bazarListRequestCode);
            }
        } else if (serverResponse != null && !serverResponse.isStatus() &&
                serverResponse.getMessage() != null && !serverResponse.getMessage().equalsIgnoreCase("")) {
            Utile.failuerDialog(this, serverResponse.getMessage(), requestCode == dashboardRequestCode);
        } else {
            Utile.failuerDialog(this, getString(R.string.net_fail_message), requestCode == dashboardRequestCode);
        }
    }

    /**
     * Only a RESULT_OK from the add screen started in onDone reloads the dashboard; cancelling
     * leaves the counts as they were.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == bazarListRequestCode && resultCode == RESULT_OK) {
            loadDashboard();
        }
    }

    /**
     * Time of the last accepted click, taken from SystemClock.elapsedRealtime, which does not jump
     * when the wall clock changes.
     */
    public long lastClickTime = 0;

    /**
     * A click less than 500 ms after the last accepted one is dropped. For example, a click at
     * 1200 ms after one at 900 ms is ignored, while one at 1400 ms goes through. Each list button
     * checks its count first, so a zero count opens nothing and sends no request.
     */
    @Override
    public void onClick(View v) {
        // Preventing multiple clicks on buttons and some components
        if ((SystemClock.elapsedRealtime() - this.lastClickTime) < 500) {
            return;
        }

        this.lastClickTime = SystemClock.elapsedRealtime();

        // Hiding keyboard if it is displayed
        Utile.closeKeyboard(v, this);

        if (v.getId() == R.id.btnBack) {
            finish();
        }

        if (v.getId() == R.id.btnNewComplaint) {
            startNewComplaint();
        }


        if (v.getId() == R.id.btnTotalComplaints) {
            if (complaintCounts[2] > 0) {
                listTypeName = getString(isUrdu ? R.string.total_complaints_urdu :
                        R.string.total_complaints);
                loadComplaints("2");
            }
        }

        if (v.getId() == R.id.btnPendingComplaints) {
            if (complaintCounts[0] > 0) {
                listTypeName = getString(isUrdu ? R.string.total_pending_complaints_urdu :
                        R.string.total_pending_complaints);
                loadComplaints("1");
            }

        }

        if (v.getId() == R.id.btnResolvedComplaints) {
            if (complaintCounts[1] > 0) {
                listTypeName = getString(isUrdu ? R.string.total_resolved_complaints_urdu :
                        R.string.total_resolved_complaints);
                loadComplaints("0");
            }

        }
    }

    /**
     * Location updates are started here and stopped in onPause, so they run only while this screen
     * is in front.
     */
    @Override
    public void onResume() {
        super.onResume();
        startLocationUpdates();
    }

    @Override
    public void onPause() {
        stopLocationUpdates();
        super.onPause();
    }
}
