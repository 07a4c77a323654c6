/*
 * Lets the user set a new password for the account ID saved earlier in AppSession. The button's
 * listener calls submitNewPassword, which needs location to be enabled, checks that the new
 * password has at least six characters and equals the confirmation, and then calls
 * requestPasswordReset. That method posts the stored user ID and the password with
 * ServerPostAsyncTask, using this activity as listener. onDone then closes the screen on a true
 * status or shows an error dialog.
 */
package com.valletia.qeematpunjab.activities;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.valletia.qeematpunjab.Keys;
import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.model.ServerResponse;

import java.util.ArrayList;
import java.util.List;


import com.valletia.qeematpunjab.listener.AsyncListener;

import com.valletia.qeematpunjab.async.ServerPostAsyncTask;

import com.valletia.qeematpunjab.utils.AppContextHolder;
import com.valletia.qeematpunjab.utils.Utile;
import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.JsonParsing;

public class ForgotPasswordResetActivity extends AppCompatActivity implements AsyncListener {

    @Bind(R.id.input_new_password)
    public TextInputEditText input_new_password;

    @Bind(R.id.input_confirm_password)
    public TextInputEditText input_confirm_password;

    @Bind(R.id.btn_change_password)
    public Button btn_change_password;

    public void submitNewPassword() {
        Utile.closeKeyboard(getCurrentFocus(), this);
        Log.d("LoginActivity", "Login");
        // When location is off, nothing happens and no message is shown.
        if (Utile.isLocationEnable(this)) {
            String newPassword = input_new_password.getText().toString();
            String confirmPassword = input_confirm_password.getText().toString();
            String error = "";

            // Examples: abc12 has 5 characters and gets enter_valid_pass; abc123 with confirmation
            // abc124 gets password_match; abc123 twice passes. The match test is case-sensitive
            // and is reached only when the new password is long enough.
            if (newPassword != null && !newPassword.isEmpty() && newPassword.length() >= 6) {
                if (confirmPassword.equals(newPassword)) {
                    error = "";
                } else {
                    error = getString(R.string.password_match);
                }
            } else {
                error = getString(R.string.enter_valid_pass);
            }


            if (error.equalsIgnoreCase("")) {
                requestPasswordReset(newPassword);
            } else {
                Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void requestPasswordReset(String password){
        if (Utile.isNetConnected(this)) {
            Utile.getLocation(this);

            String url = Keys.serverUrl() + "api/User/ForgotPassword";

            if (Utile.isDebuggable())
                Log.e(getClass().getName(), "getPriceList url =" + url);

            List<NameValuePair> nameValuePairs = new ArrayList<>(1);
            // If AppSession.get returns null, the string concatenation sends the text null as
            // userID.
            nameValuePairs.add(new BasicNameValuePair("userID", "" + AppSession.get(this, getString(R.string.userID))));
            nameValuePairs.add(new BasicNameValuePair("password", "" + password));

            if (Utile.isDebuggable()) {
                Log.e(getClass().getName(), "getPriceList");
                // Parameter values are left out because they hold the new password
                Log.e(getClass().getName(), "nameValuePairs count =" + nameValuePairs.size());
            }

            // Assigned through the class name, so it is a static field shared across the app; it
            // is set to the application context before the task starts.
            AppContextHolder.context = getApplicationContext();
            // Request code 0 is passed, but onDone doesn't check it.
            ServerPostAsyncTask task = new ServerPostAsyncTask(this, ForgotPasswordResetActivity.this, 0, 3, "", getString(R.string.Updating_progress), nameValuePairs);
            task.execute(url);
        } else {
            Utile.failuerDialog(this, getString(R.string.net_fail_message), true);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password_reset);
        ButterKnife.bind(this);

        try {
            // Any exception from requestFocus is dropped so that onCreate still reaches the button
            // wiring.
            input_new_password.requestFocus();
        } catch (Exception ex) {
        }


        // An anonymous listener is used because this activity doesn't implement
        // View.OnClickListener. There is no debounce, so each tap that passes validation starts
        // its own request.
        btn_change_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitNewPassword();
            }
        });
    }

    @Override
    public void onDone(String response, int requestCode) {
        ServerResponse stResponse = JsonParsing.parseStatus(response);

        // On success, finish closes the screen without a message, and an exception from finish is
        // dropped.
        if (stResponse != null && stResponse.isStatus()) {
            try{
                finish();
            }catch (Exception ex){}
        } else {
            String error = "";
            // The server message is shown only when status is false and the message is non-empty;
            // otherwise, including a null parse result, the network failure text is used.
            if (stResponse != null && !stResponse.isStatus() && stResponse.getMessage() != null && !stResponse.getMessage().equalsIgnoreCase("")) {
                error = stResponse.getMessage();
            } else {
                error = getString(R.string.net_fail_message);
            }

            Utile.failuerDialog(ForgotPasswordResetActivity.this, error);
        }
    }
}
