/*
 * Shows the Ramzan bazars of a chosen district, in English or Urdu according to a stored setting.
 * onCreate binds the views, then wires the action bar, list clicks, title style and district
 * spinner in that order. Pressing Get validates the selected district and posts its id to the list
 * endpoint through ServerPostAsyncTask, passing this activity as the AsyncListener. onDone
 * receives the response and parses it into bazars, which a new RamzanBazarAdapter then shows.
 * Tapping a row opens that bazar's coordinates, and both click handlers share lastClickTime to
 * drop repeated taps.
 */
package com.valletia.qeematpunjab.activities.ramzanbazar;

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
import com.valletia.qeematpunjab.model.ramzanbazar.RamzanBazar;
import com.valletia.qeematpunjab.model.ramzanbazar.RamzanBazarList;

import java.util.ArrayList;
import java.util.List;

import com.valletia.qeematpunjab.adapters.RamzanBazarAdapter;

import com.valletia.qeematpunjab.listener.AsyncListener;

import com.valletia.qeematpunjab.utils.Utile;
import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.JsonParsing;

import com.valletia.qeematpunjab.async.ServerPostAsyncTask;
import com.google.gson.Gson;

public class RamzanBazarsActivity extends AppCompatActivity implements View.OnClickListener, AsyncListener {
    /**
     * Passed to ServerPostAsyncTask and matched again in onDone, so that only the list response is parsed
     * into bazars.
     */
    public static int listRequestCode = 5;
    /**
     * Set only from a successful list response in onDone. The item click listener reads rows from
     * it by position, so it must stay the same list the adapter shows.
     */
    public ArrayList<RamzanBazar> bazars;
    public RamzanBazarAdapter adapter;

    //views
    @Bind(R.id.listView)
    public ListView listView;
    /**
     * Not bound by ButterKnife: configureActionBar finds it in the custom action bar view.
     */
    public Button btnBack;
    @Bind(R.id.btnGet)
    public Button btnGet;
    @Bind(R.id.spinnerDistrict)
    public Spinner spinnerDistrict;

    //spinner data
    public ArrayList<DistrictInfo> districts;

    //app settings
    public boolean urduMode = false;
    /**
     * Shared by onClick and the list item listener, so a tap on either one within 500 ms of the
     * last accepted tap on either one is ignored.
     */
    public long lastClickTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ramzan_bazars);
        // Must run after setContentView and before the setup calls below, which all use listView,
        // btnGet or spinnerDistrict.
        ButterKnife.bind(this);
        // Read before applyTitleStyle and setupDistrictSpinner, which choose strings, styles,
        // layouts and the district list from it.
        urduMode = AppSession.getBoolean(this, getString(R.string.language_urdu));
        readIntentExtras();
        // Must precede applyTitleStyle, which looks up txtTitle in the custom view installed here.
        configureActionBar();
        setupItemClickListener();
        applyTitleStyle();
        setupDistrictSpinner();
    }

    @Override
    public void onClick(View v) {
        // preventing double, using threshold of 500 ms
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
            fetchRamzanBazars();
        }
    }

    /**
     * this will be done on completion of an API request
     */
    @Override
    public void onDone(String response, int requestCode) {
        // The status is parsed for every request code. Only a non-null status whose isStatus is
        // true reaches the list parsing.
        ServerResponse serverResponse = JsonParsing.parseStatus(response);
        if (Utile.isDebuggable()) Log.e(getClass().getName(), "onDone response =" + response);
        if (serverResponse != null && serverResponse.isStatus()) {
            if (requestCode == listRequestCode) {
                try {
                    Gson parser = new Gson();
                    // The full response text is parsed a second time, now as RamzanBazarList. Any
                    // exception thrown while parsing or building the adapter is caught and only
                    // logged.
                    RamzanBazarList bazarListResponse = parser.fromJson(response, RamzanBazarList.class);
                    bazars = bazarListResponse.getRamzanBazars();
                    setupListAdapter();
                } catch (Exception ex) {
                    Log.e(getClass().getName(), "error = " + ex.getMessage());
                }
            }
        } else {
            //show error message
            Utile.failuerDialog(this, (serverResponse == null || serverResponse.isStatus() || serverResponse.getMessage() == null || serverResponse.getMessage().equalsIgnoreCase("")) ? getString(R.string.net_fail_message) : serverResponse.getMessage());
        }
    }

    /**
     * fetches the Ramzan Bazars of the selected district from server
     */
    public void fetchRamzanBazars() {
        // The selected item is one of the DistrictInfo objects that setupDistrictSpinner put into
        // the spinner's adapter.
        DistrictInfo tempDistrict = (DistrictInfo) spinnerDistrict.getSelectedItem();
        Log.e(getClass().getName(), "selectedDistrictPosition = " + AppSession.getInt(this, getString(R.string.temp_com_district_session_id)));

        // districtID stays 0 when nothing is selected (the null item throws inside the try) or
        // when the id is not an integer. Both cases, like an id of "0", end in the "please select
        // district" message.
        int districtID = 0;
        try {
            districtID = Integer.parseInt(tempDistrict.getId());
        } catch (Exception ex) {
        }

        //validation
        String validationMessage = "";
        if (districtID == 0) {
            validationMessage += "" + getString(R.string.please_select_district);
        }
        // An empty message means the district check passed.
        if (validationMessage.equalsIgnoreCase("")) {
            if (Utile.isNetConnected(this)) {
                Utile.getLocation(this);
                String url = Keys.serverUrl() + "api/RamzanBazar/List";
                if (Utile.isDebuggable())
                    Log.e(getClass().getName(), "getPriceList url =" + url);

                List<NameValuePair> params = new ArrayList<>(2);
                // DistrictID is the only parameter, sent as a decimal string; for example,
                // district 12 is sent as "12".
                params.add(new BasicNameValuePair("DistrictID", districtID + ""));

                // listRequestCode is passed here so that onDone can recognise this response.
                ServerPostAsyncTask task = new ServerPostAsyncTask(this, this, listRequestCode, 3, "", getString(R.string.loading_data), params);
                task.execute(url);
            } else {
                validationMessage += "" + getString(R.string.net_fail_message);
                Toast.makeText(this, "" + validationMessage, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "" + validationMessage, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * sets the ActionBar design
     */
    public void configureActionBar() {
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        // setDisplayOptions with a single flag replaces all display flags, so only the custom view
        // stays enabled.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar);
        // The back button belongs to the action bar layout, not to the activity layout that
        // ButterKnife binds.
        btnBack = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);

        // Relies on ButterKnife.bind having already set btnGet.
        btnGet.setOnClickListener(this);
    }

    /**
     * setups the ListView
     */
    public final void setupListAdapter() {
        adapter = new RamzanBazarAdapter(this, bazars);
        listView.setAdapter(adapter);
    }

    /**
     * reads the DistrictInfo extra of the Intent
     */
    public void readIntentExtras() {
        try {
            DistrictInfo district = (DistrictInfo) getIntent().getSerializableExtra("info");
        } catch (Exception ex) {

        }
    }

    /**
     * setups the click listener of list view items
     */
    public void setupItemClickListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {
                // preventing double, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                try {
                    // The position indexes bazars directly. Before any list has loaded, bazars is
                    // null; the exception is caught and the tap does nothing.
                    RamzanBazar bazar = bazars.get(position);
                    Utile.openLocation(RamzanBazarsActivity.this, bazar.getLatitude(), bazar.getLongitude());
                } catch (Exception ex) {

                }

            }

        }); //closing the setOnItemClickListener method
    }

    /**
     * initializes the district spinner and saves the district selected in it
     */
    public void setupDistrictSpinner() {
        //initialize spinner
        districts = (urduMode) ? Utile.getDistrictsUrdu() : Utile.getDistricts();
        // The listener is set before the adapter, so the selection the spinner reports for its
        // first item also goes through it.
        spinnerDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long arg3) {
                // Guards against an empty or null district list before reading the item.
                if (districts != null && districts.size() > 0) {
                    // position will give us the index of which item was selected
                    DistrictInfo district = (DistrictInfo) arg0.getItemAtPosition(position);
                    // Every reported selection is persisted through Utile.saveDistrictId. The
                    // fetch itself reads the spinner, not the saved value.
                    Utile.saveDistrictId(RamzanBazarsActivity.this, district.getId());
                    Log.e(getClass().getName(), "setSpinnerDistrict position= " + position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // The layout pair follows urduMode. ArrayAdapter renders each DistrictInfo with its
        // toString.
        ArrayAdapter<DistrictInfo> dataAdapter = (urduMode) ? new ArrayAdapter<DistrictInfo>(this, R.layout.spinner_prompt_urdu, districts) : new ArrayAdapter<DistrictInfo>(this, R.layout.spinner_prompt, districts);
        dataAdapter.setDropDownViewResource((urduMode) ? R.layout.spinner_item_urdu : R.layout.spinner_item);
        spinnerDistrict.setAdapter(dataAdapter);
    }

    /**
     * applies the styles on Title according to Language Mode (English/Urdu)
     */
    public void applyTitleStyle() {
        // Requires configureActionBar to have installed the custom view. Any exception while
        // styling is swallowed, which leaves the layout's default text.
        TextView txtTitle = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        try {
            if (urduMode) {
                txtTitle.setText(getString(R.string.RamzanBazars_urdu));
                btnGet.setText(getString(R.string.GetUrdu));
                txtTitle.setTextAppearance(this, R.style.styleActionbarUrdu);
                btnGet.setTextAppearance(this, R.style.styleUrdu);
            } else {
                txtTitle.setText(getString(R.string.RamzanBazars));
                btnGet.setText(getString(R.string.Get));
                txtTitle.setTextAppearance(this, R.style.styleActionbarEnglish);

                btnGet.setTextAppearance(this, R.style.styleEnglish);
            }
        } catch (Exception ex) {

        }
    }
}
