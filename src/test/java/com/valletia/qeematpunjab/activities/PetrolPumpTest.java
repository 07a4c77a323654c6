/*
 * Exercises the petrol-pump complaint form and the complaint detail screens against the stub
 * server. A scanned QR code fills the pump's details. A form with a type box ticked and a photo
 * posts a complaint. A photo whose screen was recreated while the camera ran is still shown. Both
 * detail screens post a rating and remarks. Unknown ids, missing fields and a lost network each
 * produce their own message. The QR result travels from a separately built scanner activity back
 * to the form by hand.
 */
package com.valletia.qeematpunjab.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.valletia.qeematpunjab.Await;
import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.StubServerTest;
import com.valletia.qeematpunjab.activities.scanQR.ScanQRActivity;
import com.valletia.qeematpunjab.model.DistrictInfo;
import com.valletia.qeematpunjab.model.WMComplaintDetailInfo;
import com.valletia.qeematpunjab.utils.AppSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.List;

import static com.valletia.qeematpunjab.Await.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PetrolPumpTest extends StubServerTest {
    /**
     * The application context is used for session keys, intents and system services.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Fixes English labels and a logged-in user id, and grants camera and storage permissions so
     * the photo and scan paths run without prompts.
     */
    @Before
    public void loggedInEnglish() {
        AppSession.put(app, app.getString(R.string.language_urdu), false);
        AppSession.put(app, app.getString(R.string.userID), "101");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * The district arrives as the "districtInfo" extra. Choosing tehsil position 1 loads the form,
     * which counts as ready once llContent becomes visible.
     */
    private AddPetrolPumpComplaintActivity complaintForm() throws InterruptedException {
        DistrictInfo lahore = new DistrictInfo();
        lahore.setId("17");
        lahore.setIndex(17);
        AddPetrolPumpComplaintActivity form = Robolectric.buildActivity(AddPetrolPumpComplaintActivity.class,
                new Intent(app, AddPetrolPumpComplaintActivity.class).putExtra("districtInfo", lahore)).setup().get();
        ((Spinner) form.findViewById(R.id.spinnerTehsil)).setSelection(1);
        idle();
        Await.until(() -> form.findViewById(R.id.llContent).getVisibility() == View.VISIBLE);
        return form;
    }

    /**
     * The QR icon starts the scanner. The scanner is built from that intent and its decode
     * callback is called directly. The idle lets it set its result, which is then handed back to
     * the form as an activity result.
     */
    private static void scan(AddPetrolPumpComplaintActivity form, String code) {
        form.findViewById(R.id.ivQr).performClick();
        Intent scanning = shadowOf(form).getNextStartedActivity();
        ScanQRActivity scanner = Robolectric.buildActivity(ScanQRActivity.class, scanning).setup().get();
        scanner.codeScanner.getDecodeCallback().onDecoded(new Result(code, null, null, BarcodeFormat.QR_CODE));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(form).receiveResult(scanning, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    private static void fill(AddPetrolPumpComplaintActivity form, String name, String phone) {
        ((EditText) form.findViewById(R.id.edtCitizenName)).setText(name);
        ((EditText) form.findViewById(R.id.edtYourMobile)).setText(phone);
        ((EditText) form.findViewById(R.id.edtComplaint)).setText("Two litres short on a ten litre fill");
        idle();
    }

    @Test
    public void aScannedPumpFillsItsDetailsAndALessMeasureComplaintWithAPhotoIsStored() throws Exception {
        AddPetrolPumpComplaintActivity form = complaintForm();
        // Id "501" is a pump seeded in the stub, and its name, company and address are expected to
        // fill in.
        scan(form, "501");
        Await.until(() -> text(form, R.id.edtPP).equals("Seeded filling station, Ferozepur Road"));
        assertEquals("Shell", ((Spinner) form.findViewById(R.id.spinnerCompany)).getSelectedItem().toString());
        assertEquals("Ferozepur Road, Lahore", text(form, R.id.edtAddress));

        fill(form, "Bilal", "03001112223");
        // Ticking ChkBox1 is expected to send LessMeasure as "1".
        form.findViewById(R.id.ChkBox1).performClick();
        takePhoto(form);
        form.findViewById(R.id.btnSubmit).performClick();

        Await.until(form::isFinishing);
        JsonObject stored = server.pumpComplaints.get(server.pumpComplaints.size() - 1);
        assertEquals("1", stored.get("LessMeasure").getAsString());
        // The selected company is expected to be sent as OMCID "2", and tehsil position 1 of
        // district 17 as TehsilID "1701".
        assertEquals("2", stored.get("OMCID").getAsString());
        assertEquals("1701", stored.get("TehsilID").getAsString());
        assertEquals("Bilal", stored.get("CitizenName").getAsString());
    }

    @Test
    public void aPhotoTakenWhileTheFormWasRecreatedIsShown() throws Exception {
        DistrictInfo lahore = new DistrictInfo();
        lahore.setId("17");
        ActivityController<AddPetrolPumpComplaintActivity> screen = Robolectric.buildActivity(AddPetrolPumpComplaintActivity.class,
                new Intent(app, AddPetrolPumpComplaintActivity.class).putExtra("districtInfo", lahore)).setup();
        // The image button opens a context menu, and item id 1 starts the camera with an output
        // file in EXTRA_OUTPUT.
        screen.get().findViewById(R.id.btnImage).performClick();
        screen.get().onContextItemSelected(new RoboMenuItem(1));
        Uri photo = shadowOf(screen.get()).getNextStartedActivity().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writing bytes makes the photo file exist at the path the camera was given.
        try (FileOutputStream out = new FileOutputStream(photo.getPath())) {
            out.write(new byte[]{1, 2, 3});
        }

        AddPetrolPumpComplaintActivity form = screen.recreate().get();
        // The result carries no data, so the recreated form must find the photo path on its own,
        // and still shows the image.
        form.onActivityResult(100, Activity.RESULT_OK, null);

        assertEquals(View.VISIBLE, form.findViewById(R.id.imageView).getVisibility());
    }

    /**
     * Every detail screen is built from the stub's first complaint, converted as
     * WMComplaintDetailInfo. The complaintId extra is set apart from it, so an id the stub lacks
     * can be targeted.
     */
    private <T extends Activity> T detail(Class<T> screen, List<JsonObject> complaints, String complaintId) {
        WMComplaintDetailInfo info = new Gson().fromJson(complaints.get(0), WMComplaintDetailInfo.class);
        return Robolectric.buildActivity(screen, new Intent(app, screen).putExtra("info", info).putExtra("complaintId", complaintId)).setup().get();
    }

    private static void rate(Activity screen, int stars) {
        ((RatingBar) screen.findViewById(R.id.rating_bar_indicator_eng)).setRating(stars);
        ((EditText) screen.findViewById(R.id.edtRemarksEng)).setText("Resolved quickly");
        screen.findViewById(R.id.btnSubmitFeedback).performClick();
    }

    @Test
    public void petrolPumpAndWeightsAndMeasuresDetailsEachPostARatedFeedback() throws Exception {
        // Complaint id "900" is shown as "PP-900", and the feedback section is visible.
        PPComplaintDetailActivity pump = detail(PPComplaintDetailActivity.class, server.pumpComplaints, "900");
        assertEquals("PP-900", text(pump, R.id.textViewComplaintCode));
        assertEquals(View.VISIBLE, pump.findViewById(R.id.llFeedback).getVisibility());
        rate(pump, 4);
        // The post is asynchronous, so the test waits until the stub marks the complaint as having
        // feedback.
        Await.until(() -> server.pumpComplaints.get(0).get("isfeedback").getAsBoolean());
        assertEquals("4", server.pumpComplaints.get(0).get("rating").getAsString());

        WMComplaintDetailActivity measures = detail(WMComplaintDetailActivity.class, server.measureComplaints, "800");
        assertEquals("Seeded address, Lahore", text(measures, R.id.textViewShopAddress));
        rate(measures, 5);
        Await.until(() -> server.measureComplaints.get(0).get("isfeedback").getAsBoolean());
        assertEquals("Resolved quickly", server.measureComplaints.get(0).get("feedback").getAsString());
    }

    @Test
    public void anUnknownPumpMissingFieldsAndAFailedFeedbackEachShowTheirMessage() throws Exception {
        AddPetrolPumpComplaintActivity form = complaintForm();
        // Id "999" is not a known pump, so the stub's message appears in a dialog.
        scan(form, "999");
        assertEquals("No petrol pump has this id.", shadowOf(Await.dialog()).getMessage().toString());

        idle();
        // Checks run in order, name, then number, then type, and each empty field stops the submit
        // with its own toast.
        form.findViewById(R.id.btnSubmit).performClick();
        assertEquals(form.getString(R.string.please_enter_citizen_name), ShadowToast.getTextOfLatestToast());
        fill(form, "Bilal", "");
        form.findViewById(R.id.btnSubmit).performClick();
        assertEquals(form.getString(R.string.please_enter_citizen_number), ShadowToast.getTextOfLatestToast());
        fill(form, "Bilal", "03001112223");
        ((Spinner) form.findViewById(R.id.spinnerCompany)).setSelection(1);
        ((EditText) form.findViewById(R.id.edtPP)).setText("Pump");
        ((EditText) form.findViewById(R.id.edtAddress)).setText("Road");
        idle();
        form.findViewById(R.id.btnSubmit).performClick();
        assertEquals(form.getString(R.string.please_select_type), ShadowToast.getTextOfLatestToast());

        // Id "777" is unknown to the stub, so the rating gets a not-found reply.
        PPComplaintDetailActivity unknown = detail(PPComplaintDetailActivity.class, server.pumpComplaints, "777");
        rate(unknown, 3);
        assertEquals("Complaint not found.", shadowOf(Await.dialog()).getMessage().toString());

        // With no active network, both detail screens show net_fail_message instead of posting.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        rate(detail(PPComplaintDetailActivity.class, server.pumpComplaints, "900"), 3);
        assertEquals(app.getString(R.string.net_fail_message), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The reset drops the previous dialog, so the next check can only see a dialog from the
        // weights-and-measures screen.
        ShadowAlertDialog.reset();
        rate(detail(WMComplaintDetailActivity.class, server.measureComplaints, "800"), 3);
        assertEquals(app.getString(R.string.net_fail_message), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
