/*
 * Shows four image buttons, each of which opens another app by package name or, if that fails, its
 * store listing, along with localized labels and a title. onCreate binds views first, since
 * setClickListener and setUIUrduOrEnglish use the bound fields. setActionBar must run before
 * setUIUrduOrEnglish, because the title view lives in the custom action bar layout it installs.
 * All taps, including the back button, pass through one onClick with a half-second guard against
 * repeats.
 */
package com.valletia.qeematpunjab.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.listener.AsyncListener;
import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.Utile;

public class OrderNowActivity extends AppCompatActivity implements View.OnClickListener, AsyncListener {


    Button btnBack;

    ImageView imageFowrry, imageSabzmandi, imagetopsun, imageGujranwala;

    TextView tvRawalpindi, tvMultan, tvGujranwala;


    private String listTypeName = "2";

    private String type = "0";
    private boolean isUrdu;

    private long lastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_now);



        // Binding must precede setClickListener, which dereferences the bound image views.
        ButterKnife.bind(this);

        setClickListener();
        setActionBar();
        setUIUrduOrEnglish();


    }


    /**
     * The calls that turn flags off, followed by setDisplayOptions, leave DISPLAY_SHOW_CUSTOM as
     * the only option, so the action bar shows just the custom layout.
     */
    void setActionBar() {
        getSupportActionBar().setDisplayShowCustomEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);


        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar);

        btnBack = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);

        btnBack.setOnClickListener(this);


    }


    void setClickListener() {

        imageFowrry.setOnClickListener(this);
        imageSabzmandi.setOnClickListener(this);
        imagetopsun.setOnClickListener(this);
        imageGujranwala.setOnClickListener(this);


    }


    void setUIUrduOrEnglish() {
        isUrdu = AppSession.getBoolean(this, this.getString(R.string.language_urdu));

        try {

            // The title view comes from the custom layout installed in setActionBar. Any failure
            // is swallowed and leaves the labels unchanged.
            TextView txtTitle = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);


            if (isUrdu) {

                tvRawalpindi.setText(getString(R.string.onlyRawalPindi_urdu));
                tvMultan.setText(getString(R.string.onlyMultan_urdu));
                tvGujranwala.setText(getString(R.string.onlygujmart_urdu));
                txtTitle.setText(this.getString(R.string.order_now_urdu));
                txtTitle.setTextAppearance(this, R.style.styleActionbarUrdu);

            } else {

                tvRawalpindi.setText(getString(R.string.onlyRawalPindi));
                tvMultan.setText(getString(R.string.onlyMultan));
                tvGujranwala.setText(getString(R.string.onlygujmart));
                txtTitle.setText(this.getString(R.string.FreshOnline));
                txtTitle.setTextAppearance(this, R.style.styleActionbarEnglish);
            }

        } catch (Exception e) {

        }
    }


    @Override
    public void onClick(View v) {
        // ignore repeated taps within half a second
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
            return;
        }
        // Only accepted taps refresh the timestamp, so taps at 0 ms and 400 ms act once.
        lastClickTime = SystemClock.elapsedRealtime();
        // The keyboard is closed for every accepted tap before its action runs.
        Utile.closeKeyboard(v, this);
        // The ids are distinct, so at most one of these branches runs per tap.
        if (v.getId() == R.id.btnBack) {
            finish();
        }
        if (v.getId() == R.id.imageFowrry) {

            gotoLink("com.fowrry.customerapp");

        }
        if (v.getId() == R.id.imageSabzmandi) {

            gotoLink("sabzimandionline.pk.solutions.neuron.sabzi_mandi_app");

        }
        if (v.getId() == R.id.imagetopsun) {

            gotoLink("com.company.topsun");

        }
        if (v.getId() == R.id.imageGujranwala) {

            gotoLink("pk.albab.punjab.gujmart");

        }

    }

    // Launches the app if installed, otherwise opens its store page
    public void gotoLink(String appPackageName) {

        try {
            // getLaunchIntentForPackage returns null when the package has no launch activity.
            // Starting a null intent throws, which sends control to the store fallback.
            startActivity(getPackageManager().getLaunchIntentForPackage(appPackageName));
        } catch (Exception anfe) {
            try {


                // First tries the market.android.com details link. For "com.company.topsun" this
                // gives .../details?id=com.company.topsun. If no activity handles it, the
                // play.google.com link is tried instead.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://market.android.com/details?id=" + appPackageName));
                startActivity(intent);

            } catch (ActivityNotFoundException e) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                startActivity(intent);
            }
        }

    }

    /**
     * Both AsyncListener callbacks are empty, so nothing happens here when they are invoked.
     */
    @Override
    public void onDone(String response, int apicode) {
    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
