/*
 * Collects a complaint about a Ramzan bazar and posts it as JSON to the server. onCreate binds the
 * views, reads the language flag, fills the bazar spinner and the item list from intent extras in
 * loadIntentData, then builds the three item pickers from that list, so the extras must be read
 * first. A photo is attached through a context menu on btnImage: the camera or gallery result
 * returns to onActivityResult, which sets fileUri and, through onImageCaptured, imagePath.
 * submitComplaint validates the form and sends it with ServerPostAsyncTask, and onDone finishes
 * with RESULT_OK only for an accepted reply to submitRequestCode.
 */
package com.valletia.qeematpunjab.activities.ramzanbazar;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.androidbuts.multispinnerfilter.KeyPairBoolData;
import com.androidbuts.multispinnerfilter.MultiSpinnerSearch;
import com.androidbuts.multispinnerfilter.SpinnerListener;
import com.valletia.qeematpunjab.Keys;
import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.activities.MainActivity;
import com.valletia.qeematpunjab.model.AttachmentInfo;
import com.valletia.qeematpunjab.model.DistrictInfo;
import com.valletia.qeematpunjab.model.ItemIdInfo;
import com.valletia.qeematpunjab.model.ServerResponse;
import com.valletia.qeematpunjab.model.priceitemlist.Item;
import com.valletia.qeematpunjab.model.priceitemlist.PriceItemListInfo;
import com.valletia.qeematpunjab.model.ramzanbazar.RamzanBazar;
import com.valletia.qeematpunjab.model.ramzanbazar.RamzanBazarList;
import com.valletia.qeematpunjab.model.ramzanbazar.RamzanItemInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.valletia.qeematpunjab.listener.AsyncListener;

import com.valletia.qeematpunjab.listener.UploadFileListener;

import com.valletia.qeematpunjab.utils.AppContextHolder;
import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.JsonParsing;
import com.valletia.qeematpunjab.utils.Utile;

import com.google.gson.Gson;

import com.valletia.qeematpunjab.async.ServerPostAsyncTask;
import com.valletia.qeematpunjab.async.UploadFileToServer;

/**
 * Acts as click listener for btnImage, btnSubmit, btnBack and attachment rows, as AsyncListener
 * receiving the submit reply in onDone, and as UploadFileListener receiving upload replies in
 * onUploadFileFinish.
 */
public class RamzanBazarAddComplaintActivity extends AppCompatActivity implements View.OnClickListener, AsyncListener, UploadFileListener {
    /**
     * Log tag for the picker listeners; it is taken from MainActivity, so those log lines show
     * that class's name.
     */
    public static final String TAG = MainActivity.class.getSimpleName();

    @Bind(R.id.Attachment)
    public TextView Attachment;
    @Bind(R.id.ChkBox1)
    public CheckBox ChkBox1;
    @Bind(R.id.ChkBox2)
    public CheckBox ChkBox2;
    @Bind(R.id.ChkBox3)
    public CheckBox ChkBox3;
    @Bind(R.id.ChkBox4)
    public CheckBox ChkBox4;
    @Bind(R.id.ChkBox5)
    public CheckBox ChkBox5;
    @Bind(R.id.ChkBox6)
    public CheckBox ChkBox6;
    @Bind(R.id.btnImage)
    public Button btnImage;
    @Bind(R.id.btnSubmit)
    public Button btnSubmit;
    @Bind(R.id.edtComplaint)
    public EditText edtComplaint;
    @Bind(R.id.edtItemRate)
    public EditText edtItemRate;
    @Bind(R.id.edtShopAddress)
    public EditText edtShopAddress;
    @Bind(R.id.edtYourMobile)
    public EditText edtYourMobile;
    @Bind(R.id.imageView)
    public ImageView imageView;
    /**
     * Bound to lblComplaint; the field name and the id differ.
     */
    @Bind(R.id.lblComplaint)
    public TextView llComplaint;
    @Bind(R.id.llContent)
    public LinearLayout llContent;
    @Bind(R.id.llFiles)
    public LinearLayout llFiles;
    @Bind(R.id.llShopAddress)
    public TextView llShopAddress;
    @Bind(R.id.llYourMobile)
    public TextView llYourMobile;

    /**
     * True while an image is being compressed or a video upload is pending. onBackPressed ignores
     * the back key while it is set. onImageCaptured and onUploadFileFinish clear it.
     */
    public boolean uploading;

    /**
     * Location of the current photo or video: set by openCamera before the camera starts and by
     * the gallery and video branches of onActivityResult, then read by onImageCaptured and
     * uploadFile.
     */
    public Uri fileUri;

    @Bind(R.id.rlBadQualityItems)
    public RelativeLayout rlBadQualityItems;
    @Bind(R.id.rlCostlyItems)
    public RelativeLayout rlCostlyItems;
    @Bind(R.id.rlItemsNotExist)
    public RelativeLayout rlItemsNotExist;
    @Bind(R.id.searchBadQualityItems)
    public MultiSpinnerSearch searchBadQualityItems;
    @Bind(R.id.searchItemsNotExist)
    public MultiSpinnerSearch searchItemsNotExist;
    @Bind(R.id.spinnerCostlyItems)
    public Spinner spinnerCostlyItems;
    @Bind(R.id.spinnerRamzanBazars)
    public Spinner spinnerRamzanBazars;

    /**
     * Not bound by ButterKnife: setupActionBar finds it in the action bar's custom view.
     */
    public Button btnBack;


    @Bind(R.id.txtLeftDistrict)
    public TextView txtLeftDistrict;
    @Bind(R.id.txtLeftTehsil)
    public TextView txtLeftTehsil;
    @Bind(R.id.txtRightDistrict)
    public TextView txtRightDistrict;
    @Bind(R.id.txtRightTehsil)
    public TextView txtRightTehsil;


    /**
     * Read from the districtInfo extra; only its name is used, shown as the district value.
     */
    public DistrictInfo districtInfo;
    /**
     * Built in loadIntentData from the bazar list's items; the three picker setups read it, so it
     * must exist before setupViews runs.
     */
    public PriceItemListInfo priceItemList;

    @Bind(R.id.txtTypeofComplaints)
    public TextView txtTypeofComplaints;


    /**
     * Passed to ServerPostAsyncTask and compared in onDone. Only a response carrying this code saves
     * session ids and finishes the screen.
     */
    public static int submitRequestCode = 5;

    /**
     * Read once in onCreate before any view setup, so every label, layout and item name follows
     * the language active when the screen opened.
     */
    public boolean isUrdu;

    /**
     * Paths of files listed in llFiles; onClick removes a path when its row's remove view is
     * tapped, and updateFilesVisibility hides llFiles while it is null or empty.
     */
    public ArrayList<String> attachedFiles = null;

    /**
     * Time of the last accepted click in elapsedRealtime milliseconds; onClick drops clicks less
     * than 500 ms after it.
     */
    public long lastClickTime = 0;

    /**
     * Value returned by Utile.uploadFile for the attached photo; submitComplaint refuses to send
     * while it is null or empty and sends it as Image.
     */
    public String imagePath = null;
    /**
     * Set from the upload response in onUploadFileFinish. It is not part of the complaint request.
     */
    public String videoPath = "";

    /**
     * Ids chosen in the bad-quality picker, sent as ChkBox3Items. Null until a selection first
     * contains a checked item; after that each selection change rebuilds it, possibly to empty.
     */
    public ArrayList<ItemIdInfo> badQualityItemIds;
    /**
     * Ids chosen in the not-available picker, sent as ChkBox5Items, with the same null and rebuild
     * rules.
     */
    public ArrayList<ItemIdInfo> notExistItemIds;


    /**
     * Starts the camera with EXTRA_OUTPUT set to a new file uri, so the photo is written to
     * fileUri rather than returned in the result intent; onActivityResult with code 100 then
     * passes fileUri on to onImageCaptured.
     */
    public final void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        fileUri = getOutputFileUri(1);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        Utile.seVmPolicyForFileBrowsing();
        startActivityForResult(intent, 100);
    }

    /**
     * Reads the form, checks it in a fixed order, and on success posts it as JSON; the reply comes
     * back in onDone with submitRequestCode. Any field that cannot be read falls back to 0.
     */
    public void submitComplaint() {
        // Each checkbox becomes "1" or "0"; these strings, not booleans, drive validation and are
        // sent as ChkBox1 to ChkBox6.
        String ChkBox1 = ((CheckBox) findViewById(R.id.ChkBox1)).isChecked()?"1":"0";
        String ChkBox2 = ((CheckBox) findViewById(R.id.ChkBox2)).isChecked()?"1":"0";
        String ChkBox3 = ((CheckBox) findViewById(R.id.ChkBox3)).isChecked()?"1":"0";
        String ChkBox4 = ((CheckBox) findViewById(R.id.ChkBox4)).isChecked()?"1":"0";
        String ChkBox5 = ((CheckBox) findViewById(R.id.ChkBox5)).isChecked()?"1":"0";
        String ChkBox6 = ((CheckBox) findViewById(R.id.ChkBox6)).isChecked()?"1":"0";
        // 0 means no item: it stays 0 when the spinner has no selection, and the placeholder at
        // position 0 also carries id 0, so with ChkBox2 checked the first rule fails until a real
        // item is picked.
        long itemId = 0;
        try {
            KeyPairBoolData selectedItem = (KeyPairBoolData) spinnerCostlyItems.getSelectedItem();
            itemId = selectedItem.getId();
        } catch (Exception ex) {
        }

        int districtId = 0;
        int tehsilId = 0;
        int ramzanBazarId = 0;
        // District and tehsil come from the chosen bazar, not from districtInfo; with no selected
        // bazar the value is null, the log call throws, and both stay 0.
        try {
            RamzanBazar selectedBazar = (RamzanBazar) spinnerRamzanBazars.getSelectedItem();
            Log.e(getClass().getName(), "selectedBazar = " + selectedBazar.getBazarName());
            Log.e(getClass().getName(), "selectedBazar = " + selectedBazar.getTehsil());
            tehsilId = selectedBazar.getTehsilID();
            districtId = selectedBazar.getDistrictID();
        } catch (Exception ex) {
        }
        // Its own try block, so the bazar id keeps its own 0 default when no bazar is selected.
        try {
            RamzanBazar selectedBazar = (RamzanBazar) spinnerRamzanBazars.getSelectedItem();
            ramzanBazarId = selectedBazar.getId();
        } catch (Exception ex) {
        }

        // Only whole numbers parse: "" or "12.5" throws, leaving 0, which fails the rate check
        // when ChkBox2 is checked.
        int itemRate = 0;
        try {
            itemRate = Integer.parseInt(edtItemRate.getText().toString());
        } catch (Exception ex) {
        }


        String ShopAddress = edtShopAddress.getText().toString();
        String CellNo = edtYourMobile.getText().toString();
        String comp = edtComplaint.getText().toString();

        // Only the first failing rule sets error. For example, with ChkBox2 checked, an item
        // chosen and the rate empty, the message is please_enter_item_rate and address, mobile,
        // text and photo are not yet checked.
        String error = "";
        if (ChkBox2.equalsIgnoreCase("1") && itemId == 0) {
            error = getString(R.string.please_select_item);
        } else if (ChkBox2.equalsIgnoreCase("1") && itemRate == 0) {
            error = getString(R.string.please_enter_item_rate);
        } else if (ChkBox3.equalsIgnoreCase("1") && (badQualityItemIds == null || badQualityItemIds.size() == 0)) {
            error = getString(R.string.please_select_items_inappropriatequality);
        } else if (ChkBox5.equalsIgnoreCase("1") && (notExistItemIds == null || notExistItemIds.size() == 0)) {
            error = getString(R.string.please_select_items_not_exist);
        } else if (ShopAddress == null || ShopAddress.equalsIgnoreCase("")) {
            error = getString(R.string.please_enter_address);
        } else if (!Utile.mobileValidation(CellNo, this).equalsIgnoreCase("")) {
            error = Utile.mobileValidation(CellNo, this);
        } else if (comp == null || comp.equalsIgnoreCase("")) {
            error = getString(R.string.please_enter_complaints);
        } else if (imagePath == null || imagePath.equalsIgnoreCase("")) {
            error = getString(R.string.please_attach_pic);
        }

        if (error.equalsIgnoreCase("")) {
            // Connectivity is checked only after the form passes, so validation messages still
            // appear offline.
            if (Utile.isNetConnected(this)) {
                String url = Keys.serverUrl() + "api/RamzanBazar/AddComplaint";
                if (Utile.isDebuggable()) {
                    Log.e(getClass().getName(), "complaint url =" + url);
                }
                // Most values are prefixed with "" so Gson writes them as JSON strings; itemrate,
                // itemid and RamzanBazarID stay numbers, and ChkBox3Items and ChkBox5Items are
                // lists of ItemIdInfo. Both lists are sent whatever the state of their checkboxes.
                Map<String, Object> map = new HashMap<>();
                map.put("" + getString(R.string.userID), "" + AppSession.get(this, getString(R.string.userID)));
                map.put("ChkBox1", "" + ChkBox1);
                map.put("ChkBox2", "" + ChkBox2);
                map.put("ChkBox3", "" + ChkBox3);
                map.put("ChkBox4", "" + ChkBox4);
                map.put("ChkBox5", "" + ChkBox5);
                map.put("ChkBox6", "" + ChkBox6);
                map.put("itemrate", itemRate);
                map.put("itemid", itemId);
                map.put("ChkBox3Items", badQualityItemIds);
                map.put("ChkBox5Items", notExistItemIds);
                map.put("ShopAddress", "" + ShopAddress);
                map.put("CellNo", "" + CellNo);
                map.put("PID", "0");
                map.put("TehsilID", "" + tehsilId);
                map.put("DistrictID", "" + districtId);
                map.put("complaints", "" + comp);
                map.put("Image", "" + imagePath);
                // Location comes from static fields in AppContextHolder, read at the moment of
                // sending.
                map.put("Lat", "" + AppContextHolder.latitude);
                map.put("Long", "" + AppContextHolder.longitude);
                map.put(getString(R.string.Playerid), Utile.getOnesignalUserID(this));
                map.put("RamzanBazarID", ramzanBazarId);

                Gson parser = new Gson();
                String jsonStr = parser.toJson(map);
                Log.e(getClass().getName(), jsonStr);

                // The reply arrives in onDone with submitRequestCode as its request type.
                new ServerPostAsyncTask(this, this, submitRequestCode, 5,
                        getString(R.string.submitting), jsonStr).execute(url);

            } else {
                Toast.makeText(this, "" + getString(R.string.net_fail_message), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Below API 23 permissions are granted at install, so the menu opens at once. Otherwise the
     * menu opens only when storage write and camera are both granted; if not, three permissions
     * are requested under code 123 and onRequestPermissionsResult decides.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public final void requestCameraPermissions() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            showAttachMenu();
        } else {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                        123);
            } else {
                showAttachMenu();
            }
        }

    }

    /**
     * Registering btnImage makes onCreateContextMenu build the menu for it; openContextMenu then
     * shows that menu without a long press, and the choice arrives in onContextItemSelected.
     */
    public void showAttachMenu() {

        registerForContextMenu(btnImage);
        openContextMenu(btnImage);


    }

    /**
     * Shows message in a dialog titled with the app name; the OK button only dismisses it.
     */
    public void showAlert(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name))
                .setMessage(message)
                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
        builder.create().show();
    }

    /**
     * Wraps the file from Utile.getOutputMediaFile as a file uri; openCamera asks for type 1.
     */
    public Uri getOutputFileUri(int type) {
        return Uri.fromFile(Utile.getOutputMediaFile(type));
    }

    /**
     * Copies the temporary district and tehsil ids into the saved ones. onDone calls it only after
     * an accepted submit, so a failed submit leaves the saved ids as they were.
     */
    public void saveSessionIds() {
        AppSession.put(this, getString(R.string.com_district_session_id),
                AppSession.getInt(this, getString(R.string.temp_com_district_session_id)));
        Log.e(getClass().getName(), "onDone = " + AppSession.get(this, getString(R.string.temp_com_district_session_id)));

        AppSession.put(this, getString(R.string.com_tehsil_session_id),
                AppSession.getInt(this, getString(R.string.temp_com_tehsil_session_id)));
        Log.e(getClass().getName(), "onDone = " + AppSession.get(this, getString(R.string.temp_com_tehsil_session_id)));

    }

    public void setupActionBar() {
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_bg);
        // setDisplayOptions replaces every display flag, so this call leaves only the custom view
        // shown and drops the flags set above; back navigation comes from btnBack in that view.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar);
        // Needs the custom view set on the line above; applyLanguage later reads txtTitle from the
        // same view.
        btnBack = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);

    }

    public void setClickListeners() {
        btnImage.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
    }

    /**
     * One try block covers every step, so a missing or wrong extra logs the message and skips
     * every later step, including building the bazar spinner.
     */
    public void loadIntentData() {
        try {
            districtInfo = (DistrictInfo) getIntent().getSerializableExtra("districtInfo");

            RamzanBazarList ramzanBazarList = (RamzanBazarList) getIntent().getSerializableExtra("bazarList");
            ArrayList<RamzanBazar> bazars = ramzanBazarList.getRamzanBazars();
            List<RamzanItemInfo> ramzanItemInfos = ramzanBazarList.getRamzanItemInfos();

            priceItemList = new PriceItemListInfo();
            priceItemList.setItems(Utile.convertItems(ramzanItemInfos));

            // In Urdu the district value goes in the left view, in English in the right one; in
            // English applyLanguage puts the label in the left view.
            if (isUrdu) {
                txtLeftDistrict.setText(Utile.getLocalizedText(districtInfo.getName(), isUrdu, this));
            } else {
                txtRightDistrict.setText(Utile.getLocalizedText(districtInfo.getName(), isUrdu, this));
            }

            setupBazarSpinner(bazars);
        } catch (Exception ex) {
            Log.e(getClass().getName(), "setData " + ex.getMessage());
        }
    }

    /**
     * All three pickers read priceItemList, so this runs after loadIntentData.
     */
    public void setupViews() {
        setupCostlyItemsSpinner();
        setupBadQualityItems();
        setupItemsNotExist();
    }

    /**
     * Tells the caller the complaint was accepted; the result intent carries no data.
     */
    public void finishWithResult() {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    /**
     * Turns every item into an unchecked entry with the item id and its name in the chosen
     * language, then hands the list to the multi-select picker.
     */
    public void setupBadQualityItems() {
        //setting bad quality items
        List<Item> items = priceItemList.getItems();

        List<KeyPairBoolData> listArray3 = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            Item itemInfo = items.get(i);
            KeyPairBoolData item = new KeyPairBoolData();
            item.setId(itemInfo.getItemID());
            item.setName(isUrdu ? itemInfo.getItemNameUrdu() : itemInfo.getItemNameEnglish());
            item.setSelected(false);
            listArray3.add(item);
        }

        if (isUrdu) {
            searchBadQualityItems.setEmptyTitle(getString(R.string.NotDataFound_urdu));
            searchBadQualityItems.setSearchHint(getString(R.string.FindData_urdu));
            searchBadQualityItems.setHintText(getString(R.string.SelectItems_urdu));
            // This second setSearchHint call replaces the one two lines above, so the search hint
            // shows the select-items text; the English branch does the same.
            searchBadQualityItems.setSearchHint(getString(R.string.SelectItems_urdu));
            searchBadQualityItems.setPrompt(getString(R.string.SelectItems_urdu));
        } else {
            searchBadQualityItems.setEmptyTitle(getString(R.string.NotDataFound));
            searchBadQualityItems.setSearchHint(getString(R.string.FindData));
            searchBadQualityItems.setHintText(getString(R.string.SelectItems));
            searchBadQualityItems.setSearchHint(getString(R.string.SelectItems));
            searchBadQualityItems.setPrompt(getString(R.string.SelectItems));
        }
        searchBadQualityItems.setItems(listArray3, -1, new SpinnerListener() {
            @Override
            public void onItemsSelected(List<KeyPairBoolData> items) {
                // every item is reported with its state, so rebuild the selection
                if (badQualityItemIds != null) {
                    badQualityItemIds.clear();
                }
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isSelected()) {
                        // Created on the first checked item; for example, checking A and B gives
                        // [A, B], then unchecking B clears the list and re-adds A, giving [A].
                        if (badQualityItemIds == null) {
                            badQualityItemIds = new ArrayList<>();
                        }
                        badQualityItemIds.add(new ItemIdInfo(items.get(i).getId()));
                        Log.e(TAG, i + " : " + items.get(i).getName() + " : " + items.get(i).isSelected());
                    }
                }
            }
        });
    }

    /**
     * Builds the not-available picker the same way as the bad-quality one, with its own entry
     * list, writing into notExistItemIds.
     */
    public void setupItemsNotExist() {
        List<Item> items = priceItemList.getItems();
        List<KeyPairBoolData> listArray2 = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            Item itemInfo = items.get(i);
            KeyPairBoolData item = new KeyPairBoolData();
            item.setId(itemInfo.getItemID());
            item.setName(isUrdu ? itemInfo.getItemNameUrdu() : itemInfo.getItemNameEnglish());
            item.setSelected(false);
            listArray2.add(item);
        }
        if (isUrdu) {
            searchItemsNotExist.setEmptyTitle(getString(R.string.NotDataFound_urdu));
            searchItemsNotExist.setSearchHint(getString(R.string.FindData_urdu));
            searchItemsNotExist.setHintText(getString(R.string.SelectItems_urdu));
            searchItemsNotExist.setSearchHint(getString(R.string.SelectItems_urdu));
            searchItemsNotExist.setPrompt(getString(R.string.SelectItems_urdu));
        } else {
            searchItemsNotExist.setEmptyTitle(getString(R.string.NotDataFound));
            searchItemsNotExist.setSearchHint(getString(R.string.FindData));
            searchItemsNotExist.setHintText(getString(R.string.SelectItems));
            searchItemsNotExist.setSearchHint(getString(R.string.SelectItems));
            searchItemsNotExist.setPrompt(getString(R.string.SelectItems));
        }
        searchItemsNotExist.setItems(listArray2, -1, new SpinnerListener() {
            @Override
            public void onItemsSelected(List<KeyPairBoolData> items) {
                // every item is reported with its state, so rebuild the selection
                if (notExistItemIds != null) {
                    notExistItemIds.clear();
                }
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isSelected()) {
                        Log.e(TAG, i + " : " + items.get(i).getName() + " : " + items.get(i).isSelected());
                        if (notExistItemIds == null) {
                            notExistItemIds = new ArrayList<>();
                        }
                        notExistItemIds.add(new ItemIdInfo(items.get(i).getId()));
                    }
                }
            }
        });
    }

    public void setupCostlyItemsSpinner() {
        List<Item> items = null;
        try {
            // A copy, so inserting the placeholder does not add it to priceItemList, which the
            // other two pickers also read.
            items = new ArrayList<Item>(priceItemList.getItems());
            // Placeholder with id 0 at position 0: it is the initial selection, and
            // submitComplaint treats it as no item chosen.
            items.add(0, new Item(0, getString(R.string.SelectItems), getString(R.string.SelectItems_urdu)));
        } catch (Exception ex) {
        }
        List<KeyPairBoolData> listArray2 = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            Item itemInfo = items.get(i);
            KeyPairBoolData item = new KeyPairBoolData();
            item.setId(itemInfo.getItemID());
            item.setName(isUrdu ? itemInfo.getItemNameUrdu() : itemInfo.getItemNameEnglish());
            item.setSelected(false);
            listArray2.add(item);
        }
        // ArrayAdapter shows each entry by its toString(); the layout pair is chosen by isUrdu.
        ArrayAdapter dataAdapter = null;
        if (isUrdu) {
            dataAdapter = new ArrayAdapter(this, R.layout.spinner_prompt_urdu, listArray2);
            dataAdapter.setDropDownViewResource(R.layout.spinner_item_urdu);
        } else {
            dataAdapter = new ArrayAdapter(this, R.layout.spinner_prompt, listArray2);
            dataAdapter.setDropDownViewResource(R.layout.spinner_item);
        }
        spinnerCostlyItems.setAdapter(dataAdapter);
    }

    /**
     * Shows the tehsil of whichever bazar is chosen, on the left in Urdu and the right in English,
     * like the district in loadIntentData.
     */
    public void setupBazarSpinner(final List<RamzanBazar> bazars) {
        // The listener is attached before the adapter, so the first selection reported once the
        // adapter is set also fills the tehsil.
        spinnerRamzanBazars.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Skips an empty or null list, where there is no bazar at the reported position.
                if (bazars != null && bazars.size() > 0) {
                    RamzanBazar bazar = (RamzanBazar) adapterView.getItemAtPosition(i);
                    if (isUrdu) {
                        txtLeftTehsil.setText("" + bazar.getTehsil());
                    } else {
                        txtRightTehsil.setText("" + bazar.getTehsil());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        ArrayAdapter dataAdapter = null;
        if (isUrdu) {
            dataAdapter = new ArrayAdapter(this, R.layout.spinner_prompt_urdu, bazars);
            dataAdapter.setDropDownViewResource(R.layout.spinner_item_urdu);
        } else {
            dataAdapter = new ArrayAdapter(this, R.layout.spinner_prompt, bazars);
            dataAdapter.setDropDownViewResource(R.layout.spinner_item);
        }
        spinnerRamzanBazars.setAdapter(dataAdapter);

        // Hides the soft keyboard when the spinner is touched, using the address field's window
        // token; returning false lets the spinner still handle the touch and open.
        spinnerRamzanBazars.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(edtShopAddress.getWindowToken(), 0);
                return false;
            }
        });
    }

    /**
     * Sets the title and texts for the language in isUrdu. The title view lives in the action
     * bar's custom view, so setupActionBar must run first; one try block covers all, so a failure
     * silently stops the remaining changes.
     */
    public void applyLanguage() {

        try {
            TextView textView = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
            if (isUrdu) {
                textView.setText(getString(R.string.add_new_complaint_urdu));
                textView.setTextAppearance(this, R.style.styleActionbarUrdu);

                ChkBox1.setText(getString(R.string.chkbox1_urdu));
                ChkBox2.setText(getString(R.string.chkbox2_urdu));
                ChkBox3.setText(getString(R.string.chkbox3_urdu));
                ChkBox4.setText(getString(R.string.chkbox4_urdu));
                ChkBox5.setText(getString(R.string.chkbox5_urdu));
                txtTypeofComplaints.setText(getString(R.string.typesofcomplaint_urdu));
                llShopAddress.setText(getString(R.string.shop_address_urdu));
                llYourMobile.setText(getString(R.string.your_mobile_no_urdu));
                llComplaint.setText(getString(R.string.enter_complaint_urdu));
                edtItemRate.setHint(getString(R.string.Enter_price_urdu));
                Attachment.setText(getString(R.string.Attachmentphoto_urdu));
                btnSubmit.setText(getString(R.string.ComplaintSubmit_urdu));
                ChkBox1.setTextAppearance(this, R.style.styleUrduBlackNormal);
                ChkBox2.setTextAppearance(this, R.style.styleUrduBlackNormal);
                ChkBox3.setTextAppearance(this, R.style.styleUrduBlackNormal);
                ChkBox4.setTextAppearance(this, R.style.styleUrduBlackNormal);
            } else {
                textView.setText(getString(R.string.add_Ramzan_Bazar_new_complaint));
                textView.setTextAppearance(this, R.style.styleActionbarEnglish);

                ChkBox1.setText(getString(R.string.chkbox1));
                ChkBox2.setText(getString(R.string.chkbox2));
                ChkBox3.setText(getString(R.string.chkbox3));
                ChkBox4.setText(getString(R.string.chkbox4));
                ChkBox5.setText(getString(R.string.chkbox5));
                txtTypeofComplaints.setText(getString(R.string.typesofcomplaint));
                llShopAddress.setText(getString(R.string.shop_address));
                llYourMobile.setText(getString(R.string.your_mobile_no));
                llComplaint.setText(getString(R.string.enter_complaint));
                edtItemRate.setHint(getString(R.string.Enter_price));
                Attachment.setText(getString(R.string.Attachmentphoto));
                btnSubmit.setText(getString(R.string.ComplaintSubmit));
                // Only the English branch restyles the district and tehsil views: the left ones
                // get label text, a set colour and bold face, the right ones a set colour and
                // normal weight.
                txtLeftDistrict.setText(R.string.district);
                txtLeftTehsil.setText(R.string.tehsil);
                txtLeftDistrict.setTextColor(Color.parseColor("#289B58"));
                txtLeftTehsil.setTextColor(Color.parseColor("#289B58"));
                txtLeftDistrict.setTypeface(txtLeftDistrict.getTypeface(), Typeface.BOLD);
                txtLeftTehsil.setTypeface(txtLeftTehsil.getTypeface(), Typeface.BOLD);
                txtRightDistrict.setTextColor(Color.parseColor("#000000"));
                txtRightTehsil.setTextColor(Color.parseColor("#000000"));
                txtRightDistrict.setTypeface(txtRightDistrict.getTypeface(), Typeface.NORMAL);
                txtRightTehsil.setTypeface(txtRightTehsil.getTypeface(), Typeface.NORMAL);
                ChkBox1.setTextAppearance(this, R.style.styleEnglishBlackNormal);
                ChkBox2.setTextAppearance(this, R.style.styleEnglishBlackNormal);
                ChkBox3.setTextAppearance(this, R.style.styleEnglishBlackNormal);
                ChkBox4.setTextAppearance(this, R.style.styleEnglishBlackNormal);
            }
            // ChkBox5's style is applied after both branches, for either language.
            ChkBox5.setTextAppearance(this, isUrdu ? R.style.styleUrduBlackNormal : R.style.styleEnglishBlackNormal);
        } catch (Exception ex) {
        }

    }

    /**
     * The result returns to onActivityResult under code 300.
     */
    public void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 300);

    }

    /*
    Updates visibility of llfiles if there is file/s to show
     */
    public void updateFilesVisibility() {
        if (attachedFiles != null && attachedFiles.size() > 0) {
            llFiles.setVisibility(View.VISIBLE);
        } else {
            llFiles.setVisibility(View.GONE);
        }
    }


    /**
     * English-only message; the video branch of onActivityResult passes 10.
     */
    public void showFileSizeLimit(int sizeInMB) {
        Toast.makeText(this, "File size limit is " + sizeInMB + "MB", Toast.LENGTH_LONG).show();
    }

    /**
     * Null or empty messages show nothing.
     */
    public void showToast(Context context, String message) {
        if (message != null && !message.equalsIgnoreCase("")) {
            Toast.makeText(context, "" + message, Toast.LENGTH_LONG).show();
        }

    }

    /**
     * The result returns under code 102, where the file's size is checked before uploading.
     */
    public void pickVideo() {
        Intent videoPickerIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(videoPickerIntent, 102);
    }

    /**
     * Handles the submit reply. A session timeout status is checked first and ends handling; its
     * try block also absorbs a null parse result, which then falls to the failure branch. Success
     * acts only for submitRequestCode. Any failure shows an alert with the server's non-empty
     * message, or net_fail_message otherwise: status false with message "X" shows "X", and a null
     * parse result shows the default.
     */
    @Override
    public void onDone(String response, int requestType) {
        ServerResponse resp = JsonParsing.parseStatus(response);
        if (Utile.isDebuggable()) {
            Log.e("" + getClass().getName(), "onDone response = " + response);
        }


        try {
            if (resp.getStatus().equalsIgnoreCase(getString(R.string.session_time_out))) {
                Utile.handleSessionTimeout(this);
                return;
            }
        } catch (Exception ex) {
        }
        if (resp != null && resp.isStatus()) {
            if (requestType == submitRequestCode) {
                Toast.makeText(this, "" + resp.getMessage(), Toast.LENGTH_LONG).show();
                saveSessionIds();
                finishWithResult();
            }
        } else {
            String msg = getString(R.string.net_fail_message);
            if (resp != null)
                if (!resp.isStatus() && resp.getMessage() != null &&
                        !resp.getMessage().equalsIgnoreCase("")) {
                    msg = resp.getMessage();
                }
            showAlert(msg);
        }
    }

    /**
     * The value returned by Utile.uploadFile for fileUri becomes imagePath, which submitComplaint
     * requires; uploading is set only around that call.
     */
    public final void onImageCaptured(String type) {
        uploading = true;
        imagePath = Utile.uploadFile(this, fileUri, imageView);
        uploading = false;
    }

    @Override
    public void onUploadFileFinish(String response) {
        // Cleared before the response is read, so back works again whatever the reply holds.
        uploading = false;
        if (Utile.isDebuggable()) {
            Log.e("" + getClass().getName(), "response = " + response);
        }
        videoPath = JsonParsing.getUploadFileName(response);
        // The success toast appears only for a non-empty file name; videoPath is replaced either
        // way.
        if (videoPath != null && !videoPath.equalsIgnoreCase("")) {
            try {

                Toast.makeText(RamzanBazarAddComplaintActivity.this,
                        getString(R.string.Videouploadedsuccessfully), Toast.LENGTH_LONG).show();
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Uploads the file at fileUri's path. Back presses are ignored until onUploadFileFinish arrives.
     */
    public final void uploadFile(String type) {
        uploading = true;
        // For a uri parsed from a plain path this is the path itself; the video branch of
        // onActivityResult builds fileUri that way.
        String fileName = fileUri.getPath();
        String actionName = "api/upload_file";
        // Its reply reaches onUploadFileFinish through the listener passed here, which clears
        // uploading.
        UploadFileToServer uploadTask = new UploadFileToServer(this, this, fileName, actionName);
        uploadTask.execute(type);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes match the starters: 100 openCamera, 300 pickImage, 102 pickVideo. Codes
        // 100 and 200 report cancel and failure as toasts; the picker codes act only on RESULT_OK
        // with data.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                onImageCaptured("image");
            } else if (resultCode == RESULT_CANCELED) {
                showToast(this, getString(R.string.cancelled_image_capture));
            } else {
                showToast(this, getString(R.string.failed_image_capture));
            }
        } else if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                onImageCaptured("video");
            } else if (resultCode == RESULT_CANCELED) {
                showToast(this, getString(R.string.cancelled_video_recording));
            } else {
                showToast(this, getString(R.string.failed_video_recording));
            }
        } else if (requestCode == 300 && resultCode == RESULT_OK && data != null) {
            Uri selectedImage = data.getData();
            // Utile.galleryPath gives a file path for the picked uri, or null, which the next line
            // handles.
            String pathNew = Utile.galleryPath(this, selectedImage);
            // Parsing a plain path gives a URI without a scheme whose getPath() is that path,
            // which is what uploadFile and onImageCaptured use. A provider that gives no path
            // leaves the picked uri, which uploadFile reads through the provider.
            fileUri = pathNew == null ? selectedImage : Uri.parse(new File(pathNew).toString());
            onImageCaptured("image");
        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK && data != null) {

            Uri selectedVideo = data.getData();
            String[] filePathColumn = {MediaStore.Video.Media.DATA};
            Cursor cursor = getContentResolver().query(selectedVideo, filePathColumn, null, null, null);
            // Moves to the first row before reading; the DATA column holds the file's path on
            // disk.
            cursor.moveToFirst();
            String pathnew = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
            File f = new File(pathnew);
            fileUri = Uri.parse(f.toString());
            cursor.close();
            if (Utile.isDebuggable()) {
                Log.e(getClass().getName(), "File Size = " + Utile.fileSize(pathnew));
            }
            long mb = 10 * 1024 * 1024; //The unit inside  is bytes, converting 10MB to bytes
            // Compared in bytes: a 9 MB file (9,437,184) is at most 10,485,760 and uploads,
            // exactly 10 MB also uploads, and 12 MB shows the limit message instead.
            if (Utile.fileSize(pathnew) <= mb) {
                uploadFile("video");
            } else {
                showFileSizeLimit(10);
            }
        }

    }

    @Override
    public void onBackPressed() {
        // A press during an upload is dropped, not queued; the user must press again after it
        // ends.
        if(!uploading) {
            super.onBackPressed();
        }
    }

    /**
     * Shows each checkbox's section while it is checked: ChkBox3 the bad-quality picker, ChkBox5
     * the not-available picker, ChkBox2 the item spinner and the rate field. Other ids change
     * nothing, and hiding a section keeps what was chosen in it.
     */
    public void onCheckboxClicked(View view) {
        boolean checked = ((CheckBox) view).isChecked();

        switch (view.getId()) {
            case R.id.ChkBox3:
                if (checked) {
                    rlBadQualityItems.setVisibility(View.VISIBLE);
                } else {
                    rlBadQualityItems.setVisibility(View.GONE);
                }
                break;
            case R.id.ChkBox5:
                if (checked) {
                    rlItemsNotExist.setVisibility(View.VISIBLE);
                } else {
                    rlItemsNotExist.setVisibility(View.GONE);
                }
                break;
            case R.id.ChkBox2:
                if (checked) {
                    rlCostlyItems.setVisibility(View.VISIBLE);
                    edtItemRate.setVisibility(View.VISIBLE);
                } else {
                    rlCostlyItems.setVisibility(View.GONE);
                    edtItemRate.setVisibility(View.GONE);
                }
                break;
        }
    }


    @Override
    public void onClick(View view) {
        // With an accepted click at 1000 ms, one at 1300 ms is dropped (300 < 500) and one at 1600
        // ms is accepted, since dropped clicks do not move lastClickTime.
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // Closes the keyboard before any action, including opening the menu and submitting.
        Utile.closeKeyboard(view, this);

        if (view.getId() == R.id.btnImage) {
            requestCameraPermissions();
        }
        if (view.getId() == R.id.btnBack) {
            finish();
        }

        if (view.getId() == R.id.btnSubmit) {
            submitComplaint();
        }

        // Any clicked view tagged with AttachmentInfo is an attachment's remove control: its path
        // leaves attachedFiles and its grandparent, the whole row, leaves llFiles.
        try {
            Object tag = view.getTag();
            if (tag != null && tag instanceof AttachmentInfo) {
                AttachmentInfo infoTag = (AttachmentInfo) tag;
                String path = infoTag.getFileName();
                attachedFiles.remove(path);
                View layout = (View) view.getParent().getParent();
                LinearLayout linearLayout = (LinearLayout) findViewById(R.id.llFiles);
                linearLayout.removeView(layout);
                updateFilesVisibility();
            }
        } catch (Exception ex) {
            Log.e("" + getClass().getName(), "error " + ex.getMessage());
        }

    }

    /**
     * Ids follow onCreateContextMenu: 1 opens the camera and 2 the gallery. Ids without a case,
     * such as 4 for Cancel, only reach the superclass.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 1:
                openCamera();
                break;
            case 2:
                pickImage();
                break;
            case 3:
                pickVideo();
                break;
        }
        return super.onContextItemSelected(item);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: views exist only after setContentView, ButterKnife fills the fields
        // before listeners are set, isUrdu is read before any language setup, setupActionBar
        // precedes applyLanguage, which reads its title view, and loadIntentData precedes
        // setupViews, which reads priceItemList.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ramzan_bazar_add_complaint);
        ButterKnife.bind(this);
        isUrdu = AppSession.getBoolean(this, getString(R.string.language_urdu));
        setClickListeners();
        setupActionBar();
        loadIntentData();
        applyLanguage();
        setupViews();
    }

    /**
     * The camera may outlive this screen: where its photo goes is kept across recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("fileUri", fileUri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restores the photo location saved above, so a camera result arriving after recreation
        // still finds where the photo was written.
        super.onRestoreInstanceState(savedInstanceState);
        fileUri = savedInstanceState.getParcelable("fileUri");
    }


    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Titles are English whatever isUrdu says; the ids are those onContextItemSelected
        // switches on.
        menu.add(0, 1, 0, "Take Photo"); //groupId, itemId, order, title
        menu.add(0, 2, 0, "Choose Picture from Gallery");
        menu.add(0, 4, 0, "Cancel");

    }

    /**
     * Every permission starts as granted, so a denial reported in grantResults blocks the menu,
     * and so do empty result arrays, which mean the request was interrupted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 123) {
            Map<String, Integer> perms = new HashMap<>();
            perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            // Results are matched to permissions by position in the two arrays and stored by name.
            for (int i = 0; i < permissions.length; i++) {
                perms.put(permissions[i], grantResults[i]);
            }
            // For example, results GRANTED, GRANTED, DENIED for read, write and camera leave
            // CAMERA denied, so the failure dialog shows instead of the menu.
            if (grantResults.length > 0 && perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                showAttachMenu();
            } else {
                Utile.failuerDialog(this, getString(R.string.permission_denied_message), false);
            }
        }
    }

}
