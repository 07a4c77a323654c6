/*
 * Runs the form for a petrol pump complaint. District and tehsil come from the launching intent,
 * the oil company list is loaded from the server, pump details can be filled from a scanned QR
 * code, and a photo is uploaded before the form is validated and posted. onCreate binds views,
 * then runs setupActionBar, initData and applyLanguage in that order. Server replies all return
 * through onDone, told apart by request code, while camera, gallery and scanner results return
 * through onActivityResult. A successful submit commits the saved tehsil position to AppSession
 * and finishes with RESULT_OK.
 */
package com.valletia.qeematpunjab.activities;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.Manifest;
import android.content.pm.PackageManager;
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

import com.valletia.qeematpunjab.Keys;
import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.activities.scanQR.ScanQRActivity;
import com.valletia.qeematpunjab.model.AttachmentInfo;
import com.valletia.qeematpunjab.model.DistrictInfo;
import com.valletia.qeematpunjab.model.OMC;
import com.valletia.qeematpunjab.model.OMCResponse;
import com.valletia.qeematpunjab.model.PetrolPumpResponse;
import com.valletia.qeematpunjab.model.PoliceStationInfo;
import com.valletia.qeematpunjab.model.ServerResponse;
import com.valletia.qeematpunjab.model.TehsilInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.valletia.qeematpunjab.async.ServerPostAsyncTask;
import com.valletia.qeematpunjab.async.UploadFileToServer;

import com.valletia.qeematpunjab.listener.AsyncListener;
import com.valletia.qeematpunjab.listener.UploadFileListener;

import com.valletia.qeematpunjab.utils.AppContextHolder;
import com.valletia.qeematpunjab.utils.Utile;
import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.JsonParsing;

import com.google.gson.Gson;

/**
 * The activity is its own click listener, server reply listener (onDone) and upload listener
 * (onUploadFileFinish), so every callback lands on this instance.
 */
public class AddPetrolPumpComplaintActivity extends AppCompatActivity
        implements View.OnClickListener, AsyncListener, UploadFileListener {

    /**
     * Blocks onBackPressed while set. onMediaCaptured sets and clears it around its own call, and
     * uploadVideo leaves it set until onUploadFileFinish.
     */
    public boolean isUploading;

    /**
     * Request codes passed to ServerPostAsyncTask and handed back to onDone. They must stay distinct from
     * each other and from REQUEST_SUBMIT so each response reaches the right branch.
     */
    public static int REQUEST_OMC_LIST = 7;
    /**
     * Used for the QR lookup of a single pump, whose reply fills company, name and address.
     */
    public static int REQUEST_PUMP_LOOKUP = 8;

    /**
     * The fields below are filled by AddPetrolPumpComplaintActivity$$ViewBinder, which uses the
     * same ids, so an id changed here must change there as well.
     */
    @Bind(R.id.btnImage)
    public Button btnImage;

    @Bind(R.id.imageView)
    public ImageView imageView;

    @Bind(R.id.btnImage2)
    public Button btnImage2;

    @Bind(R.id.imageView2)
    public ImageView imageView2;
    @Bind(R.id.Attachment)
    public TextView Attachment;
    @Bind(R.id.Attachment2)
    public TextView Attachment2;
    @Bind(R.id.btnSubmit)
    public Button btnSubmit;
    @Bind(R.id.llFiles)
    public LinearLayout llFiles;
    @Bind(R.id.txtLeftDistrict)
    public TextView txtLeftDistrict;
    @Bind(R.id.txtLeftTehsil)
    public TextView txtLeftTehsil;
    @Bind(R.id.txtRightDistrict)
    public TextView txtRightDistrict;
    @Bind(R.id.txtRightTehsil)
    public TextView txtRightTehsil;

    @Bind(R.id.llContent)
    public LinearLayout llContent;
    @Bind(R.id.ChkBox1)
    public CheckBox ChkBox1;
    @Bind(R.id.ChkBox2)
    public CheckBox ChkBox2;

    @Bind(R.id.llTehsil)
    public LinearLayout llTehsil;

    @Bind(R.id.rlTehsil)
    public RelativeLayout rlTehsil;
    @Bind(R.id.spinnerTehsil)
    public Spinner spinnerTehsil;
    @Bind(R.id.spinnerCompany)
    public Spinner spinnerCompany;

    @Bind(R.id.edtItemOther)
    public EditText edtItemOther;

    @Bind(R.id.edtCitizenName)
    public EditText edtCitizenName;

    @Bind(R.id.edtYourMobile)
    public EditText edtYourMobile;

    @Bind(R.id.edtPP)
    public EditText edtPP;
    @Bind(R.id.edtAddress)
    public EditText edtAddress;

    @Bind(R.id.edtComplaint)
    public EditText edtComplaint;
    @Bind(R.id.txtTypeofComplaints)
    public TextView txtTypeofComplaints;

    @Bind(R.id.llCitizenName)
    public TextView llCitizenName;
    @Bind(R.id.llYourMobile)
    public TextView llYourMobile;
    @Bind(R.id.lblCompany)
    public TextView lblCompany;
    @Bind(R.id.lblPPAddress)
    public TextView lblPPAddress;
    @Bind(R.id.lblPP)
    public TextView lblPP;
    /**
     * The field named llComplaint is bound to the lblComplaint id, so code reaches the complaint
     * label through this name.
     */
    @Bind(R.id.lblComplaint)
    public TextView llComplaint;
    /**
     * ivQrCode and ivQrUrdu both start the same QR scan, and applyLanguage shows one and hides the
     * other.
     */
    @Bind(R.id.ivQr)
    public ImageView ivQrCode;
    @Bind(R.id.ivQr_urdu)
    public ImageView ivQrUrdu;

    /**
     * Read from AppSession in onCreate before any text is set. It picks Urdu or English strings
     * and layouts, and decides which label receives the district and tehsil names.
     */
    public boolean isUrdu;
    /**
     * Starts null and is only removed from in onClick, and updateFilesVisibility treats null the
     * same as an empty list.
     */
    public ArrayList<String> attachmentPaths = null;

    /**
     * The slot the next captured or picked image goes to. It is set by btnImage or btnImage2
     * before the permission check, compared with firstImageSlot in onMediaCaptured, and saved
     * across recreation.
     */
    public int selectedImageSlot = 1;
    public int firstImageSlot = 1;
    public int secondImageSlot = 2;

    /**
     * Not part of the ButterKnife bindings: setupActionBar finds it in the custom action bar view.
     */
    public Button btnBack;
    /**
     * Both come from the launching intent in initData. districtInfo must be present because
     * submitComplaint reads its id without a check, while policeStationInfo may be null.
     */
    public DistrictInfo districtInfo;

    public PoliceStationInfo policeStationInfo;

    /**
     * Request code for the complaint post. onDone shows the server message and finishes the screen
     * only for this code.
     */
    public static int REQUEST_SUBMIT = 5;
    /**
     * Time of the last accepted click from SystemClock.elapsedRealtime, used by onClick to drop
     * taps less than 500 ms apart.
     */
    public long lastClickTime = 0;
    /**
     * Where the current media lives: the file handed to the camera, the gallery pick as a path or
     * content URI, or a picked video's path.
     */
    public Uri imageUri;
    /**
     * Return value of the first-slot upload. submitComplaint refuses to post while it is null or
     * empty, and sends it as Image.
     */
    public String imagePath = null;
    /**
     * Filled from onUploadFileFinish, and stays empty until a video upload reports a file name.
     */
    public String uploadedVideoUrl = "";
    /**
     * Kept current by the company spinner listener and by setSelectedCompany. submitComplaint
     * reads the spinner's selection directly instead.
     */
    public OMC selectedOmc;

    /**
     * Asks for camera and media access before showing the image menu. The request code 123 must
     * match the one checked in onRequestPermissionsResult.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public final void checkPermissions() {
        // Below Android 6 permissions are granted at install, so the menu opens at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            showImageMenu();
            return;
        }

        // From Android 13 the media read permission takes the place of the storage ones, so only
        // images and camera are checked and requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            int readImage = checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES);
            int camera = checkSelfPermission(Manifest.permission.CAMERA);


            if (readImage == PackageManager.PERMISSION_GRANTED && camera == PackageManager.PERMISSION_GRANTED) {
                showImageMenu();
                return;
            }


            String[] permissions = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.CAMERA
            };

            // The answer arrives later in onRequestPermissionsResult, which opens the menu when
            // access is granted. Nothing else happens here.
            requestPermissions(permissions, 123);

        } else {


            // Only write storage and camera are checked, but the request below also includes read
            // storage, and onRequestPermissionsResult requires all three.
            int writeStorage = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int camera = checkSelfPermission(Manifest.permission.CAMERA);


            if (writeStorage == PackageManager.PERMISSION_GRANTED && camera == PackageManager.PERMISSION_GRANTED) {
                showImageMenu();
                return;
            }


            String[] permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            };

            requestPermissions(permissions, 123);
        }
    }



    /**
     * Registers btnImage for a context menu and opens it straight away, so onCreateContextMenu
     * builds the choices on every call. Both image buttons use it, because onClick has already
     * recorded the slot.
     */
    public void showImageMenu() {

        registerForContextMenu(btnImage);
        openContextMenu(btnImage);

    }

    /**
     * Copies the temporary district and tehsil positions into the keys setTehsilSpinner reads, so
     * the next opening for the same district preselects the same tehsil. Its only caller is the
     * successful submit branch of onDone, so an abandoned form leaves the saved selection
     * unchanged.
     */
    public void commitTempSession() {

        AppSession.put(this,
                getString(R.string.com_district_session_id),
                AppSession.getInt(this, getString(R.string.temp_com_district_session_id)));
        Log.e(getClass().getName(), "onDone = " + AppSession.getInt(this, getString(R.string.temp_com_district_session_id)));

        AppSession.put(this,
                getString(R.string.com_tehsil_session_id),
                AppSession.getInt(this, getString(R.string.temp_com_tehsil_session_id)));
        Log.e(getClass().getName(), "onDone = " + AppSession.getInt(this, getString(R.string.temp_com_tehsil_session_id)));
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Ids match onCreateContextMenu, where only 1 and 4 are added. Id 4 matches no case, so
        // choosing it does nothing beyond closing the menu.
        switch (item.getItemId()) {
            case 1:
                captureImage();
                break;
            case 2:
                pickImageFromGallery();
                break;
            case 3:
                pickVideoFromGallery();
                break;
        }
        return super.onContextItemSelected(item);
    }

    /**
     * The result returns to onActivityResult with request code 102, where videos over 10 MB are
     * refused.
     */
    public void pickVideoFromGallery() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);

        startActivityForResult(photoPickerIntent, 102);
    }

    /**
     * The result returns with request code 300 and is then uploaded to the current slot, the same
     * way as a camera photo.
     */
    public void pickImageFromGallery() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(photoPickerIntent, 300);
    }

    /**
     * Checks the form in a fixed order and shows only the first failing rule as a toast. When
     * every rule passes and a network is available, it posts the complaint as JSON under
     * REQUEST_SUBMIT, and onDone finishes the screen on success.
     */
    public void submitComplaint() {

        // Zero means no company. The prompt entry added by populateCompanySpinner has id 0, and
        // any failure reading the selection, such as no adapter yet, is swallowed and also leaves
        // 0.
        long omcId = 0;
        try {
            OMC selectedOmc = (OMC) spinnerCompany.getSelectedItem();
            omcId = selectedOmc.getId();
        } catch (Exception e) {

        }

        int tehsilId = 0;

        try {
            TehsilInfo tehsilInfo = (TehsilInfo) spinnerTehsil.getSelectedItem();
            // The position goes into a temporary key that commitTempSession promotes only after a
            // successful submit. For example, picking the third tehsil stores 2.
            AppSession.put(this, getString(R.string.temp_com_tehsil_session_id), spinnerTehsil.getSelectedItemPosition());
            Log.e(getClass().getName(), "selectedTehsilPosition = " + AppSession.getInt(this, getString(R.string.temp_com_tehsil_session_id)));
            // Tehsil ids are strings. A non-numeric id or an empty spinner leaves tehsilId at 0.
            tehsilId = Integer.parseInt(tehsilInfo.getId());
        } catch (Exception ignored) {

        }
        String otherTxt = edtItemOther.getText().toString();
        String citizenNameStr = edtCitizenName.getText().toString();
        String citizenNumStr = edtYourMobile.getText().toString();
        String edtAddressStr = edtAddress.getText().toString();
        String ppTitleStr = edtPP.getText().toString();
        String comDetailsStr = edtComplaint.getText().toString();

        // Each checkbox becomes the string "1" or "0" and is sent as LessMeasure or Other.
        String LessMeasure = "";
        if (ChkBox1.isChecked()) {
            LessMeasure = "1";
        } else {
            LessMeasure = "0";
        }

        String Other = "";
        if (ChkBox2.isChecked()) {
            Other = "1";
        } else {
            Other = "0";
        }


        String msg = "";
        Log.e(getClass().getName(), "spinnerTehsil.getVisibility() =" + spinnerTehsil.getVisibility());
        // A tehsil is demanded only while the tehsil spinner row is shown, that is, when no police
        // station came with the intent. Otherwise the station supplies it.
        if (tehsilId == 0 && rlTehsil.getVisibility() == View.VISIBLE) {
            msg = getString(R.string.please_select_tehsil);
        } else if (citizenNameStr == null || citizenNameStr.equalsIgnoreCase("")) {
            msg = getString(R.string.please_enter_citizen_name);
        } else if (citizenNumStr == null || citizenNumStr.equalsIgnoreCase("")) {
            msg = getString(R.string.please_enter_citizen_number);
        } else if (!(Utile.mobileValidation(citizenNumStr, this).equalsIgnoreCase(""))) {
            msg = (Utile.mobileValidation(citizenNumStr, this));
        } else if (omcId == 0) {
            msg = getString(R.string.please_select_omc);
        } else if (ppTitleStr == null || ppTitleStr.equalsIgnoreCase("")) {
            msg = getString(R.string.please_enter_petrol_pump_name);
        } else if (edtAddressStr == null || edtAddressStr.equalsIgnoreCase("")) {
            msg = getString(R.string.please_enter_petrol_pump_address);
        } else if ((LessMeasure.equalsIgnoreCase("") || LessMeasure.equalsIgnoreCase("0")) && (Other.equalsIgnoreCase("") || Other.equalsIgnoreCase("0"))) {
            msg = getString(R.string.please_select_type);
        } else if ((ChkBox2.isChecked() || Other.equalsIgnoreCase("1")) && otherTxt.equals("")) {
            msg = getString(R.string.please_enter_item_other);
        } else if (comDetailsStr == null || comDetailsStr.equalsIgnoreCase("")) {
            msg = getString(R.string.please_enter_complaints_details);
        } else if (imagePath == null || imagePath.equalsIgnoreCase("")) {
            msg = getString(R.string.please_attach_pic);
        }

        Toast t = null;
        if (msg.equalsIgnoreCase("")) {

            String url = "";
            if (Utile.isNetConnected(this)) {
                url = Keys.serverUrl() + "api/PetrolPumpComplaint/AddComplaint";

                if (Utile.isDebuggable()) {
                    Log.e("" + getClass().getName(), "complaint url =" + url);
                }
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put(getString(R.string.userID), "" + AppSession.get(this, getString(R.string.userID)));
                params.put("LessMeasure", LessMeasure);
                params.put("Other", Other);
                params.put("OtherDesc", otherTxt);
                params.put("OMCID", omcId);
                params.put("PetrolPumpName", "" + ppTitleStr);
                params.put("CitizenName", "" + citizenNameStr);
                params.put("PetrolPumpAddress", "" + edtAddressStr);
                params.put("CitizenMobileNo", "" + citizenNumStr);
                // When a police station with a positive id came with the intent, its id and tehsil
                // are sent. Otherwise PID is "0" and the spinner's tehsil is used. Example:
                // station 12 in tehsil 4 sends PID "12" and TehsilID "4".
                if (policeStationInfo != null && policeStationInfo.getId() > 0) {
                    params.put("PID", "" + policeStationInfo.getId());
                    params.put("TehsilID", policeStationInfo.getTehsilId() + "");
                } else {
                    params.put("PID", "0");
                    params.put("TehsilID", tehsilId + "");
                }
                // districtInfo must have been set by initData, or this line throws.
                params.put("DistrictID", "" + districtInfo.getId());
                params.put("ComplaintDetails", "" + comDetailsStr);
                params.put("Image", "" + imagePath);
                // The location is read from AppContextHolder's shared fields at the moment of
                // submitting.
                params.put("Lat", "" + AppContextHolder.latitude);
                params.put("Long", "" + AppContextHolder.longitude);
                params.put("OS", "Android");
                params.put("Version", "" + AppSession.get(this,
                        getResources().getString(R.string.version_code)));

                // Gson writes the map as one JSON object. OMCID stays a number, while most other
                // values are prefixed with "" and so go out as strings.
                String json = new Gson().toJson(params);


                Log.e(getClass().getName(), json);
                //hit api, 5 is the request method code
                ServerPostAsyncTask task = new ServerPostAsyncTask(this, this, REQUEST_SUBMIT, 5, getString(R.string.submitting), json);
                task.execute(url);


            } else {
                t = Toast.makeText(this, "" + getString(R.string.net_fail_message), Toast.LENGTH_SHORT);
            }
        } else {
            t = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        }
        // t stays null once the request has started, so a toast appears only for a validation or
        // network failure.
        if (t != null) {
            t.show();
        }


    }

    /**
     * Reads the district and police station from the intent and chooses between two tehsil
     * presentations. With no station (null or id 0) it shows a spinner; otherwise it shows fixed
     * labels for the station's tehsil. Any failure, such as a missing district, is logged and
     * leaves the views as laid out.
     */
    public void initData() {
        try {
            districtInfo = (DistrictInfo) getIntent().getSerializableExtra("districtInfo");
            policeStationInfo = (PoliceStationInfo) getIntent().getSerializableExtra("policeStationInfo");

            // In Urdu the names go into the left labels and in English into the right ones. In
            // English, applyLanguage later puts captions into the left labels.
            if (isUrdu) {
                txtLeftDistrict.setText((Utile.getDistrictName(districtInfo.getId(), isUrdu)));
            } else {
                txtRightDistrict.setText((Utile.getDistrictName(districtInfo.getId(), isUrdu)));
            }

            ArrayList<TehsilInfo> tehsilInfos = isUrdu ? Utile.getTehsilInfoListUrdu(this, districtInfo.getId()) : Utile.getTehsilInfoList(this, districtInfo.getId());
            // The district's index is passed on so that setTehsilSpinner restores a saved tehsil
            // only for that same district.
            int distPosition = districtInfo.getIndex();
            if (policeStationInfo == null || policeStationInfo.getId() == 0) {
                setTehsilSpinner(tehsilInfos, distPosition);
                rlTehsil.setVisibility(View.VISIBLE);
                llTehsil.setVisibility(View.GONE);
            } else {
                TehsilInfo tehsilInfo = Utile.getTehsilInfo("" + policeStationInfo.getTehsilId(), isUrdu);
                // In Urdu this text is replaced on the next lines by the Urdu name. In English,
                // applyLanguage later overwrites the left label with its caption.
                txtLeftTehsil.setText(tehsilInfo.getName());
                if (isUrdu) {
                    txtLeftTehsil.setText("" + tehsilInfo.getNameUrdu());
                } else {

                    txtRightTehsil.setText("" + tehsilInfo.getName());
                }
                rlTehsil.setVisibility(View.GONE);
                llTehsil.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Log.e(getClass().getName(), "setData " + e.getMessage());
        }
    }

    /**
     * The second setDisplayOptions call replaces every flag set by the first, leaving only the
     * custom view flag. That custom view must be in place before applyLanguage looks up txtTitle
     * in it.
     */
    public void setupActionBar() {

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_bg);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar);
        View mCustomView = getSupportActionBar().getCustomView();

        btnBack = (Button) mCustomView.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);
    }

    /**
     * btnBack is wired in setupActionBar once the custom view exists. The checkboxes get no
     * listener here.
     */
    public void setClickListeners() {
        ivQrCode.setOnClickListener(this);
        ivQrUrdu.setOnClickListener(this);
        btnImage.setOnClickListener(this);
        btnImage2.setOnClickListener(this);

        btnSubmit.setOnClickListener(this);
    }

    /**
     * An empty intent with RESULT_OK lets the caller tell a submitted complaint from a back press,
     * which leaves the default canceled result.
     */
    public void finishWithResult() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Builds the list as a prompt entry with id 0 followed by the server's companies, so index 0,
     * the default selection, counts as no choice in submitComplaint. Example: three companies give
     * four entries, and the second company sits at index 2.
     */
    public final void populateCompanySpinner(ArrayList<OMC> o) {

        try {
            ArrayList<OMC> list = new ArrayList<>();

            OMC promptOmc = new OMC();
            promptOmc.setId(0);
            promptOmc.setDescription("");
            promptOmc.setName("" + getString(isUrdu ? R.string.select_company_urdu : R.string.select_company));
            list.add(0, promptOmc);


            list.addAll(o);
            // The listener only keeps selectedOmc in step with the spinner, and triggers no reload
            // or visibility change.
            spinnerCompany.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    selectedOmc = (OMC) parent.getItemAtPosition(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            // ArrayAdapter renders each OMC with its toString. The closed spinner uses
            // spinner_prompt and the open list uses spinner_item.
            ArrayAdapter<OMC> spinnerAdapter = new ArrayAdapter<>(AddPetrolPumpComplaintActivity.this, R.layout.spinner_prompt, list);
            spinnerAdapter.setDropDownViewResource(R.layout.spinner_item);

            spinnerCompany.setAdapter(spinnerAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Used after a QR lookup: the spinner is replaced by one entry built from the pump's company
     * name and id, which is also stored as selectedOmc. A non-numeric id throws at parseInt before
     * anything changes, and the catch leaves the spinner as it was.
     */
    public void setSelectedCompany(String company, String id) {
        try {
            ArrayList<OMC> list = new ArrayList<>();

            OMC omc = new OMC();
            omc.setId(Integer.parseInt(id));
            omc.setName(company);
            omc.setDescription("");
            list.add(0, omc);
            selectedOmc = omc;
            spinnerCompany.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            ArrayAdapter<OMC> spinnerAdapter = new ArrayAdapter<>(AddPetrolPumpComplaintActivity.this, android.R.layout.simple_spinner_dropdown_item, list);
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            spinnerCompany.setAdapter(spinnerAdapter);
            // getPosition finds the very object just added, so i is 0 and that single entry is
            // selected.
            int i = spinnerAdapter.getPosition(omc);
            if (i != -1) {
                spinnerCompany.setSelection(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the tehsil spinner and restores the tehsil saved by an earlier successful submit, but
     * only when distPosition matches the saved district position. Every selection hides the form
     * body. A tehsil with a non-zero id reloads the company list, whose reply shows the body again
     * if companies come back.
     */
    public void setTehsilSpinner(final List<TehsilInfo> tehsilLists, int distPosition) {

        spinnerTehsil.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (tehsilLists == null || tehsilLists.size() <= 0) {
                    return;
                }

                TehsilInfo tehsilInfo = (TehsilInfo) parent.getItemAtPosition(position);
                llContent.setVisibility(View.GONE);
                // An entry with id 0 only hides the body, and no request is sent for it.
                if (Integer.parseInt(tehsilInfo.getId()) != 0) {
                    loadOmcList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        ArrayAdapter<TehsilInfo> tehsilAdapter = null;

        if (isUrdu) {
            tehsilAdapter = new ArrayAdapter<TehsilInfo>(this, R.layout.spinner_prompt_urdu,
                    tehsilLists);

            tehsilAdapter.setDropDownViewResource(R.layout.spinner_item_urdu);
        } else {
            tehsilAdapter = new ArrayAdapter<TehsilInfo>(this, R.layout.spinner_prompt,
                    tehsilLists);

            tehsilAdapter.setDropDownViewResource(R.layout.spinner_item);
        }
        spinnerTehsil.setAdapter(tehsilAdapter);
        // Hides the soft keyboard when the spinner is touched. Returning false lets the spinner
        // still open as usual.
        spinnerTehsil.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                InputMethodManager mInputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
                mInputMethodManager.hideSoftInputFromWindow(edtPP.getWindowToken(), 0);
                return false;
            }
        });

        try {
            int savedDistrinctPosition = AppSession.getInt(this, getString(R.string.com_district_session_id));
            if (Utile.isDebuggable()) {
                Log.e(getClass().getName(), "setSpinnerTehsil savedDistrinctPosition= " +
                        savedDistrinctPosition);
                Log.e(getClass().getName(), "setSpinnerTehsil distPosition= " +
                        distPosition);
            }
            // Example: with district 3 and tehsil 2 saved, opening district 3 selects position 2,
            // while opening district 5 keeps the first entry.
            if (distPosition != savedDistrinctPosition) {
                return;
            }

            int savedTehsilPosition = AppSession.getInt(this, getString(R.string.com_tehsil_session_id));
            if (Utile.isDebuggable()) {
                Log.e(getClass().getName(), "setSpinnerTehsil savedTehsilPosition= " +
                        savedTehsilPosition);
            }
            int size = tehsilLists.size();
            try {
                // A saved position beyond the list falls back to 0, so with 4 tehsils a saved
                // position of 6 selects the first entry.
                if (savedTehsilPosition < size) {
                    spinnerTehsil.setSelection(savedTehsilPosition);
                } else {
                    spinnerTehsil.setSelection(0);
                }
            } catch (Exception e) {

            }
        } catch (Exception e) {
            Log.e(getClass().getName(), "setSpinnerTehsil " + e.getMessage());
        }


    }

    /**
     * Sets every caption and style for the chosen language. It reads the action bar's custom view,
     * so setupActionBar must already have run. Any exception ends the method silently, leaving the
     * remaining captions as they were.
     */
    public void applyLanguage() {
        //apply language
        try {


            TextView txtTitle = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);

            if (isUrdu) {
                txtTitle.setText(getString(R.string.add_new_complaint_urdu));
                txtTitle.setTextAppearance(this, R.style.styleActionbarUrdu);
                ChkBox1.setText(getString(R.string.chkbox7_urdu));
                ChkBox2.setText(getString(R.string.chkbox_other_urdu));
                txtTypeofComplaints.setText("شکایت کی اقسام");
                lblPPAddress.setText(getString(R.string.enter_pp_address_urdu));
                lblPP.setText(getString(R.string.enter_pp_urdu));
                lblCompany.setText(getString(R.string.select_company_urdu));
                // Only one QR icon shows per language, and onClick treats both the same.
                ivQrUrdu.setVisibility(View.VISIBLE);
                ivQrCode.setVisibility(View.GONE);


                llCitizenName.setText(getString(R.string.your_name_urdu));
                llYourMobile.setText(getString(R.string.your_mobile_no_urdu));
                llComplaint.setText(getString(R.string.complaint_detail_urdu));
                edtItemOther.setHint(getString(R.string.item_other_urdu));

                Attachment.setText(getString(R.string.Attachmentphoto_urdu_mandatory));
                Attachment2.setText(getString(R.string.Attachmentphoto_urdu));


                btnSubmit.setText("شکایت کا اندراج کروائیں");


                ChkBox1.setTextAppearance(this, R.style.styleUrduBlackNormal);


            } else {
                txtTitle.setText(getString(R.string.add_new_complaint));
                txtTitle.setTextAppearance(this, R.style.styleActionbarEnglish);
                ChkBox1.setText(getString(R.string.chkbox7));
                ChkBox2.setText(getString(R.string.chkbox_other));
                txtTypeofComplaints.setText("Type of Complaint");
                lblPPAddress.setText(getString(R.string.enter_pp_address));
                lblPP.setText(getString(R.string.enter_pp));
                lblCompany.setText(getString(R.string.select_company));


                ivQrCode.setVisibility(View.VISIBLE);
                ivQrUrdu.setVisibility(View.GONE);

                llYourMobile.setText(getString(R.string.your_mobile_no));
                llCitizenName.setText(getString(R.string.your_name));
                llComplaint.setText(getString(R.string.complaint_detail));
                edtItemOther.setHint(getString(R.string.item_other));

                Attachment.setText(getString(R.string.Attachmentphoto));
                Attachment2.setText(getString(R.string.Attachmentphoto));


                btnSubmit.setText(getString(R.string.ComplaintSubmit));


                // In English the left labels hold captions and the right labels hold the values
                // initData wrote, which is why they get green bold and black normal styling
                // respectively.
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
            }

            // ChkBox2's style is set after the branch for both languages, while ChkBox1's is set
            // inside each branch.
            ChkBox2.setTextAppearance(this, isUrdu ? R.style.styleUrduBlackNormal : R.style.styleEnglishBlackNormal);
        } catch (Exception e) {
        }
    }

    /**
     * Order matters: views are bound before listeners are set, isUrdu is read before initData and
     * applyLanguage use it, and initData sets policeStationInfo before the check below. With a
     * station the company list loads here; without one, the tehsil spinner's selection triggers
     * the load.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_petrol_pump_complaint);
        ButterKnife.bind(this);
        // Must be read before initData and applyLanguage, which both branch on it.
        isUrdu = AppSession.getBoolean(this, getString(R.string.language_urdu));

        setClickListeners();

        setupActionBar();
        initData();
        applyLanguage();
        // The form body stays hidden until a company list reply or a pump lookup reply shows it.
        llContent.setVisibility(View.GONE);
        if (policeStationInfo != null) {
            loadOmcList();
        }
    }

    /**
     * The camera may outlive this screen: where its photo goes is kept across recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("imageUri", imageUri);
        outState.putInt("selectedImageSlot", selectedImageSlot);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // imageUri is needed when the camera result arrives after recreation, and the slot falls
        // back to the first when it is absent.
        imageUri = savedInstanceState.getParcelable("imageUri");
        selectedImageSlot = savedInstanceState.getInt("selectedImageSlot", firstImageSlot);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Only "Take Photo" (id 1) and "Cancel" (id 4) are offered, and onContextItemSelected
        // matches on these ids.
        menu.add(0, 1, 0, "Take Photo");       //groupId, itemId, orderInGroup, title
        menu.add(0, 4, 0, "Cancel");

    }

    /**
     * One handler for every registered view, dispatched by id. After the id checks, the attachment
     * tag check below runs for every click.
     */
    @Override
    public void onClick(View v) {


        // Debounce: a tap 300 ms after the last accepted one is ignored, while one at 600 ms goes
        // through and resets the timer.
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        Utile.closeKeyboard(v, this);
        int id = v.getId();
        if (id == R.id.btnImage) {
            // The slot is recorded before the permission check, because the menu and the camera
            // result run later and read it.
            selectedImageSlot = firstImageSlot;
            checkPermissions();
        }

        if (id == R.id.btnImage2) {
            selectedImageSlot = secondImageSlot;
            checkPermissions();
        }
        if (id == R.id.btnBack) {
            finish();
        }
        if (id == R.id.ivQr) {
            startQrScan();
        }
        if (id == R.id.ivQr_urdu) {
            startQrScan();
        }

        if (id == R.id.btnSubmit) {
            submitComplaint();
        }

        // A view tagged with an AttachmentInfo removes that attachment: its path leaves
        // attachmentPaths, and the view's grandparent row leaves llFiles. Any failure is logged
        // and ignored.
        try {
            Object obj = v.getTag();
            if (obj != null && obj instanceof AttachmentInfo) {
                AttachmentInfo attachmentInfo = (AttachmentInfo) obj;

                String imagePath = attachmentInfo.getFileName();
                attachmentPaths.remove(imagePath);

                //remove view from container
                View view = (View) v.getParent().getParent();
                LinearLayout llFiles = (LinearLayout) findViewById(R.id.llFiles);
                llFiles.removeView(view);
                updateFilesVisibility();
            }
        } catch (Exception e) {
            Log.e("" + getClass().getName(), "error " + e.getMessage());
        }
    }

    public final void startQrScan() {
        // The scanner's answer comes back through onActivityResult under
        // AppContextHolder.qrRequestCode.
        startActivityForResult(new Intent(this, ScanQRActivity.class), AppContextHolder.qrRequestCode);
    }

    /**
     * Posts an empty parameter map to the OMC list endpoint, and onDone handles the reply under
     * REQUEST_OMC_LIST. Without a network only a toast appears, and the body stays hidden.
     */
    public void loadOmcList() {
        if (Utile.isNetConnected(this)) {
            String url = Keys.serverUrl() + "api/PetrolPumpComplaint/OMCList";

            if (Utile.isDebuggable()) {
                Log.e("" + getClass().getName(), "loadPriceItemList url =" + url);
            }

            HashMap<String, Object> params = new HashMap<String, Object>();
            ServerPostAsyncTask task = new ServerPostAsyncTask(this, this, REQUEST_OMC_LIST, 4, getString(R.string.loading_data), params);
            task.execute(url);
        } else {
            Toast.makeText(this, "" + getString(R.string.net_fail_message), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The camera writes to the file behind imageUri, and the result branch for request 100 reads
     * imageUri rather than the returned intent before uploading.
     */
    public final void captureImage() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        imageUri = createImageUri(1);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

        // Runs before the intent carrying the file URI is started.
        Utile.seVmPolicyForFileBrowsing();

        startActivityForResult(intent, 100);
    }


    /**
     * The type is passed straight to Utile.getOutputMediaFile, and captureImage passes 1.
     */
    public Uri createImageUri(int type) {
        return Uri.fromFile(Utile.getOutputMediaFile(type));
    }

    /**
     * Camera (100) and gallery (300) successes fall through to onMediaCaptured("image") at the
     * end. A recording (200) goes to onMediaCaptured("video"), a picked video (102) is
     * size-checked and uploaded, and a QR reply starts a pump lookup. Every other case returns
     * without uploading.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {

        //handle activity result
        if (requestCode == 100) {
            //image capture was attempted
            if (resultCode == RESULT_OK) {

            } else {
                //failed capture
                String errorMessage;
                // A cancelled capture and a failed capture get different messages.
                if (resultCode == RESULT_CANCELED) {
                    errorMessage = getString(R.string.cancelled_image_capture);
                } else {
                    errorMessage = getString(R.string.failed_image_capture);
                }
                showToast(this, errorMessage);
                return;
            }
        } else if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                onMediaCaptured("video");
                return;
            } else {
                String errorMessage;
                if (resultCode == RESULT_CANCELED) {
                    errorMessage = getString(R.string.cancelled_video_recording);
                } else {
                    errorMessage = getString(R.string.failed_video_recording);
                }
                showToast(this, errorMessage);
                return;
            }
        } else if (requestCode == 300 && resultCode == RESULT_OK) {
            // The gallery reply's content URI is resolved to a file path through the DATA column,
            // or kept when the provider gives none.
            if (null == data) return;
            Uri imageUri = data.getData();
            String imgPath = Utile.galleryPath(this, imageUri);
            // Uri.parse of a bare path gives a URI with no scheme whose path is the file path.
            this.imageUri = imgPath == null ? imageUri : Uri.parse(new File(imgPath).toString());
        } else if (requestCode == 102 && resultCode == RESULT_OK && null != data) {
            Uri selectedVideo = data.getData();
            String[] filePathColumn = {MediaStore.Video.Media.DATA};

            Cursor cursor = getContentResolver().query(selectedVideo,
                    filePathColumn, null, null, null);
            // Assumes the query returned at least one row. The DATA column supplies the file path
            // used for the size check and the upload.
            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String picturePath = cursor.getString(columnIndex);
            this.imageUri = Uri.parse(new File(picturePath).toString());
            cursor.close();
            if (Utile.isDebuggable()) {
                Log.e(getClass().getName(), "File Size = " + Utile.fileSize(picturePath));
            }
            // The limit is 10 × 1024 × 1024 = 10,485,760 bytes, so a 12 MB video only shows "File
            // size limit is 10MB".
            if (Utile.fileSize(picturePath) <= (10 * 1024 * 1024)) {
                uploadVideo("video");
                return;
            } else {
                showFileSizeLimit(10);
                return;
            }
        } else if (requestCode == AppContextHolder.qrRequestCode && resultCode == RESULT_OK && null != data && data.hasExtra(AppContextHolder.qrCodeKey)) {
            try {
                Log.i("DATA_QR_CODE",""+data.getStringExtra(AppContextHolder.qrCodeKey));
                // The QR text must be a decimal pump id. "57" posts ID "57", "abc" lands in the
                // catch and shows the no-data toast, and "0" or a negative id shows "No Petrol
                // Pump Found".
                int  id = Integer.parseInt(data.getStringExtra(AppContextHolder.qrCodeKey));

                if (id > 0) {
                    if (Utile.isNetConnected(this)) {
                        String url = Keys.serverUrl() + "api/PetrolPumpComplaint/GetPetrolPump";

                        if (Utile.isDebuggable()) {
                            Log.e(getClass().getName(), "loadPriceItemList url =" + url);
                        }

                        HashMap<String, Object> params = new HashMap<String, Object>();
                        params.put("ID", id + "");
                        ServerPostAsyncTask task = new ServerPostAsyncTask(this, this, REQUEST_PUMP_LOOKUP, 4, getString(R.string.loading_data), params);
                        task.execute(url);

                    } else {
                        Toast.makeText(this, "" + getString(R.string.net_fail_message), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "No Petrol Pump Found", Toast.LENGTH_SHORT).show();
                }
            } catch (NumberFormatException | NullPointerException e) {
                Toast.makeText(this, "No data found against this QR Code.", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }

            // A QR reply never reaches the image upload at the end of the method.
            return;
        } else {
            return;
        }
        // Reached only by successful camera and gallery results.
        onMediaCaptured("image");
    }

    /**
     * The first slot's upload result becomes imagePath, which submitComplaint requires. The second
     * slot passes imageView2 and ignores the return value. isUploading is set only for the
     * duration of this call.
     */
    public final void onMediaCaptured(String imageType) {
        isUploading = true;
        if (selectedImageSlot == firstImageSlot)
            imagePath = Utile.uploadFile(this, imageUri, imageView);
        else
            Utile.uploadFile(this, imageUri, imageView2);
        isUploading = false;
    }

    /**
     * Uploads the file behind imageUri. isUploading stays set until onUploadFileFinish.
     */
    public final void uploadVideo(String videoType) {
        isUploading = true;
        // The path comes from imageUri, which the 102 branch set from the DATA column.
        // "api/upload_file" is the endpoint path handed to UploadFileToServer.
        String videoPath = imageUri.getPath();

        UploadFileToServer task = new UploadFileToServer(this, this, videoPath, "api/upload_file");
        task.execute(videoType);
    }


    /**
     * Only ChkBox2 has an effect here: ticking it shows the other-item field and clearing it hides
     * it. submitComplaint checks that field only while ChkBox2 is ticked.
     */
    public void onCheckboxClicked(View view) {
        // Is the view now checked?
        boolean checked = ((CheckBox) view).isChecked();

        // Check which checkbox was clicked
        if (view.getId() == R.id.ChkBox2) {
            edtItemOther.setVisibility(checked ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The size only appears in the message; the limit itself is enforced in onActivityResult.
     */
    public void showFileSizeLimit(int maxSizeInMB) {
        Toast.makeText(this, "File size limit is " + maxSizeInMB + "MB", Toast.LENGTH_LONG).show();
    }

    /**
     * Null or empty messages are dropped, so no blank toast appears.
     */
    public void showToast(Context context, String message) {
        if (message == null || message.equalsIgnoreCase("")) {
            return;
        }
        Toast.makeText(context, "" + message, Toast.LENGTH_LONG).show();
    }

    /**
     * Handles every ServerPostAsyncTask reply, telling them apart by requestCode.
     */
    @Override
    public void onDone(String result, int requestCode) {
        // The timeout check below sits in a try, so a null reply, or one without a status string,
        // falls through to the checks after it.
        ServerResponse serverResponse = JsonParsing.parseStatus(result);
        if (Utile.isDebuggable()) {
            Log.e("" + getClass().getName(), "onDone response = " + result);
        }
        try {
            // A session timeout hands control to Utile.handleSessionTimeout and skips all
            // request-specific handling.
            if (serverResponse.getStatus().equalsIgnoreCase(getString(R.string.session_time_out))) {
                Utile.handleSessionTimeout(this);
                return;
            }
        } catch (Exception e) {
        }

        //handle response
        if (serverResponse != null && serverResponse.isStatus()) {
            if(requestCode==REQUEST_OMC_LIST){
                try {
                   OMCResponse omcResponse = new Gson().fromJson(result, OMCResponse.class);

                    // A missing or empty company list leaves the spinner and the body as they
                    // were.
                    if (omcResponse.getOmc() != null && omcResponse.getOmc().size() > 0) {
                        populateCompanySpinner((ArrayList<OMC>) omcResponse.getOmc());

                        llContent.setVisibility(View.VISIBLE);
                    }

                } catch (Exception ignored) {

                }
            }
            else if(requestCode==REQUEST_PUMP_LOOKUP){
                try {
                    PetrolPumpResponse petrolPumpResponse = new Gson().fromJson(result, PetrolPumpResponse.class);

                    if (petrolPumpResponse.getPetrolPump() != null) {
                        // Each pump field is applied and then locked only when present and
                        // non-empty. Name and address must also not be the text "null", and the
                        // company needs both a name and an id. Example: a pump with a name but no
                        // address fills and locks the name and leaves the address editable.
                        if (petrolPumpResponse.getPetrolPump().getOilCompany() != null && !Objects.equals(petrolPumpResponse.getPetrolPump().getOilCompany(), "") && petrolPumpResponse.getPetrolPump().getOilCompanyID() != null && !Objects.equals(petrolPumpResponse.getPetrolPump().getOilCompanyID(), "")) {
                            spinnerCompany.setEnabled(false);
                            setSelectedCompany(petrolPumpResponse.getPetrolPump().getOilCompany(),petrolPumpResponse.getPetrolPump().getOilCompanyID());
                        }
                        if (petrolPumpResponse.getPetrolPump().getAddress() != null && !Objects.equals(petrolPumpResponse.getPetrolPump().getAddress(), "") && !Objects.equals(petrolPumpResponse.getPetrolPump().getAddress(), "null")) {
                            edtAddress.setText(petrolPumpResponse.getPetrolPump().getAddress());
                            edtAddress.setEnabled(false);
                        }
                        if (petrolPumpResponse.getPetrolPump().getPetrolPumpName() != null && !Objects.equals(petrolPumpResponse.getPetrolPump().getPetrolPumpName(), "") && !Objects.equals(petrolPumpResponse.getPetrolPump().getPetrolPumpName(), "null")) {
                            edtPP.setText(petrolPumpResponse.getPetrolPump().getPetrolPumpName());
                            edtPP.setEnabled(false);
                        }
                        // The body is shown for any pump object in the reply, even when none of
                        // its fields could be used.
                        llContent.setVisibility(View.VISIBLE);
                    }
                }catch(Exception ignored) {

                }
            }
            else if (requestCode == REQUEST_SUBMIT) {
                // Shows the server's message, saves the tehsil choice for the next visit and
                // returns RESULT_OK to the caller.
                Toast.makeText(this, "" + serverResponse.getMessage(), Toast.LENGTH_LONG).show();
                commitTempSession();
                finishWithResult();
            }
        } else {
            // Failure path for every request code. The server's own message is preferred, and the
            // network-failure text is the fallback, including for a null reply.
            String message = getString(R.string.net_fail_message);
            if (serverResponse != null && !serverResponse.isStatus() && serverResponse.getMessage() != null
                    && !serverResponse.getMessage().equalsIgnoreCase("")) {
                message = serverResponse.getMessage();
            }
            showAlert(message);
        }
    }

    /**
     * One OK button that only dismisses the dialog, so the screen stays as it was.
     */
    public void showAlert(String message) {
        AlertDialog.Builder bld = new AlertDialog.Builder(this);
        bld.setTitle(getString(R.string.app_name))
                .setMessage(message)
                .setPositiveButton(getString(R.string.ok),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // DO NOTHING
                            }
                        });
        AlertDialog alert = bld.create();
        alert.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == 123) {
            // All three start as granted so that permissions missing from this request, such
            // as the storage pair on API 33 and up, do not block the check. Results actually
            // returned overwrite them. Empty results mean the request was interrupted.
            Map<String, Integer> perms = new HashMap<String, Integer>();

            perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

            // READ_MEDIA_IMAGES is stored in the map but not checked below, so on Android 13 and
            // up only the CAMERA result decides.
            for (int i = 0; i < permissions.length; i++) {
                perms.put(permissions[i], grantResults[i]);
            }

            if (grantResults.length > 0 && perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {


                showImageMenu();
            } else {
                // A denial shows a dialog instead of the menu. The permission check runs again
                // only when an image button is tapped.
                Utile.failuerDialog(this,
                        getString(R.string.permission_denied_message), false);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While isUploading is set, back presses are dropped, not queued.
        if (!isUploading)
            super.onBackPressed();
    }

    @Override
    public void onUploadFileFinish(String result) {
        // Cleared first, so a reply that fails to parse cannot leave back navigation blocked.
        isUploading = false;
        if (Utile.isDebuggable()) {
            Log.e("" + getClass().getName(), "response = " + result);
        }
        // The name is stored in uploadedVideoUrl, and the toast appears only when a non-empty name
        // came back, so a failed upload gives no message here.
        uploadedVideoUrl = JsonParsing.getUploadFileName(result);
        if (uploadedVideoUrl != null && !uploadedVideoUrl.equalsIgnoreCase("")) {
            try {
                Toast.makeText(this, getString(R.string.Videouploadedsuccessfully), Toast.LENGTH_LONG).show();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Shows llFiles only when at least one attachment path is listed, and a null list counts as
     * none.
     */
    public void updateFilesVisibility() {
        if (attachmentPaths != null && attachmentPaths.size() > 0) {
            llFiles.setVisibility(View.VISIBLE);
        } else {
            llFiles.setVisibility(View.GONE);
        }
    }
}
