/*
 * Confirms a one-time PIN by sending the typed code and the session's user id to the server's OTP
 * confirmation endpoint; the reply decides what happens next. onCreate binds the views, reads the
 * Urdu setting and the calling screen's identifier, wires both buttons and applies language texts,
 * in that order. Tapping verify runs submitOtp, which starts a ServerPostAsyncTask whose result
 * arrives in onDone. On success, sign-up callers get a dialog and forgot-password callers move on
 * to the reset screen.
 */
package com.valletia.qeematpunjab.activities;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valletia.qeematpunjab.Keys;
import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.model.ServerResponse;

import java.util.ArrayList;
import java.util.List;

import com.valletia.qeematpunjab.listener.AsyncListener;

import com.valletia.qeematpunjab.utils.Utile;
import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.JsonParsing;

import com.valletia.qeematpunjab.async.ServerPostAsyncTask;

public class VerifySmsActivity extends AppCompatActivity implements View.OnClickListener, AsyncListener {

    @Bind(R.id.lblPin)
    public TextView lblPin;
    @Bind(R.id.edtPin)
    public EditText edtPin;
    @Bind(R.id.btnVerify)
    public Button btnVerify;

    /**
     * Read once in onCreate, so a later language change does not restyle this screen.
     */
    public boolean isUrdu = false;
    public Button btnBack;
    /**
     * screenName names the flow that opened this screen and picks the branch in onDone; enteredPin
     * keeps the last PIN submitted.
     */
    public String screenName, enteredPin = "";
    /**
     * The request code of every verification request's task. It is static, so changing it affects
     * all instances.
     */
    public static int requestCode = 6;
    public long lastClickTime=0;


    /**
     * Swaps in the custom action_bar layout and makes this activity the click listener of the back
     * and verify buttons. It uses btnVerify, so it must run after ButterKnife.bind.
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

        btnVerify.setOnClickListener(this);
    }

    public void readScreenExtra() {
        Intent intent = getIntent();
        // Without this extra, screenName is null, the comparisons in onDone throw inside their try
        // block, and a successful reply does nothing.
        screenName = intent.getStringExtra(getString(R.string.screen));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_sms);
        ButterKnife.bind(this);
        isUrdu = AppSession.getBoolean(this, getString(R.string.language_urdu));
        readScreenExtra();
        setupActionBar();
        // Must follow setupActionBar, because the title view lives inside the custom action bar
        // view.
        applyLanguageStyles();
    }


    public void applyLanguageStyles() {
        // Any failure here is swallowed and leaves the layout's own text and styles.
        try {
            TextView title = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);


            if (isUrdu) {
                title.setText(getString(R.string.Verify_Urdu));
                btnVerify.setText(getString(R.string.Verify_Urdu));
                lblPin.setText(getString(R.string.name_urdu));

                btnVerify.setTextAppearance(this, R.style.styleUrdu);
                title.setTextAppearance(this, R.style.styleActionbarUrdu);

                lblPin.setTextAppearance(this, R.style.styleUrduBlack);

            } else {
                title.setText(getString(R.string.Verify));
                btnVerify.setText(getString(R.string.Verify));
                lblPin.setText(getString(R.string.pin_code));

                title.setTextAppearance(this, R.style.styleActionbarEnglish);
                btnVerify.setTextAppearance(this, R.style.styleEnglish);

                lblPin.setTextAppearance(this, R.style.styleEnglishBlack);


            }

        } catch (Exception e) {

        }
    }

    public void submitOtp()
    {
        try {

            String error = "";
            String pin = edtPin.getText().toString();
            enteredPin = pin;
            // The field's text never converts to null, so only the empty check matters; a blank
            // PIN stops the request and shows a toast.
            if (pin == null || pin.equalsIgnoreCase("")) {
                error = getString(R.string.please_enter_pin);
            }


            // error doubles as the flag for both checks: it stays empty only with a typed PIN, and
            // a missing network adds its message for the toast.
            if(error.equalsIgnoreCase("")) {

                if (Utile.isNetConnected(this)) {

                    String url = Keys.serverUrl()+"api/User/OTPConfirmation";


                    List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);

                    nameValuePairs.add(new BasicNameValuePair("userID", "" + AppSession.get(this, getString(R.string.userID)) ));
                    nameValuePairs.add(new BasicNameValuePair("OTP", "" + enteredPin ));
                    if(Utile.isDebuggable()) {
                        Log.e(getClass().getName(), "verfiySMS url =" + url);
                    }
                    // Runs asynchronously; the response comes back to onDone on this activity.
                    new ServerPostAsyncTask(this, this,requestCode, 3,"",getString(R.string.verifying),nameValuePairs).execute(url);




                }
                else
                    error = error+getString(R.string.net_fail_message);
            }

            if(!error.equalsIgnoreCase(""))
            {
                Toast.makeText(VerifySmsActivity.this,error,Toast.LENGTH_SHORT).show();
            }



        }catch (Exception e)
        {

        }
    }

    public void openForgotPasswordReset()
    {
        Intent intent = new Intent(this, ForgotPasswordResetActivity.class);
        startActivity(intent);
        // Finishing drops this screen from the back stack, so back from the reset screen does not
        // return here.
        this.finish();
    }
    @Override
    public void onDone(String data, int apiId) {

        // A null result, such as unparsable data, falls to the else branch and is treated like a
        // network failure.
        ServerResponse response =  JsonParsing.parseStatus(data);
        if(Utile.isDebuggable())
            Log.e(getClass().getName(), "onDone response ="+data);

        if(response!=null && response.isStatus())
        {
            try {
                // A success for any other screen name is ignored.
                if(screenName.equalsIgnoreCase(getString(R.string.signup_id)))
                    Utile.failuerDialog(this, response.getMessage(),true);
                else if(screenName.equalsIgnoreCase(getString(R.string.forgot_password_id)))
                {
                    openForgotPasswordReset();
                }

            }catch(Exception e)
            {

            }
        }
        else
        {
            String error = "";

            // The server's message is preferred; an empty or missing one falls back to the generic
            // network failure text.
            if (response != null && !response.isStatus()) {
                if (response.getMessage() != null && !response.getMessage().equalsIgnoreCase("")) {
                    error = response.getMessage();
                } else {
                    error = getString(R.string.net_fail_message);
                }

                Utile.failuerDialog(VerifySmsActivity.this, error);


            }
                else {

                    error = getString(R.string.net_fail_message);
                    Utile.failuerDialog(VerifySmsActivity.this, error);

                }
            }
        }


    @Override
    public void onClick(View v) {
        // ignore repeated taps within 500 ms
        if (SystemClock.elapsedRealtime() - lastClickTime < 500L){
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // Runs before either button's action.
        Utile.closeKeyboard(v,this);

        Log.e(getClass().getName(),"onClick");
        if(v.getId() == R.id.btnBack )
        {
            this.finish();
        }
        if(v.getId() == R.id.btnVerify )
        {
            submitOtp();
        }
    }


    /**
     * Both lifecycle overrides only call the superclass.
     */
    @Override
    public void onPause()
    {
        super.onPause();
    }
    @Override
    public void onResume()
    {
        super.onResume();
    }
}
