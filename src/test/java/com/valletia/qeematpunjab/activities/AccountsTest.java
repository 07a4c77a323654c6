/*
 * Exercises the account screens against the in-process stub server: logging in, resetting a
 * password by PIN code, changing it, updating the profile, and the error message of each case.
 * Each screen is built with Robolectric, filled through its fields and clicked. The test then
 * waits with Await for the next started screen, a dialog, or the activity finishing. Results are
 * checked on screen and in AppSession or the server's users and otps. Tests that change the seeded
 * user put its password or fields back, because the server is shared by the whole class.
 */
package com.valletia.qeematpunjab.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valletia.qeematpunjab.Await;
import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.StubServerTest;
import com.valletia.qeematpunjab.model.UserInfo;
import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.Utile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;


import static com.valletia.qeematpunjab.Await.idle;
import static com.valletia.qeematpunjab.Await.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest extends StubServerTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void english() {
        // Setting the session key named by language_urdu to false makes the screens show English,
        // which the literal message checks below rely on.
        AppSession.put(app, app.getString(R.string.language_urdu), false);
    }

    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /**
     * Returns without waiting, so each caller chooses whether to await the next screen, a dialog,
     * or a toast.
     */
    private static LoginActivity logIn(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edt_username, phone);
        type(login, R.id.input_password, password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    @Test
    public void aSeededUserLogsInAndTheDashboardOpensWithTheUserSaved() throws Exception {
        LoginActivity login = logIn("03001112223", "secret1");

        // A successful login of the seeded user with secret1 stores user id 101, the name and the
        // phone in AppSession.
        assertEquals(DashboardActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertEquals("101", AppSession.get(app, app.getString(R.string.userID)));
        assertEquals("Ayesha Khan", AppSession.get(app, app.getString(R.string.login_name)));
        assertEquals("03001112223", AppSession.get(app, app.getString(R.string.login_phone)));
    }

    @Test
    public void aResetByPinCodeLetsTheNewPasswordLogIn() throws Exception {
        ForgotPasswordGetUserIdActivity phone = Robolectric.buildActivity(ForgotPasswordGetUserIdActivity.class).setup().get();
        type(phone, R.id.edtPhoneNumber, "03001112223");
        idle();
        phone.findViewById(R.id.btn_Next).performClick();
        // Each following screen is built from the intent the previous one started, so the extras
        // it passes along arrive as they would in the app.
        VerifySmsActivity verify = Robolectric.buildActivity(VerifySmsActivity.class, nextStarted(phone)).setup().get();
        // The server keeps the PIN it issued for each user id, so the test reads the PIN for user
        // 101 instead of receiving an SMS.
        type(verify, R.id.edtPin, server.otps.get("101"));
        idle();
        verify.findViewById(R.id.btnVerify).performClick();
        ForgotPasswordResetActivity reset = Robolectric.buildActivity(ForgotPasswordResetActivity.class, nextStarted(verify)).setup().get();
        type(reset, R.id.input_new_password, "newpass1");
        type(reset, R.id.input_confirm_password, "newpass1");
        reset.findViewById(R.id.btn_change_password).performClick();
        Await.until(reset::isFinishing);

        LoginActivity login = logIn("03001112223", "newpass1");
        assertEquals(DashboardActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        // Puts back the seeded password in the hashed form that the server's users hold, since the
        // server outlives this test.
        server.users.get(0).addProperty("password", Utile.convertToMD5("secret1"));
    }

    private static ChangePasswordActivity changePassword(String old, String next) {
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        type(screen, R.id.input_old_password, old);
        type(screen, R.id.input_new1_password, next);
        type(screen, R.id.input_new2_password, next);
        screen.findViewById(R.id.btn_change_password).performClick();
        return screen;
    }

    @Test
    public void theSignedInUserChangesThePasswordAndOnlyTheNewOneLogsIn() throws Exception {
        // Logging in first stores the user in the session, which the change-password screen shows
        // below.
        nextStarted(logIn("03001112223", "secret1"));
        ChangePasswordActivity changed = changePassword("secret1", "secret2");
        assertEquals("03001112223", ((TextView) changed.findViewById(R.id.edt_username)).getText().toString());
        Await.until(changed::isFinishing);
        assertEquals("Your password has been changed.", ShadowToast.getTextOfLatestToast());

        LoginActivity old = logIn("03001112223", "secret1");
        assertEquals("The mobile number or the password is not correct.", shadowOf(Await.dialog()).getMessage().toString());
        assertNull(shadowOf(old).getNextStartedActivity());
        assertEquals(DashboardActivity.class.getName(), nextStarted(logIn("03001112223", "secret2")).getComponent().getClassName());

        // Clears the earlier wrong-password dialog, so Await.dialog cannot return it for the next
        // check.
        ShadowAlertDialog.reset();
        // secret1 is no longer the current password, because it was changed to secret2 above, so
        // the old-password check refuses it.
        changePassword("secret1", "secret3");
        assertEquals("The old password is not correct.", shadowOf(Await.dialog()).getMessage().toString());
        // Puts back the seeded password for the other tests in the class.
        server.users.get(0).addProperty("password", Utile.convertToMD5("secret1"));
    }

    @Test
    public void aProfileUpdateIsStoredAndShownOnTheNextOpen() throws Exception {
        nextStarted(logIn("03001112223", "secret1"));
        // With the stored relationship emptied, the update must send an empty relationship, which
        // is asserted below.
        AppSession.put(app, app.getString(R.string.login_relationship), "");
        ProfileUpdateActivity profile = Robolectric.buildActivity(ProfileUpdateActivity.class).setup().get();
        idle();
        assertEquals("Ayesha Khan", ((TextView) profile.findViewById(R.id.edtName)).getText().toString());
        assertEquals("Lahore", ((Spinner) profile.findViewById(R.id.spinnerDistrict)).getSelectedItem().toString());
        // The assertions below expect profession position 3 to be sent as Business and tehsil
        // position 2 to be sent as id 1702.
        type(profile, R.id.edtName, "Ayesha Imran");
        ((Spinner) profile.findViewById(R.id.spinnerProfession)).setSelection(3);
        ((Spinner) profile.findViewById(R.id.spinnerTehsil)).setSelection(2);
        idle();
        profile.findViewById(R.id.btnUpdateProfile).performClick();

        Await.until(profile::isFinishing);
        JsonObject user = server.users.get(0);
        assertEquals("Ayesha Imran", user.get("name").getAsString());
        assertEquals("1702", user.get("tehsilID").getAsString());
        assertEquals("Business", user.get("profession").getAsString());
        assertEquals("", user.get("relationship").getAsString());
        // A fresh screen shows the new name, so the name comes from the stored data and not from
        // the finished screen.
        ProfileUpdateActivity again = Robolectric.buildActivity(ProfileUpdateActivity.class).setup().get();
        assertEquals("Ayesha Imran", ((TextView) again.findViewById(R.id.edtName)).getText().toString());
        // Restores the seeded name and relationship for the other tests.
        user.addProperty("name", "Ayesha Khan");
        user.addProperty("relationship", "D/O");
    }

    @Test
    public void aShortPasswordABadPhoneAWrongPinAndAWrongPasswordEachShowTheirMessage() throws Exception {
        // abc is refused with a toast on the screen itself.
        logIn("03001112223", "abc");
        assertEquals(app.getString(R.string.please_enter_password), ShadowToast.getTextOfLatestToast());
        // 12345 is not a valid mobile number, so this login is refused with a toast as well.
        logIn("12345", "secret1");
        assertEquals(app.getString(R.string.please_enter_valid_mobile), ShadowToast.getTextOfLatestToast());

        LoginActivity wrong = logIn("03001112223", "wrongpass");
        assertEquals("The mobile number or the password is not correct.", shadowOf(Await.dialog()).getMessage().toString());
        assertNull(shadowOf(wrong).getNextStartedActivity());

        // Seeds PIN 1234 for user 101, so the 9999 typed below is certain to be wrong.
        server.otps.put("101", "1234");
        VerifySmsActivity verify = Robolectric.buildActivity(VerifySmsActivity.class,
                new Intent(app, VerifySmsActivity.class).putExtra("screen", app.getString(R.string.forgot_password_id))).setup().get();
        // Names the user whose seeded PIN the verification is checked against.
        AppSession.put(app, app.getString(R.string.userID), "101");
        type(verify, R.id.edtPin, "9999");
        idle();
        verify.findViewById(R.id.btnVerify).performClick();
        assertEquals("The PIN code is not correct.", shadowOf(Await.dialog()).getMessage().toString());
    }

    @Test
    public void aModelParsedByGsonReadsItsKeysFromTheAnnotations() {
        // Maps the server's JSON keys into UserInfo directly, with no screen or server involved.
        UserInfo user = new Gson().fromJson("{\"userID\":\"7\",\"cellNo\":\"03000000000\",\"districtID\":\"17\",\"userStatus\":\"1\"}", UserInfo.class);
        assertEquals("7", user.getUserID());
        assertEquals("03000000000", user.getCellNo());
        assertEquals("17", user.getDistrictID());
        assertTrue(user.getUserStatus().equals("1"));
    }
}
