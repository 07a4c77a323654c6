/*
 * Shows the price magistrate performance figures for one district, in English or in Urdu depending
 * on a flag read from the app session. onCreate binds views, configures the action bar and labels,
 * reads the district id from the launching intent, fills the district spinner and selects that
 * district, then requests the figures at once. loadPerformance posts the district and player id to
 * the server through ServerPostAsyncTask. The answer comes back to onDone, which handles session
 * timeout, shows a failure dialog, or parses the body with Gson and passes it to showPerformance.
 * Pressing Get repeats the request for whatever district the spinner then shows.
 */
package com.valletia.qeematpunjab.activities;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valletia.qeematpunjab.Keys;
import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.model.DistrictInfo;
import com.valletia.qeematpunjab.model.ServerResponse;
import com.valletia.qeematpunjab.model.pricemagistrateperformance.PriceMagistratePerformanceResponse;

import java.util.ArrayList;
import java.util.List;


import com.google.gson.Gson;

import com.valletia.qeematpunjab.listener.AsyncListener;

import com.valletia.qeematpunjab.async.ServerPostAsyncTask;

import com.valletia.qeematpunjab.utils.Utile;
import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.JsonParsing;

/**
 * Acts as its own click listener for the back and Get buttons, and as the AsyncListener that
 * receives the server reply.
 */
public class PriceMagistratePerformanceActivity extends AppCompatActivity implements View.OnClickListener, AsyncListener {
    /**
     * Passed to ServerPostAsyncTask and handed back to onDone. onDone does not branch on it because this
     * screen makes only one kind of request.
     */
    public static int requestCode = 6;
    /**
     * Read once in onCreate; it picks the spinner layouts and district list, the label texts and
     * styles, and which result panel is visible.
     */
    public boolean isUrdu = false;
    public Button btnBack;
    /**
     * Elapsed-realtime timestamp of the last click that was acted on; onClick ignores clicks
     * within 500 ms of it.
     */
    public long lastClickTime = 0;

    @Bind(R.id.spinnerDistrict)
    public Spinner spinnerDistrict;

    @Bind(R.id.btnGet)
    public Button btnGet;

    @Bind(R.id.txtInspectionsCountUrdu)
    public TextView txtInspectionsCountUrdu;

    @Bind(R.id.txtComplaintsCountUrdu)
    public TextView txtComplaintsCountUrdu;

    @Bind(R.id.txtResolvedComplaintsCountUrdu)
    public TextView txtResolvedComplaintsCountUrdu;

    @Bind(R.id.txtFinesCountUrdu)
    public TextView txtFinesCountUrdu;

    @Bind(R.id.txtFirCountUrdu)
    public TextView txtFirCountUrdu;

    @Bind(R.id.txtInspectionsCount)
    public TextView txtInspectionsCount;

    @Bind(R.id.txtComplaintsCount)
    public TextView txtComplaintsCount;

    @Bind(R.id.txtResolvedComplaintsCount)
    public TextView txtResolvedComplaintsCount;

    @Bind(R.id.txtFinesCount)
    public TextView txtFinesCount;

    @Bind(R.id.txtFirCount)
    public TextView txtFirCount;

    @Bind(R.id.llEnglish)
    public LinearLayout llEnglish;

    @Bind(R.id.llUrdu)
    public LinearLayout llUrdu;

    /**
     * District from the launching intent; stays 0 when the extra is missing or not a number, and 0
     * makes loadPerformance fall back to the spinner.
     */
    public int districtId;

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The extra is a string stored under the key held in R.string.districtID. Any failure, such as
     * no extras, a missing key or text like "abc", is swallowed and leaves districtId as it was.
     */
    public void loadDistrictId() {
        try {
            districtId = Integer.parseInt(getIntent().getExtras().getString(getString(R.string.districtID)));
        } catch (Exception ex) {

        }
        Log.e(getClass().getName(), "" + districtId);
    }

    /**
     * Linear search comparing each item's string id with the number as text, ignoring case:
     * districtId 12 matches an item whose id is "12". Null items and null ids are skipped, and
     * when nothing matches, the first position, 0, is returned.
     */
    public final int findDistrictPosition(Spinner spinner, int districtId) {
        for (int i = 0; i < spinner.getCount(); i++) {
            // The cast holds because setupDistrictSpinner fills the spinner with an ArrayAdapter
            // of DistrictInfo.
            DistrictInfo districtInfo = (DistrictInfo) spinner.getItemAtPosition(i);
            if (districtInfo != null && districtInfo.getId() != null && districtInfo.getId().equalsIgnoreCase("" + districtId))
                return i;
        }
        return 0;
    }

    /**
     * Validation writes an error into message, and an empty message means the request may go
     * ahead. For example, a spinner item with id "abc" fails to parse, districtId becomes 0, and a
     * please-select-district toast is shown instead of a request. Any exception in the whole
     * method is swallowed.
     */
    public void loadPerformance(int districtId) {
        try {
            // 0 means: take the district currently selected in the spinner
            if (districtId == 0) {
                DistrictInfo districtInfo = (DistrictInfo) spinnerDistrict.getSelectedItem();
                try {

                    // A null selected item throws here too and also ends up as 0.
                    districtId = Integer.parseInt(districtInfo.getId());
                } catch (Exception ex) {
                    districtId = 0;
                }
            }
            String message = "";

            if (districtId == 0)
                message = getString(R.string.please_select_district);

            if (message.equalsIgnoreCase("")) {
                // With no connection the request is skipped and the network failure text goes into
                // message, which reaches the toast below.
                if (Utile.isNetConnected(this)) {
                    String url = Keys.serverUrl() + "api/Complaint/MagistratesPerformance";

                    List<BasicNameValuePair> nameValuePairs;
                    nameValuePairs = new ArrayList<BasicNameValuePair>(2);

                    nameValuePairs.add(new BasicNameValuePair(getString(R.string.districtID), "" + districtId));
                    // The server receives two fields, each keyed by a string resource: the
                    // district id and the player id from Utile.getOnesignalUserID.
                    nameValuePairs.add(new BasicNameValuePair(getString(R.string.Playerid), Utile.getOnesignalUserID(this)));

                    if (Utile.isDebuggable()) {
                        Log.e(getClass().getName(), "Updating url =" + url);
                        Log.e(getClass().getName(), "nameValuePairs  =" + nameValuePairs);
                    }
                    // Runs asynchronously; the reply is delivered to this activity's onDone
                    // together with requestCode.
                    new ServerPostAsyncTask(this, this, requestCode, 3, "", getString(R.string.loading_data), nameValuePairs).
                            execute(url);

                } else {
                    message = getString(R.string.net_fail_message);
                }

            }
            if (!message.equalsIgnoreCase("")) {
                Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
            }

        } catch (Exception ex) {

        }

    }

    /**
     * Replaces the standard action bar content with the custom action_bar layout. It reads btnGet,
     * so it must run after ButterKnife.bind, and applyLanguage later reads the title from the same
     * custom view.
     */
    public void setupActionBar() {
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        getSupportActionBar().setCustomView(R.layout.action_bar);

        // The back button lives in the action bar's custom view rather than in the activity
        // layout, so it is found here instead of being bound.
        btnBack = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);
        btnGet.setOnClickListener(this);

    }

    /**
     * Displays only the first performance entry; a null response, a null or empty list, or a null
     * first entry returns with the views untouched. Each branch shows one language panel and hides
     * the other before filling its text views, and the magistrate and arrest counts are looked up
     * by id on every call.
     */
    public void showPerformance(PriceMagistratePerformanceResponse data) {
        if (data == null || data.getPerformances() == null || data.getPerformances().isEmpty() || data.getPerformances().get(0) == null)
            return;
        if (isUrdu) {
            llEnglish.setVisibility(View.GONE);
            llUrdu.setVisibility(View.VISIBLE);
            txtInspectionsCountUrdu.setText("" + data.getPerformances().get(0).getInspections());
            txtComplaintsCountUrdu.setText("" + data.getPerformances().get(0).getComplaints());
            txtResolvedComplaintsCountUrdu.setText("" + data.getPerformances().get(0).getResolvedComplaints());
            txtFinesCountUrdu.setText("" + data.getPerformances().get(0).getFine());
            txtFirCountUrdu.setText("" + data.getPerformances().get(0).getFir());
            ((TextView) findViewById(R.id.tvTotalMegistrateUrduCount)).setText("" + data.getPerformances().get(0).getMagistrates());
            ((TextView) findViewById(R.id.tvTotalArrestUrduCount)).setText("" + data.getPerformances().get(0).getArrested());

        } else {
            llEnglish.setVisibility(View.VISIBLE);
            llUrdu.setVisibility(View.GONE);
            txtInspectionsCount.setText("" + data.getPerformances().get(0).getInspections());
            txtComplaintsCount.setText("" + data.getPerformances().get(0).getComplaints());
            txtResolvedComplaintsCount.setText("" + data.getPerformances().get(0).getResolvedComplaints());
            txtFinesCount.setText("" + data.getPerformances().get(0).getFine());
            txtFirCount.setText("" + data.getPerformances().get(0).getFir());
            ((TextView) findViewById(R.id.tvTotalMegistrateEngCount)).setText("" + data.getPerformances().get(0).getMagistrates());
            ((TextView) findViewById(R.id.tvTotalArrestEngCount)).setText("" + data.getPerformances().get(0).getArrested());
        }
    }

    /**
     * The selection listener does nothing, so changing the district only takes effect when Get is
     * pressed.
     */
    public void setupDistrictSpinner() {
        spinnerDistrict.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });

        ArrayAdapter<DistrictInfo> adapter;
        if (isUrdu) {
            // Urdu and English use different district lists and item layouts, both supplied by
            // Utile.
            adapter = new ArrayAdapter<DistrictInfo>(this, R.layout.spinner_prompt_urdu, Utile.getDistrictsUrdu());
            adapter.setDropDownViewResource(R.layout.spinner_item_urdu);
        } else {
            adapter = new ArrayAdapter<DistrictInfo>(this, R.layout.spinner_prompt, Utile.getDistricts());
            adapter.setDropDownViewResource(R.layout.spinner_item);
        }


        spinnerDistrict.setAdapter(adapter);
        // Must follow setAdapter, because findDistrictPosition walks the adapter's items; with
        // districtId 0 or an unknown id the first item is selected.
        spinnerDistrict.setSelection(findDistrictPosition(spinnerDistrict, districtId));

    }

    /**
     * Sets the date line, the title and the Get button text and style for the chosen language;
     * only the Urdu branch makes the date row right-to-left. An exception at any step is swallowed
     * and leaves the remaining labels as they were.
     */
    public void applyLanguage() {
        try {
            TextView txtTitle = ((TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle));
            if (isUrdu) {
                ((TextView) findViewById(R.id.txtTitleDate)).setText(getString(R.string.date_urdu) + ":" + Utile.formatCurrentDate("dd/MM/yyyy"));
                findViewById(R.id.dateLay).setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_RTL);

                txtTitle.setText(getString(R.string.PriceMagistratePerformance_urdu));
                btnGet.setText(getString(R.string.GetUrdu));
                txtTitle.setTextAppearance(this, R.style.styleActionbarUrdu);
                btnGet.setTextAppearance(this, R.style.styleUrdu);
            } else {
                ((TextView) findViewById(R.id.txtTitleDate)).setText(getString(R.string.date) + ":" + Utile.formatCurrentDate("dd/MM/yyyy"));
                txtTitle.setText(getString(R.string.PriceMagistratePerformance));
                btnGet.setText(getString(R.string.Get));
                txtTitle.setTextAppearance(this, R.style.styleActionbarEnglish);
                btnGet.setTextAppearance(this, R.style.styleEnglish);
            }
        } catch (Exception ex) {

        }

    }

    @Override
    public void onDone(final String responseBody, final int requestCode) {

        // Parsed before the timeout check. If it is null, the getStatus call below throws, the
        // exception is swallowed, and the failure branch then handles the null case.
        final ServerResponse apiResponse = JsonParsing.parseStatus(responseBody);
        if (Utile.isDebuggable())
            Log.e(getClass().getName(), "onDone response =" + responseBody);

        try {
            // A status equal to the session time-out text hands control to
            // Utile.handleSessionTimeout and skips all further handling.
            if (apiResponse.getStatus().equalsIgnoreCase(getString(R.string.session_time_out))) {
                Utile.handleSessionTimeout(this);
                return;
            }
        } catch (Exception ex) {

        }

        // Failure shows the server's own message when it is non-empty, otherwise the generic
        // network failure text; a null response always gets the generic text.
        if (apiResponse == null || !apiResponse.isStatus()) {
            String message = "";
            if (apiResponse != null && !apiResponse.isStatus() && apiResponse.getMessage() != null && !apiResponse.getMessage().equalsIgnoreCase("")) {
                message = apiResponse.getMessage();
            } else {
                message = getString(R.string.net_fail_message);
            }

            Utile.failuerDialog(this, "" + message);
        } else {
            try {
                // The whole body is parsed a second time into the performance type; a parse error
                // is swallowed and leaves the displayed figures unchanged.
                PriceMagistratePerformanceResponse data = new Gson().fromJson(responseBody, PriceMagistratePerformanceResponse.class);


                showPerformance(data);
            } catch (Exception ex) {

            }
        }


    }

    /**
     * A click at 10,000 ms followed by one at 10,300 ms is ignored, since 300 is under 500.
     * lastClickTime stays at 10,000, so a click at 10,600 ms is accepted.
     */
    @Override
    public void onClick(View v) {
        // mis-clicking prevention, using threshold of 500 ms
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        Utile.closeKeyboard(v, this);
        Log.e(getClass().getName(), "onClick");
        if (v.getId() == R.id.btnBack) {
            finish();
        }
        if (v.getId() == R.id.btnGet) {
            // 0 tells loadPerformance to use the district currently selected in the spinner.
            loadPerformance(0);
        }


    }

    /**
     * The call order matters: views must be bound before setupActionBar uses btnGet, isUrdu must
     * be set before applyLanguage and setupDistrictSpinner read it, and districtId must be loaded
     * before the spinner preselects it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_magistrate_performance);

        ButterKnife.bind(this);
        isUrdu = AppSession.getBoolean(this, getString(R.string.language_urdu));
        setupActionBar();
        applyLanguage();
        loadDistrictId();
        setupDistrictSpinner();
        // The first request uses the intent's district; if that is 0, loadPerformance takes the
        // item setupDistrictSpinner just selected.
        loadPerformance(districtId);
    }
}
