/*
 * Lists the complaints passed in the intent extras "list" and "listTypeName", and opens
 * ComplaintDetailActivity for a tapped row. onCreate binds the ListView, then setData stores both
 * extras in fields. setActionBar, showtList and setUIUrduOrEnglish read those fields afterwards,
 * so setData must stay first. showtList attaches a ComplaintListAdapter over the list and a tap
 * handler that sends the chosen ComplaintInfo on under the key "info".
 */
package com.valletia.qeematpunjab.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.adapters.ComplaintListAdapter;
import com.valletia.qeematpunjab.model.ComplaintInfo;
import com.valletia.qeematpunjab.utils.AppSession;

import java.util.ArrayList;

public class ComplaintListActivity extends AppCompatActivity implements View.OnClickListener {
    ListView listViewComplaintList;
    Button btnHelp, btnBack;
    ComplaintListAdapter adapter;
    String listTypeName;
    ArrayList<ComplaintInfo> list;
    private boolean isUrdu = false;
    /**
     * Elapsed-realtime time of the last accepted tap; it starts at 0, so the first tap passes.
     */
    private long lastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_list);
        ButterKnife.bind(this);
        setData();
        setActionBar();
        showtList();
        // This runs last and sets the title to listTypeName in both languages. A null or empty
        // listTypeName keeps the complaints_urdu fallback from setActionBar.
        setUIUrduOrEnglish();
    }

    /**
     * set label
     */
    void setUIUrduOrEnglish() {
        isUrdu = AppSession.getBoolean(ComplaintListActivity.this, getString(R.string.language_urdu));
        try {
            TextView title = getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
            // Only a non-empty listTypeName replaces the title; the style is chosen from isUrdu
            // either way.
            if (listTypeName != null && !listTypeName.equalsIgnoreCase(""))
                title.setText(listTypeName);
            if (isUrdu) {
                title.setTextAppearance(ComplaintListActivity.this, R.style.styleActionbarUrdu);
            } else {
                title.setTextAppearance(ComplaintListActivity.this, R.style.styleActionbarEnglish);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Set data
     */
    void setData() {
        try {
            // Raw cast of the Serializable extra; an absent extra gives null. If getExtras() is
            // null, the next line throws, the exception is swallowed, and listTypeName stays null,
            // which leads to the complaints_urdu fallback title.
            list = (ArrayList) getIntent().getSerializableExtra("list");
            listTypeName = getIntent().getExtras().getString("listTypeName");
        } catch (Exception e) {
        }
    }

    /**
     * call actionbar
     */
    void setActionBar() {
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_bg);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar);
        TextView textView = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        try {
            if (listTypeName != null && !listTypeName.equalsIgnoreCase("")) {
                textView.setText(listTypeName);
            } else {
                // The fallback is the Urdu complaints string, whatever the language flag.
                textView.setText(getString(R.string.complaints_urdu));
            }
        } catch (Exception ex) {
        }
        btnBack = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnBack) {
            finish();
        }
    }

    /**
     * show complaint list
     */
    void showtList() {
        try {
            adapter = new ComplaintListAdapter(ComplaintListActivity.this, list);
            listViewComplaintList.setAdapter(adapter);
            listViewComplaintList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Taps less than 500 ms after the last accepted one are dropped. An accept at
                    // 10000 ms ignores a tap at 10300 (300 < 500) and accepts one at 10600.
                    // lastClickTime moves only on accepted taps, which keeps a double tap from
                    // opening two detail screens.
                    if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                        return;
                    }
                    lastClickTime = SystemClock.elapsedRealtime();
                    try {

                        // position indexes the list field directly, so rows must map to list
                        // entries in order. A null list throws here, and the catch leaves the tap
                        // without effect.
                        ComplaintInfo info = list.get(position);
                        Intent intent = new Intent(ComplaintListActivity.this, ComplaintDetailActivity.class);
                        // The key "info" is the one ComplaintDetailActivity reads with
                        // getSerializableExtra.
                        intent.putExtra("info", info);
                        startActivity(intent);
                    } catch (Exception ex) {
                    }
                }
            });
        } catch (Exception ex) {
        }

    }
}
