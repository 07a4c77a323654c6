/*
 * Shows a district's essential-commodity prices in Urdu or English, fetching them from the server
 * and caching them in the local database. onCreate sets up the bar, reconciles the session
 * district with the one passed in the intent, then fills the district spinner. Each spinner
 * selection decides between cached rows and an empty list. Pressing Get posts the selected
 * district id; a successful reply is timestamped, saved to the database, committed as the session
 * district and read back into the list. The session keeps the district as a spinner position,
 * shared by setData, setSpinnerDistrict, setDataAfterSpinner and saveSpinnerSession.
 */
package com.valletia.qeematpunjab.activities;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.adapters.DistrictPriceListAdapter;
import com.valletia.qeematpunjab.async.ServerPostAsyncTask;
import com.valletia.qeematpunjab.listener.AsyncListener;
import com.valletia.qeematpunjab.model.DistrictInfo;
import com.valletia.qeematpunjab.model.ItemPriceInfo;
import com.valletia.qeematpunjab.model.ServerResponse;
import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.DatabaseHandler;
import com.valletia.qeematpunjab.utils.JsonParsing;
import com.valletia.qeematpunjab.utils.Utile;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ShowDistrictPriceActivity extends AppCompatActivity implements View.OnClickListener, AsyncListener {
    /**
     * Passed to the server task and matched in onDone; a successful reply carrying any other code
     * changes nothing.
     */
    public static int REQUESTCODE = 5;
    private Button btnBack;
    LinearLayout llHeading;
    LinearLayout llHeadingUrdu;

    private ArrayList<ItemPriceInfo> list;
    private DistrictPriceListAdapter adapter;
    ListView listView;
    Spinner spinnerDistrict;
    Button btnGet;
    private ArrayList<DistrictInfo> districts;
    /**
     * Read once in onCreate; it picks the spinner's district list and the texts, styles and
     * heading row in setUIUrduOrEnglish.
     */
    private boolean isUrdu = false;
    /**
     * Stays null when the intent has no "info" extra.
     */
    private DistrictInfo info;
    private long lastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_district_price);
        ButterKnife.bind(this);

        isUrdu = AppSession.getBoolean(ShowDistrictPriceActivity.this, getString(R.string.language_urdu));
        // Order matters: bind must precede setActionBar, which wires btnGet; setActionBar installs
        // the custom view that setUIUrduOrEnglish reads; setData must run before
        // setSpinnerDistrict so the spinner's first selection uses the district from the intent.
        setActionBar();
        setData();
        setSpinnerDistrict();
        setUIUrduOrEnglish();

    }

    /**
     * Reads the title from the custom action bar view, so it has to run after setActionBar. Any
     * exception stops the update where it occurred.
     */
    void setUIUrduOrEnglish() {
        try {
            TextView txtTitle = getSupportActionBar().getCustomView()
                    .findViewById(R.id.txtTitle);
            // Urdu shows the Urdu heading row and hides the English one; English does the reverse,
            // so exactly one row is visible.
            if (isUrdu) {
                txtTitle.setText(getString(R.string.essential_commodities_rates_urdu));
                btnGet.setText(getString(R.string.GetUrdu));
                txtTitle.setTextAppearance(ShowDistrictPriceActivity.this, R.style.styleActionbarUrdu);
                btnGet.setTextAppearance(ShowDistrictPriceActivity.this, R.style.styleUrdu);
                llHeadingUrdu.setVisibility(View.VISIBLE);
                llHeading.setVisibility(View.GONE);

            } else {
                txtTitle.setText(getString(R.string.essential_commodities_rates));
                btnGet.setText(getString(R.string.Get));
                txtTitle.setTextAppearance(ShowDistrictPriceActivity.this, R.style.styleActionbarEnglish);
                btnGet.setTextAppearance(ShowDistrictPriceActivity.this, R.style.styleEnglish);
                llHeadingUrdu.setVisibility(View.GONE);
                llHeading.setVisibility(View.VISIBLE);

            }
        } catch (Exception e) {

        }
    }

    /**
     * Runs for every spinner selection, including the one made in setSpinnerDistrict. Cached
     * prices are used only when the position is above 0, the saved fetch time passes
     * Utile.isValidDistrictTime, and the position equals the committed session position. For
     * example, with session 4 and a recent fetch, picking 4 loads rows from the database with the
     * contact and date texts. Picking 7 empties the list and hides both texts until Get is
     * pressed.
     */
    void setDataAfterSpinner(int selectedDistrictPosition) {
        boolean isValidTime = Utile.isValidDistrictTime(AppSession.getLong(ShowDistrictPriceActivity.this, getString(R.string.district_date_milis)));
        boolean isOffline = false;
        if (selectedDistrictPosition > 0 && isValidTime) {
            if (selectedDistrictPosition == AppSession.getInt(ShowDistrictPriceActivity.this, getString(R.string.com_district_session_id))) {
                isOffline = true;
            }
        }

        if (isOffline) {
            setDataFromDB();
            setComplaintText(true);
        } else {
            // list is null until the first fetch or database read, so it is cleared only when
            // present.
            if (list != null) {
                list.clear();
            }
            setComplaintText(false);
        }
        setAdapter();
    }

    /**
     * A missing or unreadable extra leaves districtId at 0. If the id is 0 or differs from the
     * session district, the cached tehsil and district rows are deleted and the session is reset
     * to that id with tehsil 0. For example, session 4 with intent index 6 clears the caches, sets
     * the session to 6, and the spinner then starts on position 6.
     */
    void setData() {
        int districtId = 0;

        try {
            info = (DistrictInfo) getIntent().getSerializableExtra("info");
            districtId = info.getIndex();
        } catch (Exception e) {
        }
        if (districtId == 0 || districtId != AppSession.getInt(ShowDistrictPriceActivity.this, getString(R.string.com_district_session_id))) {
            DatabaseHandler.deleteTehsils(ShowDistrictPriceActivity.this);
            DatabaseHandler.deleteDistrict(ShowDistrictPriceActivity.this);
            AppSession.put(ShowDistrictPriceActivity.this, getString(R.string.com_district_session_id), districtId);
            AppSession.put(ShowDistrictPriceActivity.this, getString(R.string.com_tehsil_session_id), 0);
        }
    }

    /**
     * Replaces the default bar with the action_bar layout and routes its back button and btnGet to
     * onClick.
     */
    void setActionBar() {
        getSupportActionBar().setDisplayShowCustomEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar);

        btnBack = getSupportActionBar().getCustomView()
                .findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);
        btnGet.setOnClickListener(this);
    }

    /**
     * The listener is attached before setAdapter and setSelection, so the initial selection also
     * reaches setDataAfterSpinner.
     */
    void setSpinnerDistrict() {
        if (isUrdu) {
            districts = Utile.getDistrictsUrdu();
        } else {
            districts = Utile.getDistricts();
        }
        spinnerDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                setDataAfterSpinner(pos);

            }

            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing.
            }
        });


        ArrayAdapter adapter;
        if (isUrdu) {
            adapter = new ArrayAdapter(ShowDistrictPriceActivity.this, R.layout.spinner_prompt_urdu, districts);
            adapter.setDropDownViewResource(R.layout.spinner_item_urdu);

        } else {
            adapter = new ArrayAdapter(ShowDistrictPriceActivity.this, R.layout.spinner_prompt, districts);
            adapter.setDropDownViewResource(R.layout.spinner_item);

        }
        spinnerDistrict.setAdapter(adapter);
        int districtPosition = 0;
        int size;
        // If districts is null, size() throws and the method returns without selecting anything.
        try {
            districtPosition = AppSession.getInt(this, getString(R.string.com_district_session_id));
            Log.e(getClass().getName(), "setSpinnerDistrict " + "districtPosition= " + districtPosition);
            size = districts.size();
        } catch (Exception e) {
            Log.e(getClass().getName(), "setSpinnerDistrict " + e.getMessage());
            return;
        }
        try {
            // A stored position at or past the list size falls back to 0; for example, 30 with 25
            // districts selects 0.
            if (districtPosition < size) {
                spinnerDistrict.setSelection(districtPosition);
            } else {
                spinnerDistrict.setSelection(0);
            }

        } catch (Exception e) {

        }

    }

    /**
     * A new adapter is built on each call from the current list, which may be empty or null.
     */
    private void setAdapter() {
        adapter = new DistrictPriceListAdapter(this, list);
        listView.setAdapter(adapter);
    }

    /**
     * Both buttons share the click threshold, and the keyboard is closed before either action
     * runs.
     */
    @Override
    public void onClick(View v) {
        // mis-clicking prevention, using threshold of 500 ms
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        Utile.closeKeyboard(v, this);
        Log.e(this.getClass().getName(), "onClick");
        if (v.getId() == R.id.btnBack) {
            finish();
        }
        if (v.getId() == R.id.btnGet) {
            getPriceList();
        }
    }

    /**
     * The spinner position goes under the temporary key before the request, so saveSpinnerSession
     * commits it only after a successful reply. A district id that is missing or not a number
     * becomes 0 and shows the select-district toast instead. For example, id "12" is sent as
     * DistrictID=12.
     */
    public void getPriceList() {
        DistrictInfo districtInfo = (DistrictInfo) spinnerDistrict.getSelectedItem();
        AppSession.put(ShowDistrictPriceActivity.this, getString(R.string.temp_com_district_session_id), spinnerDistrict.getSelectedItemPosition());
        Log.e(getClass().getName(), "selectedDistrictPosition = " + AppSession.getInt(ShowDistrictPriceActivity.this, getString(R.string.temp_com_district_session_id)));
        String msg = "";
        int districtId = 0;
        try {
            districtId = Integer.parseInt(districtInfo.getId());

        } catch (Exception e) {
            districtId = 0;
        }
        if (districtId == 0) {
            msg = getString(R.string.please_select_district);
        }
        if (msg.equalsIgnoreCase("")) {
            if (Utile.isNetConnected(ShowDistrictPriceActivity.this)) {
                Utile.getLocation(ShowDistrictPriceActivity.this);
                String url = getString(R.string.ip_address)
                        + "api/DCNotifiedRates";
                if (Utile.isDebuggable()) {
                    Log.e(getClass().getName(), "getPriceList url =" + url);
                }

                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(
                        1);
                nameValuePairs.add(new BasicNameValuePair("DistrictID",
                        districtId + ""));
                Log.e(getClass().getName(), "getPriceList");

                // The activity is passed as the listener, with REQUESTCODE as the code onDone
                // checks.
                ServerPostAsyncTask serverAsyncTask = new ServerPostAsyncTask(
                        this, this, REQUESTCODE,
                        3, "",
                        getString(R.string.loading_data), nameValuePairs);
                serverAsyncTask.execute(url);

            } else {
                Toast.makeText(ShowDistrictPriceActivity.this,
                        "" + getString(R.string.net_fail_message),
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(ShowDistrictPriceActivity.this, msg,
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onDone(String status, int requestCode) {

        ServerResponse response = JsonParsing.parseStatus(status);
        if (Utile.isDebuggable()) {
            Log.e(getClass().getName(), "onDone response =" + status);
        }
        // The fetch time is saved first; this is what later lets setDataAfterSpinner use the
        // cache. saveSpinnerSession replaces list with the database copy, so the adapter built
        // afterwards shows the stored rows.
        if (response != null && response.isStatus()) {
            if (requestCode == REQUESTCODE) {
                try {
                    AppSession.put(ShowDistrictPriceActivity.this, getString(R.string.district_date_milis), Calendar.getInstance().getTimeInMillis());
                } catch (Exception e) {

                }
                list = JsonParsing.getDistrictItems(
                        ShowDistrictPriceActivity.this, status);
                setComplaintText(true);

                saveSpinnerSession();
                setAdapter();

            }

        } else {
            // The server's message is used when non-empty. Otherwise the generic network-failure
            // text is shown, which also covers an unparsable reply (null response).
            if (response != null && !response.isStatus()
                    && response.getMessage() != null
                    && !response.getMessage().equalsIgnoreCase("")) {
                Utile.failuerDialog(ShowDistrictPriceActivity.this,
                        response.getMessage());
            } else {
                Utile.failuerDialog(
                        ShowDistrictPriceActivity.this,
                        getString(R.string.net_fail_message));
            }
        }

    }

    /**
     * Commits the pending position as the session district, resetting the saved tehsil to 0 when
     * it differs from the previous one. The stored district rows are then replaced with list and
     * read back, so the cache and list both match the new district.
     */
    void saveSpinnerSession() {
        if (AppSession.getInt(ShowDistrictPriceActivity.this, getString(R.string.com_district_session_id)) != AppSession.getInt(ShowDistrictPriceActivity.this, getString(R.string.temp_com_district_session_id))) {
            AppSession.put(ShowDistrictPriceActivity.this, getString(R.string.com_tehsil_session_id), 0);

        }
        AppSession.put(ShowDistrictPriceActivity.this, getString(R.string.com_district_session_id), AppSession.getInt(ShowDistrictPriceActivity.this, getString(R.string.temp_com_district_session_id)));
        Log.e(getClass().getName(), "onDone = " + AppSession.getInt(ShowDistrictPriceActivity.this, getString(R.string.temp_com_district_session_id)));
        Log.e(getClass().getName(), "onDone = " + AppSession.getInt(ShowDistrictPriceActivity.this, getString(R.string.temp_com_tehsil_session_id)));
        DatabaseHandler.deleteDistrict(ShowDistrictPriceActivity.this);
        DatabaseHandler.saveDistrictPrices(ShowDistrictPriceActivity.this, list);
        Log.e(ShowDistrictPriceActivity.this.getClass().getName(), "//////////////////////////////////////1///////////////////////////////////");
        setDataFromDB();


    }

    void setDataFromDB() {
        list = DatabaseHandler.getDistrictsInfoList(ShowDistrictPriceActivity.this);
    }

    /**
     * Values that are null, empty, the text "null" or "blank_string_key" count as absent and hide
     * their view. Html.fromHtml parses the markup, and concatenating with "" turns the result into
     * a plain String, so only the text is shown, not its styling.
     */
    void setComplaintText(boolean show) {
        // false hides both views; it is used whenever the list is emptied rather than filled.
        if (show) {
            String txtContact = AppSession.get(ShowDistrictPriceActivity.this, getString(R.string.district_contactsnumabers));
            String txtDates = AppSession.get(ShowDistrictPriceActivity.this, getString(R.string.district_date));
            if (txtContact != null && !txtContact.equalsIgnoreCase("") && !txtContact.equalsIgnoreCase("null") && !txtContact.equalsIgnoreCase("blank_string_key")) {
                ((TextView) findViewById(R.id.txtComplaintHelp)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.txtComplaintHelp)).setText("" + Html.fromHtml(txtContact));
            } else
                ((TextView) findViewById(R.id.txtComplaintHelp)).setVisibility(View.GONE);

            if (txtDates != null && !txtDates.equalsIgnoreCase("") && !txtDates.equalsIgnoreCase("null") && !txtDates.equalsIgnoreCase("blank_string_key"))
            {
                ((TextView) findViewById(R.id.txtDates)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.txtDates)).setText("" + Html.fromHtml(txtDates));
            } else
                ((TextView) findViewById(R.id.txtDates)).setVisibility(View.GONE);

        } else {
            ((TextView) findViewById(R.id.txtComplaintHelp)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.txtDates)).setVisibility(View.GONE);
        }
    }
}
