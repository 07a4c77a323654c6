/*
 * Shows a list of orders passed in by the launching intent and opens a detail screen for the order
 * that is tapped. onCreate runs setData first, so the list, title name and type extras are loaded
 * before setActionBar sets the title and showtList builds the adapter. setUIUrduOrEnglish then
 * restyles the title for the saved language. Scheduled orders open their detail screen for a
 * result, and a cancellation reported back is passed on to this activity's own caller before it
 * closes.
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
import com.valletia.qeematpunjab.adapters.OrderListAdapter;
import com.valletia.qeematpunjab.model.OrderInfo;
import com.valletia.qeematpunjab.utils.AppSession;

import java.util.ArrayList;

public class OrderListActivity extends AppCompatActivity implements View.OnClickListener {

    private boolean isUrdu = false;

    Button btnBack, btnHelp;

    OrderListAdapter adapter;
    ListView listView;
    ArrayList<OrderInfo> list;

    private long lastClickTime = 0;
    String listTypeName;
    String type;

    private static final int SCHEDULED_ORDER_CODE = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);

        // This must follow setContentView so the generated binder can find listView in the
        // inflated layout; showtList uses that field.
        ButterKnife.bind(this);

        setData();
        setActionBar();
        showtList();


        setUIUrduOrEnglish();
    }

    void setUIUrduOrEnglish() {

        // The language choice is read from the session on each call rather than cached across
        // screens.
        isUrdu = AppSession.getBoolean(this, this.getString(R.string.language_urdu));

        try {

            // Any failure here, such as a null action bar, is swallowed and leaves the title as
            // setActionBar set it.
            TextView txtTitle = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
            // A missing or empty name keeps the fallback title that setActionBar set.
            if (listTypeName != null && !listTypeName.equalsIgnoreCase(""))
                txtTitle.setText(listTypeName);
            if (isUrdu) {
                txtTitle.setTextAppearance(this, R.style.styleActionbarUrdu);
            } else {
                txtTitle.setTextAppearance(this, R.style.styleActionbarEnglish);
            }

        } catch (Exception e) {

        }
    }

    /**
     * Loads the intent extras into fields. If the intent carries no extras, getExtras returns null
     * and the caught exception leaves listTypeName and type null.
     */
    void setData() {
        try {

            // Unchecked cast: the caller must put an ArrayList of OrderInfo under "list", or a
            // wrong type fails here and is swallowed.
            list = (ArrayList<OrderInfo>) getIntent().getSerializableExtra("list");
            listTypeName = getIntent().getExtras().getString("listTypeName");
            type = getIntent().getExtras().getString("type");

        } catch (Exception e) {

        }
    }

    void setActionBar() {


        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_bg);


        //setting up actionbar
        getSupportActionBar().setDisplayOptions(
                ActionBar.DISPLAY_SHOW_CUSTOM);
        // By this point the display options hold only DISPLAY_SHOW_CUSTOM, because
        // setDisplayOptions replaces the flags set at the top rather than adding to them. The
        // custom layout supplies the title and back button.
        getSupportActionBar().setCustomView(R.layout.action_bar);

        TextView txtTitle = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);

        try {
            if (listTypeName != null && !listTypeName.equalsIgnoreCase(""))
                txtTitle.setText(listTypeName);
            else
                txtTitle.setText(this.getString(R.string.complaints_urdu));
        } catch (Exception e) {

        }
        // The back button lives inside the custom action bar view, so it can only be found after
        // setCustomView.
        btnBack = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);

        btnBack.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {

        // Only the back button is routed here; list taps use their own listener.
        if (view.getId() == R.id.btnBack) {
            finish();
        }
    }

    void showtList() {


        try {

            // The adapter and the click handler share the same list instance, so a tapped position
            // i indexes the order that was shown.
            adapter = new OrderListAdapter(this, list);
            listView.setAdapter(adapter);


            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                    // ignore repeated taps within half a second
                    if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                        return;
                    }
                    // The timestamp is updated only for taps that pass the check. Taps at 0 ms and
                    // 300 ms open one screen, and a third tap at 900 ms opens another.
                    lastClickTime = SystemClock.elapsedRealtime();

                    try {
                        OrderInfo model = list.get(i);

                        Intent intent = new Intent(OrderListActivity.this, OrderDetailActivity.class);
                        intent.putExtra("info", model);
                        intent.putExtra("type", type);
                        // For a scheduled order, the detail screen is started for a result so its
                        // cancellation can come back through onActivityResult. If type is null,
                        // the comparison throws and the catch drops the tap.
                        if (type.equalsIgnoreCase(getString(R.string.flag_order_scheduled))) {
                            startActivityForResult(intent, SCHEDULED_ORDER_CODE);
                        } else
                            startActivity(intent);

                    } catch (Exception e) {

                    }

                }
            });


        } catch (Exception e) {

        }

    }

    /**
     * Acts only on SCHEDULED_ORDER_CODE with RESULT_OK and a flag extra equal to Canceled,
     * ignoring case. Any other result keeps this screen open, and a null data intent throws into
     * the catch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        try {

            switch (requestCode) {
                case (SCHEDULED_ORDER_CODE): {
                    if (resultCode == RESULT_OK) {
                        if(data.getStringExtra(getString(R.string.flag)).equalsIgnoreCase(getString(R.string.Canceled))) {


                            Intent intent = new Intent();

                            // Re-sends the same Canceled flag so the screen that opened this list
                            // also learns of the cancellation.
                            intent.putExtra(getString(R.string.flag), getString(R.string.Canceled));
                            setResult(RESULT_OK, intent);

                            finish();
                        }
                    }
                    break;
                }
            }


        } catch (Exception e) {

        }
    }
}
