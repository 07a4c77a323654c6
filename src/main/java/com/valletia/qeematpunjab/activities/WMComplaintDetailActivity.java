/*
 * Shows one weights and measures complaint handed over in the launching Intent, and lets the
 * citizen rate it once it is resolved. onCreate inflates the layout, binds the views, sets up a
 * custom action bar and reads the Urdu flag from AppSession. It then fills the views from the
 * Intent's complaint object and switches label text to the chosen language. The submit button
 * reads a rating and remarks and posts them through ServerPostAsyncTask, whose reply arrives in
 * onDone tagged with feedbackRequestCode. complaintInfo, complaintId and isUrdu are set during
 * onCreate and read by the later steps.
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

public class WMComplaintDetailActivity extends AppCompatActivity implements View.OnClickListener, AsyncListener {

    /**
     * These public fields are filled by the generated binder when onCreate calls ButterKnife.bind,
     * and they stay null until then.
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
    @Bind(R.id.textViewShopAddress)
    public TextView textViewShopAddress;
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
     * Despite the ll prefix, llShopAddress and llYourMobile are TextViews that applyLanguageLabels
     * uses as section labels.
     */
    @Bind(R.id.llShopAddress)
    public TextView llShopAddress;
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
     * Bound to the id llFeedbackSubmit; showFeedbackInfo shows it along with a stored rating. It
     * is not the view with id llFeedback that populateComplaintDetails and onDone reach through
     * findViewById.
     */
    @Bind(R.id.llFeedbackSubmit)
    public LinearLayout llFeedback;
    @Bind(R.id.llFeedbackInfo)
    public LinearLayout llFeedbackInfo;
    @Bind(R.id.rating_bar_indicator_view)
    public RatingBar ratingBar;
    @Bind(R.id.tvFeedback)
    public TextView tvFeedback;
    /**
     * Tag passed to ServerPostAsyncTask and compared in onDone, which is how the feedback reply is
     * told apart from any other request code.
     */
    public int feedbackRequestCode = 101;
    public WMComplaintDetailInfo complaintInfo;
    public Button btnBack;
    /**
     * Stays empty until populateComplaintDetails reads the complaintId extra; submitFeedback sends
     * it under the key compalintid.
     */
    public String complaintId = "";

    /**
     * Read from AppSession in onCreate before populateComplaintDetails and applyLanguageLabels
     * run, since both branch on it.
     */
    public boolean isUrdu;

    /**
     * Posts the rating and remarks as the form pairs Feedback, compalintid and Rating. Each value
     * is prefixed with an empty string, so a null is sent as the text null. When offline it shows
     * a toast and sends nothing.
     */
    public void submitFeedback(String rating, String remarks) {
        if (Utile.isNetConnected(this)) {
            String url = Keys.serverUrl() + "api/WeightMeasureComplaint/AddFeedBack";

            if (Utile.isDebuggable())
                Log.e(getClass().getName(), "my Feedback url =" + url);
            List<NameValuePair> inputData = new ArrayList<>(2);
            inputData.add(new BasicNameValuePair("Feedback", "" + remarks));
            inputData.add(new BasicNameValuePair("compalintid", "" + complaintId));
            inputData.add(new BasicNameValuePair("Rating", "" + rating));
            // This activity is both the context and the AsyncListener, so the result comes back
            // to onDone with feedbackRequestCode.
            new ServerPostAsyncTask(this, this, feedbackRequestCode, 3, "", getString(R.string.loading_data), inputData).execute(url);
        } else {
            Toast.makeText(this, "" + getString(R.string.net_fail_message), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Must run after ButterKnife.bind, because it sets this activity as the click listener of
     * btnSubmitFeedback. It must also run before applyLanguageLabels, which reads txtTitle from
     * the custom view inflated here.
     */
    public void setupActionBar() {
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_bg);
        // setDisplayOptions replaces all flags at once. This second call leaves only
        // DISPLAY_SHOW_CUSTOM set and drops the home and up flags set just above, so going back
        // relies on btnBack in the custom view.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar);
        btnBack = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);
        btnSubmitFeedback.setOnClickListener(this);
    }

    /**
     * Reads the complaint from the info extra and the id from the complaintId extra, then fills
     * each section in turn. The whole body sits in one try, so an exception at any step, such as a
     * missing extra, stops the remaining steps silently. The views after that step keep their
     * layout state.
     */
    public void populateComplaintDetails() {
        try {
            complaintInfo = (WMComplaintDetailInfo) getIntent().getSerializableExtra("info");
            complaintId = getIntent().getExtras().getString("complaintId");
            textViewChekBox1.setText("" + complaintInfo.getComplaintType());

            textViewComplaintCode.setText("" + complaintInfo.getCode());
            textViewDate.setText("" + complaintInfo.getDate());
            textViewStatus.setText("" + complaintInfo.getStatus());
            // The submit area is shown only for a resolved complaint that has no feedback yet. For
            // example, resolved true and feedback false shows it, while an already rated complaint
            // leaves it as the layout defines.
            if (!complaintInfo.isFeedback() && complaintInfo.isResolved()) {
                findViewById(R.id.llFeedback).setVisibility(View.VISIBLE);
                btnSubmitFeedback.setVisibility(View.VISIBLE);
            }
            // In Urdu, the district and tehsil values go into the left-hand views, using the
            // English name when the Urdu one is null. In English they go into the right-hand
            // views, and applyLanguageLabels later turns the left-hand ones into headings.
            if (isUrdu) {

                btnSubmitFeedback.setText("اندراج کریں");
                findViewById(R.id.llFeedbackUrdu).setVisibility(View.VISIBLE);
                txtLeftDistrict.setText("" + (complaintInfo.getDistricturdu() != null ? complaintInfo.getDistricturdu() : complaintInfo.getDistrictname()));
                txtLeftTehsil.setText("" + (complaintInfo.getTehsilurdu() != null ? complaintInfo.getTehsilurdu() : complaintInfo.getTehsil()));
            } else {
                btnSubmitFeedback.setText("Submit");
                findViewById(R.id.llFeedbackEng).setVisibility(View.VISIBLE);
                txtRightDistrict.setText("" + complaintInfo.getDistrictname());
                txtRightTehsil.setText("" + complaintInfo.getTehsil());
            }

            textViewComplaints.setText("" + complaintInfo.getComplaintDetailes());
            textViewShopAddress.setText("" + complaintInfo.getShopAddress());
            textViewMobile.setText("" + complaintInfo.getCitizenMobileNo());

            // Remarks are hidden when they are null, empty or the literal text null in any letter
            // case. For example, "NULL" hides the remarks text, its divider and its label.
            if (complaintInfo.getRemarks() != null && !complaintInfo.getRemarks().equalsIgnoreCase("null") && !complaintInfo.getRemarks().equalsIgnoreCase("")) {
                textViewRemarks.setText("" + complaintInfo.getRemarks());
            } else {
                viewRemarks.setVisibility(View.GONE);
                textViewRemarks.setVisibility(View.GONE);
                lblViewRemarks.setVisibility(View.GONE);
            }

            // actionTypes stays empty when the value is null or empty, and an empty value hides
            // the whole action row.
            String actionTypes = "";
            if (complaintInfo.getActionTaken() != null && !Objects.equals(complaintInfo.getActionTaken(), "")) {
                actionTypes = "" + complaintInfo.getActionTaken();
            }
            if (actionTypes.length() > 0) {
                llActionTypes.setVisibility(View.VISIBLE);
                textViewActionTypes.setText(actionTypes);
            } else
                llActionTypes.setVisibility(View.GONE);

            // Loads the challan image first, then the stored feedback, then the complaint photos.
            // If showFeedbackInfo throws, for example on a rating that is not a number,
            // loadComplaintImages never runs.
            loadChallanImage();
            showFeedbackInfo(complaintInfo);
            loadComplaintImages();

        } catch (Exception e) {
        }
    }

    /**
     * When feedback exists, it shows llFeedback with the stored rating parsed as a float: "4"
     * gives four stars and null gives zero. It also shows the feedback text if that is non-empty,
     * and otherwise hides llFeedbackInfo. With no feedback the block is hidden. There is no catch
     * here, so a parse failure reaches the caller.
     */
    public final void showFeedbackInfo(WMComplaintDetailInfo complaintInfo) {

        //show feedback info

        if (complaintInfo.isFeedback()) {
            llFeedback.setVisibility(View.VISIBLE);
            ratingBar.setRating(complaintInfo.getRating() != null ? Float.parseFloat(complaintInfo.getRating()) : 0f);

            if (complaintInfo.getFeedback() != null && !complaintInfo.getFeedback().equals(""))
                tvFeedback.setText(complaintInfo.getFeedback());
            else
                llFeedbackInfo.setVisibility(View.GONE);
        } else {
            Log.e("feedback", "false");
            llFeedback.setVisibility(View.GONE);
        }

    }

    /**
     * imageView and imageView2 both get the same getImage URL. When that URL is null or empty
     * neither view is touched, so both keep their layout state instead of being hidden.
     */
    public void loadComplaintImages() {
        if (complaintInfo != null && complaintInfo.getImage() != null && !complaintInfo.getImage().equalsIgnoreCase(""))
            loadImage((ImageView) findViewById(R.id.imageView), complaintInfo.getImage());

        if (complaintInfo != null && complaintInfo.getImage() != null && !complaintInfo.getImage().equalsIgnoreCase(""))
            loadImage((ImageView) findViewById(R.id.imageView2), complaintInfo.getImage());
    }

    /**
     * Loads the url with Glide, showing the avator drawable while loading and on error. A null or
     * empty url, or an exception while starting the load, hides the view instead.
     */
    public void loadImage(ImageView imageView, String url) {
        try {
            if (url != null && !url.equalsIgnoreCase("")) {

                if (Utile.isDebuggable())
                    Log.e("" + getClass().getName(), "setImage url = " + url);

                RequestOptions imageOptions = new RequestOptions();
                imageOptions.placeholder(R.drawable.avator);
                imageOptions.error(R.drawable.avator);
                Glide.with(this).applyDefaultRequestOptions(imageOptions).load(url).into(imageView);
            } else
                imageView.setVisibility(View.GONE);
        } catch (Exception e) {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the complaint photos, the challan needs a resolve image that is also not the literal
     * text null. Only then is llChallan shown and the image loaded. In every other case, and on an
     * exception, both the container and the image are hidden.
     */
    public void loadChallanImage() {
        ImageView imageView = (ImageView) findViewById(R.id.imageViewChallan);
        try {
            if (complaintInfo != null && complaintInfo.getResolveImage() != null && !complaintInfo.getResolveImage().equalsIgnoreCase("") && !complaintInfo.getResolveImage().equalsIgnoreCase("null")) {

                llChallan.setVisibility(View.VISIBLE);

                String url = complaintInfo.getResolveImage();
                if (Utile.isDebuggable())
                    Log.e("" + getClass().getName(), "challan setImage url = " + url);

                RequestOptions imageOptions = new RequestOptions();
                imageOptions.placeholder(R.drawable.avator);
                imageOptions.error(R.drawable.avator);
                Glide.with(this).applyDefaultRequestOptions(imageOptions).load(url).into(imageView);
            } else {
                llChallan.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            llChallan.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Reads txtTitle from the custom action bar view, so setupActionBar must run first. In English
     * it also restyles the district and tehsil pairs: the left views become bold coloured headings
     * and the right ones plain black values, matching where populateComplaintDetails put the data.
     * The empty catch leaves the labels as they were if, say, there is no action bar.
     */
    public void applyLanguageLabels() {
        try {
            TextView txtTitle = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
            if (isUrdu) {
                txtTitle.setText(getString(R.string.complaint_detail_urdu));
                txtTitle.setTextAppearance(this, R.style.styleActionbarUrdu);
                txtTypeofComplaints.setText(getString(R.string.typesofcomplaint_urdu));
                llShopAddress.setText(getString(R.string.shop_address_urdu));
                llYourMobile.setText(getString(R.string.your_mobile_no_urdu));
                lblComplaint.setText(getString(R.string.complaint_detail_urdu));
                lblViewRemarks.setText(getString(R.string.remarks_urdu));
                lblViewActionTypes.setText(getString(R.string.ActionsTypes_urdu));

            } else {
                txtTitle.setText(getString(R.string.complaint_detail));
                txtTitle.setTextAppearance(this, R.style.styleActionbarEnglish);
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
                llShopAddress.setText(getString(R.string.shop_address));
                llYourMobile.setText(getString(R.string.your_mobile_no));
                lblComplaint.setText(getString(R.string.complaint_detail));
                lblViewRemarks.setText(getString(R.string.remarks));
                lblViewActionTypes.setText(getString(R.string.ActionsTypes));

            }
        } catch (Exception e) {
        }
    }

    /**
     * The session check has its own try. If parsing returned null, the call there throws, the
     * exception is swallowed, and control falls through to the null handling below.
     */
    @Override
    public void onDone(String response, int requestCode) {
        ServerResponse serverResponse = JsonParsing.parseStatus(response);

        if (Utile.isDebuggable())
            Log.e("" + getClass().getName(), "onDone response = " + response);

        try {
            if (serverResponse.getStatus().equalsIgnoreCase(getString(R.string.session_time_out))) {
                Utile.handleSessionTimeout(this);
                return;
            }
        } catch (Exception e) {
        }

        // The possible outcomes are these. Success for the feedback request hides the llFeedback
        // view, then falls through and shows the server's message in the dialog. Success for any
        // other code returns quietly. Failure with no message shows the network failure text, and
        // failure with a message shows that message.
        if (serverResponse != null && serverResponse.isStatus()) {
            if (requestCode == feedbackRequestCode) {
                findViewById(R.id.llFeedback).setVisibility(View.GONE);
            } else {
                return;
            }
        } else if (serverResponse == null || serverResponse.getMessage() == null || serverResponse.getMessage().equalsIgnoreCase("")) {
            Utile.failuerDialog(this, getString(R.string.net_fail_message), false);
            return;
        }
        Utile.failuerDialog(this, serverResponse.getMessage(), false);

    }

    @Override
    public void onClick(View view) {
        // The keyboard is closed before any click is handled.
        Utile.closeKeyboard(view, this);
        if (view.getId() == R.id.btnBack)
            finish();
        else if (view.getId() == R.id.btnSubmitFeedback) {


            // Reads the rating bar and remarks field of the current language, and a zero rating
            // sets the error text. The float rating is cast to int, so 3.5 stars is sent as 3.
            String remarks = "";
            String errorMessage = "";
            int rating = 0;
            if (isUrdu) {
                errorMessage += rating_bar_indicator.getRating() != 0 ? "" : "Please  give rating on complaint.";
                rating = (int) rating_bar_indicator.getRating();
                remarks = ((EditText) findViewById(R.id.edtRemarksUrdu)).getText().toString();
            } else {
                errorMessage += rating_bar_indicator_eng.getRating() != 0 ? "" : "Please  give rating on complaint.";
                rating = (int) rating_bar_indicator_eng.getRating();
                remarks = ((EditText) findViewById(R.id.edtRemarksEng)).getText().toString();
            }

            // Connectivity is checked here and again inside submitFeedback.
            if (errorMessage.equals("") && Utile.isNetConnected(this)) {
                submitFeedback("" + rating, "" + remarks);
            } else
                // A rating given while offline gets the network failure text.
                Utile.failuerDialog(this, errorMessage.equals("") ? getString(R.string.net_fail_message) : errorMessage);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order of these calls matters. The views must exist before bind, and the fields must
        // be bound before setupActionBar attaches listeners. isUrdu must be read before
        // populateComplaintDetails branches on it, and applyLanguageLabels needs the action bar's
        // custom view in place.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wm_complaint_details);
        ButterKnife.bind(this);
        setupActionBar();
        isUrdu = AppSession.getBoolean(this, getString(R.string.language_urdu));
        populateComplaintDetails();
        applyLanguageLabels();
    }

}
