/*
 * Shows one complaint, passed in as a serialized ComplaintInfo under the "info" extra. onCreate
 * binds the views through ButterKnife, installs the custom action bar, fills the fields, and then
 * sets the title text and style for the chosen language. setData hides the remarks block when the
 * remarks are null, empty or the text "null". setType shows one label for each category flag that
 * equals "1".
 */
package com.valletia.qeematpunjab.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.model.ComplaintInfo;
import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.Utile;

/**
 * Shows the details of a single complaint
 */
public class MyComplaintDetailActivity extends AppCompatActivity implements View.OnClickListener {

    TextView textViewComplaintCode;
    TextView textViewDate;
    TextView textViewStatus;
    TextView textViewDistrict;
    TextView textViewTehsil;

    TextView textViewChekBox1;
    TextView textViewChekBox2;
    TextView textViewChekBox3;
    TextView textViewChekBox4;


    TextView textViewComplaints;
    TextView textViewShopAddress;
    View viewMobile;
    TextView textViewMobile;
    View viewRemarks;
    TextView lblViewRemarks;
    TextView textViewRemarks;

    View view;
    TextView textViewChekBox0;


    Button btnBack;
    private boolean isUrdu = false;
    ComplaintInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_complaint_detail);
        // This must come after setContentView, because the binder looks the views up in the layout
        // that was just set.
        ButterKnife.bind(this);
        isUrdu = AppSession.getBoolean(this,getString(R.string.language_urdu));
        // This must run before setUIUrduOrEnglish, which finds txtTitle in the custom view set
        // here. Without it, getCustomView gives nothing and the title is silently left unset.
        setActionBar();
        setData();
        setUIUrduOrEnglish();
    }

    void setData() {
        try{
            // A missing extra leaves info null, so the first getter throws. The catch swallows
            // that, and every field after the failure keeps the layout's default text.
            info = (ComplaintInfo) getIntent().getSerializableExtra("info");

            // Prefixing "" turns each value into text, so a getter that returns null shows the
            // word "null".
            textViewComplaintCode.setText(""+info.getCode());
            textViewDate.setText(""+info.getDate());
            textViewStatus.setText(""+info.getStatus());
            textViewDistrict.setText(""+info.getDistrictName());
            textViewTehsil.setText(""+info.getTehsil());
            textViewComplaints.setText(""+info.getComplaints());
            textViewShopAddress.setText(""+info.getShopAddress());
            textViewMobile.setText(""+info.getCellNo());

            // Remarks count as absent when they are null, empty, or the literal "null" in any
            // case, such as "NULL". In that case the divider, the label and the value are all
            // hidden.
            if(info.getRemarks()==null||info.getRemarks().equalsIgnoreCase("null")||info.getRemarks().equalsIgnoreCase("")){
                viewRemarks.setVisibility(View.GONE);
                textViewRemarks.setVisibility(View.GONE);
                lblViewRemarks.setVisibility(View.GONE);
            }else{
                textViewRemarks.setText(""+info.getRemarks());
            }
            setType();
        }catch (Exception e){}
    }

    /**
     * Shows a label for each selected category and hides the rest
     */
    void setType(){
        // Flags are text, and only "1" counts as selected. If none of the four is "1", view,
        // textViewChekBox0 and all four labels are hidden. A null flag throws here, and the catch
        // in setData leaves the category views unchanged.
        if(!info.getChkBox1().equalsIgnoreCase("1")&& !info.getChkBox2().equalsIgnoreCase("1")
                && !info.getChkBox3().equalsIgnoreCase("1")&& !info.getChkBox4().equalsIgnoreCase("1")){
            view.setVisibility(View.GONE);
            textViewChekBox0.setVisibility(View.GONE);
            textViewChekBox1.setVisibility(View.GONE);
            textViewChekBox2.setVisibility(View.GONE);
            textViewChekBox3.setVisibility(View.GONE);
            textViewChekBox4.setVisibility(View.GONE);
        }else{
            // Example: flags "1", "0", "1", "0" show labels 1 and 3 with their chkbox strings and
            // hide labels 2 and 4. view and textViewChekBox0 stay visible.
            if(info.getChkBox1().equalsIgnoreCase("1")){
                textViewChekBox1.setText(""+getString(R.string.chkbox1));
            }else{
                textViewChekBox1.setVisibility(View.GONE);
            }
            if(info.getChkBox2().equalsIgnoreCase("1")){
                textViewChekBox2.setText(""+getString(R.string.chkbox2));
            }else{
                textViewChekBox2.setVisibility(View.GONE);
            }
            if(info.getChkBox3().equalsIgnoreCase("1")){
                textViewChekBox3.setText(""+getString(R.string.chkbox3));
            }else{
                textViewChekBox3.setVisibility(View.GONE);
            }
            if(info.getChkBox4().equalsIgnoreCase("1")){
                textViewChekBox4.setText(""+getString(R.string.chkbox4));
            }else{
                textViewChekBox4.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets up the custom action bar with its back button
     */
    void setActionBar() {
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME|ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_bg);
        // Setting DISPLAY_SHOW_CUSTOM alone replaces the earlier options, so only the custom view
        // is shown.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar);
        TextView txtTitle = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        btnBack=(Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);
    }

    /**
     * Gives the title the Urdu or English detail heading and the matching style. The catch covers
     * a missing custom view or title.
     */
    void setUIUrduOrEnglish(){
        isUrdu = AppSession.getBoolean(this,getString(R.string.language_urdu));
        try{
            TextView txtTitle=(TextView)getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
            if(isUrdu) {
                txtTitle.setText(getString(R.string.complaint_detail_urdu));
                txtTitle.setTextAppearance(this, R.style.styleActionbarUrdu);
            }else{
                txtTitle.setText(getString(R.string.complaint_detail));
                txtTitle.setTextAppearance(this, R.style.styleActionbarEnglish);
            }
        }catch (Exception e){}
    }

    /**
     * Closes this screen when the back button is pressed
     */
    @Override
    public void onClick(View v) {
        Utile.closeKeyboard(v, this);
        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                break;
    }
}}
