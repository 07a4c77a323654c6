/*
 * Collects a suggestion with a subject and a date and posts it to the server as JSON. `onCreate`
 * binds the views, reads the Urdu flag, wires up the submit and back buttons, fills in the current
 * date and sets the labels. Submit validates the fields and starts the task. `onDone` first
 * handles a session timeout. On success it shows the server message, copies the district and
 * tehsil ids from their temporary session keys and finishes with `RESULT_OK`; otherwise it shows a
 * dialog.
 */
package com.valletia.qeematpunjab.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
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

import java.util.HashMap;
import java.util.Map;

import com.valletia.qeematpunjab.async.ServerPostAsyncTask;

import com.valletia.qeematpunjab.listener.AsyncListener;

import com.valletia.qeematpunjab.utils.AppContextHolder;
import com.valletia.qeematpunjab.utils.Utile;
import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.JsonParsing;

import com.google.gson.Gson;

public class SuggestionActivity extends AppCompatActivity implements View.OnClickListener, AsyncListener {

    /**
     * Request code sent with the task and checked in `onDone`.
     */
    public static int suggestionRequestCode = 5;
    @Bind(R.id.edtSuggestion)
    EditText edtSuggestion;

    @Bind(R.id.edtSubject)
    EditText edtSubject;
    @Bind(R.id.edtDate)
    EditText edtDate;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.lblComplaint)
    TextView lblComplaint;
    @Bind(R.id.tvDate)
    TextView tvDate;
    @Bind(R.id.tvsubject)
    TextView tvsubject;
    Button btnBack;
    /**
     * Time of the last accepted tap; `onClick` ignores taps within 500 ms of it.
     */
    private long lastClickTime = 0;
    private boolean isUrdu;
    /**
     * While true, `onBackPressed` swallows the back key instead of closing the screen.
     */
    private boolean backBlocked;

    public void submitSuggestion() {

        String suggestion = edtSuggestion.getText().toString();
        String errorMsg = "";
        String subject = edtSubject.getText().toString();
        if(subject.trim().isEmpty()) {
            errorMsg = "Please enter subject";
        }
        // This is checked after the subject, so when both are empty this message replaces the
        // subject one. Unlike the subject, the suggestion is not trimmed.
        if (suggestion == null || suggestion.equalsIgnoreCase("")) {
            errorMsg = getString(R.string.please_enter_complaints);
        }

        if (errorMsg.equalsIgnoreCase("")) {
            if (Utile.isNetConnected(this)) {
                String url = Keys.serverUrl() + "api/Complaint/AddSuggestion";
                if (Utile.isDebuggable()) {
                    Log.e(getClass().getName(), "complaint url =" + url);
                }

                // Lat and Lng come from static fields in `AppContextHolder`. Each value is
                // concatenated to a string, so a null value would be sent as the text null.
                Map<String, Object> params = new HashMap<>();
                params.put(getString(R.string.userID), "" + AppSession.get(this, getString(R.string.userID)));
                params.put("Suggestion", "" + suggestion);
                params.put("Date", "" + edtDate.getText().toString());
                params.put("Subject", "" + edtSubject.getText().toString());
                params.put("Lat", "" + AppContextHolder.latitude);
                params.put("Lng", "" + AppContextHolder.longitude);
                params.put("OS", "" + "Android");

                // The map becomes a single JSON string that the task posts as the body, unlike the
                // name-value list that `SahulatBazarActivity` sends.
                String apiParams = new Gson().toJson(params);
                Log.e(getClass().getName(), apiParams);

                ServerPostAsyncTask task = new ServerPostAsyncTask(
                        SuggestionActivity.this,
                        this,
                        suggestionRequestCode,
                        5,
                        getString(R.string.submitting),
                        apiParams
                );
                task.execute(url);
            } else {
                Toast.makeText(SuggestionActivity.this, "" + getString(R.string.net_fail_message), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(SuggestionActivity.this, "" + errorMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Plain dialog whose OK button only closes it; it reports failed submissions.
     */
    public void showMessageDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(SuggestionActivity.this);

        builder.setTitle(getString(R.string.app_name))
                .setMessage(msg)
                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Copies the temporary district and tehsil ids into their permanent session keys. It is called
     * only after a successful submission.
     */
    public void saveSessionIds() {
        AppSession.put(this,
                getString(R.string.com_district_session_id),
                AppSession.getInt(SuggestionActivity.this, getString(R.string.temp_com_district_session_id)));

        Log.e(getClass().getName(), "onDone = " + AppSession.getInt(SuggestionActivity.this, getString(R.string.temp_com_district_session_id)));

        AppSession.put(this,
                getString(R.string.com_tehsil_session_id),
                AppSession.getInt(SuggestionActivity.this, getString(R.string.temp_com_tehsil_session_id)));

        Log.e(getClass().getName(), "onDone = " + AppSession.getInt(SuggestionActivity.this, getString(R.string.temp_com_tehsil_session_id)));
    }

    /**
     * Must run before `applyLanguage`, which reads `txtTitle` from the custom action bar view set
     * here.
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

    public void setupSubmitButton() {
        btnSubmit.setOnClickListener(this);
    }

    /**
     * Prefills a minute-precision timestamp from the pattern yyyy-MM-dd HH:mm, which is sent as
     * Date unless the user edits it.
     */
    public void setDefaultDate() {
        edtDate.setText(Utile.formatCurrentDate("yyyy-MM-dd HH:mm"));
    }

    /**
     * Returns `RESULT_OK` with an empty intent, so a caller that started this screen for a result
     * learns the submission succeeded.
     */
    public void finishWithResult() {
        Intent resultIntent = new Intent();
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * Any failure, such as a missing title view, is swallowed and leaves the layout's own texts.
     */
    public void applyLanguage() {
        try {
            TextView title = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
            if (isUrdu) {
                title.setText(getString(R.string.add_new_Suggestion_urdu));
                lblComplaint.setText(getString(R.string.Suggestions_urdu));

                tvDate.setText(getString(R.string.date_urdu));
                tvsubject.setText(getString(R.string.subject_urdu));
                btnSubmit.setText(getString(R.string.SuggestionSubmit_urdu));
                title.setTextAppearance(SuggestionActivity.this, R.style.styleActionbarUrdu);
            } else {


                tvDate.setText(getString(R.string.date));
                tvsubject.setText(getString(R.string.subject));
                title.setText(getString(R.string.new_Suggestion));
                btnSubmit.setText(getString(R.string.SuggestionSubmit));
                lblComplaint.setText(getString(R.string.Suggestion));
                title.setTextAppearance(SuggestionActivity.this, R.style.styleActionbarEnglish);
            }
        } catch (Exception ex) {

        }
    }

    @Override
    public void onDone(String result, int requestCode) {
        ServerResponse response = JsonParsing.parseStatus(result);
        if (Utile.isDebuggable()) {
            Log.e("" + getClass().getName(), "onDone response = " + result);
        }

        // A session-timeout status is handled before anything else and stops further handling. If
        // parsing gave null, the exception thrown here is swallowed and the null case falls
        // through to the dialog below.
        try {
            if (response.getStatus().
                    equalsIgnoreCase(getString(R.string.session_time_out))) {
                Utile.handleSessionTimeout(SuggestionActivity.this);
                return;
            }
        } catch (Exception ex) {

        }

        if (response != null && response.isStatus()) {
            if (requestCode == suggestionRequestCode) {

                // The success toast is shown before the ids are saved and the screen closes, so it
                // stays visible after finishing.
                Toast.makeText(SuggestionActivity.this,
                        "" + response.getMessage(),
                        Toast.LENGTH_LONG).show();
                saveSessionIds();
                finishWithResult();
            }
        } else {
            // Shows the server's message for a false status with a non-empty message, and the
            // network failure text otherwise.
            showMessageDialog((response != null && !response.isStatus() && response.getMessage() != null && !response.getMessage().equalsIgnoreCase("")) ? response.getMessage() : getString(R.string.net_fail_message));
        }
    }

    @Override
    public void onBackPressed() {
        if (!backBlocked)
            super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // ignore repeated taps within 500 ms
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // The keyboard is closed first; Back then closes the screen without a result, and Submit
        // validates and posts.
        Utile.closeKeyboard(view, SuggestionActivity.this);


        if (view.getId() == R.id.btnBack) {
            finish();
        }

        if (view.getId() == R.id.btnSubmit) {
            submitSuggestion();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound first, and the Urdu flag is read before `applyLanguage` uses it.
        // `setupActionBar` runs before `applyLanguage` because that method needs the title view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion);
        ButterKnife.bind(SuggestionActivity.this);

        isUrdu = AppSession.getBoolean(this, getString(R.string.language_urdu));

        setupSubmitButton();
        setupActionBar();
        setDefaultDate();
        applyLanguage();
    }

}
