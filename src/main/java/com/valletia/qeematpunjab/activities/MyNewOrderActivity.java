/*
 * Shows a district's notified item list for ordering, collects buyer details and a tehsil choice,
 * and posts the order as JSON to the server. onCreate binds views, builds the action bar, reads
 * the district from the intent, fills the tehsil spinner, applies Urdu or English text and
 * attaches the item list. That order matters because later steps read the views, the custom action
 * bar and the district set by earlier ones. Quantity edits call onListDataChange, which keeps the
 * running total in totalPrice. Tapping Order validates the form, builds the request and sends it,
 * and onDone handles the reply. Location updates run between onResume and onPause and store
 * coordinates in shared static fields that the order reads.
 */
package com.valletia.qeematpunjab.activities;

import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.adapters.FreshOnlineListAdapter;
import com.valletia.qeematpunjab.async.ServerPostAsyncTask;
import com.valletia.qeematpunjab.listener.AsyncListener;
import com.valletia.qeematpunjab.listener.EditDataChangeListener;
import com.valletia.qeematpunjab.model.DistrictInfo;
import com.valletia.qeematpunjab.model.FreshOnlineInfo;
import com.valletia.qeematpunjab.model.ItemPriceInfo;
import com.valletia.qeematpunjab.model.OrderItem;
import com.valletia.qeematpunjab.model.ServerResponse;
import com.valletia.qeematpunjab.model.TehsilInfo;
import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.Constants;
import com.valletia.qeematpunjab.utils.JsonParsing;
import com.valletia.qeematpunjab.utils.Utile;

import java.util.ArrayList;
import java.util.List;

public class MyNewOrderActivity extends AppCompatActivity implements
        View.OnClickListener, AsyncListener, EditDataChangeListener  {
    /**
     * Request code given to the post task and matched in onDone to recognise the order reply.
     */
    public static int ORDERREQUESTCODE = 6;
    public static int REQUESTCODE = 5;
    TextView txtDistrict;
    LinearLayout llHeading;
    LinearLayout llHeadingUrdu;
    ListView listView;
    Spinner spinnerTehsil;
    TextView txtTotalAmount;
    TextView lblName;
    TextView lblPhoneNumber;
    TextView lblAddress;
    EditText edtName;
    EditText edtPhoneNumber;
    EditText edtAddress;
    Button btnOrder;
    private FreshOnlineListAdapter adapter;
    private Button btnBack;
    /**
     * District taken from the launching intent; setSpinnerTehsil and freshOnlineOrder read its ID,
     * so both need it non-null.
     */
    private DistrictInfo info;
    /**
     * Read once in onCreate from the session; it chooses the spinner layouts, label texts and text
     * styles.
     */
    private boolean isUrdu = false;
    /**
     * The item list iterated both for the total and for the request, and handed to the list
     * adapter.
     */
    private ArrayList<ItemPriceInfo> dcNotifiedlist;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_new_order);
        // Binding must come before setActionBar, which attaches a click listener to btnOrder.
        ButterKnife.bind(this);
        isUrdu = AppSession.getBoolean(this, getString(R.string.language_urdu));
        setActionBar();
        // setData runs before setSpinnerTehsil because the tehsil list is looked up by the
        // district ID.
        setData();
        setSpinnerTehsil();
        // Runs after setActionBar so the custom action bar view holding txtTitle exists; it also
        // shows the total, which is still 0 here.
        setUIUrduOrEnglish();
        // The list is taken from the shared constant before setAdapter needs it.
        dcNotifiedlist = Constants.DCNOTFIED_WITHOUT_ZERO_PRICE;
        setAdapter();
    }
    void setUIUrduOrEnglish(){
        try {
            // getCustomView returns the layout installed by setActionBar. Any exception in this
            // method ends it early without a message.
            View view = getSupportActionBar().getCustomView();
            TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
            try {
                // The inner catch keeps a missing district from stopping the rest of the method.
                txtDistrict.setText(info.getName());
            }catch (Exception e){}
            // Restores an earlier name, phone and address from the session. A stored value equal
            // to blank_string_key, compared ignoring case, leaves the field untouched.
            if (!AppSession.get(MyNewOrderActivity.this, getString(R.string.new_order_name)).equalsIgnoreCase("blank_string_key")) {
                edtName.setText(AppSession.get(MyNewOrderActivity.this, getString(R.string.new_order_name)));
            }
            if (!AppSession.get(MyNewOrderActivity.this, getString(R.string.new_order_phone)).equalsIgnoreCase("blank_string_key")) {
                edtPhoneNumber.setText(AppSession.get(MyNewOrderActivity.this, getString(R.string.new_order_phone)));
            }
            if (!AppSession.get(MyNewOrderActivity.this, getString(R.string.new_order_address)).equalsIgnoreCase("blank_string_key")) {
                edtAddress.setText(AppSession.get(MyNewOrderActivity.this, getString(R.string.new_order_address)));
            }
            setTotalBill();
            // Urdu shows the Urdu heading row and hides the English one; the else branch does the
            // reverse, so one heading row is visible at a time.
            if(isUrdu){
                txtTitle.setText(getString(R.string.new_order_urdu));
                btnOrder.setText(getString(R.string.button_order_urdu));
                lblName.setText(getString(R.string.name_urdu));
                lblPhoneNumber.setText(getString(R.string.Phone_urdu));
                lblAddress.setText(getString(R.string.address_urdu));
                btnOrder.setTextAppearance(this, R.style.styleUrdu);
                txtTitle.setTextAppearance(MyNewOrderActivity.this, R.style.styleActionbarUrdu);
                lblName.setTextAppearance(MyNewOrderActivity.this, R.style.styleUrduBlack);
                lblPhoneNumber.setTextAppearance(MyNewOrderActivity.this, R.style.styleUrduBlack);
                lblAddress.setTextAppearance(MyNewOrderActivity.this, R.style.styleUrduBlack);
                llHeadingUrdu.setVisibility(View.VISIBLE);
                llHeading.setVisibility(View.GONE);
            }
            else{
                txtTitle.setText(getString(R.string.new_order));
                btnOrder.setText(getString(R.string.Order));
                lblName.setText(getString(R.string.name));
                lblPhoneNumber.setText(getString(R.string.Phone));
                lblAddress.setText(getString(R.string.address));
                txtTitle.setTextAppearance(MyNewOrderActivity.this, R.style.styleActionbarEnglish);
                btnOrder.setTextAppearance(this, R.style.styleEnglish);
                lblName.setTextAppearance(MyNewOrderActivity.this, R.style.styleEnglishBlack);
                lblPhoneNumber.setTextAppearance(MyNewOrderActivity.this, R.style.styleEnglishBlack);
                lblAddress.setTextAppearance(MyNewOrderActivity.this, R.style.styleEnglishBlack);
                llHeadingUrdu.setVisibility(View.GONE);
                llHeading.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
        }
    }
    void setTotalBill(){
        // totalPrice is a float, so the text ends like "60.0"; onListDataChange updates the field
        // before calling this.
        txtTotalAmount.setText(getString(R.string.total_bill)+" "+totalPrice);
    }
    void setData(){
        try {
            // A missing extra leaves info null; a value of another type throws a
            // ClassCastException, which is caught and also leaves info null.
            info = (DistrictInfo) getIntent().getSerializableExtra("info");
        }catch (Exception e){}
    }
    void setActionBar(){
        getSupportActionBar().setDisplayShowCustomEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        // setDisplayOptions replaces every display flag with DISPLAY_SHOW_CUSTOM alone, so only
        // the custom view shows, whatever the four setters above set.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar);
        // The back button lives inside the inflated custom view, so it is looked up there rather
        // than in the activity layout.
        btnBack = (Button)getSupportActionBar().getCustomView(). findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);
        btnOrder.setOnClickListener(this);
    }
    void setSpinnerTehsil(){
        // Picks Urdu or English tehsil names for the current district; info must already be set by
        // setData.
        setSpinnerTehsil(isUrdu ? Utile.getTehsilInfoListUrdu(this, info.getId())
                :Utile.getTehsilInfoList(this, info.getId()));
    }
    void setSpinnerTehsil(List<TehsilInfo> list){
        ArrayAdapter<TehsilInfo> adapter = null;
        // ArrayAdapter displays each TehsilInfo through its toString; the prompt and drop-down
        // layouts follow isUrdu.
        if(isUrdu) {
            adapter = new ArrayAdapter<TehsilInfo>(this,
                    R.layout.spinner_prompt_urdu, list);
            adapter.setDropDownViewResource(R.layout.spinner_item_urdu);
        }
        else{
            adapter = new ArrayAdapter<TehsilInfo>(this,
                    R.layout.spinner_prompt, list);
            adapter.setDropDownViewResource(R.layout.spinner_item);
        }
        spinnerTehsil.setAdapter(adapter);
    }
    private void setAdapter() {
        // Gives the adapter the dcNotifiedlist reference that onListDataChange and
        // freshOnlineOrder iterate.
        adapter = new FreshOnlineListAdapter(this, this, dcNotifiedlist);
        listView.setAdapter(adapter);
    }
    /**
     * Time of the last accepted tap in elapsed-realtime milliseconds; starting at 0 lets the first
     * tap through.
     */
    private long lastClickTime = 0;
    @Override
    public void onClick(View v) {

        // Ignore repeated taps within half a second
        long currentTime = SystemClock.elapsedRealtime();
        // Example: taps at 10000 ms and 10300 ms are 300 apart, so the second is dropped; a tap at
        // 10600 passes. Only accepted taps reset the timer.
        if ((currentTime - lastClickTime) < 500) {
            return;
        }
        lastClickTime = currentTime;
        // Hides the keyboard before acting on either button.
        Utile.closeKeyboard(v, this);
        Log.e(getClass().getName(), "onClick");
        // The two IDs are checked separately; a click on any other view only closes the keyboard.
        if(v.getId()==R.id.btnBack){
            finish();
        }
        if(v.getId()==R.id.btnOrder){
            freshOnlineOrder();
        }
    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onDone(String response, int requestCode) {
        // Status is parsed first, and every branch below tests it for null.
        ServerResponse statusUtile = JsonParsing.parseStatus(response);
        if (Utile.isDebuggable()) {
            Log.e(getClass().getName(), "onDone response ="+response);
        }
        // A success with request code 6 needs an order ID. A non-empty ID shows the message with
        // the ID and returns to the caller, while an empty or null one shows a generic failure
        // dialog. A success with any other request code does nothing.
        if(statusUtile!=null && statusUtile.isStatus()) {
            if (requestCode == ORDERREQUESTCODE) {
                 String id = JsonParsing.getOrderId(response);
                if (id != null && !id.equalsIgnoreCase("")) {
                    Toast.makeText(this, statusUtile.getMessage()+". Your order id is "+id, Toast.LENGTH_SHORT).show();
                    setResultAfterNewOrder();
                } else {
                    Utile.failuerDialog(this, "Something went wrong.");
                }
            }
        }
        else if(statusUtile!=null && !statusUtile.isStatus() && statusUtile.getMessage()!=null && !statusUtile.getMessage().equalsIgnoreCase("")){
            Utile.failuerDialog(this, statusUtile.getMessage());
        } else {
            Utile.failuerDialog(this, getString(R.string.net_fail_message));
        }
    }
    public void setResultAfterNewOrder(){
        try {
            Intent intent = new Intent();
            // Reports RESULT_OK with an empty intent so the launching screen can react, then
            // closes this one.
            setResult(RESULT_OK, intent);
            finish();
        }
        catch (Exception e){}
    }
    LocationManager locationManager;
    ArrayList<LocationListener> locationListeners;
    /**
     * Registers one listener per enabled provider, asking for updates every 1000 ms or 1.5 m, and
     * keeps the listeners for stopLocationUpdates.
     */
    void startLocationUpdates(){
        locationManager = (LocationManager) getSystemService(
                LOCATION_SERVICE);
        // getProviders(true) returns only enabled providers. With none, no listener is added and
        // the stored coordinates keep their old values.
        List<String> providers = locationManager.getProviders(true);
        Location location=null;
        locationListeners = new ArrayList<>();
        for (String provider : providers) {
            try {
                LocationListener locationListener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {

                        Log.e(getClass().getName(), "onLocationChanged");
                        if(location!=null) {
                            // Each fix overwrites the static coordinates that freshOnlineOrder
                            // copies into the request.
                            Constants.UPDATEDLAT = location.getLatitude();
                            Constants.UPDATEDLNG = location.getLongitude();
                            Log.e(getClass().getName(), "UPDATEDLAT =" + Constants.UPDATEDLAT + "     UPDATEDLNG=" + Constants.UPDATEDLNG);
                        }

                    }

                    @Override
                    public void onProviderDisabled(String provider) {
                        Log.e(getClass().getName(), "onProviderDisabled =");
                    }

                    @Override
                    public void onProviderEnabled(String provider) {
                        Log.e(getClass().getName(), "onProviderEnabled =");
                    }

                    @Override
                    public void onStatusChanged(String provider, int status,
                                                Bundle extras) {
                        Log.e(getClass().getName(), "onStatusChanged =");
                    }
                };
                // If this call throws, the listener is never added to the list and the loop moves
                // on to the next provider.
                locationManager.requestLocationUpdates(provider, 1000, 1.5f, locationListener);
                // A non-null last-known location from a later provider replaces one from an
                // earlier provider, so the last provider with a cached fix wins.
                Location lastKnown=locationManager.getLastKnownLocation(provider);
                if(lastKnown!=null)
                    location=lastKnown;
                locationListeners.add(locationListener);
            }
            catch (SecurityException s){
                Log.e(getClass().getName(), "onStatusChanged =SecurityException" + s.getMessage());
                s.printStackTrace();
            }
            catch (RuntimeException s){
                Log.e(getClass().getName(), "onStatusChanged = RuntimeException" + s.getMessage());
                s.printStackTrace();
            }
            catch (Exception s){
                Log.e(getClass().getName(), "onStatusChanged = Exception" + s.getMessage());
                s.printStackTrace();
            }

        }
        // Seeds the coordinates at once from the cached fix instead of waiting for the first
        // update.
        if(location!=null){
            Constants.UPDATEDLAT=location.getLatitude();
            Constants.UPDATEDLNG=location.getLongitude();
        }
    }

    private void stopLocationUpdates() {
        try {
            // The list is null until startLocationUpdates has run; each stored listener is removed
            // from the same manager.
            if (locationListeners != null && locationListeners.size() > 0) {
                for (LocationListener locationListener : locationListeners) {
                    locationManager.removeUpdates(locationListener);
                }
            }
        }
        catch (Exception e){
            Log.e(getClass().getName(), "stopLocationUpdates = error ");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starting here and stopping in onPause keeps listeners registered only while the screen
        // is in the foreground.
        startLocationUpdates();
    }

    @Override
    protected void onPause() {
        stopLocationUpdates();
        super.onPause();
    }

    /**
     * Running total written by onListDataChange and read by setTotalBill and freshOnlineOrder; it
     * is 0 until the first change.
     */
    float totalPrice =0;
    @Override
    public void onListDataChange(EditText editText) {
        // Recomputes the whole total from every item on each change instead of adjusting it by the
        // edited amount.
        float total = 0;
        for(int i=0;i<dcNotifiedlist.size();i++){
            ItemPriceInfo info = dcNotifiedlist.get(i);
            // Quantities of 0.5 or more count toward the total. The price is parsed as an int, so
            // a price like "12.5" throws, is logged, and leaves that item out. Example: quantity
            // 1.5 at "40" adds 60.
            if(info.getQuantity()>=0.5f){
                try {
                    total = total + (info.getQuantity() * Integer.parseInt(info.getPrice()));
                }
                catch (Exception e){
                    Log.e(getClass().getName(), "" + e.getMessage());
                }
            }
            else if(info.getQuantity()==0.0f){
                Log.e(getClass().getName(), "onListDataChange info.getQuantity()==0.0f ");
            }
            else  if(info.getQuantity()<0.5f){
                editText.setText("");
                Log.e(getClass().getName(), "onListDataChange info.getQuantity()<Constants.MIN_LIMIT");
            }
        }
        totalPrice = total;
        setTotalBill();
    }
    void freshOnlineOrder() {
        try {
            // This local String hides the float field. With nothing ordered it reads "0.0", which
            // the check below catches.
            String totalPrice ="" + this.totalPrice;
            String name = edtName.getText().toString();
            String phone = edtPhoneNumber.getText().toString();
            String address = edtAddress.getText().toString();
            FreshOnlineInfo freshOnlineInfo = new FreshOnlineInfo();
            freshOnlineInfo.setTotal(totalPrice);
            freshOnlineInfo.setName(name);
            freshOnlineInfo.setCellNo(phone);
            freshOnlineInfo.setAddress(address);
            freshOnlineInfo.setDistrictID("" + info.getId());
            // A null selection or a non-numeric ID leaves tehsilId at 0, which is reported as no
            // tehsil chosen.
            TehsilInfo tehsilInfo = (TehsilInfo) spinnerTehsil.getSelectedItem();
            int tehsilId = 0;
            try {
                tehsilId = Integer.parseInt(tehsilInfo.getId());
            } catch (Exception e) {
            }
            freshOnlineInfo.setTehsilID("" + tehsilId);
            freshOnlineInfo.setIMEI(AppSession.get(this, getString(R.string.imei)));
            // The coordinates are whatever the location listeners last stored, converted to text.
            freshOnlineInfo.setLat(""+Constants.UPDATEDLAT);
            freshOnlineInfo.setLong(""+Constants.UPDATEDLNG);
            // Checks run in the order tehsil, total, name, phone, address, and only the first
            // failure sets error. An empty string means the form passed.
            String error = "";
            if(tehsilId==0){
                error = getString(R.string.please_select_tehsil);
            }
            else if (totalPrice == null || totalPrice.equalsIgnoreCase("") || totalPrice.equalsIgnoreCase("0") || totalPrice.equalsIgnoreCase("0.0")) {
                error = getString(R.string.please_enter_quantity_item);
            } else if (name == null || name.equalsIgnoreCase("")) {
                error = getString(R.string.please_enter_name);
            } else if (!Utile.mobileValidation(phone, this).equalsIgnoreCase("")) {
                error = Utile.mobileValidation(phone, this);
            } else if (address == null || address.equalsIgnoreCase("")) {
                error = getString(R.string.please_enter_address);
            }
            // Only items with quantity above 0 are sent; this threshold is above 0, not the 0.5
            // used for the total. If no item qualifies, the list stays null.
            List<OrderItem> arrayList = null;
            if(dcNotifiedlist!=null)
                for (int i = 0; i < dcNotifiedlist.size(); i++) {
                    if (dcNotifiedlist.get(i).getQuantity() > 0) {
                        ItemPriceInfo info = dcNotifiedlist.get(i);
                        OrderItem orderItem = new OrderItem();
                        // Each setter has its own try, so a bad item ID leaves that field unset
                        // but the item is still added.
                        try {
                            orderItem.setItemId(Integer.parseInt(info.getId()));
                        } catch (Exception e) {
                        }
                        try {
                            orderItem.setItemRate(info.getPrice());
                        } catch (Exception e) {
                        }
                        try {
                            orderItem.setQuantity(""+info.getQuantity());
                        } catch (Exception e) {
                        }
                        if(arrayList==null){
                            arrayList = new ArrayList<OrderItem>();
                        }
                        arrayList.add(orderItem);
                    }
                }
            freshOnlineInfo.setOrderItems(arrayList);
            Gson gson = new Gson();
            if(Utile.isDebuggable()) {
                Log.e(getClass().getName(), "dcNotifiedlist =" + gson.toJson(dcNotifiedlist));
                Log.e(getClass().getName(), "freshOnlineInfo =" + gson.toJson(freshOnlineInfo));
            }
            // The request body is built even when validation failed; the overload below decides
            // whether to send it.
            freshOnlineOrder(error, gson.toJson(freshOnlineInfo));
        } catch (Exception e) {
        }
    }

    public void freshOnlineOrder(String error, String formDatas) {
        // With an empty error and a network connection, the order is posted to the PlaceOrder path
        // under the configured base address. Otherwise a toast shows the validation message or the
        // network message.
        if (error.equalsIgnoreCase("")) {
            if (Utile.isNetConnected(this)) {
                String url = getString(R.string.ip_address_order)+"api/Order/PlaceOrder";
                if (Utile.isDebuggable()) {
                    Log.e(getClass().getName(), "freshOnlineOrder url =" + url);
                    Log.e(getClass().getName(), "parameters  =" + formDatas);
                }
                // The request code passed here is the one onDone checks before reading the order
                // ID.
                new ServerPostAsyncTask(this, this, ORDERREQUESTCODE, 5,
                        getString(R.string.submitting), formDatas
                        ).execute(url);
            } else {

                Toast.makeText(this, getString(R.string.net_fail_message) + "", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();

        }
    }

}
