/*
 * Shows the Ramzan bazar complaints passed in by the dashboard and opens the detail screen for a
 * tapped one. onCreate reads the language flag, the list and the title from the intent, builds the
 * action bar with a fallback title and fills the ListView through ComplaintListAdapter. applyTitle
 * then sets the final title. A tap posts a detail request through ServerPostAsyncTask, and onDone
 * parses the reply with Gson into ComplaintDetailInfo and starts the detail activity.
 */
package com.valletia.qeematpunjab.activities.ramzanbazar;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valletia.qeematpunjab.Keys;
import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.model.ComplaintInfo;
import com.valletia.qeematpunjab.model.ServerResponse;
import com.valletia.qeematpunjab.model.complaintdetail.ComplaintDetailInfo;

import java.util.ArrayList;
import java.util.List;


import com.valletia.qeematpunjab.adapters.ComplaintListAdapter;

import com.valletia.qeematpunjab.async.ServerPostAsyncTask;

import com.valletia.qeematpunjab.listener.AsyncListener;

import com.valletia.qeematpunjab.utils.Utile;
import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.JsonParsing;

import com.google.gson.Gson;

/**
 * Complaint list screen
 *
 */
public class RamzanBazarComplaintListActivity extends AppCompatActivity implements View.OnClickListener, AsyncListener {

    /**
     * This is the only request the screen makes, so onDone checks only this code.
     */
    public static int complaintDetailRequestCode = 5;
    @Bind(R.id.listViewComplaintList)
    public ListView listViewComplaintList;
    /**
     * Comes from the list extra. The item click handler indexes it by position, so its order must
     * match the adapter's rows.
     */
    public ArrayList<ComplaintInfo> complaints;
    public ComplaintListAdapter complaintAdapter;
    public Button btnBack;
    /**
     * The session's language flag, read in onCreate; when false applyTitle takes the English
     * branch.
     */
    public boolean isUrdu = false;
    /**
     * Label chosen on the dashboard; it is null when the extra is absent or could not be read.
     */
    public String listTypeName;


    /**
     * open complaint detail activity
     * @param detailInfo detail of the selected complaint
     */
    public void openComplaintDetail(ComplaintDetailInfo detailInfo) {
        try {
            Intent intent = new Intent(this, RamzanBazarComplaintDetailActivity.class);
            intent.putExtra("info", detailInfo);
            startActivity(intent);
        } catch (Exception ex) {

        }
    }

    /**
     * load complaint detail
     * @param complaintId id of the complaint to load
     */
    public void loadComplaintDetail(String complaintId) {
        // Posts the session user id and the complaint id; the reply returns to onDone under
        // complaintDetailRequestCode. Without a network only a toast is shown.
        if (Utile.isNetConnected(this)) {
            String url = Keys.serverUrl() + "api/RamzanBazar/ComplaintDetail";

            if (Utile.isDebuggable()) {
                Log.e(getClass().getName(), "myComplaintDetail url =" + url);
            }


            List<NameValuePair> listValuePairs = new ArrayList<NameValuePair>(2);
            listValuePairs.add(new BasicNameValuePair("userID", ""
                    + AppSession.get(this, getString(R.string.userID))));
            listValuePairs.add(new BasicNameValuePair("compalintid", ""
                    + complaintId));
            new ServerPostAsyncTask(this, this, complaintDetailRequestCode, 3, "",
                    getString(R.string.loading_data), listValuePairs)
                    .execute(url);

        } else {
            Toast.makeText(this, "" + getString(R.string.net_fail_message),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * setup action bar
     */
    public void setupActionBar() {


        // Relies on readIntentExtras having already set listTypeName. The second setDisplayOptions
        // replaces the first, leaving only the custom view. The back button comes from the custom
        // layout, not from ButterKnife.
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

        TextView txtTitle = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        try{
            // A null or empty name falls back to the Urdu complaints title. applyTitle later
            // replaces this text when there is a name.
            txtTitle.setText(listTypeName != null && !listTypeName.equalsIgnoreCase("") ? listTypeName :
                    getString(R.string.complaints_urdu));
        }catch (Exception ex){}

        btnBack = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);
    }

    /**
     * Read intent extras
     */
    public void readIntentExtras() {
        // The cast is unchecked. Any exception leaves the fields not yet assigned as null, and
        // later steps treat a null title as unnamed.
        try {
            complaints = (ArrayList<ComplaintInfo>) getIntent().getSerializableExtra("list");
            listTypeName = getIntent().getExtras().getString("listTypeName");
        } catch (Exception ex) {
        }
    }

    /**
     * apply listTypeName
     */
    public void applyTitle() {
        // In Urdu the title is the label alone; in English it is the Ramzan_Bazar string, a space,
        // and then the label. Either way the matching action bar style is applied, even when the
        // text is left unchanged.
        try {
            TextView txtTitle = (TextView) getSupportActionBar().getCustomView()
                    .findViewById(R.id.txtTitle);


            // A null or empty name keeps the fallback title that setupActionBar set.
            boolean named = listTypeName != null && !listTypeName.equalsIgnoreCase("");
            if (isUrdu) {

                if (named)
                    txtTitle.setText(listTypeName);
                txtTitle.setTextAppearance(this, R.style.styleActionbarUrdu);

            } else {
                if (named)
                    txtTitle.setText(getString(R.string.Ramzan_Bazar) + " " + listTypeName);
                txtTitle.setTextAppearance(this, R.style.styleActionbarEnglish);
            }
        } catch (Exception e) {
        }
    }

    /**
     * setup list view
     */
    public void setupListView() {
        // complaints is passed to the adapter as it is, even if null. Any exception here leaves
        // the list without an adapter or click handler. The item handler shares the outer
        // lastClickTime and drops taps within 500 ms of the last accepted one.
        try {
            complaintAdapter = new ComplaintListAdapter(this, complaints);
            listViewComplaintList.setAdapter(complaintAdapter);

            listViewComplaintList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(final AdapterView<?> parent, final View view,
                                        final int position, final long id) {
                    // Preventing multiple clicks on buttons and some components
                    if ((SystemClock.elapsedRealtime() - lastClickTime) < 500) {
                        return;
                    }

                    lastClickTime = SystemClock.elapsedRealtime();
                    try {
                        // position indexes the same list the adapter shows. A bad index or a
                        // failing lookup is swallowed and no request is sent.
                        ComplaintInfo complaintInfo = complaints.get(position);

                        loadComplaintDetail(complaintInfo.getComplaintId());
                    } catch (Exception ex) {
                    }

                }
            });
        } catch (Exception ex) {
        }
    }


    /**
     * Order matters here. The extras must be read before setupActionBar and setupListView use
     * them, and applyTitle runs last so it can overwrite the fallback title.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ramzan_bazar_complaint_list);

        ButterKnife.bind(this);
        isUrdu = AppSession.getBoolean(this, getString(R.string.language_urdu));

        readIntentExtras();

        setupActionBar();

        setupListView();

        applyTitle();
    }

    /**
     * A session-timeout status stops here after Utile handles it; the try also covers a null parse
     * result. Only a true status carrying this screen's request code leads to the detail screen. A
     * false status shows the server's message when it is non-empty, otherwise the network failure
     * text.
     */
    @Override
    public void onDone(String result, int requestCode) {

        ServerResponse serverResponse = JsonParsing.parseStatus(result);
        if (Utile.isDebuggable()) {
            Log.e("" + getClass().getName(), "onDone response = " + result);
        }

        try {
            if (serverResponse.getStatus().equalsIgnoreCase(
                    getString(R.string.session_time_out))) {
                Utile.handleSessionTimeout(this);
                return;
            }
        } catch (Exception e) {
        }

        if (serverResponse != null && serverResponse.isStatus()) {
            if (requestCode == complaintDetailRequestCode) {
                try {
                    // A parse failure opens no detail screen and shows the network failure text.
                    ComplaintDetailInfo detailInfo =
                            new Gson().fromJson(result, ComplaintDetailInfo.class);

                    openComplaintDetail(detailInfo);
                } catch (Exception ex) {
                    Utile.failuerDialog(this, getString(R.string.net_fail_message), false);
                }

            }
        } else {
            if (serverResponse != null && !serverResponse.isStatus() &&
                    serverResponse.getMessage() != null &&
                    !serverResponse.getMessage().equalsIgnoreCase("")) {
                Utile.failuerDialog(this, serverResponse.getMessage(), false);
            } else {
                Utile.failuerDialog(this, getString(R.string.net_fail_message), false);
            }
        }
    }

    /**
     * Shared with the list's item click handler; the starting value of 0 lets the first tap
     * through.
     */
    public long lastClickTime = 0;

    /**
     * Only the action bar back button registers this listener, and a click on it closes the
     * screen.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnBack) {
            finish();
        }
    }
}
