/*
 * Shows three complaint categories and opens ComplaintDashboardActivity with a numeric type code
 * for the one tapped. onCreate binds the views and attaches this activity as click listener to the
 * three category rows and to the action bar back button. It then sets the labels and title in Urdu
 * or English from the stored language flag. onClick is the single entry for all four controls,
 * guarded by one shared timestamp so rapid repeated taps are dropped.
 */
package com.valletia.qeematpunjab.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.Utile;

public class ComplaintTypeActivity extends AppCompatActivity implements View.OnClickListener {

    public Button btnBack;

    @Bind(R.id.txtEssential)
    public TextView txtEssential;
    @Bind(R.id.txtPetrolPump)
    public TextView txtPetrolPump;
    @Bind(R.id.txtWM)
    public TextView txtWM;

    @Bind(R.id.btnWMComplaint)
    public LinearLayout btnWMComplaint;
    @Bind(R.id.btnPetrolPumpComplaint)
    public LinearLayout btnPetrolPumpComplaint;
    @Bind(R.id.btnEssentialComplaint)
    public LinearLayout btnEssentialComplaint;

    /**
     * Read from AppSession in applyLanguage and false until then.
     */
    public boolean isUrdu = false;

    /**
     * Time, in SystemClock.elapsedRealtime milliseconds, of the last accepted tap. It is shared by
     * all four controls, so a tap on one also blocks a tap on another within the window.
     */
    public long lastClickTime = 0;

    /**
     * The code goes in the intent extra named type; onClick passes 1 for the essential row, 2 for
     * the petrol pump row and 3 for the W M row.
     */
    public void openDashboard(String complaintType){
        Intent intent = new Intent(ComplaintTypeActivity.this, ComplaintDashboardActivity.class);
        intent.putExtra("type", complaintType);
        startActivity(intent);
    }

    // Puts the custom action_bar layout in place and wires its back button
    public void setupActionBar() {
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_bg);
        // setDisplayOptions replaces the whole option mask, so after this call only
        // DISPLAY_SHOW_CUSTOM is set and the layout's own btnBack acts as the back control.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar);
        // The cast assumes R.id.btnBack in action_bar is a Button; this custom view must be in
        // place before applyLanguage looks up txtTitle in it.
        btnBack = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);
    }

    public void setClickListeners(){
        btnEssentialComplaint.setOnClickListener(this);
        btnWMComplaint.setOnClickListener(this);
        btnPetrolPumpComplaint.setOnClickListener(this);
    }

    public void applyLanguage() {
        isUrdu = AppSession.getBoolean(this, getString(R.string.language_urdu));
        try {
            // If the custom view or txtTitle can't be found, the exception is thrown here, before
            // any setText, so every label keeps its layout text and the catch below drops it.
            TextView txtTitle = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
            if (isUrdu) {
                txtEssential.setText(getString(R.string.essential_complaints_urdu));
                txtPetrolPump.setText(getString(R.string.petrol_pump_complaints_urdu));
                txtWM.setText(getString(R.string.w_m_complaints_urdu));

                txtTitle.setText(getString(R.string.complaints_category_urdu));
                txtEssential.setTextAppearance(this, R.style.styleUrdu);
                txtPetrolPump.setTextAppearance(this, R.style.styleUrdu);
                txtWM.setTextAppearance(this, R.style.styleUrdu);
                txtTitle.setTextAppearance(this, R.style.styleActionbarUrdu);
            } else {
                txtEssential.setText(getString(R.string.essential_complaints));
                txtPetrolPump.setText(getString(R.string.petrol_pump_complaints));
                txtWM.setText(getString(R.string.w_m_complaints));

                txtTitle.setText(getString(R.string.complaints_category));
                txtEssential.setTextAppearance(this, R.style.styleEnglish);
                txtPetrolPump.setTextAppearance(this, R.style.styleEnglish);
                txtWM.setTextAppearance(this, R.style.styleEnglish);
                txtTitle.setTextAppearance(this, R.style.styleActionbarEnglish);
            }


        } catch (Exception ex) {
        }
    }

    @Override
    public void onClick(View v) {
        // Ignore taps that come within 500 ms of the previous one
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
            // Ignored taps don't update lastClickTime. Taps at 10000, 10300 and 10600 ms are 300
            // and then 600 ms after the last accepted one, so the second is dropped and the third
            // is accepted.
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        Utile.closeKeyboard(v, ComplaintTypeActivity.this);

        // The checks are separate ifs rather than else-ifs, but each view id matches at most one
        // of them.
        if (v.getId() == R.id.btnBack) {
            finish();
        }

        if (v.getId() == R.id.btnWMComplaint) {
            openDashboard("3");
        }
        if (v.getId() == R.id.btnPetrolPumpComplaint) {
            openDashboard("2");
        }
        if (v.getId() == R.id.btnEssentialComplaint) {
            openDashboard("1");
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_type);
        ButterKnife.bind(this);

        // ButterKnife.bind must run first, or the bound fields are still null here. setupActionBar
        // must come before applyLanguage, which reads txtTitle from the custom view that
        // setupActionBar installs.
        setClickListeners();
        setupActionBar();
        applyLanguage();
    }
}
