/*
 * Shows the Sahulat and Model bazaars for a chosen district and tehsil in a list. `onCreate` binds
 * the views, reads the Urdu flag and wires up the action bar, the list, the labels and the
 * district spinner, and picking a district refills the tehsil spinner. Tapping Get posts the user,
 * district and tehsil ids to the server. `onDone` parses the reply into `sahulatBazarItems`, and
 * `populateList` filters that list by the checked radio button before showing it. The back button,
 * Get and list taps share one `lastClickTime`, so any tap within 500 ms of another accepted tap is
 * ignored.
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
import android.widget.ListView;
import android.widget.RadioButton;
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
import com.valletia.qeematpunjab.model.TehsilInfo;
import com.valletia.qeematpunjab.model.sahulatbazar.SahulatBazarInfo;
import com.valletia.qeematpunjab.model.sahulatbazar.SahulatBazarList;


import java.util.ArrayList;
import java.util.List;

import com.valletia.qeematpunjab.adapters.SahulatBazarAdapter;

import com.valletia.qeematpunjab.async.ServerPostAsyncTask;

import com.valletia.qeematpunjab.listener.AsyncListener;

import com.valletia.qeematpunjab.utils.Utile;
import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.JsonParsing;

import com.google.gson.Gson;

public class SahulatBazarActivity extends AppCompatActivity implements View.OnClickListener, AsyncListener {

    /**
     * Request code passed to the task and checked again in `onDone` to recognise this reply.
     */
    public static int sahulatRequestCode = 5;
    /**
     * Time of the last accepted tap, shared by `onClick` and the list's item click listener.
     */
    private long lastClickTime = 0;
    private Button backButton;
    @Bind(R.id.radioModelBazar)
    RadioButton radioModelBazar;
    @Bind(R.id.radioSahulatBazar)
    RadioButton radioSahulatBazar;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.spinnerDistrict)
    Spinner spinnerDistrict;
    @Bind(R.id.spinnerTehsil)
    Spinner spinnerTehsil;
    /**
     * Districts shown in the district spinner; the selection listener loads tehsils only while
     * this list is non-empty.
     */
    ArrayList<DistrictInfo> districts;
    /**
     * Unfiltered items from the last successful fetch; the radio buttons only filter this list, so
     * switching them sends no new request.
     */
    private ArrayList<SahulatBazarInfo> sahulatBazarItems = new ArrayList<>();
    @Bind(R.id.txtCount)
    TextView txtCount;
    SahulatBazarAdapter adapter;
    @Bind(R.id.btnGet)
    Button btnGet;
    /**
     * Read from the session in `onCreate`; it chooses between Urdu and English strings, styles and
     * spinner layouts.
     */
    private boolean urdu = false;

    /**
     * Validates the spinner choices and starts the POST; the result arrives later through
     * `onDone`.
     */
    public void fetchSahulatBazar() {

        DistrictInfo district = (DistrictInfo) spinnerDistrict.getSelectedItem();
        Log.e(getClass().getName(), "selectedDistrictPosition = "
                + AppSession.getInt(SahulatBazarActivity.this, getString(R.string.temp_com_district_session_id)) + "");
        int districtId = 0;
        // A missing selection or a non-numeric id throws here and leaves the id at 0, which the
        // check below treats as no district chosen.
        try {
            districtId = Integer.parseInt(district.getId());
        } catch (Exception ex) {
        }

        TehsilInfo selectedTehsil = (TehsilInfo) spinnerTehsil.getSelectedItem();
        int tehsilId = 0;
        // The tehsil id also falls back to 0, but 0 is not rejected, so the request is still sent
        // with TehsilID 0.
        try {
            tehsilId = Integer.parseInt(selectedTehsil.getId());
        } catch (Exception ex) {
        }

        String errorMsg = "";
        if (districtId == 0) {
            errorMsg = getString(R.string.please_select_district);
        }

        if (errorMsg.equalsIgnoreCase("")) {
            if (Utile.isNetConnected(this)) {
                Utile.getLocation(SahulatBazarActivity.this);
                String url = Keys.serverUrl() + "api/SahulatBazar/DistrictSahulatBazar";
                if (Utile.isDebuggable()) {
                    Log.e(getClass().getName(), "getPriceList url =" + url);
                }

                // The body is a list of name-value pairs; for example, district 12 with no tehsil
                // gives DistrictID=12 and TehsilID=0.
                List<NameValuePair> postData = new ArrayList<>(2);
                postData.add(new BasicNameValuePair(getString(R.string.userID), "" + AppSession.get(this, getString(R.string.userID))));
                postData.add(new BasicNameValuePair("DistrictID", "" + districtId));
                postData.add(new BasicNameValuePair("TehsilID", "" + tehsilId));

                // The activity is both context and listener, so the reply comes back to `onDone`
                // tagged with `sahulatRequestCode`.
                ServerPostAsyncTask task = new ServerPostAsyncTask(
                        SahulatBazarActivity.this,
                        this,
                        sahulatRequestCode,
                        3,
                        "",
                        getString(R.string.loading_data),
                        postData
                );
                task.execute(url);
            } else {
                Toast.makeText(SahulatBazarActivity.this, "" + getString(R.string.net_fail_message), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(SahulatBazarActivity.this, "" + errorMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Must run after `ButterKnife.bind` because it attaches the listener to `btnGet`, and before
     * `applyLanguageStyle`, which reads `txtTitle` from the custom view set here.
     */
    public void setupActionBar() {
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar);
        backButton = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);

        backButton.setOnClickListener(this);
        btnGet.setOnClickListener(this);
    }

    /**
     * The count is shown or hidden by the unfiltered list, but its text uses the filtered one:
     * with 10 items of which 4 are type 1, checking Model Bazar shows Count:4.
     */
    private void populateList() {
        try {
            if (sahulatBazarItems == null || sahulatBazarItems.size() == 0) {
                txtCount.setVisibility(View.GONE);
            } else {
                txtCount.setVisibility(View.VISIBLE);
            }

            boolean isModelBazar = radioModelBazar.isChecked();

            ArrayList<SahulatBazarInfo> filteredItems = Utile.filterByType(sahulatBazarItems,
                    isModelBazar ? 1 : 0);

            txtCount.setText("Count:" + filteredItems.size());

            // A new adapter is built on every call, so the list always matches the current radio
            // choice.
            adapter = new SahulatBazarAdapter(SahulatBazarActivity.this,
                    filteredItems);
            listView.setAdapter(adapter);
        } catch (Exception ex) {

        }
    }

    public void readIntentInfo() {

        try {
            DistrictInfo districts = (DistrictInfo) getIntent().getSerializableExtra("info");
        } catch (Exception e) {

        }
    }

    /**
     * Opens the tapped bazar's latitude and longitude through `Utile`, and drops taps that come
     * within 500 ms of the last accepted one.
     */
    public void setupListClick() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                try {
                    // The adapter's items are `SahulatBazarInfo`; any failure in the cast or in
                    // opening the location is swallowed.
                    SahulatBazarInfo sahulatBazarInfo = (SahulatBazarInfo) adapterView.getItemAtPosition(position);
                    Utile.openLocation(SahulatBazarActivity.this, sahulatBazarInfo.getLatitude(), sahulatBazarInfo.getLongitude());
                } catch (Exception ex) {

                }
            }
        });
    }

    public void setupDistrictSpinner() {
        districts = urdu ? Utile.getDistrictsUrdu() : Utile.getDistricts();

        // Selecting a district loads that district's tehsils in the current language and rebuilds
        // the tehsil spinner from them.
        spinnerDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (districts != null &&
                        districts.size() > 0) {
                    DistrictInfo districtInfo = (DistrictInfo) parent.getItemAtPosition(position);
                    ArrayList<TehsilInfo> tehsilsInfo = urdu ?
                            Utile.getTehsilInfoListUrdu(SahulatBazarActivity.this, districtInfo.getId()) :
                            Utile.getTehsilInfoList(SahulatBazarActivity.this, districtInfo.getId());
                    setupTehsilSpinner(tehsilsInfo, position);
                    Log.e(getClass().getName(), "setSpinnerDistrict position= " + position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Urdu uses its own prompt and drop-down layouts; `setupTehsilSpinner` picks its layouts
        // the same way.
        ArrayAdapter dataAdapter;
        if (urdu) {
            dataAdapter = new ArrayAdapter(this,
                    R.layout.spinner_prompt_urdu, districts);
        } else {
            dataAdapter = new ArrayAdapter(this,
                    R.layout.spinner_prompt, districts);
        }

        // Drop down layout style
        if (urdu) {
            dataAdapter.setDropDownViewResource(R.layout.spinner_item_urdu);
        } else {
            dataAdapter.setDropDownViewResource(R.layout.spinner_item);
        }

        // attaching data adapter to spinner
        spinnerDistrict.setAdapter(dataAdapter);
    }

    /**
     * Replaces the tehsil adapter on each call, so the previous district's tehsils disappear.
     */
    public void setupTehsilSpinner(List<TehsilInfo> tehsils, int districtPosition) {
        ArrayAdapter dataAdapter;
        if (urdu) {
            dataAdapter = new ArrayAdapter<TehsilInfo>(this,
                    R.layout.spinner_prompt_urdu, tehsils);
        } else {
            dataAdapter = new ArrayAdapter<TehsilInfo>(this,
                    R.layout.spinner_prompt, tehsils);
        }

        // Drop down layout style
        if (urdu) {
            dataAdapter.setDropDownViewResource(R.layout.spinner_item_urdu);
        } else {
            dataAdapter.setDropDownViewResource(R.layout.spinner_item);
        }

        // attaching data adapter to spinner
        spinnerTehsil.setAdapter(dataAdapter);
    }

    /**
     * Needs the custom action bar view from `setupActionBar`. Any failure inside the try, such as
     * a missing title view, is swallowed and leaves the layout's own texts.
     */
    public void applyLanguageStyle() {
        TextView title = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        try {
            if (urdu) {
                title.setText(getString(R.string.sahulat_bazar_urdu));
                radioModelBazar.setText(getString(R.string.ModelBazar_only_urdu));
                radioSahulatBazar.setText(getString(R.string.sahulat_bazar_only_urdu));
                btnGet.setText(getString(R.string.GetUrdu));
                title.setTextAppearance(SahulatBazarActivity.this, R.style.styleActionbarUrdu);
                btnGet.setTextAppearance(SahulatBazarActivity.this, R.style.styleUrdu);
            } else {
                title.setText(getString(R.string.sahulat_bazar));
                radioModelBazar.setText(getString(R.string.ModelBazar_only));
                radioSahulatBazar.setText(getString(R.string.sahulat_bazar_only));
                btnGet.setText(getString(R.string.Get));
                title.setTextAppearance(SahulatBazarActivity.this, R.style.styleActionbarEnglish);
                btnGet.setTextAppearance(SahulatBazarActivity.this, R.style.styleEnglish);
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Parses only the status first; only a successful reply for `sahulatRequestCode` is parsed in
     * full.
     */
    @Override
    public void onDone(String result, int requestCode) {
        ServerResponse response = JsonParsing.parseStatus(result);
        if (Utile.isDebuggable()) {
            Log.e("" + getClass().getName(), "onDone response =" + result);
        }

        if (response != null && response.isStatus()) {
            if (requestCode == sahulatRequestCode) {

                try {
                    // The same reply string is parsed again, this time as `SahulatBazarList`. A
                    // parse failure is only logged, and the previously shown list stays.
                    SahulatBazarList list = new Gson().fromJson(result, SahulatBazarList.class);
                    sahulatBazarItems = list.getBazars();
                    populateList();
                } catch (Exception ex) {
                    Log.e(getClass().getName(), "error = " + ex.getMessage() + "");
                }
            }
        } else {
            // Shows the server's message when the status is false and the message is non-empty; a
            // null parse result or an empty message falls back to the network failure text.
            Utile.failuerDialog(SahulatBazarActivity.this,
                    (response != null && !response.isStatus() && response.getMessage() != null && !response.getMessage().equalsIgnoreCase("")) ? response.getMessage() : getString(R.string.net_fail_message));
        }
    }

    @Override
    public void onClick(View view) {
        // ignore repeated taps within 500 ms
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // The keyboard is closed before either action runs: Back closes the screen and Get starts
        // a fetch.
        Utile.closeKeyboard(view, SahulatBazarActivity.this);
        Log.e(getClass().getName(), "onClick");

        if (view.getId() == R.id.btnBack) {
            finish();
        }

        if (view.getId() == R.id.btnGet) {
            fetchSahulatBazar();
        }
    }

    /**
     * Views must be bound before anything uses them, and the Urdu flag must be read before the
     * language and spinner setup that branch on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sahulat_bazar);
        ButterKnife.bind(SahulatBazarActivity.this);
        urdu = AppSession.getBoolean(SahulatBazarActivity.this, getString(R.string.language_urdu));
        readIntentInfo();
        setupActionBar();
        setupListClick();
        applyLanguageStyle();
        setupDistrictSpinner();
    }

    /**
     * Re-filters the items already loaded for the newly checked type without contacting the
     * server.
     */
    public void onRadioButtonClicked(View view) {
        populateList();
    }
}
