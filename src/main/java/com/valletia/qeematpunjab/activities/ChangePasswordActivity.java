/*
 * Lets the signed-in user change their password. The username comes from the stored session and is
 * locked. The button validates the input locally, then posts MD5-hashed old and new passwords with
 * location and device values through ServerPostAsyncTask, which reports back through the
 * AsyncListener callbacks. On success onDone shows the server's message and closes the screen,
 * opening the dashboard first when the launch extra fromLogin is "1"; on failure it shows a
 * dialog. fromLogin also decides whether the back button may leave.
 */
package com.valletia.qeematpunjab.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.async.ServerPostAsyncTask;
import com.valletia.qeematpunjab.listener.AsyncListener;
import com.valletia.qeematpunjab.model.ServerResponse;
import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.JsonParsing;
import com.valletia.qeematpunjab.utils.Utile;

import java.util.HashMap;
import java.util.Map;

public class ChangePasswordActivity extends AppCompatActivity implements AsyncListener {
    private static final String TAG = "LoginActivity";
    private static final int REQUEST_SIGNUP = 0;
    // Views are bound by ChangePasswordActivity$$ViewBinder
    EditText edtUsername;
    EditText input_old_password;
    EditText input_new1_password;
    EditText input_new2_password;

    Button btn_change_password;
    /**
     * Replaced in onCreate by the "fromLogin" extra and can end up null; onBackPressed treats null
     * as allowed to leave, while onDone treats it as not from login.
     */
    String fromLogin = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);
        // Concatenating with "" makes a String even when the session value is null, which then
        // shows as "null"; disabling the field means the username sent is always the session's.
        edtUsername.setText("" + AppSession.get(this, getString(R.string.login_phone)));
        edtUsername.setEnabled(false);
        try {
            input_old_password.requestFocus();
        } catch (Exception e) {
        }

        btn_change_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changePassword();
            }
        });

        try {
            // getStringExtra returns null when the extra is missing, so fromLogin becomes null
            // rather than "" in that case; the catch only runs on an exception.
            fromLogin = getIntent().getStringExtra("fromLogin");
        } catch (Exception ex) {
            fromLogin = "";
        }
    }

    @Override
    public void onBackPressed() {
        // Back leaves only when fromLogin is "1" or null; for any other value, including "" from
        // the catch, super is never called and the press does nothing.
        if (fromLogin == null || fromLogin.equalsIgnoreCase("1")) {
            finish();
        }
    }

    public void changePassword() {
        Utile.closeKeyboard(getCurrentFocus(), this);
        Log.d(TAG, "Login");
        // With location disabled the click does nothing and shows no message, because the request
        // below needs coordinates.
        if (Utile.isLocationEnable(this)) {
            String username = edtUsername.getText().toString();
            String old = input_old_password.getText().toString();
            String new1 = input_new1_password.getText().toString();
            String new2 = input_new2_password.getText().toString();

            // validate reports the first failing field itself, so the caller only has to stop
            // here.
            if (!validate(username, old, new1, new2))
                return;
            changePasswordServer(username, old, new1);
        }
    }

    private void changePasswordServer(String username, String old, String new1) {
        if (Utile.isNetConnected(this)) {
            // Index 0 is sent as latitude and index 1 as longitude.
            double lati_longi[] = Utile.getLocation(this);

            String URL = getString(R.string.ip_address) + "api/police/changePassword/";

            Log.e(getClass().getName(), "changePasswordServer url =" + URL);

            Map<String, String> params = new HashMap<String, String>();

            params.put("apiKey", "" + getString(R.string.api_key));
            params.put("latitude", "" + lati_longi[0]);
            params.put("longitude", "" + lati_longi[1]);
            // The IMEI value is sent twice: once under the key named by the imei string resource
            // and once under the literal key imei.
            params.put("" + getString(R.string.imei), "" + AppSession.get(this, getString(R.string.imei)));
            params.put("username", "" + username);
            params.put("imei", "" + AppSession.get(this, getString(R.string.imei)));
            // The passwords go out as Utile.convertToMD5 output, not as typed.
            params.put("oldpassword", "" + Utile.convertToMD5(old));
            params.put("newpassword", "" + Utile.convertToMD5(new1));
            params.put("" + getString(R.string.version_code), "" + AppSession.get(this, getString(R.string.version_code)));

            // Request code 0 comes back as onDone's requestCode; this screen starts only this one
            // request, so onDone never checks it.
            ServerPostAsyncTask serverAsyncGet = new ServerPostAsyncTask(this,
                    this, 0, getString(R.string.changing_password_progress), params);
            serverAsyncGet.execute(new String[]{URL});
        } else {
            failuerDialog(getString(R.string.net_fail_message));
        }
    }

    /**
     * Checks the fields in order and stops at the first failure, marking that field with an error
     * and showing a toast. Fields checked before it that pass have their error cleared. Each
     * password needs at least 4 characters: "abc" fails and "abcd" passes. The match check runs
     * last and sets no field error.
     */
    public boolean validate(String username, String old, String new1, String new2) {
        if (username.isEmpty()) {
            edtUsername.setError(getString(R.string.enter_valid_username));
            Toast.makeText(this, "" + getString(R.string.enter_valid_username), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            edtUsername.setError(null);
        }

        if (old.isEmpty() || old.length() < 4) {
            input_old_password.setError(getString(R.string.enter_valid_pass));
            Toast.makeText(this, "" + getString(R.string.enter_valid_pass), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            input_old_password.setError(null);
        }
        if (new1 == null || new1.isEmpty() || new1.length() < 4) {
            input_new1_password.setError(getString(R.string.enter_valid_pass));
            Toast.makeText(this, "" + getString(R.string.enter_valid_pass), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            input_new1_password.setError(null);
        }
        if (new2 == null || new2.isEmpty() || new2.length() < 4) {
            input_new2_password.setError(getString(R.string.enter_valid_pass));
            Toast.makeText(this, "" + getString(R.string.enter_valid_pass), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            input_new2_password.setError(null);
        }
        if (!new2.equals(new1)) {
            Toast.makeText(this, "" + getString(R.string.password_match), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Shows a one-button alert titled with the app name; the OK button only dismisses it.
     */
    public void failuerDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name))
                .setMessage(message)
                .setPositiveButton(getString(R.string.ok),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Left empty; the progress text is handed to ServerPostAsyncTask instead.
     */
    @Override
    public void onStarted() {

    }

    @Override
    public void onDone(String result, int requestCode) {
        // Three outcomes: a true status shows the server message; a false status with a non-empty
        // message shows that message in a dialog; anything else, including a null status, shows
        // the generic network failure message.
        final ServerResponse status = JsonParsing.getStatus(result);
        if (status != null && status.isStatus()) {
            // The toast is wrapped so that a failure to show it cannot stop the navigation below.
            try {
                Toast.makeText(this, "" + status.getMessage(), Toast.LENGTH_LONG).show();
            } catch (Exception ex) {

            }

            // The dashboard is started before finish so a user coming from login lands there;
            // otherwise finish returns to the previous screen.
            if (fromLogin != null && fromLogin.equalsIgnoreCase("1")) {
                gotoDashboard();
            }
            finish();
        } else if (status != null && !status.isStatus() && status.getMessage() != null && !status.getMessage().equalsIgnoreCase("")) {
            failuerDialog(status.getMessage());
        } else {
            failuerDialog(getString(R.string.net_fail_message));
        }
    }

    /**
     * Starts the dashboard without clearing the back stack; the caller finishes this activity
     * itself.
     */
    void gotoDashboard() {
        Intent intent = new Intent(this, DashboardActivity.class);
        startActivity(intent);
    }
}
