/*
 * Asks the server for the user ID tied to a phone number and, on success, moves on to SMS
 * verification. A tap on Next that passes the debounce runs requestUserId, which validates the
 * number, checks the network and posts CellNo in a ServerPostAsyncTask with this activity as
 * listener. The result arrives in onDone: a true status stores the returned user ID in AppSession
 * under the userID string key, where ForgotPasswordResetActivity later reads it, then opens
 * VerifySmsActivity and closes this screen. Any other result shows the server's message or a
 * generic network failure text.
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

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valletia.qeematpunjab.Keys;
import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.model.ServerResponse;
import com.valletia.qeematpunjab.model.UserInfo;

import java.util.ArrayList;
import java.util.List;


import com.google.gson.Gson;

import com.valletia.qeematpunjab.listener.AsyncListener;

import com.valletia.qeematpunjab.async.ServerPostAsyncTask;

import com.valletia.qeematpunjab.utils.Utile;
import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.JsonParsing;

public class ForgotPasswordGetUserIdActivity extends AppCompatActivity implements View.OnClickListener, AsyncListener {

    @Bind(R.id.edtPhoneNumber)
    public EditText edtPhoneNumber ;

    @Bind(R.id.btn_Next)
    public Button btn_Next;

    /**
     * Set once in onCreate from AppSession and read only by applyActionBarTitle.
     */
    public boolean isUrdu = false;

    /**
     * Static, so every instance shares it. It is passed to ServerPostAsyncTask, but onDone
     * never checks it.
     */
    public static int requestCode = 6;

    public long lastClickTime = 0;

    @Override
    public void onClick(View v)
    {
        // Ignore taps that come within 500 ms of the previous one
        if (SystemClock.elapsedRealtime() - lastClickTime < 500){return;}
        // Only taps that pass the 500 ms check reset the timestamp, so quick repeated taps on Next
        // start at most one request per 500 ms.
        lastClickTime = SystemClock.elapsedRealtime();
        Utile.closeKeyboard(v, this);

        Log.e(getClass().getName(), "onClick");
        if (v.getId() == R.id.btnBack){
            finish();
        }

        if (v.getId() == R.id.btn_Next)
        {

            requestUserId();
        }
    }

    public void openVerifySms(){
        Intent  intent = new Intent(ForgotPasswordGetUserIdActivity.this, VerifySmsActivity.class);
        // The screen extra carries the forgot_password_id string to VerifySmsActivity, and finish
        // removes this screen from the back stack, so Back from verification doesn't return here.
        intent.putExtra(getString(R.string.screen), getString(R.string.forgot_password_id));
        startActivity(intent);
        finish();
    }

    public void applyActionBarTitle(){
        try {
            // Any exception while finding txtTitle in the action bar's custom view is dropped
            // below and leaves the title unchanged.
            TextView txtTitle = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);

            if(isUrdu){
                txtTitle.setText(getString(R.string.Sign_Up_Urdu));
                txtTitle.setTextAppearance(this, R.style.styleActionbarUrdu);
            }else{
                txtTitle.setText(getString(R.string.Sign_Up));
                txtTitle.setTextAppearance(this, R.style.styleActionbarEnglish);
            }
        }catch (Exception ex){
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password_get_user_id);
        ButterKnife.bind(this);
        // isUrdu must be read before applyActionBarTitle, which picks the title text and style by
        // it.
        isUrdu = AppSession.getBoolean(this, getString(R.string.language_urdu));
        btn_Next.setOnClickListener(this);
        applyActionBarTitle();
    }



    /**
     * An invalid number only shows its validation message as a toast. Any exception thrown in
     * these steps is caught at the end and dropped, so the tap then shows nothing.
     */
    public void requestUserId() {
        try {
            String errNumber = "";
            String number = edtPhoneNumber.getText().toString();
            // mobileValidation returns "" for an acceptable number and an error message otherwise.
            // Any non-empty result blocks the request.
            if (!Utile.mobileValidation(number, this).equalsIgnoreCase("")) {
                errNumber = Utile.mobileValidation(number, this);
            }
            if (errNumber.equalsIgnoreCase("")) {
                // With no connection, only a toast is shown and nothing is sent.
                if (Utile.isNetConnected(this)) {
                    String url = Keys.serverUrl() + "api/User/GetUserID";

                    List<NameValuePair> nameValuePairs = new ArrayList<>(1);

                    nameValuePairs.add(new BasicNameValuePair("CellNo", "" + number));
                    if (Utile.isDebuggable()) {
                        Log.e(getClass().getName(), "SignUp url =" + url);
                        Log.e(getClass().getName(), "nameValuePairs  =" + nameValuePairs);
                    }

                    // This activity is passed twice: as the context, and as the AsyncListener
                    // that receives onDone.
                    ServerPostAsyncTask asyncTask = new ServerPostAsyncTask(this, this, requestCode, 3, "", getString(R.string.Updating_progress), nameValuePairs);
                    asyncTask.execute(url);
                } else {
                    Toast.makeText(this, "" + getString(R.string.net_fail_message), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, errNumber, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDone(String response, int requestCode) {
        // parseStatus reads only the status part; when the status is true, the same raw response
        // is parsed again below as a UserInfo.
        ServerResponse serverResponse = JsonParsing.parseStatus(response);
        if (Utile.isDebuggable()) Log.e(getClass().getName(), "onDone response =" + response);

        if (serverResponse != null && serverResponse.isStatus()) {
            Gson parser = new Gson();
            // Gson maps the response's top-level JSON fields onto UserInfo.
            UserInfo userInfo = parser.fromJson(response, UserInfo.class);

            AppSession.put(this, "" + getString(R.string.userID), userInfo.getUserID());

            openVerifySms();

        } else {
            String error = "";
            // The server's own message is used only when status is false and the message is
            // non-empty. A null parse result falls through to the generic network failure text.
            if (serverResponse != null && !serverResponse.isStatus() && serverResponse.getMessage() != null && !serverResponse.getMessage().equalsIgnoreCase("")) {
                error = serverResponse.getMessage();
            } else {
                error = getString(R.string.net_fail_message);
            }
            Utile.failuerDialog(ForgotPasswordGetUserIdActivity.this, error);
        }

    }


}
