/*
 * Signs a user in by mobile number and password, and also offers guest access, sign-up and
 * password recovery. A tap on the login button runs attemptLogin, which validates the input and
 * calls login. login posts the form through a ServerPostAsyncTask that is given this activity; the
 * activity implements AsyncListener, and its onDone handles the reply. onDone saves the returned
 * user fields in AppSession and opens the dashboard. ButterKnife injects the views in onCreate, so
 * every click handler depends on that bind having run first.
 */
package com.valletia.qeematpunjab.activities;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.valletia.qeematpunjab.Keys;
import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.model.ServerResponse;
import com.valletia.qeematpunjab.model.UserInfo;

import java.util.ArrayList;
import java.util.List;


import com.valletia.qeematpunjab.async.ServerPostAsyncTask;

import com.valletia.qeematpunjab.listener.AsyncListener;

import com.valletia.qeematpunjab.utils.Utile;
import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.JsonParsing;

import com.google.gson.Gson;

public class LoginActivity extends AppCompatActivity implements AsyncListener {
    @Bind(R.id.edt_username)
    public EditText edtUsername;
    @Bind(R.id.input_password) public TextInputEditText edtPassword;
    @Bind(R.id.btn_login) public Button btnLogin;
    @Bind(R.id.txtVersion) public TextView txtVersion;
    @Bind(R.id.txtViewForgotPassword) public TextView txtViewForgotPassword;
    @Bind(R.id.txtViewGuest) public TextView txtViewGuest;
    @Bind(R.id.txtViewSignUp) public TextView txtViewSignUp;
    /**
     * Tags the sign-in request. onDone acts only on replies with this code, so keep both
     * uses in step.
     */
    public static int loginRequestCode = 5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Must run after setContentView and before the listener setup below, since it fills the
        // view fields that those calls dereference.
        ButterKnife.bind(this);

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attemptLogin();
            }
        });
        txtViewForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openForgotPassword();
            }
        });

        txtViewGuest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDashboard();
            }
        });

        txtViewSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSignUp();
            }
        });
        // Runs last; besides the label, it also writes the version code into AppSession.
        showAppVersion();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back sends the whole task to the background instead of finishing this activity, so back
        // on the login screen neither returns to an earlier screen nor destroys this one.
        moveTaskToBack(true);
    }

    public void attemptLogin() {
        Utile.closeKeyboard(getCurrentFocus(), this);
        Log.d("LoginActivity", "Login");
        // When Utile.isLocationEnable reports false the attempt ends here; this method shows no
        // message of its own.
        if (!Utile.isLocationEnable(this)) {
            return;
        }
        String error = "";
        // Store values at the time of the login attempt.
        String cellNo = edtUsername.getText().toString();
        String password = edtPassword.getText().toString();


        // mobileValidation returns an empty string for an acceptable number; anything else is the
        // text shown. The password is checked only after the username passes, so at most one error
        // is shown.
        if (!Utile.mobileValidation(cellNo, LoginActivity.this).equalsIgnoreCase("")) {
            error = Utile.mobileValidation(cellNo, LoginActivity.this);
        } else if (password == null || password.equalsIgnoreCase("") || password.length() < 6) {
            error = getString(R.string.please_enter_password);
        }


        // An empty error means both checks passed; only then is the request sent.
        if (!error.equalsIgnoreCase("")) {

            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        } else {
            login(cellNo, password);
        }
    }

    public void login(String cellNo, String password) {
        // Without a connection no request is made, and a failure dialog is shown instead.
        if (Utile.isNetConnected(LoginActivity.this)) {
            Utile.getLocation(LoginActivity.this);
            // The endpoint path is appended to Keys.serverUrl() with no separator, so that value
            // must end with a slash for the URL to join correctly.
            String loginUrl = Keys.serverUrl() + "api/User/SignIn";
            if (Utile.isDebuggable())
                Log.e(getClass().getName(), "getPriceList url =" + loginUrl);
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
            nameValuePairs.add(new BasicNameValuePair("CellNo", "" + cellNo));
            nameValuePairs.add(new BasicNameValuePair("Password", "" + password));
            // Four form fields are sent: CellNo, Password, Platform fixed to "android", and a
            // field named by the Playerid string resource that carries the value of
            // Utile.getOnesignalUserID.
            nameValuePairs.add(new BasicNameValuePair("Platform", "android")); nameValuePairs.add(new BasicNameValuePair(getString(R.string.Playerid), Utile.getOnesignalUserID(LoginActivity.this)));
            if (Utile.isDebuggable()) {
                Log.e(getClass().getName(), "getPriceList");
            }
            // loginRequestCode must match the check in onDone, or the reply is not
            // treated as a login.
            ServerPostAsyncTask task = new ServerPostAsyncTask(this, LoginActivity.this, loginRequestCode, 3, "", getString(R.string.loading_data), nameValuePairs);
            task.execute(loginUrl);
        } else {
            Utile.failuerDialog(LoginActivity.this, getString(R.string.net_fail_message), true);
        }
    }

    public void openDashboard() {
        Intent intent = new Intent(LoginActivity.this, DashboardActivity.class);
        // CLEAR_TOP clears any activities above an existing DashboardActivity in this task, so the
        // dashboard comes to the top rather than being stacked twice. This activity itself is not
        // finished here; both guest access and a successful login come through this method.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public void openForgotPassword() {
        startActivity(new Intent(this, ForgotPasswordGetUserIdActivity.class));
    }

    public void openSignUp() {
        startActivity(new Intent(this, SignUpActivity.class));
    }

    public void showAppVersion() {
        try {
            // Reads versionName for the label and versionCode for AppSession. Any exception is
            // logged and the remaining steps are skipped, so a failure before the put leaves the
            // stored version code unchanged.
            PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String versionName = pinfo.versionName;
            int versionNumber = pinfo.versionCode;
            // This local lookup shadows the bound txtVersion field; both refer to the same id.
            TextView txtVersion = (TextView) findViewById(R.id.txtVersion);
            txtVersion.setText("Version:" + versionName);
            if(Utile.isDebuggable()) {
                Log.e(getClass().getName(), "versionName = " + versionName);
                Log.e(getClass().getName(), "versionCode = " + versionNumber);
            }
            AppSession.put(LoginActivity.this,getString(R.string.version_code),""+versionNumber);
        } catch (Exception e) {
            Log.e(getClass().getName(), "versionName = " + e.getMessage());

        }
    }

    @Override
    public void onDone(String response, int requestCode){
        // parseStatus decides the outer branch: a null result or a false status goes to the error
        // dialog below, whatever the request code.
        ServerResponse serverResponse = JsonParsing.parseStatus(response);
        if (Utile.isDebuggable())
            Log.e(getClass().getName(), "onDone response =" + response);
        if (serverResponse != null && serverResponse.isStatus()) {
            // A successful reply with any other request code is ignored.
            if (requestCode == loginRequestCode) {
                try {
                    Gson parser = new Gson();
                    UserInfo userInfo = parser.fromJson(response, UserInfo.class);
                    // Only status "1" saves the session and opens the dashboard. Any other status
                    // leaves the user here with no message; a reply that can't be read shows the
                    // network failure text.
                    if (userInfo.getUserStatus().equalsIgnoreCase("1")) {
                        AppSession.put(LoginActivity.this, "" + getString(R.string.userID), userInfo.getUserID());
                        AppSession.put(LoginActivity.this, "" + getString(R.string.login_name), userInfo.getName());
                        AppSession.put(LoginActivity.this, "" + getString(R.string.login_phone), userInfo.getCellNo());
                        AppSession.put(LoginActivity.this, "" + getString(R.string.login_email), userInfo.getEmail());
                        AppSession.put(LoginActivity.this, "" + getString(R.string.login_address), userInfo.getAddress());
                        AppSession.put(LoginActivity.this, "" + getString(R.string.tehsilID), userInfo.getTehsilID());
                        AppSession.put(LoginActivity.this, "" + getString(R.string.districtID), userInfo.getDistrictID());
                        // These profile fields are stored one after another. If one put throws,
                        // the rest of this block is skipped, but the token and the dashboard step
                        // still run.
                        try {
                            AppSession.put(LoginActivity.this,"" + getString(R.string.login_cnic), userInfo.getCnic());
                            AppSession.put(LoginActivity.this,"" + getString(R.string.login_gender), userInfo.getGender());
                            AppSession.put(LoginActivity.this,"" + getString(R.string.login_network), userInfo.getNetwork());
                            AppSession.put(LoginActivity.this,"" + getString(R.string.login_relationship), userInfo.getRelationship());
                            AppSession.put(LoginActivity.this,"" + getString(R.string.login_profession), userInfo.getProfession());
                            AppSession.put(LoginActivity.this,"" + getString(R.string.login_guardianname), userInfo.getGuardianName());
                        }catch (Exception e){}
                        // The token is saved in its own try, so a failure here still lets
                        // openDashboard run.
                        try {
                            AppSession.put(LoginActivity.this, getString(R.string.token), userInfo.getToken());

                        }catch (Exception e){}
                        openDashboard();
                    }
                } catch (Exception e) {
                    Utile.failuerDialog(LoginActivity.this, getString(R.string.net_fail_message), false);
                }
            }
        } else {
            String errorMessage = getString(R.string.net_fail_message);
            // The server's own message replaces the default only when the status is false and the
            // message is non-empty. A null parse, for example from an unreadable reply, keeps
            // net_fail_message.
            if (serverResponse != null && !serverResponse.isStatus() && serverResponse.getMessage() != null && !serverResponse.getMessage().equalsIgnoreCase("")) {
                errorMessage = serverResponse.getMessage();
            }
            Utile.failuerDialog(LoginActivity.this, errorMessage, false);
        }
    }
}
