/*
 * Runs a screen for filing a complaint against a trucking point. It shows the district and tehsil
 * passed in the starting intent, and the user ticks a complaint type, enters a mobile number and
 * text, and attaches a photo from the camera or gallery. The image button checks runtime
 * permissions, then opens a context menu whose choice starts a camera or picker activity;
 * onActivityResult turns that result into selectedImagePath. Submit validates the form and posts a
 * JSON body through ServerPostAsyncTask, and onDone shows the reply, closing the screen on
 * success. onCreate must bind views and set up the action bar before the localized text is
 * applied.
 */
package com.valletia.qeematpunjab.activities.attaTrackingPoints;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valletia.qeematpunjab.Keys;
import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.model.AttachmentInfo;
import com.valletia.qeematpunjab.model.ServerResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.valletia.qeematpunjab.listener.AsyncListener;

import com.valletia.qeematpunjab.listener.UploadFileListener;

import com.valletia.qeematpunjab.async.ServerPostAsyncTask;

import com.valletia.qeematpunjab.utils.AppContextHolder;
import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.JsonParsing;
import com.valletia.qeematpunjab.utils.Utile;

import com.google.gson.Gson;

/**
 * This activity is its own click listener, server-reply listener (onDone) and upload listener
 * (onUploadFileFinish).
 */
public class AddAttaPointComplaintActivity extends AppCompatActivity implements View.OnClickListener, AsyncListener, UploadFileListener {
    /**
     * Where the current photo is or will be written: set before the camera starts or from a
     * gallery pick, kept across recreation, and read by loadSelectedMedia.
     */
    public Uri imageUri;
    /**
     * Stays null unless set elsewhere; updateAttachmentsVisibility treats null like an empty list.
     */
    public ArrayList<String> attachedFiles = null;
    public Button btnBack;
    /**
     * Passed to ServerPostAsyncTask and compared in onDone to recognise the add-complaint response.
     */
    public static int addComplaintRequestCode = 5;

    @Bind(R.id.btnImage)
    public Button btnImage;
    @Bind(R.id.imageView)
    public ImageView imageView;
    @Bind(R.id.Attachment)
    public TextView Attachment;
    @Bind(R.id.btnSubmit)
    public Button btnSubmit;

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
    /**
     * Read once in onCreate from the session; true moves the place names to the left views and
     * picks the Urdu strings.
     */
    public boolean isUrdu = false;
    /**
     * Time of the last handled tap in elapsedRealtime milliseconds, which onClick uses to drop
     * taps that come too fast.
     */
    public long lastClickTime = 0;

    @Bind(R.id.ChkBox1)
    public CheckBox ChkBox1;
    @Bind(R.id.ChkBox2)
    public CheckBox ChkBox2;
    @Bind(R.id.edtYourMobile)
    public EditText edtYourMobile;
    @Bind(R.id.edtComplaint)
    public EditText edtComplaint;
    @Bind(R.id.txtTypeofComplaints)
    public TextView txtTypeofComplaints;
    @Bind(R.id.llYourMobile)
    public TextView llYourMobile;
    @Bind(R.id.lblComplaint)
    public TextView llComplaint;
    @Bind(R.id.llFiles)
    public LinearLayout llFiles;

    /**
     * Filled only by onUploadFileFinish from the upload reply.
     */
    public String videoUrl = "";
    /**
     * Stays null until an image is loaded; submitComplaint refuses to send while it is null or
     * empty, and sends it as the Image value.
     */
    public String selectedImagePath = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_atta_point_complaint);
        ButterKnife.bind(this);

        // Must be read before the setup calls below, since setLocationData and setLocalizedText
        // both branch on it.
        isUrdu = AppSession.getBoolean(this, getString(R.string.language_urdu));


        // Order matters: setupActionBar installs the custom view whose title setLocalizedText
        // looks up, and setLocationData writes the place names that setLocalizedText then labels
        // and styles around.
        setClickListeners();
        setupActionBar();
        setLocationData();

        setLocalizedText();

    }

    /**
     * The camera may outlive this screen: where its photo goes is kept across recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("imageUri", imageUri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs before onActivityResult is delivered, so a camera result after recreation
        // still finds the file the camera was told to write.
        imageUri = savedInstanceState.getParcelable("imageUri");
    }

    public final void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The uri is stored in the field before launching so the result handler can load the photo
        // from it; the argument 1 is passed straight through to Utile.getOutputMediaFile.
        imageUri = getOutputFileUri(1);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        Utile.seVmPolicyForFileBrowsing();

        // Request code 100 is the case onActivityResult treats as a camera capture.
        startActivityForResult(intent, 100);
    }

    public void submitComplaint() {

        // The checkboxes are read through fresh lookups of the same ids the bound fields use.
        Boolean ChkBox1_checked = ((CheckBox) findViewById(R.id.ChkBox1)).isChecked();
        Boolean ChkBox2_checked = ((CheckBox) findViewById(R.id.ChkBox2)).isChecked();

        // Missing extras read as 0 and are sent as 0.
        int tehsilID = this.getIntent().getIntExtra("tehsil_id", 0);
        int districtId = this.getIntent().getIntExtra("district_id", 0);
        int truckingPointId = this.getIntent().getIntExtra("id", 0);
        String yourMobileNumber = edtYourMobile.getText().toString();
        String address = edtComplaint.getText().toString();

        String errorMessage = "";

        // Checks run in order and the first failure wins, so only one message is shown per tap.
        // mobileValidation returns "" for a valid number and otherwise the message to show.
        if (ChkBox1_checked == false && ChkBox2_checked == false) {
            errorMessage = getString(R.string.please_select_nature_of_complaint);
        } else if (!Utile.mobileValidation(yourMobileNumber, AddAttaPointComplaintActivity.this).equalsIgnoreCase("")) {
            // The validator is called a second time to get the message it returned.
            errorMessage = Utile.mobileValidation(yourMobileNumber, AddAttaPointComplaintActivity.this);
        } else if (address == null || address.equalsIgnoreCase("")) {
            errorMessage = getString(R.string.please_enter_complaints);
        } else if (selectedImagePath == null || selectedImagePath.equalsIgnoreCase("")) {
            errorMessage = getString(R.string.please_attach_pic);
        }

        if (errorMessage.equalsIgnoreCase("")) { //No Error
            if (Utile.isNetConnected(AddAttaPointComplaintActivity.this)) {
                String url = Keys.serverUrl() + "api/TruckingPoint/AddComplaint";
                if (Utile.isDebuggable())
                    Log.e(getClass().getName(), "complaint url =" + url);

                Map<String, Object> params = new HashMap<String, Object>();
                // Values enter the body as strings through the + "" joins, so true becomes "true"
                // and a tehsil id of 7 becomes "7". TruckingPointID alone stays an Integer, so
                // Gson writes it as a number.
                params.put(getString(R.string.userID), AppSession.get(AddAttaPointComplaintActivity.this, getString(R.string.userID)) + "");
                params.put("AttaUnavailable", ChkBox1_checked + "");
                params.put("HigherPrice", ChkBox2_checked + "");
                params.put("CellNo", yourMobileNumber + "");
                params.put("TruckingPointID", truckingPointId);
                params.put("TehsilID", tehsilID + "");
                params.put("DistrictID", districtId + "");
                params.put("Complaints", address + "");
                params.put("Image", selectedImagePath + "");
                // The coordinates come from shared static fields, so they hold whatever was last
                // stored there when the user taps submit.
                params.put("Lat", AppContextHolder.latitude + "");
                params.put("Long", AppContextHolder.longitude + "");

                String jsonString = new Gson().toJson(params);
                Log.e(getClass().getName(), jsonString);

                // The reply comes back to onDone on this activity with addComplaintRequestCode,
                // which is how onDone knows to finish the screen.
                new ServerPostAsyncTask(AddAttaPointComplaintActivity.this,
                        AddAttaPointComplaintActivity.this, addComplaintRequestCode, 5,
                        getString(R.string.submitting), jsonString).execute(url);


            } else {
                Toast.makeText(AddAttaPointComplaintActivity.this, "" + getString(R.string.net_fail_message),
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(AddAttaPointComplaintActivity.this, errorMessage,
                    Toast.LENGTH_SHORT).show();
        }

    }

    public void showImageOptions() {
        // Registering again on each call just sets the same listener; openContextMenu then shows
        // the menu that onCreateContextMenu builds.
        registerForContextMenu(btnImage);
        openContextMenu(btnImage);
    }

    public void showAlertDialog(String message) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(getString(R.string.app_name)).setMessage(message)
                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        AlertDialog alertDialog = alert.create();
        alertDialog.show();
    }

    public Uri getOutputFileUri(int mediaType) {
        // Gives a file-scheme uri for the file Utile creates; mediaType is passed through
        // unchanged.
        return Uri.fromFile(Utile.getOutputMediaFile(mediaType));
    }

    @TargetApi(Build.VERSION_CODES.M)
    public final void checkStoragePermissions() {
        // Below API 23, permissions are granted at install, so the menu opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int writePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int cameraPermission = checkSelfPermission(Manifest.permission.CAMERA);

            // READ_EXTERNAL_STORAGE is requested but not checked here. The result handler needs
            // all three, and code 123 must match its case.
            if (writePermission != PackageManager.PERMISSION_GRANTED || cameraPermission != PackageManager.PERMISSION_GRANTED)
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                        123);
            else {
                showImageOptions();
            }
        } else { //Permissions automatically granted for less than M
            showImageOptions();
        }
    }


    public void setupActionBar() {
        // The second setDisplayOptions call replaces the whole option set, leaving only the custom
        // view shown. Going back is then done by btnBack inside that view, routed to onClick.
        this.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME
                | ActionBar.DISPLAY_SHOW_CUSTOM);
        this.getSupportActionBar().setHomeButtonEnabled(true);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_bg);
        this.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        this.getSupportActionBar().setCustomView(R.layout.action_bar);
        btnBack = ((Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack));
        btnBack.setOnClickListener(this);
    }

    public void setClickListeners() {
        btnImage.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
    }

    public void setLocationData() {
        try {

            Intent i = this.getIntent();
            // In Urdu the names go into the left views, in English into the right ones;
            // setLocalizedText later fills the left views with labels in English. A failed lookup
            // stops at that view and is logged.
            if (isUrdu) {
                txtLeftDistrict
                        .setText(Utile.getDistrictName(i.getIntExtra("district_id", 0) + "", isUrdu));
                txtLeftTehsil.setText(Utile.getTehsilName(AddAttaPointComplaintActivity.this, i.getIntExtra("tehsil_id", 0) + "", isUrdu));
            } else {
                txtRightDistrict
                        .setText(Utile.getDistrictName(i.getIntExtra("district_id", 0) + "", isUrdu));
                txtRightTehsil.setText(Utile.getTehsilName(AddAttaPointComplaintActivity.this, i.getIntExtra("tehsil_id", 0) + "", isUrdu));
            }

        } catch (Exception ex) {
            Log.e(getClass().getName(), "setData " + ex.getMessage());
        }

    }


    public void setLocalizedText() {

        // Any exception, such as a missing custom view when setupActionBar has not run, is
        // swallowed and leaves the remaining labels unset.
        try {


            TextView txtTitle = ((TextView) getSupportActionBar().getCustomView()
                    .findViewById(R.id.txtTitle));
            if (isUrdu) {
                txtTitle.setText(getString(R.string.add_new_complaint_urdu));
                txtTitle.setTextAppearance(AddAttaPointComplaintActivity.this,
                        R.style.styleActionbarUrdu);


                ChkBox1.setText(getString(R.string.chkbox_atta_1_urdu));
                ChkBox2.setText(getString(R.string.chkbox_atta_2_urdu));


                txtTypeofComplaints.setText(getString(R.string.typesofcomplaint_urdu));
                llYourMobile.setText(getString(R.string.your_mobile_no_urdu));
                llComplaint.setText(getString(R.string.enter_complaint_urdu));
                Attachment.setText(getString(R.string.Attachmentphoto_urdu));
                btnSubmit.setText(getString(R.string.ComplaintSubmit_urdu));

                ChkBox1.setTextAppearance(AddAttaPointComplaintActivity.this,
                        R.style.styleUrduBlackNormal);
            } else {
                txtTitle.setText(getString(R.string.add_Atta_new_complaint));
                txtTitle.setTextAppearance(AddAttaPointComplaintActivity.this,
                        R.style.styleActionbarEnglish);

                ChkBox1.setText(getString(R.string.chkbox_atta_1));
                ChkBox2.setText(getString(R.string.chkbox_atta_2));

                txtTypeofComplaints.setText(getString(R.string.typesofcomplaint));
                llYourMobile.setText(getString(R.string.your_mobile_no));
                llComplaint.setText(getString(R.string.enter_complaint));
                Attachment.setText(getString(R.string.Attachmentphoto));
                btnSubmit.setText(getString(R.string.ComplaintSubmit));


                // In English the left column holds the labels in bold green, and the right column
                // holds the plain black names set by setLocationData.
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

                ChkBox1.setTextAppearance(AddAttaPointComplaintActivity.this,
                        R.style.styleEnglishBlackNormal);
            }
            // ChkBox2 gets its style here, after the branch, for both languages.
            ChkBox2.setTextAppearance(AddAttaPointComplaintActivity.this,
                    isUrdu ? R.style.styleUrduBlackNormal : R.style.styleEnglishBlackNormal);
        } catch (Exception ex) {
        }
    }

    public void pickImageFromGallery() {
        // Request code 300 is the gallery case in onActivityResult.
        Intent i = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, 300);
    }

    public void updateAttachmentsVisibility() {
        // Hides the file list when there is nothing in it, including when the list was never
        // created.
        if (attachedFiles != null && attachedFiles.size() > 0) {
            llFiles.setVisibility(LinearLayout.VISIBLE);
        } else {
            llFiles.setVisibility(LinearLayout.GONE);
        }
    }

    public void showToast(Context context, String message) {
        // Null or empty messages show nothing.
        if (!(message == null || message.equalsIgnoreCase(""))) {
            Toast.makeText(context, "" + message,
                    Toast.LENGTH_LONG).show();
        }
    }

    public void pickVideo() {
        Intent i = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI);

        startActivityForResult(i, 102); // fetch video file
    }

    public final void loadSelectedMedia(String mediaType) {
        // Hands imageUri and imageView to Utile.uploadFile and keeps the returned value as the
        // path that submitComplaint checks and sends.
        selectedImagePath = Utile.uploadFile(this, imageUri, imageView);
    }

    @Override
    public void onDone(String result, int requestCode) {
        ServerResponse serverResponse = JsonParsing.parseStatus(result);
        if (Utile.isDebuggable())
            Log.e("" + getClass().getName(), "onDone response = " + result);

        try {
            // If parsing gave null, this throws and the exception is swallowed. The failure
            // branch below then shows the network failure text.
            if (serverResponse.getStatus().equalsIgnoreCase(getString(R.string.session_time_out))) {
                Utile.handleSessionTimeout(AddAttaPointComplaintActivity.this);
                return;
            }
        } catch (Exception ex) {
        }
        // Success acts only on the add-complaint code: it shows a toast with the server message,
        // then closes the screen. A successful reply with any other code does nothing.
        if (serverResponse != null && serverResponse.isStatus()) {
            if (requestCode == addComplaintRequestCode) {
                Toast.makeText(this, "" + serverResponse.getMessage(), Toast.LENGTH_LONG).show();
                this.finish();
            }
        } else
            // A reply that can't be read gets the network failure text.
            this.showAlertDialog(serverResponse != null && serverResponse.getMessage() != null
                    && !serverResponse.getMessage().equalsIgnoreCase("") ?
                    serverResponse.getMessage() : getString(R.string.net_fail_message));

    }

    @Override
    public void onUploadFileFinish(String result) {
        if (Utile.isDebuggable())
            Log.e("" + getClass().getName(), "response = " + result);
        // A null or empty file name counts as no upload and shows nothing.
        videoUrl = JsonParsing.getUploadFileName(result);
        if (!(videoUrl == null || videoUrl.equalsIgnoreCase("")))
            try {
                Toast.makeText(this, "" + this.getString(R.string.Videouploadedsuccessfully),
                        Toast.LENGTH_LONG).show();
            } catch (Exception ex) {
            }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Camera capture: on success the photo at imageUri is loaded; a cancel or any other result
        // only shows a toast.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                loadSelectedMedia("image");
            } else if (resultCode == RESULT_CANCELED) {
                showToast(this, this.getString(R.string.cancelled_image_capture));
            } else {
                showToast(this, this.getString(R.string.failed_image_capture));
            }
        } else if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                loadSelectedMedia("video");
            } else if (resultCode == RESULT_CANCELED) {
                showToast(this, this.getString(R.string.cancelled_video_recording));
            } else {
                showToast(this, this.getString(R.string.failed_video_recording));
            }
        } else if (requestCode == 300) {
            // A gallery pick that is cancelled or returns no data is ignored without a message.
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    Uri contentURI = data.getData();
                    // Only the first row's DATA column is used. The path is wrapped back into
                    // imageUri so gallery picks load the same way as camera captures; with no
                    // path, the picked uri is kept.
                    String urlImage = Utile.galleryPath(this, contentURI);
                    imageUri = urlImage == null ? contentURI : Uri.parse(new File(urlImage).toString());
                    loadSelectedMedia("image");
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // mis-clicking prevention, using threshold of 500 ms
        if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
            return;
        }
        // Example: a tap at 10000 ms is handled and stored, one at 10300 ms is dropped since 300 <
        // 500, and one at 10600 ms passes. Dropped taps don't move the stored time.
        lastClickTime = SystemClock.elapsedRealtime();
        Utile.closeKeyboard(v, AddAttaPointComplaintActivity.this);
        // The id checks are separate ifs rather than else-if, so every tap also goes on to the tag
        // check below.
        if (v.getId() == R.id.btnImage)
            checkStoragePermissions();

        if (v.getId() == R.id.btnBack) {
            finish();
        }
        if (v.getId() == R.id.btnSubmit) {
            submitComplaint();
        }

        try {
            Object deleteInfo = v.getTag();
            // Views tagged with an AttachmentInfo act as delete buttons. The file name leaves
            // attachedFiles, the row two levels up is removed from llFiles, and the list is hidden
            // if it is now empty. Any exception is logged and the removal stops there.
            if (deleteInfo != null && deleteInfo instanceof AttachmentInfo) {
                AttachmentInfo attachmentInfo = (AttachmentInfo) deleteInfo;
                String itemToRemovePath = attachmentInfo.getFileName();
                attachedFiles.remove(itemToRemovePath);
                View item = ((View) v.getParent().getParent());
                LinearLayout attachmentLayout = ((LinearLayout) findViewById(R.id.llFiles));
                attachmentLayout.removeView(item);
                updateAttachmentsVisibility();
            }
        } catch (Exception ex) {
            Log.e("" + getClass().getName(), "error " + ex.getMessage());
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Item ids 1 and 2 match cases in onContextItemSelected; Cancel's id 4 has no case, so
        // choosing it starts nothing.
        menu.add(0, 1, 0, "Take Photo");
        menu.add(0, 2, 0, "Choose Picture from Gallery");
        menu.add(0, 4, 0, "Cancel");
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Every choice is also passed to the superclass, and its return value is used.
        switch (item.getItemId()) {
            case 1:
                takePhoto();
                break;
            case 2:
                pickImageFromGallery();
                break;
            case 3:
                pickVideo();
                break;
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 123: {
                // If request is cancelled, the result arrays are empty.
                HashMap<String, Integer> permissionsMap = new HashMap<>();
                // The map starts with all three marked granted, so a permission missing from the
                // reply does not block; each reported result then overwrites its entry. Example: a
                // denied CAMERA is stored as PERMISSION_DENIED and leads to the failure dialog.
                permissionsMap.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                permissionsMap.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                permissionsMap.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

                for (int i = 0; i < permissions.length; i++) {
                    permissionsMap.put(permissions[i], grantResults[i]);
                }

                // The grantResults.length > 0 check catches a cancelled request, whose empty
                // arrays would otherwise pass on the preset map.
                if (grantResults.length > 0 && permissionsMap.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && permissionsMap.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && permissionsMap.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    showImageOptions();
                } else {
                    Utile.failuerDialog(AddAttaPointComplaintActivity.this,
                            getString(R.string.permission_denied_message), false);
                }
            }
            break;
        }
    }
}
