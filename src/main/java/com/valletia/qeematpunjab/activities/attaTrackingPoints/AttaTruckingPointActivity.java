/*
 * Lets a user pick a district and tehsil, fetch the matching atta trucking points from the server,
 * and see them in a list with a count; it also fetches the user's complaint history. onCreate
 * binds widgets and reads the language flag from the session. It then builds the action bar,
 * applies English or Urdu texts and styles, and fills the district spinner; choosing a district
 * rebuilds the tehsil spinner. The Get button and the history button each start a
 * ServerPostAsyncTask with its own request code, and onDone uses that code to route the reply
 * either into pointList and the list adapter or into a new history screen. The urdu flag, read
 * once at creation, selects the strings, styles, spinner layouts and district or tehsil sources
 * used by the language-dependent methods.
 */
package com.valletia.qeematpunjab.activities.attaTrackingPoints;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.valletia.qeematpunjab.activities.LoginActivity;
import com.valletia.qeematpunjab.model.DistrictInfo;
import com.valletia.qeematpunjab.model.ServerResponse;
import com.valletia.qeematpunjab.model.TehsilInfo;
import com.valletia.qeematpunjab.model.attaTruckingPoint.AttaComplaintData;
import com.valletia.qeematpunjab.model.attaTruckingPoint.AttaTruckingPointInfo;
import com.valletia.qeematpunjab.model.attaTruckingPoint.AttaTruckingPoints;

import java.util.ArrayList;
import java.util.List;


import com.valletia.qeematpunjab.adapters.PointAdapter;

import com.valletia.qeematpunjab.async.ServerPostAsyncTask;

import com.valletia.qeematpunjab.listener.AsyncListener;

import com.valletia.qeematpunjab.utils.JsonParsing;
import com.valletia.qeematpunjab.utils.Utile;
import com.valletia.qeematpunjab.utils.AppSession;

import com.google.gson.Gson;

public class AttaTruckingPointActivity extends AppCompatActivity implements View.OnClickListener, AsyncListener {


    @Bind(R.id.listView)
    public ListView listView;
    @Bind(R.id.spinnerDistrict)
    public Spinner spinnerDistrict;
    @Bind(R.id.spinnerTehsil)
    public Spinner spinnerTehsil;
    @Bind(R.id.txtCount)
    public TextView textCount;
    @Bind(R.id.btnGet)
    public Button btnGet;
    @Bind(R.id.btn_complaint_history)
    public Button btnComplaintHistory;
    /**
     * Lives in the custom action bar view rather than the content layout, so setupActionBar looks
     * it up by hand instead of binding it.
     */
    public Button btnBack;
    public ArrayList<DistrictInfo> districtList;
    public PointAdapter pointAdapter;
    /**
     * Replaced rather than mutated on each list reply; setupList then wraps the new list in a new
     * adapter.
     */
    public ArrayList<AttaTruckingPointInfo> pointList = new ArrayList<>();
    public boolean urdu = false;
    /**
     * Request codes handed to ServerPostAsyncTask and passed back to onDone, so that a point-list
     * reply (5) can be told apart from a complaint reply (6).
     */
    public static int listRequestCode=5;
    public static int complaintRequestCode=6;
    /**
     * Elapsed-realtime timestamp of the last accepted click, which onClick uses to drop taps that
     * come within 500 ms.
     */
    public long lastClickTime=0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atta_trucking_point);
        // Must run before anything touches the bound widgets, because setupActionBar and
        // applyLanguageStyle use btnGet and btnComplaintHistory.
        ButterKnife.bind(this);
        urdu = AppSession.getBoolean(AttaTruckingPointActivity.this, getString(R.string.language_urdu));
        readDistrictFromIntent();
        // Has to come before applyLanguageStyle, which reads the title view from the custom action
        // bar installed here.
        setupActionBar();
        initData();
        applyLanguageStyle();
        // Once the adapter is set, the spinner normally selects its first district, which fires
        // onItemSelected and fills the tehsil spinner.
        setupDistrictSpinner();

    }



    public void initData() {
    }

    /**
     * Reads the current district and tehsil selections and posts them, with the session user id,
     * to the point-list endpoint; the reply arrives in onDone with listRequestCode.
     */
    public void fetchTruckingPoints() {
        DistrictInfo selectedDistrict = (DistrictInfo) spinnerDistrict.getSelectedItem();
        Log.e(getClass().getName(), "selectedDistrictPosition = " + AppSession.getInt(this, getString(R.string.temp_com_district_session_id)));


        int districtId = 0;
        int tehsilId = 0;
        String noItemSelectedMessage = "";
        // A missing selection or a non-numeric id leaves districtId at 0, which is treated below
        // as no district chosen. The tehsil id falls back to 0 the same way, but it is still sent.
        try {
            districtId = Integer.parseInt(selectedDistrict.getId());
        } catch (Exception ex) {

        }
        TehsilInfo selectedTehsil = (TehsilInfo) spinnerTehsil.getSelectedItem();
        try {
            tehsilId=(Integer.parseInt(selectedTehsil.getId()+""));
        }catch (Exception ex){}

        if(districtId==0){
        noItemSelectedMessage=getString(R.string.please_select_district);
             }
        // An empty message means the check passed; for example, district id "12" with no tehsil
        // chosen sends DistrictID=12 and TehsilID=0.
        if (noItemSelectedMessage.equalsIgnoreCase("")) {
            if (Utile.isNetConnected(AttaTruckingPointActivity.this)) {

                Utile.getLocation(AttaTruckingPointActivity.this);
                String url = Keys.serverUrl() + "api/TruckingPoint/List";
                if (Utile.isDebuggable())
                    Log.e(getClass().getName(), "getPriceList url =" + url);
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair(getString(R.string.userID), "" + AppSession.get(this, getString(R.string.userID))));
                nameValuePairs.add(new BasicNameValuePair("DistrictID", "" + districtId));
                nameValuePairs.add(new BasicNameValuePair("TehsilID", "" + tehsilId));
                // This activity is both the context and the listener, so the reply comes back
                // through onDone tagged with listRequestCode.
                ServerPostAsyncTask apiAsyncTask = new ServerPostAsyncTask(AttaTruckingPointActivity.this, AttaTruckingPointActivity.this, listRequestCode, 3, "", this.getString(R.string.loading_data), nameValuePairs);
                apiAsyncTask.execute(url);
            } else {
                Toast.makeText(AttaTruckingPointActivity.this, "" + getString(R.string.net_fail_message), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(AttaTruckingPointActivity.this, "" + noItemSelectedMessage, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onDone(String output, int requestCode) {
        // A null parse or a false status counts as failure for both request codes; only successful
        // replies are routed by request code.
        ServerResponse response = JsonParsing.parseStatus(output);
        if (Utile.isDebuggable()) {
            Log.e(getClass().getName(), "onDone response =" + output);
        }

        if (response == null || !response.isStatus()) {
            String msg = "";
            if (response != null && !response.isStatus() && response.getMessage() != null && !response.getMessage().equalsIgnoreCase("")) {
                // A point-list failure that carries a server message clears the shown points and
                // their count. A failure without one keeps the old list and shows the network
                // message.
                if (requestCode == listRequestCode) {
                    pointList = new ArrayList<>();
                    textCount.setText("Count:" + pointList.size());
                    setupList();
                }
                msg = response.getMessage();
            } else {
                msg = "" + getString(R.string.net_fail_message);
            }
            Utile.failuerDialog(this, msg);
        } else if (requestCode == listRequestCode) {
            try {
                // Gson maps the whole reply onto AttaTruckingPoints. If anything here throws, the
                // old list and count stay as they were and only a log line is written.
                pointList = new Gson().fromJson(output, AttaTruckingPoints.class).getPoints();
                textCount.setText("Count:" + pointList.size());
                setupList();
            } catch (Exception ex) {
                Log.e(getClass().getName(), "error = " + ex.getMessage());
            }
        }else if (requestCode == complaintRequestCode) {
            // A null or empty complaint list shows a toast instead of opening the history screen.
            ArrayList<AttaComplaintData> complaintList= JsonParsing.parseComplaintList(output);

            if(complaintList==null || complaintList.size()==0){
                Toast.makeText(this, "No data found.", Toast.LENGTH_LONG).show();
            }else{
                openComplaintHistory(complaintList);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // mis-clicking prevention, using threshold of 500 ms
        if (SystemClock.elapsedRealtime() - lastClickTime < 500){
            return;
        }
        // The timestamp is updated only for accepted clicks, so during a burst of taps at most one
        // passes every 500 ms.
        lastClickTime = SystemClock.elapsedRealtime();

        Utile.closeKeyboard(view,this);
        Log.e(getClass().getName(),"onClick");
        if (view.getId() == R.id.btnBack) {
            finish();
        }
        if(view.getId() == R.id.btn_complaint_history){
            // The history request is sent only for a logged-in user; anyone else gets the login
            // prompt instead.
            if(Utile.isLoggedIn(this)){
                fetchComplaints("2");
            }else{
                showLoginDialog(getString(R.string.Login_or_Sign_Up));
            }
        }
        if(view.getId()==R.id.btnGet){
            fetchTruckingPoints();
        }
    }

    public void setupActionBar() {
        // Hides the default home, title and logo so that only the custom action_bar layout shows.
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar);

        View v = getSupportActionBar().getCustomView();
        btnBack = (Button) v.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);
        // The Get and history buttons are also wired here, which is why ButterKnife.bind must run
        // first.
        btnGet.setOnClickListener(this);
        btnComplaintHistory.setOnClickListener(this);
    }

    /**
     * Builds a fresh PointAdapter over the current pointList each time instead of notifying the
     * old one; if construction throws, the previous adapter stays on the list.
     */
    public final void setupList() {
        try {
            pointAdapter = new PointAdapter(AttaTruckingPointActivity.this, pointList);
            listView.setAdapter(pointAdapter);
        }catch (Exception ex){}

    }

    public void readDistrictFromIntent() {
        // Reads the "info" extra as a DistrictInfo; an extra of the wrong type throws, and the
        // exception is caught so creation continues.
        try {
            DistrictInfo districtInfo = (DistrictInfo) getIntent().getSerializableExtra("info");
        } catch (Exception ex) {
        }
    }

    public void setupDistrictSpinner() {
        // The district source follows the language flag. The listener below checks this list
        // before looking up tehsils, so an empty list never triggers a tehsil lookup.
        districtList = urdu ? Utile.getDistrictsUrdu() : Utile.getDistricts();
        spinnerDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (districtList != null && districtList.size() > 0) {
                    // Tehsils are looked up by the selected district's id in the matching
                    // language. The tehsil spinner then gets a new adapter, so an earlier tehsil
                    // choice does not carry over to the new district.
                    DistrictInfo selectedDistrict = (DistrictInfo) adapterView.getItemAtPosition(position);
                    List<TehsilInfo> tehsilList= urdu?Utile.getTehsilInfoListUrdu(AttaTruckingPointActivity.this,selectedDistrict.getId()):Utile.getTehsilInfoList(AttaTruckingPointActivity.this,selectedDistrict.getId());;

                    setupTehsilSpinner(tehsilList, position);
                    Log.e(getClass().getName(), "setSpinnerDistrict position= " + position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Urdu and English use different prompt and drop-down layouts; ArrayAdapter shows each
        // DistrictInfo through its toString.
        ArrayAdapter districtAdapter = null;
        if (urdu) {
            districtAdapter = new ArrayAdapter<DistrictInfo>(this, R.layout.spinner_prompt_urdu, districtList);
            districtAdapter.setDropDownViewResource(R.layout.spinner_item_urdu);
        } else {
            districtAdapter = new ArrayAdapter<DistrictInfo>(this, R.layout.spinner_prompt, districtList);
            districtAdapter.setDropDownViewResource(R.layout.spinner_item);
        }
        spinnerDistrict.setAdapter(districtAdapter);
    }

    /**
     * Installs a fresh adapter over the given tehsils each time a district is picked. The listener
     * does nothing because fetchTruckingPoints reads the selection directly when Get is pressed.
     */
    public  void setupTehsilSpinner(List<TehsilInfo> tehsilList, int position) {
        spinnerTehsil.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        ArrayAdapter tehsilAdapter = null;
        if (urdu) {
            tehsilAdapter = new ArrayAdapter<TehsilInfo>(this, R.layout.spinner_prompt_urdu, tehsilList);
            tehsilAdapter.setDropDownViewResource(R.layout.spinner_item_urdu);
        } else {
            tehsilAdapter = new ArrayAdapter<TehsilInfo>(this, R.layout.spinner_prompt, tehsilList);
            tehsilAdapter.setDropDownViewResource(R.layout.spinner_item);
        }
        spinnerTehsil.setAdapter(tehsilAdapter);
    }

    public void applyLanguageStyle() {
        // Sets the title, Get and history button texts and styles for the chosen language. An
        // exception stops the remaining updates but is caught, so onCreate still goes on to the
        // district spinner.
        View v = getSupportActionBar().getCustomView();
        TextView txtTitle = (TextView) v.findViewById(R.id.txtTitle);
        try {
            if (!urdu) {

                txtTitle.setText(getString(R.string.Atta_truck_point));
                btnGet.setText(getString(R.string.Get));
                btnComplaintHistory.setText(getString(R.string.complaint_history));
                btnComplaintHistory.setTextAppearance(AttaTruckingPointActivity.this, R.style.styleActionbarEnglish);
                txtTitle.setTextAppearance(this, R.style.styleActionbarEnglish);
                btnGet.setTextAppearance(AttaTruckingPointActivity.this, R.style.styleEnglish);




            } else {


                txtTitle.setText(getString(R.string.Atta_truck_point_urdu));
                btnGet.setText(getString(R.string.GetUrdu));
                txtTitle.setTextAppearance(this, R.style.styleActionbarUrdu);
                btnComplaintHistory.setText(getString(R.string.complaint_history_urdu));
                btnComplaintHistory.setTextAppearance(AttaTruckingPointActivity.this, R.style.styleActionbarUrdu);
                btnGet.setTextAppearance(AttaTruckingPointActivity.this, R.style.styleUrdu);

            }
        } catch (Exception ex) {

        }
    }




    /**
     * Posts the session user id and the given flag to the complaint-list endpoint; the reply
     * reaches onDone with complaintRequestCode. Without a network connection only a toast is shown
     * and nothing is sent.
     */
    public void fetchComplaints(String complaintType) {
        if (Utile.isNetConnected(AttaTruckingPointActivity.this)) {
            String url = Keys.serverUrl() + "api/TruckingPoint/ComplaintList";
            if (Utile.isDebuggable())
                Log.e(getClass().getName(), "complaint url =" + url);
            List<NameValuePair> nameValuePairs = new ArrayList<>(2);
            nameValuePairs.add(new BasicNameValuePair("userID", "" + AppSession.get(AttaTruckingPointActivity.this, getString(R.string.userID))));
            nameValuePairs.add(new BasicNameValuePair("Flag", "" + complaintType));
            ServerPostAsyncTask apiAsyncTask = new ServerPostAsyncTask(AttaTruckingPointActivity.this, AttaTruckingPointActivity.this, complaintRequestCode, 3, "", this.getString(R.string.loading_data), nameValuePairs);
            apiAsyncTask.execute(url);
        } else {
            Toast.makeText(AttaTruckingPointActivity.this, "" + getString(R.string.net_fail_message), Toast.LENGTH_SHORT).show();
        }
    }


    public final void openComplaintHistory(ArrayList<AttaComplaintData> complaintList) {
        try {
            // The list is passed through the Serializable form of putExtra, so every
            // AttaComplaintData must be serializable. An exception while starting the screen is
            // caught and ignored.
            Intent intent = new Intent(AttaTruckingPointActivity.this, AttaTrackingComplaintHistory.class);
            intent.putExtra("list", complaintList);
            startActivity(intent);
        } catch (Exception ex) {
        }
    }


    /**
     * Asks whether to log in: Yes opens LoginActivity, and No only closes the dialog.
     */
    public void showLoginDialog(String message) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);

        builder1.setTitle(getString(R.string.app_name));
        builder1.setMessage(message);
        builder1.setPositiveButton(getString(R.string.yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        openLogin();
                    }
                });
        builder1.setNegativeButton(getString(R.string.no),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
        builder1.create().show();
    }

    public void openLogin() {
        startActivity(new Intent(AttaTruckingPointActivity.this, LoginActivity.class));
    }
}
