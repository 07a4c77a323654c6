/*
 * Shows a district's item price list handed over by the calling screen, with the heading and
 * district row in Urdu or English. onCreate reads the language flag, installs the custom action
 * bar, reads the list and district from the intent extras, applies the language and then attaches
 * DistrictPriceListAdapter to the list. The order matters: applyLanguage needs both the action
 * bar's txtTitle and districtInfo, and the adapter needs priceList. The only click handled is the
 * action bar back button, which closes the screen.
 */
package com.valletia.qeematpunjab.activities;

import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.model.DistrictInfo;
import com.valletia.qeematpunjab.model.ItemPriceInfo;

import java.util.ArrayList;

import com.valletia.qeematpunjab.adapters.DistrictPriceListAdapter;

import com.valletia.qeematpunjab.utils.Utile;
import com.valletia.qeematpunjab.utils.AppSession;

public class GoogleDistrictPriceActivity extends AppCompatActivity implements View.OnClickListener {
    @Bind(R.id.listView)
    public ListView listView;
    @Bind(R.id.llDistrict)
    public LinearLayout llDistrict;
    @Bind(R.id.llDistrictUrdu)
    public LinearLayout llDistrictUrdu;
    @Bind(R.id.txtLeftDistrict)
    public TextView textViewDistrict;
    @Bind(R.id.textViewDistrictUrdu)
    public TextView textViewDistrictUrdu;

    @Bind(R.id.llHeading)
    public LinearLayout llHeading;
    @Bind(R.id.llHeadingUrdu)
    public LinearLayout llHeadingUrdu;

    public boolean isUrdu = false;
    /**
     * Filled from the intent extra list; it stays null if the extra is absent or the cast fails.
     */
    public ArrayList<ItemPriceInfo> priceList;
    /**
     * Filled from the intent extra googleDistrictInfo, under the same rule as priceList.
     */
    public DistrictInfo districtInfo;
    public DistrictPriceListAdapter adapter;

    public Button btnBack;
    public long lastClickTime = 0;

    // Puts the custom action_bar layout in place and wires its back button
    public void setupActionBar(){
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        // Only the custom view is shown, so the back button and title come from action_bar's own
        // views.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar);
        btnBack = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);
    }

    public final void setupListAdapter() {
        adapter = new DistrictPriceListAdapter(this, priceList);
        listView.setAdapter(adapter);
    }

    public void readIntentExtras(){
        try{
            // The element type of the cast is unchecked, so only a wrong outer type throws here.
            // If this line throws, districtInfo below is never read and stays null.
            priceList = (ArrayList<ItemPriceInfo>)getIntent().getSerializableExtra("list");
            districtInfo = (DistrictInfo)getIntent().getSerializableExtra("googleDistrictInfo");

        }catch (Exception ex){}
    }

    public void applyLanguage(){
        try{
            TextView txtTitle = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
            // Each branch hides the other language's heading and district rows. With districtInfo
            // null, the exception comes after the title is set but before any row is hidden, so
            // both language rows stay visible.
            if (isUrdu) {
                 txtTitle.setText(getString(R.string.essential_commodities_rates_urdu));
                 txtTitle.setTextAppearance(this, R.style.styleActionbarUrdu);
                 textViewDistrictUrdu.setText("" + Utile.getLocalizedText(districtInfo.getNameUrdu(), true, this));
                llHeading.setVisibility(View.GONE);
                llDistrict.setVisibility(View.GONE);
            } else {
                 txtTitle.setText(getString(R.string.essential_commodities_rates));
                 txtTitle.setTextAppearance(this, R.style.styleActionbarEnglish);
                 textViewDistrict.setText("" + districtInfo.getNameEnglish());
                llHeadingUrdu.setVisibility(View.GONE);
                llDistrictUrdu.setVisibility(View.GONE);
            }
        }catch (Exception ex){}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_district_price);
        ButterKnife.bind(this);
        this.isUrdu = AppSession.getBoolean(this, getString(R.string.language_urdu));

        setupActionBar();
        readIntentExtras();
        applyLanguage();
        setupListAdapter();
    }

    @Override
    public void onClick(View v)
    {
        // Ignore taps that come within 500 ms of the previous one
        if (SystemClock.elapsedRealtime() - lastClickTime < 500){return;}
        // Only btnBack is wired to this listener, so every accepted tap either finishes the screen
        // or does nothing.
        lastClickTime = SystemClock.elapsedRealtime();
        Utile.closeKeyboard(v, this);

        Log.e(getClass().getName(), "onClick");
        if (v.getId() == R.id.btnBack){
            finish();
        }
    }
}
