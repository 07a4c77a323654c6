/*
 * Shows a three-tile menu that opens the bazar list, the rate list or, for a logged-in user, the
 * complaints screen, with texts in Urdu or English chosen by a session flag. onCreate binds the
 * views, reads the flag, wires the listeners and installs the custom action bar, and only then
 * applies the language, because applyLanguage reads the title from that action bar. onClick drops
 * taps that come within 500 ms of the last accepted one, then routes by view id. onDone turns
 * session timeouts and failed replies into dialogs.
 */
package com.valletia.qeematpunjab.activities.ramzanbazar;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.activities.BaseActivity;
import com.valletia.qeematpunjab.activities.LoginActivity;
import com.valletia.qeematpunjab.model.ServerResponse;

import com.valletia.qeematpunjab.listener.AsyncListener;

import com.valletia.qeematpunjab.utils.JsonParsing;
import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.Utile;

/**
 * Dashboard with three tiles (bazars, rates, complaints). It is the click listener for the tiles
 * and the action-bar back button, and it receives server replies in onDone.
 */
public class RamzanBazarDashboardActivity extends BaseActivity implements View.OnClickListener, AsyncListener {
    @Bind(R.id.txtRamzanBazars)
    public TextView txtRamzanBazars;
    @Bind(R.id.txtRamzanBazarRates)
    public TextView txtRamzanBazarRates;
    @Bind(R.id.txtRamzanBazarComplaints)
    public TextView txtRamzanBazarComplaints;
    @Bind(R.id.btnRamzanBazars)
    public LinearLayout btnRamzanBazars;
    @Bind(R.id.btnRamzanBazarRates)
    public LinearLayout btnRamzanBazarRates;
    @Bind(R.id.btnRamzanBazarComplaints)
    public LinearLayout btnRamzanBazarComplaints;
    /**
     * The session's language flag, read in onCreate before applyLanguage runs; when false the
     * English strings and styles are used.
     */
    public boolean isUrdu;
    /**
     * Static, so it is shared by all instances. onDone closes the screen after an error only when
     * the reply carries this id.
     */
    public static int apiRequestId = 5;
    /**
     * Uptime in milliseconds, from SystemClock.elapsedRealtime, of the last accepted click; the
     * initial 0 lets the first click through.
     */
    public long lastClickTime = 0;
    /**
     * Back button inside the custom action bar; setupActionBar finds it and makes this activity
     * its click listener.
     */
    public Button btnBack;

    /**
     * Sets the text, then the appearance from the style resource. The density is only read for the
     * log line and has no effect on the style.
     */
    public void applyTextStyle(Context mContext, TextView text, String text2, int resID) {
        text.setText(text2);
        // get density from resource
        float density = mContext.getResources().getDisplayMetrics().density;
        Log.e(getClass().getName(), "Density = " + density);
        text.setTextAppearance(mContext, resID);
    }

    /**
     * Picks the Urdu or English strings and styles for the three tiles and the action-bar title.
     * Any exception is swallowed, so if a step fails, such as a missing title view, the steps
     * before it keep their effect and the rest stay as the layout had them.
     */
    public void applyLanguage() {
        try {
            TextView title = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);

            if (isUrdu) {
                applyTextStyle(this, txtRamzanBazars, getString(R.string.RamzanBazars_urdu), R.style.styleUrdu);
                applyTextStyle(this, txtRamzanBazarRates, getString(R.string.RamzanBazarRates_urdu), R.style.styleUrdu);
                applyTextStyle(this, txtRamzanBazarComplaints, getString(R.string.RamzanBazarComplaints_urdu), R.style.styleUrdu);
                title.setText(getString(R.string.RamzanBazars_urdu));
                title.setTextAppearance(this, R.style.styleActionbarUrdu);
            } else {
                applyTextStyle(this, txtRamzanBazars, getString(R.string.RamzanBazars), R.style.styleEnglish);
                applyTextStyle(this, txtRamzanBazarRates, getString(R.string.RamzanBazarRates), R.style.styleEnglish);
                applyTextStyle(this, txtRamzanBazarComplaints, getString(R.string.RamzanBazarComplaints), R.style.styleEnglish);
                title.setText(getString(R.string.RamzanBazars));
                title.setTextAppearance(this, R.style.styleActionbarEnglish);
            }


        } catch (Exception e) {
        }
    }

    /**
     * setDisplayOptions replaces all display flags, so the last call leaves only
     * DISPLAY_SHOW_CUSTOM and the home and up settings made just before do not show. Going back is
     * done by btnBack from the inflated action_bar layout.
     */
    public void setupActionBar() {
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_bg);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        getSupportActionBar().setCustomView(R.layout.action_bar);
        btnBack = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);
    }

    public void setupClickListeners() {
        btnRamzanBazars.setOnClickListener(this);
        btnRamzanBazarRates.setOnClickListener(this);
        btnRamzanBazarComplaints.setOnClickListener(this);
    }

    /**
     * Order matters: ButterKnife.bind must run before setupClickListeners touches the bound
     * fields, and setupActionBar must run before applyLanguage looks up the title in the custom
     * view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ramzan_bazar_dashboard);
        ButterKnife.bind(this);
        isUrdu = AppSession.getBoolean(this, getString(R.string.language_urdu));
        setupClickListeners();
        setupActionBar();
        applyLanguage();
    }

    /**
     * Location updates start here and stop in onPause, so they run only while this screen is in
     * the foreground.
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

    public void openLogin() {
        Intent i1 = new Intent(RamzanBazarDashboardActivity.this, LoginActivity.class);
        startActivity(i1);
    }

    public void openComplaints() {
        Intent i1 = new Intent(RamzanBazarDashboardActivity.this, RamzanBazarComplaintDashboardActivity.class);
        startActivity(i1);
    }

    public void openRateList() {
        Intent i1 = new Intent(RamzanBazarDashboardActivity.this, RamzanBazarRateListActivity.class);
        startActivity(i1);
    }

    public void openBazars() {
        Intent i1 = new Intent(RamzanBazarDashboardActivity.this, RamzanBazarsActivity.class);
        startActivity(i1);
    }

    /**
     * Yes opens LoginActivity on top of this screen. No has an empty listener, so the dialog
     * simply closes and the user stays here.
     */
    public void showLoginDialog(String message) {
        AlertDialog.Builder build = new AlertDialog.Builder(RamzanBazarDashboardActivity.this);
        build.setTitle(getString(R.string.app_name));
        build.setMessage(message);
        build.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openLogin();
            }
        });
        build.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog alert = build.create();
        alert.show();

    }

    /**
     * If parseStatus gives null, the timeout check throws inside the try, the exception is
     * swallowed, and the reply falls through to the network-failure branch below.
     */
    @Override
    public void onDone(String responseString, int requestId) {
        ServerResponse resp = JsonParsing.parseStatus(responseString);
        if (Utile.isDebuggable())
            Log.e(getClass().getName(), "onDone response =" + responseString);
        try {
            // A timed-out session goes only to Utile.handleSessionTimeout; no failure dialog
            // follows.
            if (resp.getStatus().equalsIgnoreCase(getString(R.string.session_time_out))) {
                Utile.handleSessionTimeout(RamzanBazarDashboardActivity.this);
                return;
            }
        } catch (Exception e) {
        }
        // A null reply shows net_fail_message and a failed reply shows its own message. The
        // screen closes after the dialog only for apiRequestId.
        if (resp == null || !resp.isStatus()) {
            String error_message = "";
            boolean closeScreen = false;
            // Only a non-empty server message is shown. Example: requestId 5 with message
            // "Invalid" shows "Invalid" and sets closeScreen to true. requestId 3 with an empty
            // message shows net_fail_message and leaves closeScreen false.
            if (resp != null && !resp.isStatus() && resp.getMessage() != null && !resp.getMessage().equalsIgnoreCase("")) {
                error_message = resp.getMessage();
                if (requestId == apiRequestId) closeScreen = true;
            } else {
                error_message = getString(R.string.net_fail_message);
                if (requestId == apiRequestId) closeScreen = true;
            }
            Utile.failuerDialog(RamzanBazarDashboardActivity.this, error_message, closeScreen);
        }
    }

    @Override
    public void onClick(View v) {
        // Debounce. With lastClickTime 1000, a click at 1300 (300 < 500) is ignored and does not
        // move lastClickTime; a click at 1600 is handled and sets it to 1600.
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        Utile.closeKeyboard(v, this);
        if (v.getId() == R.id.btnBack) {
            finish();
        }

        if (v.getId() == R.id.btnRamzanBazars) {
            openBazars();
        }

        if (v.getId() == R.id.btnRamzanBazarRates) {
            openRateList();
        }

        // Complaints need a logged-in user; otherwise the login dialog is shown and no screen
        // opens.
        if (v.getId() == R.id.btnRamzanBazarComplaints) {
            if (Utile.isLoggedIn(this)) {
                openComplaints();
            }
            else {
                showLoginDialog(getString(R.string.Login_or_Sign_Up));
            }
        }

    }
}
