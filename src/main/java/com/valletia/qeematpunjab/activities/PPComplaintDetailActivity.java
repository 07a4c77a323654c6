/*
 * Fills a detail screen from the WMComplaintDetailInfo in the intent extra info, hiding remarks,
 * action, challan and feedback sections whose data is absent. Text language comes from the isUrdu
 * flag, which is read from AppSession. That flag decides which of the paired views, rating bars
 * and remark fields are used. On submit, onClick checks the rating and network before
 * submitFeedback posts. A successful reply hides the view with id llFeedback and still shows the
 * server's message in a dialog.
 */
package com.valletia.qeematpunjab.activities;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valletia.qeematpunjab.Keys;
import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.model.ServerResponse;
import com.valletia.qeematpunjab.model.WMComplaintDetailInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;


import com.valletia.qeematpunjab.async.ServerPostAsyncTask;

import com.valletia.qeematpunjab.listener.AsyncListener;

import com.bumptech.glide.request.RequestOptions;

import com.valletia.qeematpunjab.utils.Utile;
import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.JsonParsing;

import com.bumptech.glide.Glide;

/**
 * Shows one petrol pump complaint passed in through the intent, and lets the user rate it once.
 * Rating submission goes through ServerPostAsyncTask, and its result comes back in onDone.
 */
public class PPComplaintDetailActivity extends AppCompatActivity implements View.OnClickListener, AsyncListener {
    /**
     * Every field annotated with Bind is set by the generated ViewBinder during ButterKnife.bind
     * and is null before it. The field name need not match the id.
     */
    @Bind(R.id.textViewComplaintCode)
    public TextView textViewComplaintCode;
    @Bind(R.id.textViewDate)
    public TextView textViewDate;
    @Bind(R.id.textViewStatus)
    public TextView textViewStatus;
    @Bind(R.id.txtLeftDistrict)
    public TextView txtLeftDistrict;
    @Bind(R.id.txtLeftTehsil)
    public TextView txtLeftTehsil;
    @Bind(R.id.textViewComplaints)
    public TextView textViewComplaints;
    @Bind(R.id.textViewPPAddress)
    public TextView textViewPetrolPumpAddress;
    @Bind(R.id.txtRightDistrict)
    public TextView txtRightDistrict;
    @Bind(R.id.txtRightTehsil)
    public TextView txtRightTehsil;
    @Bind(R.id.viewMobile)
    public View viewMobile;
    @Bind(R.id.textViewMobile)
    public TextView textViewMobile;
    @Bind(R.id.viewRemarks)
    public View viewRemarks;
    @Bind(R.id.textViewRemarks)
    public TextView textViewRemarks;
    @Bind(R.id.view)
    public View view;
    @Bind(R.id.txtTypeofComplaints)
    public TextView txtTypeofComplaints;
    /**
     * It is declared as a TextView although its id starts with ll; applyLanguage writes the petrol
     * pump address label into it.
     */
    @Bind(R.id.llPetrolPumpAddress)
    public TextView llPetrolPump;
    @Bind(R.id.llYourMobile)
    public TextView llYourMobile;
    @Bind(R.id.lblComplaint)
    public TextView lblComplaint;
    @Bind(R.id.lblViewRemarks)
    public TextView lblViewRemarks;
    @Bind(R.id.lblViewActionTypes)
    public TextView lblViewActionTypes;
    @Bind(R.id.textViewChekBox1)
    public TextView textViewChekBox1;
    @Bind(R.id.textViewChekBox2)
    public TextView textViewChekBox2;
    @Bind(R.id.textViewChekBox2Item)
    public TextView textViewChekBox2Item;
    @Bind(R.id.textViewChekBox2ItemRate)
    public TextView textViewChekBox2ItemRate;
    @Bind(R.id.textViewChekBox3)
    public TextView textViewChekBox3;
    @Bind(R.id.textViewChekBox3Items)
    public TextView textViewChekBox3Items;
    @Bind(R.id.textViewChekBox4)
    public TextView textViewChekBox4;
    @Bind(R.id.textViewChekBox5)
    public TextView textViewChekBox5;
    @Bind(R.id.textViewChekBox5Items)
    public TextView textViewChekBox5Items;
    @Bind(R.id.llActionTypes)
    public LinearLayout llActionTypes;
    @Bind(R.id.textViewActionTypes)
    public TextView textViewActionTypes;
    @Bind(R.id.llfine)
    public LinearLayout llfine;
    @Bind(R.id.textViewFine)
    public TextView textViewFine;
    @Bind(R.id.llfir)
    public LinearLayout llfir;
    @Bind(R.id.textViewFir)
    public TextView textViewFir;
    @Bind(R.id.llarrest)
    public LinearLayout llarrest;
    @Bind(R.id.textViewArrest)
    public TextView textViewArrest;
    @Bind(R.id.llChallan)
    public LinearLayout llChallan;
    @Bind(R.id.imageViewChallan)
    public ImageView imageViewChallan;
    @Bind(R.id.edtRemarksEng)
    public EditText edtRemarksEng;
    @Bind(R.id.edtRemarksUrdu)
    public EditText edtRemarksUrdu;
    @Bind(R.id.btnSubmitFeedback)
    public Button btnSubmitFeedback;
    @Bind(R.id.rating_bar_indicator_eng)
    public RatingBar rating_bar_indicator_eng;
    @Bind(R.id.rating_bar_indicator)
    public RatingBar rating_bar_indicator;
    @Bind(R.id.lay_rating_info)
    public LinearLayout lay_rating_info;
    /**
     * Bound to id llFeedbackSubmit. updateFeedbackView shows or hides this view, while
     * populateDetails and onDone work on the separate view with id llFeedback.
     */
    @Bind(R.id.llFeedbackSubmit)
    public LinearLayout llFeedback;
    @Bind(R.id.llFeedbackInfo)
    public LinearLayout llFeedbackInfo;
    /**
     * A display bar for a rating already stored on the complaint; onClick never reads it.
     */
    @Bind(R.id.rating_bar_indicator_view)
    public RatingBar ratingBar;
    @Bind(R.id.tvFeedback)
    public TextView tvFeedback;

    /**
     * setupActionBar finds this in the custom action bar layout instead of binding it, so it is
     * null until that method runs.
     */
    public Button btnBack;
    /**
     * Set in onCreate before populateDetails. populateDetails, applyLanguage and onClick all
     * branch on it.
     */
    public boolean isUrdu;
    public WMComplaintDetailInfo complaintInfo;
    /**
     * Passed to ServerPostAsyncTask and compared in onDone; on success, a reply arriving under any
     * other code is ignored.
     */
    public int requestCode = 101;
    /**
     * Filled from the complaintId extra in populateDetails and sent with the feedback. It stays
     * empty if populateDetails throws before that line.
     */
    public String complaintId = "";

    /**
     * Posts the rating and remarks for complaintId to the AddFeedBack endpoint and returns at
     * once; the reply arrives later in onDone with requestCode 101. Concatenating with "" turns a
     * null argument into the text null. Without a network connection it only shows a short toast
     * and sends nothing.
     */
    public void submitFeedback(String ratingNo, String feedback) {
        if (Utile.isNetConnected(PPComplaintDetailActivity.this)) {
            String url = Keys.serverUrl() + "api/PetrolPumpComplaint/AddFeedBack";
            if (Utile.isDebuggable())
                Log.e(getClass().getName(), "my Feedback url =" + url);
            // The 2 is only a starting capacity; the list grows to hold the three pairs. The keys
            // go out exactly as spelled, including compalintid.
            List<NameValuePair> nameValuePairArrayList = new ArrayList<>(2);
            nameValuePairArrayList.add(new BasicNameValuePair("Feedback", "" + feedback));
            nameValuePairArrayList.add(new BasicNameValuePair("compalintid", "" + complaintId));
            nameValuePairArrayList.add(new BasicNameValuePair("Rating", "" + ratingNo));
            ServerPostAsyncTask async = new ServerPostAsyncTask(PPComplaintDetailActivity.this, PPComplaintDetailActivity.this, requestCode, 3, "", getString(R.string.loading_data), nameValuePairArrayList);
            async.execute(url);
        } else {
            Toast.makeText(PPComplaintDetailActivity.this, "" + getString(R.string.net_fail_message), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Swaps the stock action bar content for the action_bar layout and registers this activity as
     * click listener on its btnBack and on btnSubmitFeedback. It must run after ButterKnife.bind,
     * because btnSubmitFeedback is a bound field.
     */
    public void setupActionBar() {
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_bg);
        // The one-argument setDisplayOptions replaces the whole option mask. After this call only
        // DISPLAY_SHOW_CUSTOM is set, and the custom view carries the back button.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar);
        View v = getSupportActionBar().getCustomView();
        btnBack = v.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);
        btnSubmitFeedback.setOnClickListener(this);
    }

    /**
     * Reads the complaint from the intent and fills the screen, then calls loadChallan,
     * updateFeedbackView and loadImages in that order. All of it sits in one try whose catch does
     * nothing. The first exception, such as a missing info extra leaving complaintInfo null, stops
     * the filling at that step with no message, and later views stay as laid out.
     */
    public void populateDetails() {
        try {
            complaintInfo = (WMComplaintDetailInfo) getIntent().getSerializableExtra("info");
            complaintId = getIntent().getExtras().getString("complaintId");

            // The complaint type goes into the first ChekBox view, or N/A when it is null.
            textViewChekBox1.setText(complaintInfo.getComplaintType() != null ? "" + complaintInfo.getComplaintType() : "N/A");
            textViewComplaintCode.setText("" + complaintInfo.getCode());
            textViewDate.setText("" + complaintInfo.getDate());
            textViewStatus.setText("" + (complaintInfo.getStatus()));

            // feedback can only be submitted when none was given yet and it is allowed
            if (complaintInfo.isFeedback() || complaintInfo.isResolved() == false) {
                // do nothing
            } else {
                // This looks up R.id.llFeedback, not the llFeedback field. Example: isFeedback
                // false with isResolved true is the only case that reaches this branch.
                findViewById(R.id.llFeedback).setVisibility(View.VISIBLE);
                btnSubmitFeedback.setVisibility(View.VISIBLE);
            }

            if (isUrdu) {
                btnSubmitFeedback.setText("اندراج کریں");
                findViewById(R.id.llFeedbackUrdu).setVisibility(View.VISIBLE);
                // In Urdu the district and tehsil values go into the left views, falling back to
                // the English names when the Urdu ones are null. In English they go into the right
                // views, and applyLanguage writes labels into the left ones.
                txtLeftDistrict.setText("" + (complaintInfo.getDistricturdu() != null ? complaintInfo.getDistricturdu() : complaintInfo.getDistrictname()));
                txtLeftTehsil.setText("" + (complaintInfo.getTehsilurdu() != null ? complaintInfo.getTehsilurdu() : complaintInfo.getTehsil()));
            } else {
                btnSubmitFeedback.setText("Submit");
                findViewById(R.id.llFeedbackEng).setVisibility(View.VISIBLE);
                txtRightDistrict.setText("" + (complaintInfo.getDistrictname()));
                txtRightTehsil.setText("" + (complaintInfo.getTehsil()));
            }
            textViewComplaints.setText("" + complaintInfo.getComplaintDetailes());
            textViewPetrolPumpAddress.setText("" + complaintInfo.getPetrolPumpAddress());
            textViewMobile.setText("" + complaintInfo.getCitizenMobileNo());
            // The literal text null counts as absent, as do null and empty; in those cases all
            // three remarks views are hidden.
            if (complaintInfo.getRemarks() == null || complaintInfo.getRemarks().equalsIgnoreCase("null") || complaintInfo.getRemarks().equalsIgnoreCase("")) {
                viewRemarks.setVisibility(View.GONE);
                textViewRemarks.setVisibility(View.GONE);
                lblViewRemarks.setVisibility(View.GONE);
            } else {
                textViewRemarks.setText("" + complaintInfo.getRemarks());
            }
            String type = "";
            // type stays empty for a null or empty action, which hides the action section below;
            // any other value is shown as it is.
            if (complaintInfo.getActionTaken() == null || Objects.equals(complaintInfo.getActionTaken(), "")) {

            } else {
                type = "" + complaintInfo.getActionTaken();
            }
            if (type.length() > 0) {
                llActionTypes.setVisibility(View.VISIBLE);
                textViewActionTypes.setText(type);
            } else {
                llActionTypes.setVisibility(View.GONE);
            }

            loadChallan();
            updateFeedbackView(complaintInfo);
            loadImages();
        } catch (Exception e) {
        }
    }

    /**
     * Shows feedback already given. ratingBar is set from getRating parsed as a float, so "4"
     * gives four stars and null gives none. A non-numeric rating makes parseFloat throw; the catch
     * in populateDetails absorbs it, so loadImages never runs. Null or empty feedback text hides
     * llFeedbackInfo.
     */
    public final void updateFeedbackView(WMComplaintDetailInfo info) {
        if (info.isFeedback()) {
            llFeedback.setVisibility(View.VISIBLE);
            ratingBar.setRating(info.getRating() != null ? Float.parseFloat(info.getRating()) : 0);
            if (info.getFeedback() == null || info.getFeedback().equals("")) {
                llFeedbackInfo.setVisibility(View.GONE);
            } else {
                tvFeedback.setText(info.getFeedback());
            }
        } else {
            Log.e("feedback", "false");
            llFeedback.setVisibility(View.GONE);
        }
    }

    /**
     * Both image views get the same getImage() value. A missing or empty URL leaves both views
     * as laid out.
     */
    public void loadImages() {
        if (complaintInfo != null) {
            if (complaintInfo.getImage() != null && !complaintInfo.getImage().equalsIgnoreCase("")) {
                // imageView and imageView2 are looked up here instead of bound, so the binder's
                // unbind does not clear them.
                ImageView iv = (ImageView) findViewById(R.id.imageView);
                String url = complaintInfo.getImage();
                loadImage(iv, url);
            }
        }
        if (complaintInfo != null) {
            if (complaintInfo.getImage() != null && !complaintInfo.getImage().equalsIgnoreCase("")) {
                ImageView iv = (ImageView) findViewById(R.id.imageView2);
                String url = complaintInfo.getImage();
                loadImage(iv, url);
            }
        }
    }

    /**
     * Loads url into iv with Glide, showing the avator drawable while loading and if the load
     * fails. A null or empty url, or an exception while starting the request, hides iv instead.
     * Glide loads asynchronously, so a later download failure shows the error drawable and never
     * reaches the catch.
     */
    public void loadImage(ImageView iv, String url) {
        try {
            if (url != null && !url.equalsIgnoreCase("")) {
                if (Utile.isDebuggable())
                    Log.e("" + getClass().getName(), "setImage url = " + url);
                RequestOptions opt = new RequestOptions();
                opt.placeholder(R.drawable.avator);
                opt.error(R.drawable.avator);
                Glide.with(PPComplaintDetailActivity.this).applyDefaultRequestOptions(opt).load(url).into(iv);
            } else {
                iv.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            iv.setVisibility(View.GONE);
        }
    }

    /**
     * Shows llChallan and loads the resolve image only when getResolveImage is not null, not empty
     * and not the literal text null. Otherwise, or on an exception, it hides both the section and
     * the image.
     */
    public void loadChallan() {
        ImageView iv = (ImageView) findViewById(R.id.imageViewChallan);
        try {
            if (complaintInfo != null && complaintInfo.getResolveImage() != null && !complaintInfo.getResolveImage().equalsIgnoreCase("") && !complaintInfo.getResolveImage().equalsIgnoreCase("null")) {
                llChallan.setVisibility(View.VISIBLE);
                String url = complaintInfo.getResolveImage();
                if (Utile.isDebuggable())
                    Log.e("" + getClass().getName(), "challan setImage url = " + url);
                RequestOptions opt = new RequestOptions();
                opt.placeholder(R.drawable.avator);
                opt.error(R.drawable.avator);
                Glide.with(PPComplaintDetailActivity.this).applyDefaultRequestOptions(opt).load(url).into(iv);
            } else {
                llChallan.setVisibility(View.GONE);
                iv.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            llChallan.setVisibility(View.GONE);
            iv.setVisibility(View.GONE);
        }

    }

    /**
     * Sets the action bar title and section labels in the chosen language. The English branch also
     * writes labels into the left district and tehsil views, green and bold, and sets the
     * right-hand values black and normal. The Urdu branch leaves those four views as
     * populateDetails filled them. A missing custom action bar view throws before any label is
     * set, and the catch ends the method silently.
     */
    public void applyLanguage() {
        try {
            TextView txtTitle = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
            if (isUrdu) {
                txtTitle.setText(getString(R.string.complaint_detail_urdu));
                txtTitle.setTextAppearance(PPComplaintDetailActivity.this, R.style.styleActionbarUrdu);

                txtTypeofComplaints.setText(getString(R.string.typesofcomplaint_urdu));
                llPetrolPump.setText(getString(R.string.petrol_pump_address_urdu));
                llYourMobile.setText(getString(R.string.your_mobile_no_urdu));
                lblComplaint.setText(getString(R.string.complaint_detail_urdu));
                lblViewRemarks.setText(getString(R.string.remarks_urdu));
                lblViewActionTypes.setText(getString(R.string.ActionsTypes_urdu));

            } else {
                txtTitle.setText(getString(R.string.complaint_detail));
                txtTitle.setTextAppearance(PPComplaintDetailActivity.this, R.style.styleActionbarEnglish);
                txtLeftDistrict.setText(R.string.district);
                txtLeftTehsil.setText(R.string.tehsil);
                txtLeftDistrict.setTextColor(Color.parseColor("#289B58"));
                txtLeftTehsil.setTextColor(Color.parseColor("#289B58"));
                txtLeftDistrict.setTypeface(txtLeftDistrict.getTypeface(), Typeface.BOLD);
                txtLeftTehsil.setTypeface(txtLeftTehsil.getTypeface(), Typeface.BOLD);
                txtRightDistrict.setTextColor(Color.parseColor("#000000"));
                txtRightTehsil.setTextColor(Color.parseColor("#000000"));
                txtRightDistrict.setTypeface(txtRightDistrict.getTypeface(), Typeface.NORMAL);
                txtRightTehsil.setTypeface(txtRightTehsil.getTypeface(), Typeface.NORMAL);
                txtTypeofComplaints.setText(getString(R.string.typesofcomplaint));
                llPetrolPump.setText(getString(R.string.petrol_pump_address));
                llYourMobile.setText(getString(R.string.your_mobile_no));
                lblComplaint.setText(getString(R.string.complaint_detail));
                lblViewRemarks.setText(getString(R.string.remarks));
                lblViewActionTypes.setText(getString(R.string.ActionsTypes));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Example traces: status true under code 101 hides the view with id llFeedback and then still
     * shows a dialog with the server message. Status true under another code returns silently. A
     * null response, or one with no message, shows the network failure text. Any other failure
     * shows the server's message.
     */
    @Override
    public void onDone(String r, int requestCode) {
        ServerResponse response = JsonParsing.parseStatus(r);
        if (Utile.isDebuggable())
            Log.e("" + getClass().getName(), "onDone response = " + r);
        // This check has its own try because response or its status may be null. That exception is
        // dropped and handling carries on below.
        try {
            if (response.getStatus().equalsIgnoreCase(getString(R.string.session_time_out))) {
                Utile.handleSessionTimeout(this);
                return;
            }
        } catch (Exception e) {
        }

        if (response != null && response.isStatus()) {
            if (requestCode != this.requestCode) {
                return;
            }
            PPComplaintDetailActivity.this.findViewById(R.id.llFeedback).setVisibility(View.GONE);
        } else if (response == null || response.getMessage() == null || response.getMessage().equalsIgnoreCase("")) {
            Utile.failuerDialog(PPComplaintDetailActivity.this, getString(R.string.net_fail_message), false);
            return;
        }
        Utile.failuerDialog(PPComplaintDetailActivity.this, response.getMessage(), false);
    }

    @Override
    public void onClick(View v) {
        Utile.closeKeyboard(v, PPComplaintDetailActivity.this);
        int id = v.getId();
        if (id == R.id.btnBack) {
            PPComplaintDetailActivity.this.finish();
        } else if (v.getId() == R.id.btnSubmitFeedback) {
            String message = "Please  give rating on complaint.";
            int rating = 0;
            String remarks = "";
            if (isUrdu) {
                // The int cast drops any fraction, so a bar at 3.5 sends 3, while the nonzero
                // check uses the float value.
                rating = (int) (rating_bar_indicator.getRating());
                EditText edtRemarks = (EditText) findViewById(R.id.edtRemarksUrdu);
                remarks = edtRemarks.getText().toString();
                message = (rating_bar_indicator.getRating() != 0 ? "" : message);
            } else {
                rating = (int) (rating_bar_indicator_eng.getRating());
                EditText edtRemarks = (EditText) findViewById(R.id.edtRemarksEng);
                remarks = edtRemarks.getText().toString();
                message = (rating_bar_indicator_eng.getRating() != 0 ? "" : message);
            }
            // With no rating, the prompt is shown whatever the network state.
            if (message.equals("") && Utile.isNetConnected(PPComplaintDetailActivity.this)) {
                submitFeedback("" + rating, remarks);
            } else {
                // A rating given while offline gets the network failure text.
                Utile.failuerDialog(PPComplaintDetailActivity.this, message.equals("") ? getString(R.string.net_fail_message) : message);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ppcomplaint_detail);

        ButterKnife.bind(this);
        setupActionBar();
        isUrdu = AppSession.getBoolean(PPComplaintDetailActivity.this, getString(R.string.language_urdu));
        populateDetails();
        applyLanguage();
    }
}
