/*
 * Shows one order's details and lets the user cancel it with a chosen reason or rate it, while
 * keeping a shared device location current as long as the screen is visible. onCreate reads the
 * OrderInfo passed in the intent, sets up the action bar and language, fills the reason spinner,
 * then posts a detail request. Each network call goes through ServerPostAsyncTask with a request
 * code, and onDone uses that code to fill the screen, return a cancel result, or close after
 * feedback. onResume registers one listener per enabled location provider, onPause removes them,
 * and fixes are written into Constants.UPDATEDLAT and UPDATEDLNG.
 */
package com.valletia.qeematpunjab.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.adapters.OrderDetailListAdapter;
import com.valletia.qeematpunjab.async.ServerPostAsyncTask;
import com.valletia.qeematpunjab.listener.AsyncListener;
import com.valletia.qeematpunjab.model.OrderInfo;
import com.valletia.qeematpunjab.model.ReasonInfo;
import com.valletia.qeematpunjab.model.ServerResponse;
import com.valletia.qeematpunjab.model.orderdetail.OrderDetailInfo;
import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.Constants;
import com.valletia.qeematpunjab.utils.JsonParsing;
import com.valletia.qeematpunjab.utils.Utile;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Acts as the click listener for the back, cancel and feedback buttons, and as the AsyncListener
 * that receives every server reply.
 */
public class OrderDetailActivity extends AppCompatActivity implements View.OnClickListener, AsyncListener {
    /**
     * Read once in onCreate from the session. It decides which heading row is shown and which
     * style the title gets.
     */
    private boolean isUrdu=false;
    private Button btnBack;
    /**
     * Passed to each ServerPostAsyncTask and handed back as RID in onDone. The three values must
     * stay distinct, because onDone picks its branch only by comparing RID against them.
     */
    public static int REQUESTCODE_ORDER_DTAIL=6;
    public static int REQUESTCODE_CANCEL_ORDER=7;
    public static int REQUESTCODE_FEEDBACK_ORDER=8;
    /**
     * Filled from the intent in setData. Only its order id is used, and all three requests send
     * it.
     */
    private OrderInfo info;
    /**
     * Package-visible so OrderDetailActivity$$ViewBinder can assign them during ButterKnife.bind.
     * Before that call they are null.
     */
    TextView txtOrderCode;
    TextView txtOrderId;
    TextView txtDate;
    TextView txtStatus;
    TextView txtVendorName;
    LinearLayout llHeading;
    LinearLayout llHeadingUrdu;
    ListView listView;
    private OrderDetailListAdapter adapter;
    TextView txtTotalAmount;
    LinearLayout llCancel;
    LinearLayout llFeedback;
    Button btnCancelOrder;
    Button btnFeedback;
    Spinner spinnerReason;
    EditText edtFeedback;
    RatingBar ratingBar;


    /**
     * Both are created in startLocationUpdates. stopLocationUpdates reads both to remove the
     * listeners.
     */
    LocationManager locationManager;
    ArrayList<LocationListener> locationListeners;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        isUrdu = AppSession.getBoolean(this,getString(R.string.language_urdu));

        // The order matters. bind runs first because setActionBar attaches listeners to bound
        // buttons. setActionBar runs before setUIUrduOrEnglish because that method reads the
        // custom action bar view. setData runs before the request below, which reads info.
        setActionBar();
        setData();
        setUIUrduOrEnglish();
        // myOrderCancel treats a selected reason whose id parses to 0, or fails to parse, as no
        // reason chosen.
        setSpinnerReason(Constants.CANCEL_REASONS);

        // The reply comes back in onDone with REQUESTCODE_ORDER_DTAIL, and onDone then calls
        // updateUI.
        myOrderDetail(info.getOrderID());
    }




    /**
     * ArrayAdapter shows each ReasonInfo through its toString. spinner_prompt is the closed look
     * and spinner_item is used for dropdown rows.
     */
    void setSpinnerReason(List<ReasonInfo> list) {
        ArrayAdapter<ReasonInfo> dataAdapter = new ArrayAdapter<ReasonInfo>(this, R.layout.spinner_prompt, list);
        dataAdapter.setDropDownViewResource (R.layout.spinner_item);
        spinnerReason.setAdapter(dataAdapter);
    }


    /**
     * The parameter shadows the info field, so every read in this method uses the parsed reply and
     * not the intent's order.
     */
    void updateUI(OrderDetailInfo info){

        txtOrderCode.setText(info.getOrderCode());
        txtOrderId.setText("Order Id: "+info.getOrderID());
        txtDate.setText("Date: "+info.getOrderDate());
        txtStatus.setText(""+info.getOrderStatusName());
        Utile.setStatusColor(this,txtStatus,info.getOrderStatus());
        txtVendorName.setText(""+info.getVendorName());
        txtTotalAmount.setText(getString(R.string.total_bill)+info.getTotal());
        ratingBar.setRating(info.getRating());
        edtFeedback.setText(info.getFeedBack());
        // A saved rating above zero locks the rating and text. At zero they stay editable, so
        // myOrderFeedback can send them.
        if(info.getRating()>0){
            setFeedbackNonEditable();
        }



        setAdapter(info);


    }


    /**
     * Makes the feedback read-only in three ways: the bar becomes an indicator, touches on the bar
     * are absorbed, and the text box stops taking input. Any exception is swallowed, and locking
     * simply stops at that point.
     */
    void setFeedbackNonEditable(){
        try{
            ratingBar.setFocusable(false);
            ratingBar.setIsIndicator(true);
            // Returning true consumes every touch event, so the bar never reacts to taps or drags.
            ratingBar.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });

            edtFeedback.setEnabled(false);
            // Removing the key listener stops typing, and making the text selectable still lets
            // the saved feedback be copied.
            edtFeedback.setKeyListener(null);
            edtFeedback.setTextIsSelectable(true);
            // INVISIBLE keeps the button's space in the layout, so the layout does not shift.
            btnFeedback.setVisibility(View.INVISIBLE);
        }catch (Exception e){}
    }



    private void setAdapter(OrderDetailInfo info) {
        // The status is compared as text. "0" shows the cancel panel, "3" shows the feedback
        // panel, and any other value leaves both panels as the layout set them.
        String status = info.getOrderStatus().toString();
        if(status.equalsIgnoreCase("0")){
            llCancel.setVisibility(View.VISIBLE);

        }
        else if(status.equalsIgnoreCase("3")){
            llFeedback.setVisibility(View.VISIBLE);
        }

        adapter = new OrderDetailListAdapter(this,info.getOrderDetail());
        listView.setAdapter(adapter);
    }


    /**
     * Reads the custom view that setActionBar installed. If it is not there yet, the exception is
     * swallowed and nothing changes.
     */
    void setUIUrduOrEnglish(){
        try{

            TextView txtTitle =(TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);

            // Both branches set the same title text. Only the title style and the visible heading
            // row differ.
            if(isUrdu){
                txtTitle.setText(getString(R.string.OrderDetails));
                txtTitle.setTextAppearance(this,R.style.styleActionbarUrdu);

                llHeadingUrdu.setVisibility(View.VISIBLE);
                llHeading.setVisibility(View.GONE);
            }
            else{
                txtTitle.setText(getString(R.string.OrderDetails));
                txtTitle.setTextAppearance(this,R.style.styleActionbarEnglish);
                llHeadingUrdu.setVisibility(View.GONE);
                llHeading.setVisibility(View.VISIBLE);
            }



        }catch(Exception e){}
    }

    /**
     * A missing extra leaves info null. An extra of another type throws on the cast, and the
     * exception is swallowed.
     */
    void setData(){
        try{
            info = (OrderInfo)getIntent().getSerializableExtra("info");
        }catch(Exception e){}
    }

    void setActionBar(){

        getSupportActionBar().setDisplayShowCustomEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        // setDisplayOptions with one flag replaces the whole option mask, so only the custom view
        // stays enabled.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        getSupportActionBar().setCustomView(R.layout.action_bar);
        // The back button lives in the inflated action_bar layout and not in the activity layout,
        // so it is looked up here instead of being bound.
        btnBack = (Button)getSupportActionBar().getCustomView().findViewById(R.id.btnBack);

        btnBack.setOnClickListener(this);
        btnCancelOrder.setOnClickListener(this);
        btnFeedback.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Debounce. A tap at 10,000 ms followed by one at 10,300 ms is ignored (300 < 500).
        // lastClickTime is then not moved, so a tap at 10,600 ms goes through.
        if(SystemClock.elapsedRealtime() - lastClickTime < 500)
            return;
        lastClickTime = SystemClock.elapsedRealtime();


        Utile.closeKeyboard(v,this);

        Log.e(getClass().getName(),"onClick");

        // These are separate ifs, but the ids are distinct, so only one branch can match a given
        // view.
        if(v.getId()==R.id.btnBack){
            finish();
        }


        if(v.getId()==R.id.btnCancelOrder){
            confirmCancelOrderDialog();
        }
        if(v.getId()==R.id.btnFeedback){
            myOrderFeedback(info.getOrderID());
        }

    }

    /**
     * OK sends the cancel request with the reason selected in the spinner. The Cancel listener is
     * empty, so that button only closes the dialog.
     */
    void confirmCancelOrderDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage(getString(R.string.order_cancel_confirmation));
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                myOrderCancel(info.getOrderID());

            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * Holds the elapsedRealtime value of the last click that was accepted. It starts at 0, so the
     * first click goes through once more than 500 ms have passed since boot.
     */
    private long lastClickTime = 0;
    /**
     * Does nothing but show a toast when there is no connection. Otherwise it posts the stored
     * device id under the imei key together with the order id.
     */
    public void myOrderDetail(String orderId) {
        if (Utile.isNetConnected(this)) {
            String url = getString(R.string.ip_address_order)+"api/Order/OrderDetail";
            if(Utile.isDebuggable())
            Log.e(getClass().getName(), "myOrderList url =" + url);
            List<NameValuePair> params = new ArrayList<>(2);
            params.add(new BasicNameValuePair(getString(R.string.imei),""+ AppSession.get(this,getString(R.string.imei))));
            params.add(new BasicNameValuePair("orderID",""+ orderId));


            new ServerPostAsyncTask(this, this,REQUESTCODE_ORDER_DTAIL, 3, "",
                    getString(R.string.loading_data), params)
                    .execute(url);
        } else {
            Toast.makeText(this, "" + getString(R.string.net_fail_message), Toast.LENGTH_SHORT).show();
        }

    }



    public void myOrderCancel(String orderId) {

        String messAge =""; int id=0;
        // This local info shadows the OrderInfo field. It is the reason selected in the spinner.
        ReasonInfo info = (ReasonInfo)spinnerReason.getSelectedItem();


        // With no selection, or an id that is not a number, the exception is swallowed and id
        // stays 0. For example, "0" and "x" both give 0, and "2" gives 2.
        try{id = Integer.parseInt(info.getId());}
        catch(Exception e){}

        if(id==0){messAge =getString(R.string.please_select_reson);}

        // An empty message means every check passed.
        if(messAge.equalsIgnoreCase("")){
            if (Utile.isNetConnected(this)) {
                String url = getString(R.string.ip_address_order)+"api/Order/OrderCancellation";
                if(Utile.isDebuggable())
                Log.e(getClass().getName(), "myOrderList url =" + url);

                // The capacity of 2 is only a starting size. The list grows to hold the third
                // parameter.
                List<NameValuePair> params = new ArrayList<>(2);
                params.add(new BasicNameValuePair(getString(R.string.imei),""+ AppSession.get(this,getString(R.string.imei))));
                params.add(new BasicNameValuePair("orderID",""+ orderId));
                params.add(new BasicNameValuePair("Reason",""+ id));

                new ServerPostAsyncTask(this, this,REQUESTCODE_CANCEL_ORDER, 3, "",
                        getString(R.string.loading_data), params)
                        .execute(url);
            } else {
                Toast.makeText(this, "" + getString(R.string.net_fail_message), Toast.LENGTH_SHORT).show();
            }
        }
        else{
            Toast.makeText(this,""+messAge,Toast.LENGTH_SHORT).show();
        }

    }



    public void myOrderFeedback(String orderId) {
        String messAge ="";
        String comments = edtFeedback.getText().toString();
        // The cast drops the fraction, so a rating of 3.5 is sent as 3, and 0.5 becomes 0 and
        // fails the check below.
        int ratingCount = (int)ratingBar.getRating();


        // Empty text is reported first. The rating is checked only when some text exists, so just
        // one message is shown.
        if(comments==null || comments.equalsIgnoreCase("")){messAge=getString(R.string.please_enter_feedback);}
        else if(ratingCount<1){messAge=getString(R.string.please_select_star_rating);}




        if(messAge.equalsIgnoreCase("")){
            if (Utile.isNetConnected(this)) {
                String url = getString(R.string.ip_address_order)+"api/Order/OrderFeedBack";
                if(Utile.isDebuggable())
                Log.e(getClass().getName(), "myOrderList url =" + url);

                List<NameValuePair> params = new ArrayList<>(2);
                params.add(new BasicNameValuePair(getString(R.string.imei),""+ AppSession.get(this,getString(R.string.imei))));
                params.add(new BasicNameValuePair("orderID",""+ orderId));
                params.add(new BasicNameValuePair("FeedBack",""+ comments));
                params.add(new BasicNameValuePair("Rating",""+ ratingCount));

                new ServerPostAsyncTask(this, this,REQUESTCODE_FEEDBACK_ORDER, 3, "",
                        getString(R.string.loading_data), params)
                        .execute(url);
            } else {
                Toast.makeText(this, "" + getString(R.string.net_fail_message), Toast.LENGTH_SHORT).show();
            }
        }
        else{
            Toast.makeText(this,""+messAge,Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    public void onStarted() {

    }

    @Override
    public void onDone(String response, int RID) {

        // A null result, or a false status, falls through to the error dialogs below.
        ServerResponse serverResponse = JsonParsing.parseStatus(response);
        if(Utile.isDebuggable())
        Log.e(getClass().getName(),"onDone response ="+response);
        if (serverResponse != null && serverResponse.isStatus()) {

            if(RID==REQUESTCODE_ORDER_DTAIL){
                Gson gson = new Gson();
                // Gson maps the whole reply into OrderDetailInfo, not just its status part.
                OrderDetailInfo info = gson.fromJson(response,OrderDetailInfo.class);


                updateUI(info);
            }
            else if(RID==REQUESTCODE_CANCEL_ORDER){
                String id = JsonParsing.cancelOrder(response);
                // A success status with no order id still counts as a failure, and the activity
                // stays open.
                if(id==null || id.equalsIgnoreCase("")){
                    Utile.failuerDialog(this, "Something went wrong.");
                }
                else{
                    Toast.makeText(this, serverResponse.getMessage()+". Your order id is "+id, Toast.LENGTH_SHORT).show();

                    setResultAfterCancel();
                }
            }
            else if(RID==REQUESTCODE_FEEDBACK_ORDER){
                String id = JsonParsing.feedbackOrder(response);
                if(id==null || id.equalsIgnoreCase("")){
                    Utile.failuerDialog(this, "Something went wrong.");
                }
                else{
                    Toast.makeText(this, serverResponse.getMessage()+". Your order id is "+id, Toast.LENGTH_SHORT).show();
                    // Closes without setting a result, unlike the cancel path.
                    finish();
                }
            }

        } else {
            // Shows the server's own message when there is one. The extra flag is true only for
            // the detail request.
            if (serverResponse != null && !serverResponse.isStatus() && (null != serverResponse.getMessage() && !serverResponse.getMessage().equalsIgnoreCase(""))) {
                Utile.failuerDialog(this, serverResponse.getMessage(),RID==REQUESTCODE_ORDER_DTAIL?true:false);
            } else {
                // the response may not have been parseable at all, or carried no message
                String message = "Something went wrong.";
                Utile.failuerDialog(this,message,RID==REQUESTCODE_ORDER_DTAIL?true:false);
            }
        }
    }


    /**
     * Returns RESULT_OK with the flag extra set to the Canceled text, so the caller can see that a
     * cancel happened, and then closes the screen.
     */
    public void setResultAfterCancel(){
        try{
            Intent intent = new Intent();
            intent.putExtra(getString(R.string.flag),getString(R.string.Canceled));

            setResult(Activity.RESULT_OK,intent);

            finish();
        }catch (Exception e){}
    }




    /**
     * Called from each onResume. It registers one listener per enabled provider and seeds the
     * shared coordinates from the last fix that providers already hold.
     */
    void startLocationUpdates(){
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

        // true limits the list to enabled providers. If it is empty, no listener is added and the
        // coordinates stay as they were.
        List<String> providers = locationManager.getProviders(true);

        Location bestLocation = null;
        // A new list is made on every call. onPause removes the earlier listeners before onResume
        // can call this again.
        locationListeners = new ArrayList<>();
        for (String provider : providers) {
            try{
                LocationListener locationListener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        Log.e(getClass().getName(), "onLocationChanged");
                        if(location!=null){
                            // Static fields are shared with other code, and each provider's
                            // listener overwrites the values whenever a fix arrives.
                            Constants.UPDATEDLAT = location.getLatitude();
                            Constants.UPDATEDLNG = location.getLongitude();
                            Log.e(getClass().getName(), "UPDATEDLAT ="+Constants.UPDATEDLAT+"     UPDATEDLNG="+Constants.UPDATEDLNG);
                        }
                    }
                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                        Log.e(getClass().getName(), "onStatusChanged =");
                    }
                    @Override
                    public void onProviderEnabled(String provider) {
                        Log.e(getClass().getName(), "onProviderEnabled =");
                    }
                    @Override
                    public void onProviderDisabled(String provider) {
                        Log.e(getClass().getName(), "onProviderDisabled =");
                    }
                };

                // Updates come at most every 1000 ms and only after a move of at least 1.5 metres.
                locationManager.requestLocationUpdates(provider, 1000, 1.5f, locationListener);

                Location l = locationManager.getLastKnownLocation(provider);

                // A later provider's fix replaces an earlier one; a null keeps the one found so far.
                if (l != null)
                    bestLocation =l;


                locationListeners.add(locationListener);

            }
            catch (SecurityException e){
                // A provider whose calls throw, for example a SecurityException without location
                // permission, is logged and skipped, and the loop goes on with the next one.
                Log.e(getClass().getName(), "onStatusChanged =SecurityException"+e.getMessage());
                e.printStackTrace();
            }
            catch (RuntimeException  e){
                Log.e(getClass().getName(), "onStatusChanged = RuntimeException"+e.getMessage());
                e.printStackTrace();
            }
            catch (Exception e){
                Log.e(getClass().getName(), "onStatusChanged = Exception"+e.getMessage());
                e.printStackTrace();
            }
        }
        // This runs once, right after registering. Later onLocationChanged calls overwrite these
        // values.
        if(bestLocation!=null){
            Constants.UPDATEDLAT = bestLocation.getLatitude();
            Constants.UPDATEDLNG = bestLocation.getLongitude();
        }
    }


    private void stopLocationUpdates(){
        try{
            // The null check covers a pause before any start. Each listener is removed from the
            // same manager it was registered with.
            if(locationListeners!=null && locationListeners.size()>0){
                for (LocationListener locationListener  : locationListeners){
                    locationManager.removeUpdates(locationListener);
                }
            }
        }catch(Exception e){Log.e(getClass().getName(), "stopLocationUpdates = error ");}
    }

    @Override
    public void onResume() {
        super.onResume();
        // Register a listener to start GPS or Network listener updates
        startLocationUpdates();
    }

    @Override
    protected void onPause() {
        // Unregister listeners
        stopLocationUpdates();
        // Listeners are removed before the superclass pause runs, so no updates arrive while the
        // screen is not visible.
        super.onPause();
    }
}
