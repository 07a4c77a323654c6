/*
 * Runs the dashboard screen: six tiles that open price lists, the order screen or complaints, and
 * an Urdu/English choice stored in AppSession that relabels and restyles the dashboard's texts. A
 * tile click is debounced. Unless the stored downloadUploaded flag is 1, the click is parked in
 * viewId while validateAndLoadData picks a district and loadData posts it to the server's
 * api/Version endpoint. The district comes from the shared coordinates in Constants or from a
 * dialog. onDone saves the returned flags and replays the parked click through onClick(int), which
 * resolves the district again and starts the matching activity. Location listeners registered in
 * onResume and removed in onPause keep Constants.UPDATEDLAT and UPDATEDLNG current for these
 * lookups.
 */
package com.valletia.qeematpunjab.activities;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.async.ServerPostAsyncTask;
import com.valletia.qeematpunjab.dialog.DownloadedDistrictDialog;
import com.valletia.qeematpunjab.listener.AsyncListener;
import com.valletia.qeematpunjab.listener.DownloadedDistrictDialogListener;
import com.valletia.qeematpunjab.model.DistrictInfo;
import com.valletia.qeematpunjab.model.ServerResponse;
import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.Constants;
import com.valletia.qeematpunjab.utils.JsonParsing;
import com.valletia.qeematpunjab.utils.MapUtile;
import com.valletia.qeematpunjab.utils.Utile;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * The activity is its own click, popup-menu, server-callback and district-dialog listener, so all
 * those events land in the methods below.
 */
public class DashboardActivity extends AppCompatActivity implements View.OnClickListener, PopupMenu.OnMenuItemClickListener, AsyncListener, DownloadedDistrictDialogListener {

    TextView tvFreshOnline;
    Button btnBack, btnSettings;
    TextView tvDistrictPrice;
    TextView tvFruitRates;
    TextView tvVegetablesRates;
    TextView tvPoultryRates;
    TextView tvComplaints;
    /**
     * Request code passed to ServerPostAsyncTask in loadData and checked in onDone; a successful
     * reply carrying any other code is ignored.
     */
    public static int REQUESTCODE = 5;
    RadioButton radioUrdu;
    RadioButton radioEnglish;
    /**
     * Id of the tile clicked before data was downloaded. onDone replays it, and onClick(int)
     * resets it to 0, which matches no tile, so the load started from onCreate opens nothing.
     */
    int viewId;
    /**
     * Holds the language read at startup; later changes go to AppSession, and setUIUrduOrEnglish
     * reads them from there rather than from this field.
     */
    boolean isUrdu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        // Fields must be bound before the calls below, because each of them touches the radio
        // buttons or labels.
        ButterKnife.bind(this);
        setRadioButtonSelection();
        setActionBar();
        // Must come after setActionBar, because the title text view is looked up inside the custom
        // action bar view that setActionBar installs.
        setUIUrduOrEnglish();
        setClickListener();
        // viewId is still 0 here, so a successful reply to this load only stores the server's
        // flags and opens no screen.
        validateAndLoadData();
    }

    /**
     * Replaces the standard action bar content with the dashboard's custom layout and hides its
     * back button; btnBack keeps the reference taken from that layout.
     */
    void setActionBar()   {
        getSupportActionBar().setDisplayShowCustomEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setDisplayOptions(androidx.appcompat.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayOptions(androidx.appcompat.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_dashboard);
        btnBack = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btnBack.setVisibility(View.INVISIBLE);
    }

    /**
     * Sends clicks on all six tile containers to onClick(View).
     */
    void setClickListener()   {
        findViewById(R.id.LLFreshOnline).setOnClickListener(this);
        findViewById(R.id.LLComplaints).setOnClickListener(this);
        findViewById(R.id.LLDistrictPrice).setOnClickListener(this);
        findViewById(R.id.LLFruitRates).setOnClickListener(this);
        findViewById(R.id.LLVegetablesRates).setOnClickListener(this);
        findViewById(R.id.LLPoultryRates).setOnClickListener(this);
    }

    /**
     * Checks the radio button that matches the saved language. It then writes the same value back
     * through setUrduOrEnglish, which also applies the matching texts and styles.
     */
    void setRadioButtonSelection()   {
        isUrdu= AppSession.getBoolean(this,getString(R.string.language_urdu));
        if(isUrdu) {
            radioUrdu.setSelected(true);
            radioUrdu.setChecked(true);
            setUrduOrEnglish(true);
        }
        else   {
            radioEnglish.setSelected(true);
            radioEnglish.setChecked(true);
            setUrduOrEnglish(false);
        }
        Log.e(getClass().getName(), "isUrdu = " + isUrdu);
        Log.e(getClass().getName(), "radioUrdu.isSelected() = " + radioUrdu.isSelected());
        Log.e(getClass().getName(), "radioUrdu.isChecked() = " + radioUrdu.isChecked());
        Log.e(getClass().getName(), "radioEnglish.isSelected() = " + radioEnglish.isSelected());
        Log.e(getClass().getName(), "radioEnglish.isChecked() = " + radioEnglish.isChecked());

    }

    /**
     * Reads the language from AppSession rather than the isUrdu field, so it reflects the latest
     * setUrduOrEnglish. Any exception stops the relabeling at that point and is swallowed.
     */
    void setUIUrduOrEnglish()   {
        boolean isUrdu=AppSession.getBoolean(this,getString(R.string.language_urdu));
        try {
            TextView txtViewTitle = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtDBTitle);
            if(isUrdu)   {
                tvFreshOnline.setText(getString(R.string.order_now_urdu));
                tvDistrictPrice.setText(getString(R.string.essential_commodities_rates_urdu));
                tvFruitRates.setText(getString(R.string.fruits_rates_urdu));
                tvVegetablesRates.setText(getString(R.string.vegetables_rates_urdu));
                tvPoultryRates.setText(getString(R.string.poultry_rates_urdu));
                tvComplaints.setText(getString(R.string.complaints_urdu));
                txtViewTitle.setText(getString(R.string.app_name_urdu));
                radioUrdu.setText(getString(R.string.Urdu_urdu));
                radioEnglish.setText(getString(R.string.English_urdu));

                // Styles are applied after the texts; the title and the radio buttons get their
                // own action-bar and black variants.
                tvFreshOnline.setTextAppearance(this, R.style.styleUrdu);
                tvDistrictPrice.setTextAppearance(this, R.style.styleUrdu);
                tvFruitRates.setTextAppearance(this, R.style.styleUrdu);
                tvVegetablesRates.setTextAppearance(this, R.style.styleUrdu);
                tvPoultryRates.setTextAppearance(this, R.style.styleUrdu);
                tvComplaints.setTextAppearance(this, R.style.styleUrdu);
                txtViewTitle.setTextAppearance(this, R.style.styleActionbarUrdu);
                radioUrdu.setTextAppearance(this, R.style.styleUrduBlack);
                radioEnglish.setTextAppearance(this, R.style.styleUrduBlack);
            }
            else   {
                tvFreshOnline.setText(getString(R.string.FreshOnline));
                tvDistrictPrice.setText(getString(R.string.essential_commodities_rates));
                tvFruitRates.setText(getString(R.string.fruits_rates));
                tvVegetablesRates.setText(getString(R.string.vegetables_rates));
                tvPoultryRates.setText(getString(R.string.poultry_rates));
                tvComplaints.setText(getString(R.string.complaints));
                txtViewTitle.setText(getString(R.string.app_name));
                radioUrdu.setText(getString(R.string.Urdu));
                radioEnglish.setText(getString(R.string.English));

                tvFreshOnline.setTextAppearance(this, R.style.styleEnglish);
                tvDistrictPrice.setTextAppearance(this, R.style.styleEnglish);
                tvFruitRates.setTextAppearance(this, R.style.styleEnglish);
                tvVegetablesRates.setTextAppearance(this, R.style.styleEnglish);
                tvPoultryRates.setTextAppearance(this, R.style.styleEnglish);
                tvComplaints.setTextAppearance(this, R.style.styleEnglish);
                txtViewTitle.setTextAppearance(this, R.style.styleActionbarEnglish);
                radioUrdu.setTextAppearance(this, R.style.styleEnglishBlack);
                radioEnglish.setTextAppearance(this, R.style.styleEnglishBlack);
            }

        }
        catch (Exception e){}
    }

    /**
     * Decides which district id to send. If downloadUploaded is 1, it sends "0". Otherwise, with
     * location enabled and both coordinates above 0, it sends the district found for them. With
     * either coordinate at 0 or below, it opens the district dialog. With location disabled
     * nothing is sent, so a parked viewId stays pending.
     */
    public void validateAndLoadData()   {
        int downloadUploaded = AppSession.getInt(this, getString(R.string.downloadUploaded));
        Log.e(getClass().getName(), "validateAndLoadData DownloadUploaded= " + downloadUploaded);
        if (downloadUploaded != 1) {
            Log.e(getClass().getName(), "validateAndLoadData if= " + downloadUploaded);
            if (Utile.isLocationEnable(this)) {
                Log.e(getClass().getName(), "validateAndLoadData isLocationEnable if= " + downloadUploaded);
                // Example: UPDATEDLAT 31.5 and UPDATEDLNG 74.3 go to the map lookup, while a
                // latitude of 0 goes to the dialog.
                if(Constants.UPDATEDLAT>0 && Constants.UPDATEDLNG>0)   {
                    DistrictInfo districtInfo = MapUtile.getDistrictOfLatLng(this, Constants.UPDATEDLAT, Constants.UPDATEDLNG);
                    // A null or empty district id is treated as no match and sent as "-1".
                    if (districtInfo != null && districtInfo.getId() != null && !districtInfo.getId().equalsIgnoreCase(""))
                        loadData(districtInfo.getId());
                    else
                        loadData("-1");
                }
                else   {
                    showDistrictDialog();
                }
            } else {
                Log.e(getClass().getName(), "validateAndLoadData isLocationEnable else= " + downloadUploaded);
            }
        } else {
            Log.e(getClass().getName(), "validateAndLoadData else= " + downloadUploaded);
            loadData("0");
        }
    }

    /**
     * Posts the device and status fields to api/Version under the configured base address. Without
     * a network it shows the failure dialog and sends nothing, so a parked viewId stays pending.
     */
    public void loadData(String districtID) {
        Log.e(getClass().getName(), "loadData districtId= " + districtID);
        if (Utile.isNetConnected(this)) {
            Utile.getLocation(this);
            String url = getString(R.string.ip_address) + "api/Version";
            if (Utile.isDebuggable()) {
                Log.e(getClass().getName(), "getPriceList url =" + url);
            }
            List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>(1);
            nameValuePairs.add(new BasicNameValuePair(getString(R.string.imei), AppSession.get(this, getString(R.string.imei))));
            nameValuePairs.add(new BasicNameValuePair(getString(R.string.playerid), Utile.getOnesignalUserID(this)));
            nameValuePairs.add(new BasicNameValuePair("DistrictID",districtID));
            // Echoes the current flags back as downloadStatus and playerStatus; onDone overwrites
            // the same AppSession keys from the reply.
            int downloadUploaded = AppSession.getInt(this, getString(R.string.downloadUploaded));
            int playerStatus = AppSession.getInt(this, getString(R.string.playerStatus));
            nameValuePairs.add(new BasicNameValuePair("downloadStatus", downloadUploaded + ""));
            nameValuePairs.add(new BasicNameValuePair("playerStatus", playerStatus + ""));
            Log.e(getClass().getName(), "getPriceList");
            // onDone expects REQUESTCODE for this request.
            ServerPostAsyncTask serverPostAsyncTask = new ServerPostAsyncTask(this, this, REQUESTCODE, 3, "", getString(R.string.loading_data), nameValuePairs);
            serverPostAsyncTask.execute(url);
        } else {
            Utile.failuerDialog(this, getString(R.string.net_fail_message), true);
        }
    }

    @Override
    public void onStarted() {

    }

    /**
     * Parses the status first. A successful reply with REQUESTCODE is read as app info. A failed
     * reply shows the server's message when it is non-empty; any other case shows the generic
     * network-failure text.
     */
    @Override
    public void onDone(String s, int requestCode) {
        ServerResponse response = JsonParsing.parseStatus(s);
        if (Utile.isDebuggable())
            Log.e(getClass().getName(), "onDone response =" + s);
        if (response != null && response.isStatus()) {
            if (requestCode == REQUESTCODE) {
                try {

                    // appInfo[0] and appInfo[1] go, with the message, to the download-dialog
                    // check. appInfo[2] and appInfo[3] are stored only when that check shows no
                    // dialog. Example: a reply whose appInfo[2] is 1 makes later tile clicks open
                    // directly, with no further request.
                    int[] appInfo = JsonParsing.parseAppInfo(s);
                    Boolean isShowing=Utile.isShowingDownloadDialog(this,(response.getMessage()),appInfo[0],appInfo[1]);
                    if(!isShowing) {
                        AppSession.put(this, getString(R.string.downloadUploaded), appInfo[2]);
                        AppSession.put(this, getString(R.string.playerStatus), appInfo[3]);
                        // Replays the parked tile click. A parse failure above skips both the
                        // saves and the replay.
                        onClick(viewId);
                    }
                }catch (Exception e){
                }
            }
        }
        else if(response != null && !response.isStatus() && response.getMessage() != null && !response.getMessage().equalsIgnoreCase("")){
            Utile.failuerDialog(this, response.getMessage(), true);
        }
        else {
            Utile.failuerDialog(this, getString(R.string.net_fail_message), true);
        }
    }

    /**
     * Time of the last accepted click, taken from SystemClock.elapsedRealtime.
     */
    private long lastClickTime = 0;
    @Override
    public void onClick(View view) {
        // Debounce example: clicks at 10,000 ms and 10,300 ms are 300 ms apart, so the second is
        // dropped; a click at 10,600 ms is accepted. Because the field starts at 0, the first
        // click passes once the device has been up for 500 ms.
        if (SystemClock.elapsedRealtime() - lastClickTime < 500){
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        if(view.getId() == R.id.btnBack){
            finish();
        }
        // With the flag at 1 the tile opens at once. Otherwise the id is parked, and a server
        // round trip must finish before onDone opens it.
        int downloadUploaded = AppSession.getInt(this, getString(R.string.downloadUploaded));
        if (downloadUploaded==1)
            onClick(view.getId());
        else  {
            viewId=view.getId();
            validateAndLoadData();
        }

    }

    /**
     * Passes this activity as the dialog's listener; onDialogDismiss then hands the chosen
     * district id to loadData.
     */
    void showDistrictDialog() {
        DownloadedDistrictDialog downloadedDistrictDialog = new DownloadedDistrictDialog(this, this);
        downloadedDistrictDialog.show();
    }

    @Override
    public void onDialogDismiss(String districtID) {
        loadData(districtID);
    }

    /**
     * Opens the screen for a tile id. The district is resolved from the coordinates current at
     * this moment, not from the id sent in loadData, and is passed as the "info" extra to the
     * price screens. Fruit, vegetable and poultry rates share one list screen and are told apart
     * by the "type" extra. An id matching no tile, such as 0, opens nothing.
     */
    void onClick(int clickedId)   {
        DistrictInfo districtInfo = MapUtile.getDistrictOfLatLng(this,Constants.UPDATEDLAT,Constants.UPDATEDLNG);
        if(clickedId == R.id.LLFreshOnline){
            gotoFreshOnlineDCNotifiedActivity();
        }
        else if(clickedId == R.id.LLComplaints){
            gotComplaintActivity();
        }
        else if(clickedId == R.id.LLDistrictPrice){
            gotShowDistrictPriceActivity(districtInfo);
        }
        else if(clickedId == R.id.LLFruitRates){
            gotShowPriceListActivity(districtInfo, getString(R.string.fruit_rates_type));
        }
        else if(clickedId == R.id.LLVegetablesRates){
            gotShowPriceListActivity(districtInfo, getString(R.string.vegetables_rates_type));
        }
        else if(clickedId == R.id.LLPoultryRates){
            gotShowPriceListActivity(districtInfo, getString(R.string.poultry_rates_type));
        }
        // Clearing viewId stops a later reply from reopening the same screen.
        viewId=0;
    }

    void showToast(String toast) {
        Toast.makeText(this, toast, Toast.LENGTH_SHORT).show();
    }
    void gotShowDistrictPriceActivity(DistrictInfo districtInfo){
        Intent intent = new Intent(this, ShowDistrictPriceActivity.class);
        intent.putExtra("info",districtInfo);
        startActivity(intent);
    }
    void gotShowPriceListActivity(DistrictInfo districtInfo,String priceType){
        Intent intent = new Intent(this, ShowTehsilPriceListActivity.class);
        intent.putExtra("info",districtInfo);
        intent.putExtra("type",priceType);
        startActivity(intent);
    }
    void gotComplaintActivity(){
        startActivity(new Intent(this, ComplaintDashboardActivity.class));
    }
    void gotoFreshOnlineDCNotifiedActivity(){
        startActivity(new Intent(this, OrderNowActivity.class));
    }

    /**
     * Inflates the dashboard menu anchored to v; item clicks arrive in onMenuItemClick.
     */
    public void showMenu(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        popup.setOnMenuItemClickListener(this);
        popup.inflate(R.menu.dashboard_menu);
        popup.show();
    }

    /**
     * Returns true only for the two language items it handles; any other item returns false.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.languageEnglish:
                setUrduOrEnglish(false);
                return true;
            case R.id.languageUrdu:
                setUrduOrEnglish(true);
                return true;
            default:
                break;
        }
        return false;
    }


    /**
     * Only a button that is checked after the click changes the language. Clicking the already
     * chosen one stores and applies the same value again.
     */
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        switch (view.getId()) {
            case R.id.radioEnglish:
                if (checked) {
                    setUrduOrEnglish(false);
                }
                break;
            case R.id.radioUrdu:
                if (checked) {
                    setUrduOrEnglish(true);
                }
                break;
        }
    }
    /**
     * Every language change goes through here. The choice is stored first, so setUIUrduOrEnglish,
     * which reads AppSession, picks it up.
     */
    void setUrduOrEnglish(boolean urduOrEnglish){
        AppSession.put(this, getString(R.string.language_urdu), urduOrEnglish);
        setUIUrduOrEnglish();
    }

    /**
     * Kept from onResume to onPause so that stopLocationUpdates can unregister the listeners
     * recorded here.
     */
    LocationManager locationManager;
    ArrayList<LocationListener> locationListeners;
    /**
     * Registers one listener per enabled provider, asking for updates every 1000 ms or 1.5 m of
     * movement. Each listener writes its fixes into the shared Constants coordinates. The method
     * also seeds those coordinates from the providers' last known locations.
     */
    void startLocationUpdates() {
        locationManager = (LocationManager)
                getSystemService(Context.LOCATION_SERVICE);


        // getting the enabled location providers
        List<String> matchingProviders = locationManager.getProviders(true);

        locationListeners = new ArrayList<>();
        Location bestLocation = null;
        for (String provider : matchingProviders) {

            try {

                // Each fix overwrites the shared coordinates that validateAndLoadData and
                // onClick(int) read.
                LocationListener locationListener = new LocationListener() {
                    public void onLocationChanged(Location location) {
                        Log.e(getClass().getName(), "onLocationChanged");

                        if (location != null) {
                            Constants.UPDATEDLAT = location.getLatitude();
                            Constants.UPDATEDLNG = location.getLongitude();
                            Log.e(getClass().getName(), "UPDATEDLAT =" + Constants.UPDATEDLAT + "     UPDATEDLNG=" + Constants.UPDATEDLNG);
                            if (Constants.UPDATEDLAT > 0) {
                            }
                        }


                    }

                    public void onProviderDisabled(String provider) {
                        Log.e(getClass().getName(), "onProviderDisabled =");
                    }

                    public void onProviderEnabled(String provider) {
                        Log.e(getClass().getName(), "onProviderEnabled =");
                    }

                    public void onStatusChanged(String provider, int status, Bundle extras) {
                        Log.e(getClass().getName(), "onStatusChanged =");
                    }
                };


                // here provide the request updates for each location provider
                locationManager.requestLocationUpdates(provider, 1000, 1.5f, locationListener);

                // take the provider's last known location
                Location location = locationManager.getLastKnownLocation(provider);
                // A later provider's fix replaces an earlier one; a provider with no fix keeps the
                // one found so far.
                if (location != null)
                    bestLocation = location;

                // Recorded only when both calls above succeed; a provider that throws is logged
                // and skipped.
                locationListeners.add(locationListener);
            } catch (SecurityException e1) {
                Log.e(getClass().getName(), "onStatusChanged =SecurityException" + e1.getMessage());
                e1.printStackTrace();
            } catch (RuntimeException e1) {
                Log.e(getClass().getName(), "onStatusChanged = RuntimeException" + e1.getMessage());
                e1.printStackTrace();
            } catch (Exception e) {
                Log.e(getClass().getName(), "onStatusChanged = Exception" + e.getMessage());
                e.printStackTrace();
            }
        }

        // keep the last known location, if any
        if (bestLocation != null) {
            // If no provider has a last known location, the coordinates keep their previous values
            // until a listener fires.
            Constants.UPDATEDLAT = bestLocation.getLatitude();
            Constants.UPDATEDLNG = bestLocation.getLongitude();

        }
    }

    /**
     * Removes every recorded listener from the location manager. An exception is logged and ends
     * the loop.
     */
    private void stopLocationUpdates() {

        try {
            // remove all the registered location listeners

            if (locationListeners != null && locationListeners.size() > 0) {

                for (LocationListener locationListener : locationListeners) {
                    locationManager.removeUpdates(locationListener);
                }
            }
        }catch (Exception e){
            Log.e(getClass().getName(), "stopLocationUpdates = error ");
        }}


    @Override
    public void onResume() {
        super.onResume();

        // Updates run only while the screen is in the foreground, restarting on each resume.
        startLocationUpdates();

    }

    @Override
    protected void onPause() {

        // Listeners are removed before the superclass pause runs.
        stopLocationUpdates();
        super.onPause();
    }
}
