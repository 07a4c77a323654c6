/*
 * Shows one atta complaint that the history screen has already fetched and passed in as a
 * serializable extra, in either Urdu or English. onCreate binds the views, builds a custom action
 * bar and reads the language flag from AppSession. It then fills the fields from the extra, and
 * only after that applies the language-specific labels and styles, which can overwrite text set
 * during filling. The isUrdu flag must be read before filling, and complaintDetail must be
 * assigned before the check boxes and image are handled. The back button in the custom action bar
 * closes the screen.
 */
package com.valletia.qeematpunjab.activities.attaTrackingPoints;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.model.attaTruckingPoint.AttaTrackingComplaintDetail;

import com.valletia.qeematpunjab.listener.AsyncListener;

import com.bumptech.glide.request.RequestOptions;

import com.valletia.qeematpunjab.utils.Utile;
import com.valletia.qeematpunjab.utils.AppSession;

import com.bumptech.glide.Glide;

public class AttaTrackingComplaintDetailActivity extends AppCompatActivity implements View.OnClickListener, AsyncListener {

    @Bind(R.id.textViewComplaintCode) public TextView textViewComplaintCode;
    @Bind(R.id.textViewDate) public TextView textViewDate;
    @Bind(R.id.textViewStatus) public TextView textViewStatus;
    @Bind(R.id.txtLeftDistrict) public TextView txtLeftDistrict;
    @Bind(R.id.txtLeftTehsil) public TextView txtLeftTehsil;
    @Bind(R.id.textViewComplaints) public TextView textViewComplaints;
    @Bind(R.id.txtRightDistrict) public TextView txtRightDistrict;
    @Bind(R.id.txtRightTehsil) public TextView txtRightTehsil;
    @Bind(R.id.viewMobile) public View viewMobile;
    @Bind(R.id.textViewMobile) public TextView textViewMobile;
    @Bind(R.id.txtTypeofComplaints) public TextView txtTypeofComplaints;
    @Bind(R.id.llYourMobile) public TextView llYourMobile;
    @Bind(R.id.lblComplaint) public TextView lblComplaint;
    @Bind(R.id.textViewChekBox1) public TextView textViewChekBox1;
    @Bind(R.id.textViewChekBox2) public TextView textViewChekBox2;
    @Bind(R.id.llActionTypes) public LinearLayout llActionTypes;
    @Bind(R.id.textViewActionTypes) public TextView textViewActionTypes;
    @Bind(R.id.llfine) public LinearLayout llfine;
    @Bind(R.id.textViewFine) public TextView textViewFine;
    @Bind(R.id.llfir) public LinearLayout llfir;
    @Bind(R.id.textViewFir) public TextView textViewFir;
    @Bind(R.id.llarrest) public LinearLayout llarrest;
    @Bind(R.id.textViewArrest) public TextView textViewArrest;
    @Bind(R.id.llChallan) public LinearLayout llChallan;
    @Bind(R.id.imageViewChallan) public ImageView imageViewChallan;

    /**
     * Found inside the custom action bar view by setupActionBar, and null until then.
     */
    public Button backButton;
    /**
     * Read from AppSession in onCreate. False selects English text and the right-hand district and
     * tehsil views.
     */
    public boolean isUrdu;
    /**
     * Set from the "info" extra in loadComplaintDetail. It stays null if the extra is missing, and
     * loadComplaintImage checks for that case.
     */
    public AttaTrackingComplaintDetail complaintDetail;

    // Standard set-up
    public void setupActionBar() {
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_bg);
        // This call replaces all display flags with DISPLAY_SHOW_CUSTOM alone, which clears the
        // home and up flags set above it. Back navigation therefore relies on btnBack inside the
        // custom layout.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar);

        // getCustomView returns the action_bar layout set just above, so btnBack must exist in
        // that layout. Its clicks are handled in onClick.
        backButton = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        backButton.setOnClickListener(this);
    }

    // fill complaint data on UI
    public void loadComplaintDetail(){
        try {
            // If the extra is missing, the getters below throw; if it has the wrong type, the cast
            // throws. In either case the catch skips every remaining step, including the check
            // boxes and the image.
            complaintDetail = (AttaTrackingComplaintDetail) getIntent().getSerializableExtra("info");
            String complaintID = getIntent().getExtras().getString("complaintId");

            // String concatenation turns a null value into the text "null". For example, a detail
            // with no date shows "null" rather than an empty field.
            textViewComplaintCode.setText(""+complaintDetail.getCode());
            textViewDate.setText(""+complaintDetail.getDate());
            textViewStatus.setText(""+complaintDetail.getStatus());

            // Only the container for the current language is made visible, so llFeedbackUrdu and
            // llFeedbackEng must exist in the layout. Otherwise findViewById returns null and the
            // catch ends filling here. Urdu fills the left pair of views and English the right
            // pair; in English, applyLanguage later writes labels into the left pair.
            if (isUrdu){
                findViewById(R.id.llFeedbackUrdu).setVisibility(View.VISIBLE);
                txtLeftDistrict.setText(""+complaintDetail.getDistricturdu());
                txtLeftTehsil.setText(""+complaintDetail.getTehsilurdu());
            }else {
                findViewById(R.id.llFeedbackEng).setVisibility(View.VISIBLE);
                txtRightDistrict.setText(""+complaintDetail.getDistrict());
                txtRightTehsil.setText(""+complaintDetail.getTehsil());
            }
            textViewComplaints.setText(""+complaintDetail.getComplaints());
            textViewMobile.setText(""+complaintDetail.getCellno());

            // Needs complaintDetail assigned first. A null flag counts as not answered "Yes".
            setCheckBoxTexts();
            loadComplaintImage();
        }catch (Exception e){}
    }

    // fill complaint Image on UI
    public void loadComplaintImage(){

        // Loads into the view with id imageView, not the bound imageViewChallan. With a null or
        // empty image the view is left as the layout set it, because setImage's hiding branch is
        // never reached from here.
        if (complaintDetail!=null && complaintDetail.getImage()!=null && !complaintDetail.getImage().equalsIgnoreCase("")){
            setImage((ImageView) findViewById(R.id.imageView), complaintDetail.getImage());
        }

    }

    public void setImage(ImageView imageView, String url){
        try {
            // Only a non-empty url starts a load. A null or empty url hides the view, and so does
            // any exception thrown while building the request.
            if (url!=null && !url.equalsIgnoreCase("")){
                if (Utile.isDebuggable()){Log.e("" + AttaTrackingComplaintDetailActivity.this.getClass().getName(), "setImage url = "+ url);}
                RequestOptions options = new RequestOptions();
                // The same drawable is the placeholder while loading and the error image if the
                // load fails, so a broken url shows that drawable instead of hiding the view.
                options.placeholder(R.drawable.avator);
                options.error(R.drawable.avator);
                // Glide ties the request to this activity's lifecycle and loads asynchronously, so
                // setImage returns before the image appears.
                Glide.with(AttaTrackingComplaintDetailActivity.this).applyDefaultRequestOptions(options).load(url).into(imageView);
            }else {
                imageView.setVisibility(View.GONE);
            }
        }catch (Exception e){imageView.setVisibility(View.GONE);}
    }

    // set checkbox text if true
    public void setCheckBoxTexts(){
        // first check box is shown only when answered "Yes"
        if ("Yes".equalsIgnoreCase(complaintDetail.getAttaUnavailable())){
            // Reached only for a case-insensitive "Yes", so "yes" also counts. Any other value,
            // or none, hides the view.
            if (isUrdu){textViewChekBox1.setText(""+getString(R.string.chkbox_atta_1_urdu));}
            else {textViewChekBox1.setText(""+getString(R.string.chkbox_atta_1));}
        }else {
            // The view is hidden rather than cleared, and nothing in this class shows it again.
            textViewChekBox1.setVisibility(View.GONE);
        }
        // second check box is shown only when answered "Yes"
        if ("Yes".equalsIgnoreCase(complaintDetail.getHigherPrice())){
            // Same rule as the first box, applied to the higher-price flag.
            if (isUrdu){textViewChekBox2.setText(""+getString(R.string.chkbox_atta_2_urdu));}
            else {textViewChekBox2.setText(""+getString(R.string.chkbox_atta_2));}
        }else {
            textViewChekBox2.setVisibility(View.GONE);
        }
    }

    // literal resource Translation function
    public void applyLanguage(){
        try {
            // Needs the custom action bar from setupActionBar. If that view or the title is
            // absent, the catch skips all label changes and the screen keeps its layout defaults.
            TextView txtTitle = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
            if (isUrdu){

                txtTitle.setText(getString(R.string.complaint_detail_urdu));
                txtTitle.setTextAppearance(this, R.style.styleActionbarUrdu);

                txtTypeofComplaints.setText(getString(R.string.typesofcomplaint_urdu));
                llYourMobile.setText(getString(R.string.your_mobile_no_urdu));
                lblComplaint.setText(getString(R.string.complaint_detail_urdu));

            }else {
                txtTitle.setText(getString(R.string.complaint_detail));
                txtTitle.setTextAppearance(this, R.style.styleActionbarEnglish);

                // In English the left pair becomes green bold district and tehsil labels. The
                // right pair already holds values from loadComplaintDetail and is set to black
                // normal text. The Urdu branch changes neither pair.
                txtLeftDistrict.setText(R.string.district);txtLeftTehsil.setText(R.string.tehsil);
                txtLeftDistrict.setTextColor(Color.parseColor("#289B58"));
                txtLeftTehsil.setTextColor(Color.parseColor("#289B58"));
                // Passing the current typeface keeps the font family and changes only the style.
                txtLeftDistrict.setTypeface(txtLeftDistrict.getTypeface(), Typeface.BOLD);
                txtLeftTehsil.setTypeface(txtLeftTehsil.getTypeface(), Typeface.BOLD);
                txtRightDistrict.setTextColor(Color.parseColor("#000000"));
                txtRightTehsil.setTextColor(Color.parseColor("#000000"));
                txtRightDistrict.setTypeface(txtRightDistrict.getTypeface(), Typeface.NORMAL);
                txtRightTehsil.setTypeface(txtRightTehsil.getTypeface(), Typeface.NORMAL);

                txtTypeofComplaints.setText(getString(R.string.typesofcomplaint));
                llYourMobile.setText(getString(R.string.your_mobile_no));
                lblComplaint.setText(getString(R.string.complaint_detail));
            }
        }catch (Exception e){}
    }

    @Override
    public void onDone(String data, int requestCode) {

    }

    // main method Click Event
    @Override
    public void onClick(View view) {
        // The keyboard is closed before the switch, so every click handled here also hides it.
        Utile.closeKeyboard(view,this);
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;

            default:
                break;
        }
    }


    // Activity creation
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atta_tracking_complaint_detail);

        // Binding must follow setContentView, because the bound views are looked up in the content
        // layout.
        ButterKnife.bind(this);
        this.setupActionBar();
        // Must be read before loadComplaintDetail and applyLanguage, since both branch on it.
        isUrdu = AppSession.getBoolean(this,getString(R.string.language_urdu));
        loadComplaintDetail();
        // Runs after filling so that, in English, its labels replace whatever the left district
        // and tehsil views held.
        applyLanguage();
    }
}
