/*
 * Shows the details of one Ramzan Bazar complaint and the actions taken on it, in English or Urdu.
 * onCreate inflates the layout, binds the view fields, reads the language flag, sets up the action
 * bar, fills the views from the complaint, and finally sets the labels and the title. The last
 * step reads the custom action bar view that setupActionBar installs, so it must come after it.
 * populateComplaintDetails fills the text fields and builds the action summary, then calls
 * loadChallanImage, setupComplaintTypes and loadComplaintImage, which all read the shared
 * complaintInfo field. Sections that have no data are hidden with View.GONE rather than shown
 * empty.
 */
package com.valletia.qeematpunjab.activities.ramzanbazar;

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
import com.valletia.qeematpunjab.model.complaintdetail.ComplaintDetailInfo;
import com.valletia.qeematpunjab.model.priceitemlist.Item;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.Utile;

import com.bumptech.glide.Glide;

/**
 * Shows one Ramzan Bazar complaint passed in through the intent extra "info". urduMode picks which
 * data fields and labels are used; onCreate reads it from the session's language flag before it
 * fills the screen.
 */
public class RamzanBazarComplaintDetailActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set from the intent by populateComplaintDetails. It stays null if that read fails, and the
     * image loaders check for null before using it.
     */
    public ComplaintDetailInfo complaintInfo;
    /**
     * Found inside the custom action bar view. It is the only view this activity registers itself
     * as click listener for.
     */
    public Button backButton;

    /**
     * Each field below is filled by the matching binder before onCreate uses it. A field's type
     * has to match the view at its id in the layout.
     */
    @Bind(R.id.textViewComplaintCode)
    public TextView textViewComplaintCode;
    @Bind(R.id.textViewDate)
    public TextView textViewDate;
    @Bind(R.id.textViewStatus)
    public TextView textViewStatus;

    /**
     * The left pair holds district and tehsil data in Urdu mode. In English mode
     * applyLanguageLabels turns it into captions styled green and bold.
     */
    @Bind(R.id.txtLeftDistrict)
    public TextView txtLeftDistrict;
    @Bind(R.id.txtLeftTehsil)
    public TextView txtLeftTehsil;

    @Bind(R.id.textViewComplaints)
    public TextView textViewComplaints;
    @Bind(R.id.textViewShopAddress)
    public TextView textViewShopAddress;

    /**
     * The right pair receives district and tehsil data only in English mode, where
     * applyLanguageLabels styles it black with a normal typeface.
     */
    @Bind(R.id.txtRightDistrict)
    public TextView txtRightDistrict;
    @Bind(R.id.txtRightTehsil)
    public TextView txtRightTehsil;

    @Bind(R.id.textViewRamzanBazarName)
    public TextView textViewRamzanBazarName;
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
     * Declared as TextView and filled with caption text by applyLanguageLabels.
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
    @Bind(R.id.textViewChekBox6)
    public TextView textViewChekBox6;
    /**
     * Container rows for the action section. Each one is either shown by populateComplaintDetails
     * when its flag is 1 or left at its layout visibility.
     */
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

    /**
     * True when the session's language flag is set. It must be assigned before
     * populateComplaintDetails and applyLanguageLabels, because both choose their fields and
     * strings from it.
     */
    public boolean urduMode = false;

    /**
     * Calls getSupportActionBar without a null check, so it needs a theme that provides an action
     * bar.
     */
    public void setupActionBar() {
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_bg);
        // This call replaces every display option set above, leaving only DISPLAY_SHOW_CUSTOM
        // active.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar);

        // The custom view has to be installed first; otherwise getCustomView has nothing to search
        // for the back button.
        backButton = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        backButton.setOnClickListener(this);
    }

    /**
     * Any exception is caught and ends the method silently, for example when the "info" extra is
     * missing and complaintInfo is null. The remaining steps, including the complaint type list
     * and both images, are then skipped.
     */
    public void populateComplaintDetails() {
        try {
            complaintInfo = (ComplaintDetailInfo) getIntent().getSerializableExtra("info");

            // Concatenating with "" turns any value into text, and a null value is shown as the
            // literal word null.
            textViewComplaintCode.setText("" + complaintInfo.getCode());
            textViewDate.setText("" + complaintInfo.getDate());
            textViewStatus.setText("" + complaintInfo.getStatus());

            // Only one district and tehsil pair gets data. In Urdu it is the left pair and in
            // English the right pair, whose left partner then receives captions from
            // applyLanguageLabels.
            if (urduMode) {
                txtLeftDistrict.setText("" + complaintInfo.getDistricturdu());
                txtLeftTehsil.setText("" + complaintInfo.getTehsilurdu());
            } else {
                txtRightDistrict.setText("" + complaintInfo.getDistrictname());
                txtRightTehsil.setText("" + complaintInfo.getTehsil());
            }

            textViewComplaints.setText("" + complaintInfo.getComplaints());
            textViewShopAddress.setText("" + complaintInfo.getShopAddress());
            textViewMobile.setText("" + complaintInfo.getCellno());
            textViewRamzanBazarName.setText("" + complaintInfo.getRamzanBazarName());
            // Remarks that are null, empty, or the word "null" in any letter case, such as "NULL",
            // hide the divider, the text and its caption together.
            if (complaintInfo.getRemarks() != null && !complaintInfo.getRemarks().equalsIgnoreCase("null") && !complaintInfo.getRemarks().equalsIgnoreCase("")) {
                textViewRemarks.setText("" + complaintInfo.getRemarks());
            } else {
                viewRemarks.setVisibility(View.GONE);
                textViewRemarks.setVisibility(View.GONE);

                lblViewRemarks.setVisibility(View.GONE);
            }

            // A status code of 0 skips the whole action section, so llActionTypes and the fine,
            // FIR and arrest rows keep their layout visibility.
            if (complaintInfo.getStatusCode() != 0) {
                // Builds a comma-separated list of the actions taken. With warning=1 and fine=1 it
                // gives "Warning, Fine". With warning=0 and fine=1 it gives "Fine".
                String mStrActionTypes = "";
                if (complaintInfo.getWarning() == 1) {
                    mStrActionTypes = "" + getString(R.string.menu_warning);
                }
                if (complaintInfo.getFine() == 1) {
                    if (mStrActionTypes.length() > 0) {
                        mStrActionTypes = mStrActionTypes + ", " + getString(R.string.menu_fine);
                    } else {
                        mStrActionTypes = mStrActionTypes + getString(R.string.menu_fine);
                    }
                    // Each of the fine, FIR and arrest rows is made visible only when its flag is
                    // 1; when the flag is not 1, the row stays as the layout defines it.
                    llfine.setVisibility(View.VISIBLE);
                    textViewFine.setText(complaintInfo.getTextFine());
                }
                if (complaintInfo.getFir() == 1) {
                    if (mStrActionTypes.length() > 0) {
                        mStrActionTypes = mStrActionTypes + ", " + getString(R.string.menu_Fir);
                    } else {
                        mStrActionTypes = mStrActionTypes + getString(R.string.menu_Fir);
                    }
                    llfir.setVisibility(View.VISIBLE);
                    textViewFir.setText(complaintInfo.getTextFir());
                }
                if (complaintInfo.getArrest() == 1) {
                    if (mStrActionTypes.length() > 0) {
                        mStrActionTypes = mStrActionTypes + ", " + getString(R.string.menu_arrested);
                    } else {
                        mStrActionTypes = mStrActionTypes + getString(R.string.menu_arrested);
                    }
                    llarrest.setVisibility(View.VISIBLE);
                    textViewArrest.setText(complaintInfo.getTextArrest());
                }
                // Shop sealed, irrelevant and other only add their label to the summary; they have
                // no row of their own.
                if (complaintInfo.getShopSealed() == 1) {
                    if (mStrActionTypes.length() > 0) {
                        mStrActionTypes = mStrActionTypes + ", " + getString(R.string.menu_shopSealed);
                    } else {
                        mStrActionTypes = mStrActionTypes + getString(R.string.menu_shopSealed);
                    }
                }
                if (complaintInfo.getIrrelevant() == 1) {
                    if (mStrActionTypes.length() > 0) {
                        mStrActionTypes = mStrActionTypes + ", " + getString(R.string.menu_Irrelevant);
                    } else {
                        mStrActionTypes = mStrActionTypes + getString(R.string.menu_Irrelevant);
                    }
                }
                if (complaintInfo.getOther() == 1) {
                    if (mStrActionTypes.length() > 0) {
                        mStrActionTypes = mStrActionTypes + ", " + getString(R.string.menu_other);
                    } else {
                        mStrActionTypes = mStrActionTypes + getString(R.string.menu_other);
                    }
                }
                // With no flag equal to 1 the summary stays empty, and the whole action section is
                // hidden.
                if (mStrActionTypes.length() > 0) {
                    llActionTypes.setVisibility(View.VISIBLE);
                    textViewActionTypes.setText(mStrActionTypes);
                } else {
                    llActionTypes.setVisibility(View.GONE);
                }
            }

            // The loaders and setupComplaintTypes read complaintInfo, so they run only after it
            // has been set above. An exception thrown by any of them skips the steps that follow
            // it.
            loadChallanImage();
            setupComplaintTypes();

            loadComplaintImage();
        } catch (Exception ex) {

        }
    }

    /**
     * Looks up its image view with findViewById because it has no bound field. A complaint with no
     * image, where the string is null or empty, hides the view. A failure while the load is set up
     * also hides it.
     */
    public void loadComplaintImage() {
        ImageView imageView = (ImageView) findViewById(R.id.imageView);
        try {
            if (complaintInfo != null && complaintInfo.getImage() != null && !complaintInfo.getImage().equalsIgnoreCase("")) {
                String url = complaintInfo.getImage();
                if (Utile.isDebuggable()) {
                    Log.e("" + getClass().getName(), "setImage url = " + url);
                }
                // The same drawable serves as the placeholder while the image loads and as the
                // error image if the load fails.
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.avator);
                options.error(R.drawable.avator);
                Glide.with(RamzanBazarComplaintDetailActivity.this).applyDefaultRequestOptions(options).load(url).into(imageView);
            } else {
                imageView.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the challan container only when the image string is not null, not empty and not the
     * word "null" in any letter case. Otherwise both the container and the image are hidden, and
     * an exception during setup hides them too.
     */
    public void loadChallanImage() {
        ImageView imageView = (ImageView) findViewById(R.id.imageViewChallan);
        try {
            if (complaintInfo != null && complaintInfo.getChallanimage() != null && !complaintInfo.getChallanimage().equalsIgnoreCase("") && !complaintInfo.getChallanimage().equalsIgnoreCase("null")) {
                llChallan.setVisibility(View.VISIBLE);
                String url = complaintInfo.getChallanimage();
                if (Utile.isDebuggable()) {
                    Log.e("" + getClass().getName(), "challan setImage url = " + url);
                }
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.avator);
                options.error(R.drawable.avator);
                Glide.with(RamzanBazarComplaintDetailActivity.this).applyDefaultRequestOptions(options).load(url).into(imageView);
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
     * Fills the complaint type list. The section opens when any of chkbox1 to chkbox6 is 1.
     * When the section is closed, the header, the divider and boxes 1 to 5 are hidden, and box 6
     * keeps its layout default.
     */
    public void setupComplaintTypes() {
        if (complaintInfo.getChkbox1() == 1 || complaintInfo.getChkbox2() == 1 || complaintInfo.getChkbox3() == 1 || complaintInfo.getChkbox4() == 1 || complaintInfo.getChkbox5() == 1 || complaintInfo.getChkbox6() == 1) {
            if (complaintInfo.getChkbox1() == 1) {
                if (urduMode) {
                    textViewChekBox1.setText("" + getString(R.string.chkbox1_urdu));
                } else {
                    textViewChekBox1.setText("" + getString(R.string.chkbox1));
                }
            } else {
                textViewChekBox1.setVisibility(View.GONE);
            }
            if (complaintInfo.getChkbox2() == 1) {
                if (urduMode) {
                    textViewChekBox2.setText("" + getString(R.string.chkbox2_urdu));
                } else {
                    textViewChekBox2.setText("" + getString(R.string.chkbox2));
                }
                // Box 2 also shows the item name and the item rate taken from the complaint.
                textViewChekBox2Item.setText("" + complaintInfo.getItemname());
                textViewChekBox2ItemRate.setText("" + complaintInfo.getItemrate());
            } else {
                textViewChekBox2.setVisibility(View.GONE);

                textViewChekBox2Item.setVisibility(View.GONE);
                textViewChekBox2ItemRate.setVisibility(View.GONE);
            }
            if (complaintInfo.getChkbox3() == 1) {
                if (urduMode) {
                    textViewChekBox3.setText("" + getString(R.string.chkbox3_urdu));
                } else {
                    textViewChekBox3.setText("" + getString(R.string.chkbox3));
                }
                // Joins item names with a newline after each one. For example, items A and B give
                // "A\nB\n", with a trailing newline. A null or empty list leaves the items view
                // with its layout text.
                List<Item> mList = complaintInfo.getChkBox3Items();
                if (mList != null && mList.size() > 0) {
                    String allItems = "";
                    for (int i = 0; i < mList.size(); i++) {
                        if (urduMode) {
                            allItems = allItems + mList.get(i).getItemNameUrdu() + "\n";
                        } else {
                            allItems = allItems + mList.get(i).getItemNameEnglish() + "\n";
                        }

                    }
                    textViewChekBox3Items.setText(allItems);
                }
            } else {
                textViewChekBox3.setVisibility(View.GONE);
                textViewChekBox3Items.setVisibility(View.GONE);
            }
            if (complaintInfo.getChkbox4() == 1) {
                if (urduMode) {
                    textViewChekBox4.setText("" + getString(R.string.chkbox4_urdu));
                } else {
                    textViewChekBox4.setText("" + getString(R.string.chkbox4));
                }
            } else {
                textViewChekBox4.setVisibility(View.GONE);
            }
            if (complaintInfo.getChkbox5() == 1) {
                if (urduMode) {
                    textViewChekBox5.setText("" + getString(R.string.chkbox5_urdu));
                } else {
                    textViewChekBox5.setText("" + getString(R.string.chkbox5));
                }
                List<Item> mList = complaintInfo.getChkBox5Items();
                if (mList != null && mList.size() > 0) {
                    String allItems = "";
                    for (int i = 0; i < mList.size(); i++) {
                        if (urduMode) {
                            allItems = allItems + mList.get(i).getItemNameUrdu() + "\n";
                        } else {
                            allItems = allItems + mList.get(i).getItemNameEnglish() + "\n";
                        }

                    }
                    textViewChekBox5Items.setText(allItems);
                }
            } else {
                textViewChekBox5.setVisibility(View.GONE);
                textViewChekBox5Items.setVisibility(View.GONE);
            }
            // Box 6 uses the same string in both languages, because urduMode is not checked here.
            if (complaintInfo.getChkbox6() == 1) {
                textViewChekBox6.setText("" + getString(R.string.chkbox6));
            } else {
                textViewChekBox6.setVisibility(View.GONE);
            }
        } else {
            // Box 6 is not hidden here.
            view.setVisibility(View.GONE);
            txtTypeofComplaints.setVisibility(View.GONE);

            textViewChekBox1.setVisibility(View.GONE);
            textViewChekBox2.setVisibility(View.GONE);
            textViewChekBox2Item.setVisibility(View.GONE);
            textViewChekBox2ItemRate.setVisibility(View.GONE);
            textViewChekBox3.setVisibility(View.GONE);
            textViewChekBox3Items.setVisibility(View.GONE);
            textViewChekBox4.setVisibility(View.GONE);
            textViewChekBox5.setVisibility(View.GONE);
            textViewChekBox5Items.setVisibility(View.GONE);
        }
    }

    /**
     * Runs after populateComplaintDetails. In English it writes captions into the left district
     * and tehsil views and styles both pairs; in Urdu the left views keep the data written
     * earlier. Any exception is caught silently, such as a missing title view in the action bar,
     * and the labels after it are then left unchanged.
     */
    public void applyLanguageLabels() {
        try {
            TextView mTextViewTitle = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);

            if (urduMode) {
                mTextViewTitle.setText(getString(R.string.complaint_detail_urdu));
                mTextViewTitle.setTextAppearance(RamzanBazarComplaintDetailActivity.this, R.style.styleActionbarUrdu);

                txtTypeofComplaints.setText(getString(R.string.typesofcomplaint_urdu));

                llShopAddress.setText(getString(R.string.shop_address_urdu));
                llYourMobile.setText(getString(R.string.your_mobile_no_urdu));

                lblComplaint.setText(getString(R.string.complaint_detail_urdu));
                lblViewRemarks.setText(getString(R.string.remarks_urdu));
                lblViewActionTypes.setText(getString(R.string.ActionsTypes_urdu));
            } else {
                mTextViewTitle.setText(getString(R.string.Ramzan_Bazar_complaint_detail));
                mTextViewTitle.setTextAppearance(RamzanBazarComplaintDetailActivity.this, R.style.styleActionbarEnglish);

                txtLeftDistrict.setText(R.string.district);
                txtLeftTehsil.setText(R.string.tehsil);

                txtLeftDistrict.setTextColor(Color.parseColor("#289B58"));
                txtLeftTehsil.setTextColor(Color.parseColor("#289B58"));
                // Passing the current typeface keeps the font family and changes only the style,
                // bold here and normal for the right pair.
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
        } catch (Exception ex) {

        }
    }

    @Override
    public void onClick(View view) {
        // The keyboard is closed for every click before the back check.
        Utile.closeKeyboard(view, RamzanBazarComplaintDetailActivity.this);
        // The back button is the only view whose clicks reach here, so any other id simply falls
        // through.
        if (view.getId() == R.id.btnBack) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binder looks each field up
        // by id in this view tree.
        setContentView(R.layout.activity_ramzan_bazar_complaint_detail);
        ButterKnife.bind(RamzanBazarComplaintDetailActivity.this);
        // Reads the language flag stored under the string resource key. Both
        // populateComplaintDetails and applyLanguageLabels depend on it, so it is read first.
        urduMode = AppSession.getBoolean(this, getString(R.string.language_urdu));

        setupActionBar();
        populateComplaintDetails();

        // Needs the custom action bar view that setupActionBar installed, so it runs after that
        // call.
        applyLanguageLabels();
    }
}
