/*
 * Collects a name, phone number and address, checks them in turn, posts them to the
 * order-placement endpoint and reports the server's answer in a dialog. onCreate sets the layout,
 * binds the views, reads the language flag, installs the custom action bar and then localises the
 * texts. That order matters: the action-bar step attaches listeners to bound views, and the
 * localising step reads the title from the custom action bar. Clicks are debounced in onClick,
 * which then either finishes or calls signUp. signUp starts a ServerPostAsyncTask with this
 * activity as listener, and the reply returns through onDone tagged with REQUESTCODE.
 */
package com.valletia.qeematpunjab.activities;

import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.async.ServerPostAsyncTask;
import com.valletia.qeematpunjab.listener.AsyncListener;
import com.valletia.qeematpunjab.model.ServerResponse;
import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.JsonParsing;
import com.valletia.qeematpunjab.utils.Utile;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class SignUpActivity extends AppCompatActivity implements View.OnClickListener, AsyncListener {

    /**
     * Request code handed to the post task and compared in onDone to recognise this screen's
     * request.
     */
    public static int REQUESTCODE = 6;
    // bound by SignUpActivity$$ViewBinder
    TextView lblName;
    TextView lblPhoneNumber;
    TextView lblAddress;
    EditText edtName;
    EditText edtPhoneNumber;
    EditText edtAddress;
    Button btnSignUp;
    /**
     * These three hold the text last read in signUp; each call overwrites all of them before
     * validating.
     */
    String name = "";

    String phone = "";
    String address = "";
    private boolean isUrdu = false;
    private Button btnBack;
    /**
     * Elapsed-realtime time of the last click onClick accepted; starting at 0 lets the first click
     * through once the device has been up longer than 500 ms.
     */
    private long lastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);

        // Must follow setContentView so the finder can see the inflated views, and precede
        // setActionBar, which puts a listener on btnSignUp.
        ButterKnife.bind(this);
        isUrdu = AppSession.getBoolean(SignUpActivity.this, getString(R.string.language_urdu));
        setActionBar();
        setUIUrduOrEnglish();
    }

    /**
     * Sets the title, button and label texts and styles for the chosen language. It reads txtTitle
     * from the custom action bar view, so it has to run after setActionBar. Any exception is
     * swallowed, leaving whatever had already been applied; the English title comes from the
     * new_order string.
     */
    void setUIUrduOrEnglish() {

        try {

            TextView txtTitle = (TextView) (getSupportActionBar().getCustomView()).findViewById(R.id.txtTitle);

            if (isUrdu) {

                txtTitle.setText(getString(R.string.Sign_Up_Urdu));
                btnSignUp.setText(getString(R.string.Sign_Up_Urdu));
                lblName.setText(getString(R.string.name_urdu));
                lblPhoneNumber.setText(getString(R.string.Phone_urdu));
                lblAddress.setText(getString(R.string.address_urdu));

                btnSignUp.setTextAppearance(this, R.style.styleUrdu);
                txtTitle.setTextAppearance(this, R.style.styleActionbarUrdu);

                lblName.setTextAppearance(this, R.style.styleUrduBlack);
                lblPhoneNumber.setTextAppearance(this, R.style.styleUrduBlack);
                lblAddress.setTextAppearance(this, R.style.styleUrduBlack);

            } else {

                txtTitle.setText(getString(R.string.new_order));
                btnSignUp.setText(getString(R.string.Sign_Up));
                lblName.setText(getString(R.string.name));
                lblPhoneNumber.setText(getString(R.string.Phone));
                lblAddress.setText(getString(R.string.address));

                txtTitle.setTextAppearance(this, R.style.styleActionbarEnglish);
                btnSignUp.setTextAppearance(this, R.style.styleEnglish);

                lblName.setTextAppearance(this, R.style.styleEnglishBlack);
                lblPhoneNumber.setTextAppearance(this, R.style.styleEnglishBlack);
                lblAddress.setTextAppearance(this, R.style.styleEnglishBlack);

            }
        } catch (Exception e) {
        }
    }

    /**
     * Replaces the standard action bar with the action_bar layout, since setDisplayOptions with
     * only DISPLAY_SHOW_CUSTOM clears the other display flags. It then makes this activity the
     * click listener for that layout's back button and for btnSignUp.
     */
    void setActionBar() {

        getSupportActionBar().setDisplayShowCustomEnabled(false);

        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        getSupportActionBar().setDisplayShowHomeEnabled(false);

        getSupportActionBar().setDisplayUseLogoEnabled(false);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar);

        btnBack = (Button) (getSupportActionBar().getCustomView()).findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);
        btnSignUp.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Drops clicks within 500 ms of the last accepted one. With an accepted click at 10000 ms,
        // a click at 10300 gives 300 and is ignored, while one at 10600 gives 600 and passes;
        // ignored clicks do not move lastClickTime.
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // dismiss keyboard
        Utile.closeKeyboard(v, SignUpActivity.this);

        Log.e(getClass().getName(), "onClick");

        // Each view has one id, so at most one of these two branches runs.
        if (v.getId() == R.id.btnBack) {
            finish();
        }

        if (v.getId() == R.id.btnSignUp) {

            signUp();

        }
    }


    /**
     * An empty result means every check passed; otherwise it holds the first failing message.
     * getText().toString() never yields null, so only the emptiness checks matter, and text made
     * only of spaces counts as filled.
     */
    void signUp() {

        try {

            String result = "";
            name = edtName.getText().toString();
            phone = edtPhoneNumber.getText().toString();
            address = edtAddress.getText().toString();

            // first failing check wins: name, then phone, then address
            if (name != null && !name.equalsIgnoreCase("")) {

                // mobileValidation's result is used as empty for an accepted number and as the
                // message otherwise, so it is called again to fetch that message. With a filled
                // name and a rejected phone, result becomes that message and the address is never
                // checked.
                if (!Utile.mobileValidation(phone, SignUpActivity.this).equalsIgnoreCase("")) {

                    result = Utile.mobileValidation(phone, SignUpActivity.this);

                } else if (address != null && !address.equalsIgnoreCase("")) {

                    result = "";
                } else {
                    result = getString(R.string.please_enter_address);
                }
            } else {
                result = getString(R.string.please_enter_name);
            }

            if (result.equalsIgnoreCase("")) {
                if (Utile.isNetConnected(SignUpActivity.this)) {

                    String url = getString(R.string.ip_address_order) + "api/Order/PlaceOrder";

                    List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);

                    nameValuePairs.add(new BasicNameValuePair("name", "" + name));
                    nameValuePairs.add(new BasicNameValuePair("phone", "" + phone));
                    nameValuePairs.add(new BasicNameValuePair("address", "" + address));

                    if (Utile.isDebuggable()) {
                        Log.e(getClass().getName(), "SignUp url =" + url);
                        Log.e(getClass().getName(), "nameValuePairs  =" + nameValuePairs);

                    }

                    // The post runs in the background; because this activity is passed as the
                    // listener, its outcome arrives in onDone with REQUESTCODE.
                    new ServerPostAsyncTask(SignUpActivity.this, SignUpActivity.this, REQUESTCODE,
                            3, "", getString(R.string.submitting), nameValuePairs).execute(url);

                } else {
                    Toast.makeText(this, "" + getString(R.string.net_fail_message), Toast.LENGTH_SHORT).show();

                }
            } else {
                Toast.makeText(this, result.toString(), Toast.LENGTH_SHORT).show();

            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onStarted() {

    }

    /**
     * Picks one of three outcomes. A true status with this request code shows the order id in a
     * dialog that carries RESULT_OK, or a fixed failure text if the id is missing or empty; for id
     * 123 the dialog reads the server message followed by ". Your order id is 123". A false status
     * with a non-empty message shows that message. Anything else, including a response parseStatus
     * returns null for, shows the network-failure text.
     */
    @Override
    public void onDone(String response, int requestCode) {

        ServerResponse serverResponse = null;

        serverResponse = JsonParsing.parseStatus(response);

        if (Utile.isDebuggable()) {
            Log.e(getClass().getName(), "onDone response =" + response);
        }
        if (serverResponse != null && serverResponse.isStatus()) {

            if (requestCode == REQUESTCODE) {

                String orderId = JsonParsing.getOrderId(response);

                if (orderId != null && !orderId.equalsIgnoreCase("")) {
                    Utile.messageDialogWithResult(SignUpActivity.this, serverResponse.getMessage() + ". Your order id is " + orderId, RESULT_OK);
                } else {
                    Utile.failuerDialog(SignUpActivity.this, "Something went wrong.");
                }

            }
        } else if (serverResponse != null && !serverResponse.isStatus()
                && serverResponse.getMessage() != null && !serverResponse.getMessage().equalsIgnoreCase("")) {
            //message
            Utile.failuerDialog(SignUpActivity.this, serverResponse.getMessage());

        } else {
            //failure
            Utile.failuerDialog(SignUpActivity.this, getString(R.string.net_fail_message));
        }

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
