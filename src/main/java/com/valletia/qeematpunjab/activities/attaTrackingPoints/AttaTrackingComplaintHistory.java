/*
 * Lists the atta complaints passed in by the calling screen. On a tap, it fetches that complaint's
 * full detail from the server before opening the detail screen. onCreate reads the language flag
 * and the list extra, then builds the action bar and the list. A tapped row's id is posted to the
 * ComplaintDetail endpoint, and the async task reports back through onDone. The complaintId field
 * carries the tapped id from fetchComplaintDetail to onDone, which passes it on with the parsed
 * detail. Server errors and parse failures end in a failure dialog, and a session timeout goes to
 * Utile.handleSessionTimeout.
 */
package com.valletia.qeematpunjab.activities.attaTrackingPoints;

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
import com.valletia.qeematpunjab.model.ServerResponse;
import com.valletia.qeematpunjab.model.attaTruckingPoint.AttaComplaintData;
import com.valletia.qeematpunjab.model.attaTruckingPoint.AttaTrackingComplaintDetail;

import java.util.ArrayList;
import java.util.List;


import com.valletia.qeematpunjab.adapters.AttaComplaintAdapter;

import com.valletia.qeematpunjab.async.ServerPostAsyncTask;

import com.valletia.qeematpunjab.listener.AsyncListener;

import com.valletia.qeematpunjab.utils.Utile;
import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.JsonParsing;

import com.google.gson.Gson;

public class AttaTrackingComplaintHistory extends AppCompatActivity implements View.OnClickListener, AsyncListener{

    public Button backButton;
    public ArrayList<AttaComplaintData> complaints;
    public AttaComplaintAdapter adapter;
    public boolean isUrdu = false;

    @Bind(R.id.listViewComplaintList) public ListView listViewComplaintList;
    /**
     * Passed to ServerPostAsyncTask and matched in onDone to pick out the detail response.
     */
    public static int COMPLAINT_DETAIL_REQUEST = 5;
    /**
     * Set by fetchComplaintDetail and read in onDone. A second accepted tap before the first
     * response arrives overwrites it, so the screen opened by that first response gets the later
     * id.
     */
    public String complaintId = "";

    // open complaint Detail screen
    public void openComplaintDetail(AttaTrackingComplaintDetail obj, String complaintId){
        try{
            Intent intent = new Intent(AttaTrackingComplaintHistory.this, AttaTrackingComplaintDetailActivity.class);
            // The keys "info" and "complaintId" must match what
            // AttaTrackingComplaintDetailActivity reads back.
            intent.putExtra("info",obj);
            intent.putExtra("complaintId",complaintId);
            startActivity(intent);
        }catch (Exception e){}
    }

    public void fetchComplaintDetail(String complaintId){
        this.complaintId = complaintId;
            // Without a connection nothing is sent and only a short toast appears, though
            // complaintId has already been updated.
            if (Utile.isNetConnected(AttaTrackingComplaintHistory.this)) {
                String api_name = "api/TruckingPoint/ComplaintDetail";
                String complaintURL = Keys.serverUrl() + api_name;
                if (Utile.isDebuggable()){Log.e("" + this.getClass().getName(), "myComplaintDetail url =" + complaintURL);}
                List<NameValuePair> params = new ArrayList<>(2);
                params.add(new BasicNameValuePair("userID", "" + AppSession.get(this, getString(R.string.userID))));
                // Both values are sent as form parameters with the key names exactly as written
                // here, including "compalintid".
                params.add(new BasicNameValuePair("compalintid", "" + complaintId));

                // This activity is passed as both context and listener, so the response arrives in
                // onDone tagged with COMPLAINT_DETAIL_REQUEST.
                new ServerPostAsyncTask(AttaTrackingComplaintHistory.this, AttaTrackingComplaintHistory.this, COMPLAINT_DETAIL_REQUEST, 3, "", getString(R.string.loading_data), params).execute(complaintURL);
            } else {
                Toast.makeText(this, "" + getString(R.string.net_fail_message), Toast.LENGTH_SHORT).show();
            }
    }

    public void setupActionBar() {
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_bg);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar);


        TextView txtTitle = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        try{
            // isUrdu must already be set, which onCreate does before calling this method.
            txtTitle.setText(isUrdu?getString(R.string.complaint_history_urdu):getString(R.string.complaint_history));
        }catch (Exception e){}
        backButton = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        backButton.setOnClickListener(this);
    }

    // read intent extra values
    public void readIntentExtras(){
        try {
            // The cast is unchecked. A missing extra leaves complaints null, and setupList then
            // hands null to the adapter.
            complaints = (ArrayList<AttaComplaintData>) getIntent().getSerializableExtra("list");
        }catch (Exception e){}
    }

    // Feeding data to complaint list adapter
    public void setupList(){
        try{
            adapter = new AttaComplaintAdapter(this, complaints, isUrdu);
            listViewComplaintList.setAdapter(adapter);
            listViewComplaintList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {

                    // ignore clicks that follow the previous one within 500 ms
                    if (SystemClock.elapsedRealtime() - lastClickTime < 500)
                        return;
                    // The time is stored only for accepted clicks. Taps at 1000 ms and 1300 ms
                    // since boot accept the first and drop the second (300 < 500). A third tap at
                    // 1600 ms is accepted, because it is measured from 1000.
                    lastClickTime = SystemClock.elapsedRealtime();
                    try {
                        // position indexes the complaints list directly, so the adapter must show
                        // those items in the same order. A failed lookup is swallowed and nothing
                        // is fetched.
                        AttaComplaintData obj = complaints.get(position);
                        fetchComplaintDetail(obj.getComplaintId());
                    }catch (Exception e){}
                }
            });
        }catch (Exception e){}
    }

    // set action bar title
    public void setActionBarTitle() {
        try{
            TextView txtTitle = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
            txtTitle.setText(isUrdu?getString(R.string.complaint_history_urdu):getString(R.string.complaint_history));
        }catch (Exception e){}
    }

    @Override
    public void onDone(String data, int requestCode) {
        // parseStatus reads the status part of the body; the same data is parsed again as a full
        // detail below.
        ServerResponse r = JsonParsing.parseStatus(data);
        if (Utile.isDebuggable()){Log.e("" + AttaTrackingComplaintHistory.this.getClass().getName(), "onDone response = " + data);}
        // If r or its status is null, the exception is swallowed and execution continues to the
        // null-safe checks below.
        try{if (r.getStatus().equalsIgnoreCase(getString(R.string.session_time_out))){Utile.handleSessionTimeout(this);return;}}catch (Exception e){}
        if (r!=null && r.isStatus()) {
            // Successful responses with any other request code are ignored.
            if (requestCode == COMPLAINT_DETAIL_REQUEST) {
                try {
                    Gson parser = new Gson();
                    // The whole response body is mapped onto AttaTrackingComplaintDetail, so the
                    // detail fields are read from the top level of the JSON.
                    AttaTrackingComplaintDetail obj = parser.fromJson(data, AttaTrackingComplaintDetail.class);
                    openComplaintDetail(obj, complaintId);
                    // Reset only when parsing succeeds. A parse exception leaves the old id until
                    // the next fetch overwrites it, and shows the network failure text.
                    complaintId = "";
                }catch (Exception e){Utile.failuerDialog(this, getString(R.string.net_fail_message), false);}
            }
        }else {
            // A non-empty server message is shown as is. A null response or an empty message falls
            // back to the generic network failure text.
            if (r!=null && !r.isStatus() && r.getMessage() != null && !r.getMessage().equalsIgnoreCase("")){
                Utile.failuerDialog(this, r.getMessage(), false);
            } else {
                Utile.failuerDialog(this, getString(R.string.net_fail_message), false);
            }
        }
    }

    // Main method Click Event
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * Starts at 0, so the first tap passes once the device has been up for more than 500 ms.
     */
    public long lastClickTime = 0;
    // Activity creation
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atta_tracking_complaint_history);

        // Views must be bound before setupList attaches the adapter to listViewComplaintList.
        ButterKnife.bind(this);
        // Read before setupActionBar and setupList, which both use it for the title and the
        // adapter.
        isUrdu = AppSession.getBoolean(this, getString(R.string.language_urdu));
        this.readIntentExtras();
        this.setupActionBar();
        this.setupList();
        // Sets the same title that setupActionBar already set; both branch on isUrdu.
        this.setActionBarTitle();
    }
}
