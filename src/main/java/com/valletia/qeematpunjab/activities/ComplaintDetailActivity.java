/*
 * Shows one complaint, received as the Serializable extra "info", in Urdu or English. onCreate
 * inflates the layout, binds the view fields, installs the custom action bar, reads the language
 * flag and sets the title. It then fills the screen through setData, which in turn calls
 * setImageViewChallan, setType and setImage. The order matters: the title lookup needs the custom
 * view from setActionBar, and setData reads isUrdu to choose between district and tehsil names.
 * The info field is shared by every fill method, and exceptions in the fill steps are caught and
 * dropped, so a failure leaves the remaining views as the layout inflated them.
 */
package com.valletia.qeematpunjab.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.model.ComplaintInfo;
import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.Utile;

public class ComplaintDetailActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set from the intent extra in setData and read by every fill method; null until then.
     */
    ComplaintInfo info;
    TextView textViewComplaintCode;
    TextView textViewDate;
    TextView textViewStatus;
    TextView textViewDistrict;
    TextView textViewTehsil;
    TextView textViewComplaints;
    TextView textViewShopAddress;
    View viewMobile;
    TextView textViewMobile;
    View viewRemarks;
    TextView lblViewRemarks;
    TextView textViewRemarks;
    View view;
    TextView textViewChekBox0;
    TextView textViewChekBox1;
    TextView textViewChekBox2;
    TextView textViewChekBox3;
    TextView textViewChekBox4;
    LinearLayout llActionTypes;
    TextView textViewActionTypes;
    LinearLayout llfine;
    TextView textViewFine;
    LinearLayout llfir;
    TextView textViewFir;
    LinearLayout llarrest;
    TextView textViewArrest;
    LinearLayout llChallan;
    ImageView imageViewChallan;
    Button btnBack;
    /**
     * False until setUIUrduOrEnglish reads the saved flag; setData relies on it having been read
     * first.
     */
    boolean isUrdu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_detail);
        ButterKnife.bind(this);
        setActionBar();
        setUIUrduOrEnglish();
        setData();
    }

    /**
     * set label
     */
    void setUIUrduOrEnglish() {
        // Reads the flag through AppSession with the language_urdu string as key, then picks the
        // matching title text and the Urdu or English text style.
        isUrdu = AppSession.getBoolean(ComplaintDetailActivity.this, getString(R.string.language_urdu));
        try {
            // getCustomView is only non-null after setActionBar has installed R.layout.action_bar.
            // If it is null, the exception is caught below and the title keeps its layout text.
            TextView title = getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
            if (isUrdu) {
                title.setText(getString(R.string.complaint_detail_urdu));
                title.setTextAppearance(ComplaintDetailActivity.this, R.style.styleActionbarUrdu);
            } else {
                title.setText(getString(R.string.complaint_detail));
                title.setTextAppearance(ComplaintDetailActivity.this, R.style.styleActionbarEnglish);
            }
        } catch (Exception e) {
        }
    }

    /**
     * set data items
     */
    void setData() {
        try {
            // A missing extra leaves info null, so the next line throws. The catch at the end of
            // this method then skips every later step, including setType and both images.
            info = (ComplaintInfo) getIntent().getSerializableExtra("info");
            // Each "" + value becomes the text "null" when the getter returns a null object,
            // rather than throwing.
            textViewComplaintCode.setText("" + info.getCode());
            textViewDate.setText("" + info.getDate());
            textViewStatus.setText("" + info.getStatus());
            // District and tehsil are the only fields with separate Urdu values; the rest are
            // shown as stored.
            if (isUrdu) {
                textViewDistrict.setText("" + info.getDistrictNameUrdu());
                textViewTehsil.setText("" + info.getTehsiluUrdu());
            } else {
                textViewDistrict.setText("" + info.getDistrictName());
                textViewTehsil.setText("" + info.getTehsil());
            }
            textViewComplaints.setText("" + info.getComplaints());
            textViewShopAddress.setText("" + info.getShopAddress());
            textViewMobile.setText("" + info.getCellNo());
            // Remarks count as absent when null, empty, or the literal text "null" in any case.
            // The divider, label and text are then all hidden so no empty block remains.
            if (info.getRemarks() != null && !info.getRemarks().equalsIgnoreCase("null") && !info.getRemarks().equalsIgnoreCase("")) {
                textViewRemarks.setText("" + info.getRemarks());
            } else {
                viewRemarks.setVisibility(View.GONE);
                textViewRemarks.setVisibility(View.GONE);
                lblViewRemarks.setVisibility(View.GONE);
            }
            // The action summary is built only when isStatusCode is true; otherwise the action,
            // fine, FIR and arrest rows keep the visibility set in the layout.
            if (info.isStatusCode()) {
                // Builds a comma-separated list of the actions whose flag equals "1". Warning and
                // fine give "<menu_warning>, <menu_fine>". Fine alone gives "<menu_fine>", because
                // only a non-empty list gets ", ".
                String Action = "";
                if (info.getWarning() != null && !info.getWarning().equalsIgnoreCase("null") && info.getWarning().equalsIgnoreCase("1")) {
                    Action = Action + "" + getString(R.string.menu_warning);
                }
                if (info.getFine() != null && !info.getFine().equalsIgnoreCase("null") && info.getFine().equalsIgnoreCase("1")) {
                    if (Action.length() > 0) {
                        Action = Action + ", " + getString(R.string.menu_fine);
                    } else {
                        Action = Action + getString(R.string.menu_fine);
                    }
                    // Fine, FIR and arrest also reveal their own detail row with the matching
                    // text; shop sealed, irrelevant and other only add to the summary.
                    llfine.setVisibility(View.VISIBLE);
                    textViewFine.setText(info.getTextfine());
                }
                if (info.getFir() != null && !info.getFir().equalsIgnoreCase("null") && info.getFir().equalsIgnoreCase("1")) {
                    if (Action.length() > 0) {
                        Action = Action + ", " + getString(R.string.menu_Fir);
                    } else {
                        Action = Action + getString(R.string.menu_Fir);
                    }
                    llfir.setVisibility(View.VISIBLE);
                    textViewFir.setText(info.getTextfir());
                }
                if (info.getArrest() != null && !info.getArrest().equalsIgnoreCase("null") && info.getArrest().equalsIgnoreCase("1")) {
                    if (Action.length() > 0) {
                        Action = Action + ", " + getString(R.string.menu_arrested);
                    } else {
                        Action = Action + getString(R.string.menu_arrested);
                    }
                    llarrest.setVisibility(View.VISIBLE);
                    textViewArrest.setText(info.getTextarrest());
                }


                if (info.getShopsealed() != null && !info.getShopsealed().equalsIgnoreCase("null") && info.getShopsealed().equalsIgnoreCase("1")) {
                    if (Action.length() > 0) {
                        Action = Action + ", " + getString(R.string.menu_shopSealed);
                    } else {
                        Action = Action + getString(R.string.menu_shopSealed);
                    }
                }

                if (info.getIrrelevant() != null && !info.getIrrelevant().equalsIgnoreCase("null") && info.getIrrelevant().equalsIgnoreCase("1")) {
                    if (Action.length() > 0) {
                        Action = Action + ", " + getString(R.string.menu_Irrelevant);
                    } else {
                        Action = Action + getString(R.string.menu_Irrelevant);
                    }
                }


                if (info.getOther() != null && !info.getOther().equalsIgnoreCase("null") && info.getOther().equalsIgnoreCase("1")) {
                    if (Action.length() > 0) {
                        Action = Action + ", " + getString(R.string.menu_other);
                    } else {
                        Action = Action + getString(R.string.menu_other);
                    }
                }

                // When no flag equals "1", the summary row is hidden.
                if (Action.length() > 0) {
                    llActionTypes.setVisibility(View.VISIBLE);
                    textViewActionTypes.setText(Action);
                } else {
                    llActionTypes.setVisibility(View.GONE);
                }
            }
            // These three run inside the same try, so an exception in one skips the ones after it.
            // For example, a null checkbox value makes setType throw, and setImage never runs.
            setImageViewChallan();
            setType();
            setImage();
        } catch (Exception ex) {
        }
    }

    /**
     * set image
     */
    void setImage() {
        // Loads the complaint photo with Glide from the ip_address string resource plus "images/"
        // plus the file name, so a name "p1.jpg" gives "<ip_address>images/p1.jpg". Only a null
        // info or a null or empty name hides the view. The URL is logged only when
        // Utile.isDebuggable() returns true.
        ImageView imageView = (ImageView) findViewById(R.id.imageView);
        try {
            if (info != null && info.getImage() != null && !info.getImage().equalsIgnoreCase("")) {
                String IP_ADDRESS = getString(R.string.ip_address);
                String url = IP_ADDRESS + "images/" + info.getImage();
                if (Utile.isDebuggable()) {
                    Log.e("" + this.getClass().getName(), "setImage url = " + url);
                }
                // One options object carries both the placeholder and the error image, so the
                // avator drawable shows while loading and on failure; it becomes the default for
                // this Glide request manager before load.
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.avator);
                options.error(R.drawable.avator);
                Glide.with(ComplaintDetailActivity.this).setDefaultRequestOptions(options).load(url).into(imageView);
            } else {
                imageView.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            // Any exception during setup hides the image rather than leaving an empty frame.
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the challan picture the same way as setImage, but from the ip_address_pm base, and
     * also treats the literal "null" as no image. When a picture is present it reveals llChallan;
     * when it is absent or any exception occurs, both the container and the image are hidden.
     */
    void setImageViewChallan() {
        // Looks up the same id that is bound to the imageViewChallan field.
        ImageView imageView = (ImageView) findViewById(R.id.imageViewChallan);
        try {
            if (info != null && info.getChallanimage() != null && !info.getChallanimage().equalsIgnoreCase("") && !info.getChallanimage().equalsIgnoreCase("null")) {
                llChallan.setVisibility(View.VISIBLE);
                String IP_ADDRESS = getString(R.string.ip_address_pm);
                String url = IP_ADDRESS + "images/" + info.getChallanimage();
                if (Utile.isDebuggable()) {
                    Log.e("" + this.getClass().getName(), "challan setImage url = " + url);
                }
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.avator);
                options.error(R.drawable.avator);
                Glide.with(ComplaintDetailActivity.this).setDefaultRequestOptions(options).load(url).into(imageView);
            } else {
                llChallan.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            llChallan.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows one row per checkbox flag equal to "1", with a fixed label from chkbox1 to chkbox4.
     * When none of the four is "1", the divider view, row 0 and all four rows are hidden;
     * otherwise row 0 and the divider stay and only the unset rows go. For example, flags "0",
     * "1", "0", "0" show row 0, the divider and the chkbox2 row. A null flag makes
     * equalsIgnoreCase throw, which the caller's catch absorbs.
     */
    void setType() {
        if (info.getChkBox1().equalsIgnoreCase("1") || info.getChkBox2().equalsIgnoreCase("1") || info.getChkBox3().equalsIgnoreCase("1") || info.getChkBox4().equalsIgnoreCase("1")) {
            if (info.getChkBox1().equalsIgnoreCase("1")) {
                textViewChekBox1.setText("" + getString(R.string.chkbox1));
            } else {
                textViewChekBox1.setVisibility(View.GONE);
            }
            if (info.getChkBox2().equalsIgnoreCase("1")) {
                textViewChekBox2.setText("" + getString(R.string.chkbox2));
            } else {
                textViewChekBox2.setVisibility(View.GONE);
            }
            if (info.getChkBox3().equalsIgnoreCase("1")) {
                textViewChekBox3.setText("" + getString(R.string.chkbox3));
            } else {
                textViewChekBox3.setVisibility(View.GONE);
            }
            if (info.getChkBox4().equalsIgnoreCase("1")) {
                textViewChekBox4.setText("" + getString(R.string.chkbox4));
            } else {
                textViewChekBox4.setVisibility(View.GONE);
            }
        } else {
            view.setVisibility(View.GONE);
            textViewChekBox0.setVisibility(View.GONE);
            textViewChekBox1.setVisibility(View.GONE);
            textViewChekBox2.setVisibility(View.GONE);
            textViewChekBox3.setVisibility(View.GONE);
            textViewChekBox4.setVisibility(View.GONE);
        }
    }

    /**
     * set actionbar
     */
    void setActionBar() {
        // Sets home plus custom view with an up arrow drawn by btn_back_bg. The setDisplayOptions
        // call further down replaces the whole option set with DISPLAY_SHOW_CUSTOM alone, so going
        // back is left to btnBack in the custom layout.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_bg);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar);
        // btnBack comes from the custom action bar layout, not the bound activity layout, so it is
        // wired here with this activity as its listener.
        btnBack = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Hides the keyboard through Utile.closeKeyboard before handling the click; only btnBack
        // has this listener, and it closes the screen.
        Utile.closeKeyboard(v, ComplaintDetailActivity.this);
        if (v.getId() == R.id.btnBack) {
            finish();
        }
    }
}
