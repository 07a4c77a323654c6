/*
 * Shows the user's complaint dashboard. On creation it posts the stored IMEI to api/MyDashboard
 * and fills three count labels from the reply. Tapping a category with a nonzero count posts to
 * api/MyComplaints with a flag and opens MyComplaintListActivity with the parsed list. Both
 * requests run through ServerPostAsyncTask with this activity as listener, and onDone tells them
 * apart by request code. The counts array is shared state: onDone writes it, while setText and
 * onClick read it.
 */
package com.valletia.qeematpunjab.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.async.ServerPostAsyncTask;
import com.valletia.qeematpunjab.listener.AsyncListener;
import com.valletia.qeematpunjab.model.ComplaintInfo;
import com.valletia.qeematpunjab.model.ServerResponse;
import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.JsonParsing;
import com.valletia.qeematpunjab.utils.Utile;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class MyComplaintsActivity extends AppCompatActivity implements View.OnClickListener, AsyncListener {

    /**
     * REQUESTCODE and REQUESTCODE_LIST must stay different, because onDone routes each reply by
     * this value alone.
     */
    public static int REQUESTCODE = 5;
    public static int REQUESTCODE_LIST = 6;

    RelativeLayout btnNewComplaint;
    RelativeLayout btnTotalComplaints;
    RelativeLayout btnPendingComplaints;
    RelativeLayout btnResolvedComplaints;

    Button btnBack;

    private boolean isUrdu = false;

    /**
     * Time of the last accepted tap, used by onClick to ignore taps that come less than 500 ms
     * later.
     */
    private long lastClickTime = 0;

    // pending, resolved, total
    int counts[] = {0, 0, 0};


    /**
     * Order matters: the layout must be set before ButterKnife.bind, and bind must run before
     * setClickListener, or the fields are still null. The action bar is built before
     * setUIUrduOrEnglish, which reads its custom view, and the dashboard request starts last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_complaints);
        ButterKnife.bind(this);

        isUrdu = AppSession.getBoolean(this, getString(R.string.language_urdu));
        setClickListener();


        setActionBar();
        setUIUrduOrEnglish();

        myComplaints();


    }

    /**
     * Back navigation goes through the btnBack button in the custom action_bar layout, which is
     * routed to onClick rather than to the home button.
     */
    void setActionBar() {
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_bg);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar);

        TextView txtTitle = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);

        // The Urdu title set here is replaced straight after by setUIUrduOrEnglish according to
        // the stored language; any exception leaves the title as it was.
        try {
            txtTitle.setText(getString(R.string.complaints_urdu));
        } catch (Exception e) {
        }

        btnBack = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);
    }

    /**
     * The language flag is read again from AppSession, and it chooses both the title text and its
     * style; a missing custom view or title throws, and that exception is swallowed.
     */
    void setUIUrduOrEnglish() {

        isUrdu = AppSession.getBoolean(this, getString(R.string.language_urdu));

        try {
            TextView txtTitle = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);

            if (isUrdu) {
                txtTitle.setText(getString(R.string.complaints_urdu));
                txtTitle.setTextAppearance(this, R.style.styleActionbarUrdu);
            } else {
                txtTitle.setText(getString(R.string.complaints));
                txtTitle.setTextAppearance(this, R.style.styleActionbarEnglish);
            }
        } catch (Exception e) {
        }
    }

    void setClickListener() {
        btnNewComplaint.setOnClickListener(this);
        btnTotalComplaints.setOnClickListener(this);
        btnPendingComplaints.setOnClickListener(this);
        btnResolvedComplaints.setOnClickListener(this);


    }

    /**
     * Example: if the last accepted tap was at 10,000 ms, a tap at 10,300 ms (300 < 500) is
     * dropped, while one at 10,600 ms is handled and becomes the new reference time.
     */
    @Override
    public void onClick(View vw) {
        if ((SystemClock.elapsedRealtime() - lastClickTime) < 500) {
            return;
        } else {
            lastClickTime = SystemClock.elapsedRealtime();
        }

        Utile.closeKeyboard(vw, this);
        // The id checks are independent ifs, but a view has one id, so at most one branch runs.
        if (vw.getId() == R.id.btnBack) {

            finish();

        }

        if (vw.getId() == R.id.btnNewComplaint) {

            gotoComplaintActivity();

        }

        // Category taps act only when their count is above zero, so before the dashboard reply
        // arrives (counts all zero) they do nothing. Total sends flag "2", pending "1" and
        // resolved "0", each checked against counts[2], counts[0] and counts[1].
        if (vw.getId() == R.id.btnTotalComplaints && counts[2] > 0) {

            myComplaintList("2");

        }
        if (vw.getId() == R.id.btnPendingComplaints && counts[0] > 0) {

            myComplaintList("1");

        }
        if (vw.getId() == R.id.btnResolvedComplaints && counts[1] > 0) {

            myComplaintList("0");

        }

    }

    /**
     * Finishing here removes the dashboard from the back stack, so leaving ComplaintActivity does
     * not return to it.
     */
    void gotoComplaintActivity() {

        Intent intent = new Intent(this, ComplaintActivity.class);
        startActivity(intent);

        finish();
    }

    /**
     * Without a connection only a toast is shown and no request is sent, so the counts stay at
     * zero.
     */
    public void myComplaints() {

        if (Utile.isNetConnected(this)) {

            Utile.getLocation(this);

            String baseCityListurl = getString(R.string.ip_address) + "api/MyDashboard";

            if (Utile.isDebuggable()) {
                Log.e(getClass().getName(), "complaint url =" + baseCityListurl);
            }

            List<NameValuePair> nameValuePair = new ArrayList<NameValuePair>(1);
            nameValuePair.add(new BasicNameValuePair(getString(R.string.imei), AppSession.get(this, getString(R.string.imei)) + ""));


            // This activity is passed as both context and listener, so the reply comes back to
            // onDone with REQUESTCODE.
            ServerPostAsyncTask serverPostAsyncTask = new ServerPostAsyncTask(this, this, REQUESTCODE, 3, "", getString(R.string.loading_data_urdu), nameValuePair);
            serverPostAsyncTask.execute(new String[]{baseCityListurl});
        } else {
            Toast.makeText(this, "" + getString(R.string.net_fail_message), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The flag fl comes from onClick, and the reply comes back to onDone with REQUESTCODE_LIST.
     */
    public void myComplaintList(String fl) {

        if (Utile.isNetConnected(this)) {

            Utile.getLocation(this);

            String baseCityListurl = getString(R.string.ip_address) + "api/MyComplaints";

            if (Utile.isDebuggable()) {
                Log.e(getClass().getName(), "complaint url =" + baseCityListurl);
            }

            List<NameValuePair> nameValuePair = new ArrayList<NameValuePair>(2);
            nameValuePair.add(new BasicNameValuePair(getString(R.string.imei), AppSession.get(this, getString(R.string.imei)) + ""));
            nameValuePair.add(new BasicNameValuePair("Flag", fl + ""));

            ServerPostAsyncTask serverPostAsyncTask = new ServerPostAsyncTask(this, this, REQUESTCODE_LIST, 3, "", getString(R.string.loading_data_urdu), nameValuePair);
            serverPostAsyncTask.execute(new String[]{baseCityListurl});
        } else {
            Toast.makeText(this, "" + getString(R.string.net_fail_message), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStarted() {

    }

    /**
     * There are three outcomes. With a true status the reply is routed by request code. With a
     * false status and a non-empty message, the server's message is shown in a dialog. In every
     * other case, including an unparseable reply, the generic network failure message is shown.
     */
    @Override
    public void onDone(String dataString, int requestCode) {
        ServerResponse serverResponse = JsonParsing.parseStatus(dataString);

        if (Utile.isDebuggable()) {
            Log.e(getClass().getName(), "onDone response =" + dataString);
        }

        if (serverResponse != null && serverResponse.isStatus()) {

            if (requestCode == REQUESTCODE) {
                // The parsed array replaces counts entirely, and setText reads indices 0 to 2, so
                // it must hold at least three entries.
                counts = JsonParsing.parseMyComplaints(dataString);
                setText();
            } else if (requestCode == REQUESTCODE_LIST) {
                ArrayList<ComplaintInfo> list = JsonParsing.parseMyComplaintList(dataString);
                // A null or empty list shows a toast instead of opening the list screen.
                if (list != null && list.size() != 0) {
                    gotoMyComplaintListActivity(list);
                } else {
                    Toast.makeText(this, "No data found.", Toast.LENGTH_LONG).show();
                }
            }

        } else if (serverResponse != null && !serverResponse.isStatus() && serverResponse.getMessage() != null && !serverResponse.getMessage().equalsIgnoreCase("")) {
            Utile.failuerDialog(MyComplaintsActivity.this, serverResponse.getMessage());
        } else {
            Utile.failuerDialog(this, (getString(R.string.net_fail_message)));
        }


    }

    /**
     * The list is sent under the extra key "list"; if starting the activity throws, the exception
     * is swallowed and the user stays on this screen.
     */
    void gotoMyComplaintListActivity(ArrayList<ComplaintInfo> list) {
        try {

            Intent in = new Intent(this, MyComplaintListActivity.class);
            in.putExtra("list", list);
            startActivity(in);

        } catch (Exception e) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * The labels are looked up by id on each call; for example, counts {3, 5, 8} shows 3 pending,
     * 5 resolved and 8 total.
     */
    void setText() {
        ((TextView) findViewById(R.id.txtCountPendingComplaints)).setText(counts[0] + "");
        ((TextView) findViewById(R.id.txtCountResolvedComplaints)).setText(counts[1] + "");
        ((TextView) findViewById(R.id.txtCountTotalComplaints)).setText(counts[2] + "");
    }
}
