/*
 * Lets the user pick a district and tehsil, posts them with the user id to the rates endpoint, and
 * shows the returned items, contact text and dates. onCreate binds the views, reads the Urdu flag,
 * builds the custom action bar, applies the language and fills the district spinner. Choosing a
 * district rebuilds the tehsil spinner from Utile's lists. The Get button runs fetchRates, which
 * checks both selections and starts a ServerPostAsyncTask tagged apiRequestId. onDone receives the
 * reply, parses it with Gson and hands it to showRateInfo and bindRateAdapter, or shows a failure
 * dialog.
 */
package com.valletia.qeematpunjab.activities.ramzanbazar;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valletia.qeematpunjab.Keys;
import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.model.DistrictInfo;
import com.valletia.qeematpunjab.model.ServerResponse;
import com.valletia.qeematpunjab.model.TehsilInfo;
import com.valletia.qeematpunjab.model.ramzanbazar.RamzanBazarRateList;
import com.valletia.qeematpunjab.model.ramzanbazar.RamzanItem;

import java.util.ArrayList;
import java.util.List;


import com.valletia.qeematpunjab.adapters.RamzanItemAdapter;

import com.valletia.qeematpunjab.async.ServerPostAsyncTask;

import com.valletia.qeematpunjab.listener.AsyncListener;

import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.JsonParsing;
import com.valletia.qeematpunjab.utils.Utile;

import com.google.gson.Gson;

//Shows the Ramzan bazar rate list for the selected district and tehsil
public class RamzanBazarRateListActivity extends AppCompatActivity implements View.OnClickListener, AsyncListener {
    @Bind(R.id.listView)
    public ListView listView;
    @Bind(R.id.llHeading)
    public LinearLayout llHeading;
    @Bind(R.id.llHeadingUrdu)
    public LinearLayout llHeadingUrdu;
    @Bind(R.id.spinnerDistrict)
    public Spinner spinnerDistrict;
    @Bind(R.id.spinnerTehsil)
    public Spinner spinnerTehsil;
    @Bind(R.id.btnGet)
    public Button btnGet;
    /**
     * Back button from the custom action bar; setupActionBar finds it and makes this activity its
     * click listener.
     */
    public Button btnBack;
    /**
     * The session's language flag, read in onCreate; when false the English heading row, texts and
     * spinner layouts are used.
     */
    public boolean isUrdu = false;
    /**
     * Uptime in milliseconds of the last accepted click, used by onClick to ignore taps that come
     * within 500 ms of it.
     */
    public long lastClickTime = 0;
    /**
     * Tag passed to the post task and compared in onDone. Only a successful reply carrying this id
     * is parsed as a rate list.
     */
    public static int apiRequestId = 5;
    /**
     * Items from the latest successful reply. Each reply replaces this list, and bindRateAdapter
     * builds a new adapter from it.
     */
    public ArrayList<RamzanItem> rateItems;
    public RamzanItemAdapter rateAdapter;
    /**
     * Districts for the current language, set in setupDistrictSpinner. The selection listener does
     * nothing while this is null or empty.
     */
    public ArrayList<DistrictInfo> districts;

    /**
     * Also wires btnGet, so it needs ButterKnife.bind to have run. It must precede applyLanguage,
     * which reads the title from the custom view set here.
     */
    public void setupActionBar() {
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        getSupportActionBar().setCustomView(R.layout.action_bar);
        btnBack = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);
        btnGet.setOnClickListener(this);
    }

    /**
     * The title lookup sits outside the try, so a failure there propagates; a failure inside the
     * try is swallowed, leaving later steps undone. Urdu shows llHeadingUrdu and hides llHeading,
     * and English does the reverse.
     */
    public void applyLanguage() {
        TextView headingTextView = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);

        try {

            if (isUrdu) {
                headingTextView.setText(getString(R.string.RamzanBazarRates_urdu));
                llHeadingUrdu.setVisibility(View.VISIBLE);
                llHeading.setVisibility(View.GONE);
                btnGet.setText(getString(R.string.GetUrdu));
                headingTextView.setTextAppearance(this, R.style.styleActionbarUrdu);
                btnGet.setTextAppearance(this, R.style.styleUrdu);
            } else {
                headingTextView.setText(getString(R.string.RamzanBazarRates));
                llHeadingUrdu.setVisibility(View.GONE);
                llHeading.setVisibility(View.VISIBLE);
                btnGet.setText(getString(R.string.Get));
                headingTextView.setTextAppearance(this, R.style.styleActionbarEnglish);
                btnGet.setTextAppearance(this, R.style.styleEnglish);
            }

        } catch (Exception e) {
        }
    }

    /**
     * setupDistrictSpinner comes last because it reads isUrdu to choose the district list and
     * layouts.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ramzan_bazar_rate_list);
        ButterKnife.bind(this);
        isUrdu = AppSession.getBoolean(this, getString(R.string.language_urdu));
        setupActionBar();
        applyLanguage();
        setupDistrictSpinner();
    }

    /**
     * Both ids start at 0, and a null selection or an id that does not parse as an integer leaves
     * them at 0, which counts as not selected. Example: district "12" with tehsil id "x" gives
     * districtId 12 and tehsilId 0, so the please_select_tehsil toast is shown and no request is
     * sent.
     */
    public void fetchRates() {
        int districtId = 0, tehsilId = 0;
        String errorMessage = "";
        DistrictInfo mDistrict = (DistrictInfo) spinnerDistrict.getSelectedItem();
        try {
            districtId = Integer.parseInt(mDistrict.getId());
        } catch (Exception e) {
        }
        TehsilInfo mTehsil = (TehsilInfo) spinnerTehsil.getSelectedItem();
        try {
            tehsilId = Integer.parseInt(mTehsil.getId());
        } catch (Exception e) {
        }
        if (districtId == 0)
            errorMessage = getString(R.string.please_select_district);
        else if (tehsilId == 0)
            errorMessage = getString(R.string.please_select_tehsil);
        if (errorMessage.equalsIgnoreCase("")) {
            // Without a connection, only a net_fail_message toast appears and no task starts.
            if (Utile.isNetConnected(this)) {
                Utile.getLocation(this);
                String url = Keys.serverUrl() + "api/RamzanBazar/Rates";
                if (Utile.isDebuggable())
                    Log.e(getClass().getName(), "getPriceList url =" + url);
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair(getString(R.string.userID), "" + AppSession.get(this, getString(R.string.userID))));
                nameValuePairs.add(new BasicNameValuePair("DistrictID", "" + districtId));
                nameValuePairs.add(new BasicNameValuePair("TehsilID", "" + tehsilId));
                // The reply comes back through onDone tagged with apiRequestId.
                ServerPostAsyncTask mTask = new ServerPostAsyncTask(this, this, apiRequestId, 3, "", getString(R.string.loading_data), nameValuePairs);
                mTask.execute(url);
            } else
                Toast.makeText(this, "" + getString(R.string.net_fail_message), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "" + errorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Tap handler for btnBack and btnGet. A tap within 500 ms of the last accepted one is dropped
     * without updating lastClickTime.
     */
    @Override
    public void onClick(View v) {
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
            fetchRates();
        }

    }

    /**
     * A new adapter is made on each call, so the list always shows exactly the items of the latest
     * reply.
     */
    public final void bindRateAdapter() {
        rateAdapter = new RamzanItemAdapter(this, rateItems);
        listView.setAdapter(rateAdapter);
    }

    /**
     * Each text is shown only when its value is non-empty. Html.fromHtml turns the markup into
     * styled text, and the "" + conversion keeps only the plain characters. When the info or its
     * contact text is null, both views are hidden, even if a date is present.
     */
    public void showRateInfo(RamzanBazarRateList mRateInfo) {
        if (mRateInfo != null && mRateInfo.getContactsnumabers() != null) {
            if (mRateInfo.getContactsnumabers() != null && !mRateInfo.getContactsnumabers().equalsIgnoreCase("")) {
                ((TextView) findViewById(R.id.txtComplaintHelp)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.txtComplaintHelp)).setText(""
                        + Html.fromHtml(mRateInfo.getContactsnumabers()));
            } else
                ((TextView) findViewById(R.id.txtComplaintHelp)).setVisibility(View.GONE);
            if (mRateInfo.getDate() != null && !mRateInfo.getDate().equalsIgnoreCase("")) {
                ((TextView) findViewById(R.id.txtDates)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.txtDates)).setText("" + Html.fromHtml(mRateInfo.getDate()));
            } else
                ((TextView) findViewById(R.id.txtDates)).setVisibility(View.GONE);
        } else {
            ((TextView) findViewById(R.id.txtComplaintHelp)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.txtDates)).setVisibility(View.GONE);
        }
    }

    /**
     * A successful reply with another requestId is ignored. A Gson or display error is only
     * logged, so the previous list stays on screen. A null or failed reply shows the server
     * message when it is non-empty, otherwise net_fail_message, through the two-argument
     * failuerDialog.
     */
    @Override
    public void onDone(String responseString, int requestId) {
        ServerResponse resp = JsonParsing.parseStatus(responseString);
        if (Utile.isDebuggable())
            Log.e(getClass().getName(), "onDone response =" + responseString);
        if (resp != null && resp.isStatus()) {
            if (requestId == apiRequestId) {
                try {
                    RamzanBazarRateList mRateInfo = new Gson().fromJson(responseString,
                            RamzanBazarRateList.class);
                    rateItems = mRateInfo.getRamzanItems();
                    showRateInfo(mRateInfo);
                    bindRateAdapter();
                } catch (Exception e) {
                    Log.e(getClass().getName(), "error = " + e.getMessage());
                }
            }
        } else {

            String error_message;
            if (resp != null && !resp.isStatus() && resp.getMessage() != null
                    && !resp.getMessage().equalsIgnoreCase("")) {
                error_message = resp.getMessage();

            } else {
                error_message = getString(R.string.net_fail_message);
            }
            Utile.failuerDialog(this, error_message);
        }
    }

    /**
     * The listener is attached before setAdapter, so it is already in place when the spinner
     * reports its first selection, and the tehsil spinner is filled for that district.
     */
    public void setupDistrictSpinner() {
        if (isUrdu) {
            districts = Utile.getDistrictsUrdu();
        } else {
            districts = Utile.getDistricts();
        }
        spinnerDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapter, View view, int position, long arg3) {

                // Reads the district from the adapter at the reported position and loads its
                // tehsils in the same language as the district list.
                if (districts != null && districts.size() > 0) {
                    DistrictInfo selectedDistrict = (DistrictInfo) adapter.getItemAtPosition(position);
                    List<TehsilInfo> tehsilList;
                    if (isUrdu)
                        tehsilList = Utile.getTehsilInfoListUrdu(RamzanBazarRateListActivity.this, selectedDistrict.getId());
                    else
                        tehsilList = Utile.getTehsilInfoList(RamzanBazarRateListActivity.this, selectedDistrict.getId());
                    setupTehsilSpinner(tehsilList, position);
                    Log.e(this.getClass().getName(), "setSpinnerDistrict position= " + position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        ArrayAdapter<DistrictInfo> dAdapter;
        if (isUrdu) {
            dAdapter = new ArrayAdapter<DistrictInfo>(this, R.layout.spinner_prompt_urdu, districts);
            dAdapter.setDropDownViewResource(R.layout.spinner_item_urdu);
        } else {
            dAdapter = new ArrayAdapter<DistrictInfo>(this, R.layout.spinner_prompt, districts);
            dAdapter.setDropDownViewResource(R.layout.spinner_item);
        }
        spinnerDistrict.setAdapter(dAdapter);
    }

    /**
     * Each district change installs a new adapter, which resets the tehsil selection. The empty
     * listener means the tehsil is read only when fetchRates runs. Layouts follow isUrdu, as for
     * districts.
     */
    public void setupTehsilSpinner(List<TehsilInfo> tehsils, int position) {
        spinnerTehsil.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        ArrayAdapter<TehsilInfo> dAdapter;
        if (isUrdu) {
            dAdapter = new ArrayAdapter<TehsilInfo>(this, R.layout.spinner_prompt_urdu, tehsils);
            dAdapter.setDropDownViewResource(R.layout.spinner_item_urdu);
        } else {
            dAdapter = new ArrayAdapter<TehsilInfo>(this, R.layout.spinner_prompt, tehsils);
            dAdapter.setDropDownViewResource(R.layout.spinner_item);
        }
        spinnerTehsil.setAdapter(dAdapter);
    }

}
