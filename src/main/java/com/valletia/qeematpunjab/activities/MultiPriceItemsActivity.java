/*
 * Shows a list of price items handed in by the launching screen, in English or Urdu. onCreate
 * binds the views, reads the language flag from AppSession and installs a custom action bar with a
 * back button. It then sets the headings and title for that language and fills the list from the
 * intent's "list" extra. The order matters: applyLanguage reads the action bar title view and the
 * bound heading rows, and setupAdapter needs the items already loaded.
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
import com.valletia.qeematpunjab.model.keemat.Item;

import java.util.ArrayList;

import com.valletia.qeematpunjab.adapters.PriceItemsAdapter;

import com.valletia.qeematpunjab.utils.Utile;
import com.valletia.qeematpunjab.utils.AppSession;

public class MultiPriceItemsActivity extends AppCompatActivity implements View.OnClickListener {
    public ArrayList<Item> items;

    @Bind(R.id.llHeading)
    public LinearLayout llHeading;
    @Bind(R.id.llHeadingUrdu)
    public LinearLayout llHeadingUrdu;
    @Bind(R.id.listView)
    public ListView listView;


    public PriceItemsAdapter priceAdapter;
    public boolean isUrdu = false;
    public Button btnBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_price_items);
        ButterKnife.bind(this);
        // The language is read once here under the language_urdu key; it is not re-read while the
        // screen is open.
        isUrdu = AppSession.getBoolean(this, getString(R.string.language_urdu));
        setupActionBar();
        applyLanguage();
        loadItems();
        setupAdapter();

    }

    public void setupActionBar() {
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);//hide the title
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar);
        // The back button lives in the custom action_bar layout, so it can only be found through
        // getCustomView after setCustomView; its clicks go to onClick.
        btnBack = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);
    }


    public final void setupAdapter() {
        priceAdapter = new PriceItemsAdapter(this, items);
        listView.setAdapter(priceAdapter);
    }

    public void loadItems() {
        // The caller must put a serializable ArrayList of Item under "list"; the element type is
        // not checked by this cast.
        items = (ArrayList<Item>) getIntent().getExtras().getSerializable("list");
    }

    public void applyLanguage() {
        TextView txtTitle = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        // Exactly one heading row is made visible. Exceptions are swallowed, so a failure part-way
        // can leave the title and the heading rows in mixed languages.
        try {
            if (isUrdu) {
                txtTitle.setText(getString(R.string.item_price_urdu));
                llHeadingUrdu.setVisibility(View.VISIBLE);
                llHeading.setVisibility(View.GONE);
                txtTitle.setTextAppearance(this, R.style.styleActionbarUrdu);
            } else {
                txtTitle.setText(getString(R.string.item_price));
                llHeadingUrdu.setVisibility(View.GONE);
                llHeading.setVisibility(View.VISIBLE);
                txtTitle.setTextAppearance(this, R.style.styleActionbarEnglish);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks within 500 ms of the last accepted click are ignored. For example, taps at 10,000
        // ms and 10,300 ms after boot keep only the first. Ignored taps do not move lastClickTime.
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
            return;
        } else {
            lastClickTime = SystemClock.elapsedRealtime();
            Utile.closeKeyboard(v, this);
            Log.e(getClass().getName(), "onClick");
            if (v.getId() == R.id.btnBack) {
                finish();
            }
        }
    }

    public long lastClickTime = 0;
}
