/*
 * Shows a list of item prices for a chosen district and tehsil, with two spinners and a Get button
 * that posts both ids to the server. onCreate reads the intent extras and wipes cached data when
 * the incoming district differs from the saved one. It then styles the action bar for the session
 * language and fills the district spinner. Picking a district rebuilds the tehsil spinner, and
 * picking a tehsil decides in setDataAfterSpinner whether the locally stored price list may be
 * shown. Get writes only temporary spinner positions; onDone promotes them to the saved positions
 * after a successful reply, then replaces the stored prices and reloads the list for the current
 * type. The saved district and tehsil positions and the fetch timestamp are the shared state that
 * gate reuse of the cache.
 */
package com.valletia.qeematpunjab.activities;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.adapters.TehsilPriceListAdapter;
import com.valletia.qeematpunjab.async.ServerPostAsyncTask;
import com.valletia.qeematpunjab.listener.AsyncListener;
import com.valletia.qeematpunjab.model.DistrictInfo;
import com.valletia.qeematpunjab.model.ItemPriceInfo;
import com.valletia.qeematpunjab.model.ServerResponse;
import com.valletia.qeematpunjab.model.TehsilInfo;
import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.DatabaseHandler;
import com.valletia.qeematpunjab.utils.JsonParsing;
import com.valletia.qeematpunjab.utils.Utile;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ShowTehsilPriceListActivity extends AppCompatActivity implements View.OnClickListener,AsyncListener {

    /**
     * Looked up in setActionBar from the custom action bar view, not bound by the ViewBinder.
     */
    Button btnBack;

    /**
     * These six are assigned by the ViewBinder during ButterKnife.bind, so they are null before
     * that call.
     */
    LinearLayout llHeading;
    LinearLayout llHeadingUrdu;
    ListView listView;
    Spinner spinnerDistrict;
    Spinner spinnerTehsil;
    Button btnGet;

    /**
     * Read once in onCreate. Selects the Urdu or English district and tehsil lists, spinner
     * layouts, headings, title and button styles.
     */
    private boolean isUrdu=false;

    /**
     * Null until filled from the database or the server reply. It may be cleared in place, and it
     * is handed to a fresh adapter each time.
     */
    ArrayList<ItemPriceInfo> list;
    TehsilPriceListAdapter adapter;
    ArrayList<DistrictInfo> districts;
    /**
     * Passed to ServerPostAsyncTask and compared in onDone to recognise the price-list reply.
     */
    public static int REQUESTCODE=5;
    /**
     * Intent extra used both to choose the title and to filter the list read from the database.
     */
    private String type;
    private DistrictInfo info;
    /**
     * elapsedRealtime of the last accepted click. Starting at 0 lets the first click through.
     */
    private long lastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_price_list);
        ButterKnife.bind(this);
        isUrdu=AppSession.getBoolean(this,getString(R.string.language_urdu));
        // setData runs before setSpinnerDistrict so that any reset of the saved district and
        // tehsil positions is in place before the spinners restore them. setActionBar must follow
        // ButterKnife.bind because it uses btnGet.
        setData();
        setActionBar();
        setUIUrduOrEnglish();
        setSpinnerDistrict();
    }

    void setDataAfterSpinner(int selectedPosition,int selectedDistrictPosition)
    {
        // Cached prices are reused only when all of these hold: the tehsil position is above 0,
        // the stored fetch time passes isValidDistrictTime, and both positions equal the saved
        // ones. Example: saved district 3, tehsil 2, fresh timestamp, user selects tehsil 2 of
        // district 3, so the list comes from the database.
        boolean isValidDistrictTime=Utile.isValidDistrictTime(AppSession.getLong(this,getString(R.string.tehsil_date_milis)));
        if(selectedPosition>0 && isValidDistrictTime && selectedPosition==AppSession.getInt(this,getString(R.string.com_tehsil_session_id)) && selectedDistrictPosition==AppSession.getInt(this,getString(R.string.com_district_session_id)))
            {
            setDataFromDB();
            setComplaintText(true);
            }
        else
            {
                // Otherwise the visible list is emptied and the help and date texts are hidden.
                // The list may still be null here if nothing was loaded yet.
                if(list!=null)
                    {
                    list.clear();
                    }
                setComplaintText(false);
            }
        // Runs in both branches, so the list view always reflects the decision just made.
        setAdapter();
    }

    void setData()
    {
        int spinnerPosition=0;
        // A missing extra or a null info throws and is swallowed, leaving spinnerPosition at 0.
        try
            {
                type=getIntent().getStringExtra("type");
                info=(DistrictInfo)getIntent().getSerializableExtra("info");
                spinnerPosition=info.getIndex();
            }
        catch(Exception e)
            {

            }
        // Position 0, or a district other than the saved one, deletes the stored tehsil and
        // district data and saves the new district with tehsil 0. Example: saved 4, intent index 7
        // gives a wipe, then district 7 and tehsil 0 are saved. Cache reuse then stays off until a
        // new successful fetch, because tehsil position 0 never qualifies.
        if(spinnerPosition==0 || spinnerPosition!=AppSession.getInt(this, getString(R.string.com_district_session_id)))
            {
                DatabaseHandler.deleteTehsils(this);
                DatabaseHandler.deleteDistrict(this);
                AppSession.put(this, getString(R.string.com_district_session_id),spinnerPosition);
                AppSession.put(this, getString(R.string.com_tehsil_session_id),0);
            }
    }

    void setActionBar()
    {
        getSupportActionBar().setDisplayShowCustomEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setDisplayOptions(androidx.appcompat.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayOptions(androidx.appcompat.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        // btnBack exists only inside this custom view, so the lookup below must come after
        // setCustomView.
        getSupportActionBar().setCustomView(R.layout.action_bar);
        btnBack = (Button)getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);
        btnGet.setOnClickListener(this);
    }

    void setUIUrduOrEnglish()
    {
        TextView tv=(TextView)getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        // A null type throws on equalsIgnoreCase and is caught here. That also skips the heading
        // visibility and the button text and style changes that follow. A type matching none of
        // the three leaves the title untouched.
        try
            {
                if(isUrdu)
                    {
                        if(type.equalsIgnoreCase(getString(R.string.fruit_rates_type))) {
                            tv.setText(getString(R.string.fruits_rates_urdu));
                        } else if(type.equalsIgnoreCase(getString(R.string.vegetables_rates_type))) {
                            tv.setText(getString(R.string.vegetables_rates_urdu));
                        }else if(type.equalsIgnoreCase(getString(R.string.poultry_rates_type))) {
                            tv.setText(getString(R.string.poultry_rates_urdu));
                        }
                        llHeadingUrdu.setVisibility(View.VISIBLE);
                        llHeading.setVisibility(View.GONE);
                        btnGet.setText(getString(R.string.GetUrdu));
                        tv.setTextAppearance(this, R.style.styleActionbarUrdu);
                        btnGet.setTextAppearance(this, R.style.styleUrdu);
                    }
                else
                    {
                        if(type.equalsIgnoreCase(getString(R.string.fruit_rates_type))) {
                            tv.setText(getString(R.string.fruits_rates));
                        } else if(type.equalsIgnoreCase(getString(R.string.vegetables_rates_type))) {
                            tv.setText(getString(R.string.vegetables_rates));
                        }else if(type.equalsIgnoreCase(getString(R.string.poultry_rates_type))) {
                            tv.setText(getString(R.string.poultry_rates));
                        }
                        llHeadingUrdu.setVisibility(View.GONE);
                        llHeading.setVisibility(View.VISIBLE);
                        btnGet.setText(getString(R.string.Get));
                        tv.setTextAppearance(this, R.style.styleActionbarEnglish);
                        btnGet.setTextAppearance(this, R.style.styleEnglish);
                    }
            }
        catch(Exception e)
            {

            }
    }

    private void setAdapter()
    {
        // A new adapter is created on every call instead of notifying the old one, so a list
        // replaced by reference is picked up too.
        adapter=new TehsilPriceListAdapter(this,list);
        listView.setAdapter(adapter);
    }

    void setSpinnerDistrict()
    {
        if(isUrdu)
            {
            districts=Utile.getDistrictsUrdu();
            }
        else
            {
            districts=Utile.getDistricts();
            }
        // The listener is attached before the adapter and selection are set, so the selection made
        // below also fills the tehsil spinner for that district.
        spinnerDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
            {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int distPosition, long id)
                    {
                        // Guards against an empty district source, in which case the tehsil
                        // spinner is left as it is.
                        if(districts!=null && districts.size()>0)
                            {
                                DistrictInfo districtInfo=(DistrictInfo)parent.getItemAtPosition(distPosition);
                                ArrayList<TehsilInfo> tehsilInfos;
                                if(isUrdu)
                                    tehsilInfos=Utile.getTehsilInfoListUrdu(ShowTehsilPriceListActivity.this,districtInfo.getId());
                                else
                                    tehsilInfos=Utile.getTehsilInfoList(ShowTehsilPriceListActivity.this,districtInfo.getId());
                                // The district position is passed on so the tehsil listener can
                                // compare it with the saved district later.
                                setSpinnerTehsil(tehsilInfos,distPosition);
                                Log.e(getClass().getName(), "setSpinnerDistrict position= "+distPosition);
                            }
                    }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {}
            });
        ArrayAdapter<DistrictInfo> dataAdapter;
        if(isUrdu)
            {
                dataAdapter = new ArrayAdapter<DistrictInfo>(this,R.layout.spinner_prompt_urdu,districts);
                dataAdapter.setDropDownViewResource(R.layout.spinner_item_urdu);
            }
        else
            {
                dataAdapter = new ArrayAdapter<DistrictInfo>(this,R.layout.spinner_prompt,districts);
                dataAdapter.setDropDownViewResource(R.layout.spinner_item);
            }
        spinnerDistrict.setAdapter(dataAdapter);
        int savedDistrinctPosition;
        try
            {
                savedDistrinctPosition=AppSession.getInt(this, getString(R.string.com_district_session_id));
                Log.e(this.getClass().getName(), "setSpinnerDistrict districtPosition= "+savedDistrinctPosition);

                int size=districts.size();
                try
                    {
                        // A saved position beyond the list falls back to the first entry. Example:
                        // saved 40 with 36 districts gives selection 0.
                        if(savedDistrinctPosition<size)
                            {
                                spinnerDistrict.setSelection(savedDistrinctPosition);
                            }
                        else
                            {
                                spinnerDistrict.setSelection(0);
                            }
                    }
                catch(Exception e)
                    {

                    }
            }
        catch(Exception e)
            {
                Log.e(this.getClass().getName(), "setSpinnerDistrict "+e.getMessage());
            }
    }

    void setSpinnerTehsil(List<TehsilInfo> tehsilinfos,int distPosition)
    {
        // A new listener is built on every district change and captures that change's
        // distPosition, so setDataAfterSpinner always compares against the district shown.
        AdapterView.OnItemSelectedListener listener=new AdapterView.OnItemSelectedListener()
            {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position,long id)
                    {
                        setDataAfterSpinner(position,distPosition);
                    }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            };
        spinnerTehsil.setOnItemSelectedListener(listener);
        ArrayAdapter<TehsilInfo> dataAdapter;

        if(isUrdu)
            {
            dataAdapter = new ArrayAdapter<TehsilInfo>(this,R.layout.spinner_prompt_urdu,tehsilinfos);
            dataAdapter.setDropDownViewResource(R.layout.spinner_item_urdu);
            }
        else
            {
            dataAdapter = new ArrayAdapter<TehsilInfo>(this,R.layout.spinner_prompt,tehsilinfos);
            dataAdapter.setDropDownViewResource(R.layout.spinner_item);
            }
        spinnerTehsil.setAdapter(dataAdapter);
        int savedDistrinctPosition;
        try
            {
                savedDistrinctPosition=AppSession.getInt(this, getString(R.string.com_district_session_id));
                Log.e(this.getClass().getName(), "setSpinnerTehsil savedDistrinctPosition= "+savedDistrinctPosition);
                Log.e(this.getClass().getName(), "setSpinnerTehsil distPosition= "+distPosition);

                // the saved tehsil position only applies to the saved district
                if(distPosition==savedDistrinctPosition)
                {
                    int savedTehsilPosition = AppSession.getInt(this, getString(R.string.com_tehsil_session_id));
                    Log.e(this.getClass().getName(), "setSpinnerTehsil savedTehsilPosition= " + savedTehsilPosition);


                    // Example: saved tehsil 5 but this district has 3 tehsils, so the first entry
                    // is selected instead.
                    int size = tehsilinfos.size();
                    try {
                        if (savedTehsilPosition < size) {
                            spinnerTehsil.setSelection(savedTehsilPosition);
                        } else {
                            spinnerTehsil.setSelection(0);
                        }
                    }
                    catch (Exception e)
                    {

                    }
                }
            }
        catch(Exception e)
            {
                Log.e(this.getClass().getName(), "setSpinnerTehsil "+e.getMessage());
            }
    }


    @Override
    public void onClick(View view)
    {
        // Clicks less than 500 ms after the last accepted one are ignored without updating the
        // timestamp. Example: an accepted click at 10000 blocks one at 10300, but a click at 10600
        // passes, since 600 is not below 500.
        if (SystemClock.elapsedRealtime() - lastClickTime < 500)
        {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        Utile.closeKeyboard(view, ShowTehsilPriceListActivity.this);
        Log.e(this.getClass().getName(), "onClick");
        // Both checks run independently, but a view has only one id, so at most one action
        // happens.
        if(view.getId()==R.id.btnBack)
            {
                finish();
            }
        if(view.getId()==R.id.btnGet)
            {
                getPriceList();
            }
    }

    public void getPriceList()
    {
        DistrictInfo selectedDistrictObj=(DistrictInfo)spinnerDistrict.getSelectedItem();

        // Positions go to temporary keys only. The saved keys that gate cache reuse change in
        // onDone after a successful reply.
        AppSession.put(this, getString(R.string.temp_com_district_session_id), spinnerDistrict.getSelectedItemPosition());
        Log.e(this.getClass().getName(), "selectedDistrictPosition = " + AppSession.getInt(this, getString(R.string.temp_com_district_session_id)));
        int selectedDistId=0;
        try
            {
                // A null selection or a non-numeric id leaves the id at 0, which the checks below
                // report as not selected.
                selectedDistId=Integer.parseInt(selectedDistrictObj.getId());
            }
        catch(Exception e)
            {

            }
        TehsilInfo selectedTehsilObj=(TehsilInfo)spinnerTehsil.getSelectedItem();
        AppSession.put(this, getString(R.string.temp_com_tehsil_session_id), spinnerTehsil.getSelectedItemPosition());
        Log.e(this.getClass().getName(), "selectedTehsilPosition = "+ AppSession.getInt(this, getString(R.string.temp_com_tehsil_session_id)));
        int selectedTehsilId=0;
        try
            {
                selectedTehsilId=Integer.parseInt(selectedTehsilObj.getId());
            }
        catch(Exception e)
            {

            }
        String errorMessage="";
        // The district is checked first, so with neither selected only the district message is
        // shown.
        if(selectedDistId==0)
            {
                errorMessage=getString(R.string.please_select_district);
            }
        else if(selectedTehsilId==0)
            {
            errorMessage=getString(R.string.please_select_tehsil);
            }

        if(errorMessage.equalsIgnoreCase(""))
            {
                if(Utile.isNetConnected(this))
                    {
                        Utile.getLocation(this);
                        String url = getString(R.string.ip_address) + "api/DailyPrices";
                        if(Utile.isDebuggable()) {
                            Log.e(this.getClass().getName(), "getPriceList url =" + url);
                        }
                        // The request posts DistrictID and TehsilID to the api/DailyPrices path
                        // under the configured server address. The reply arrives in onDone tagged
                        // with REQUESTCODE.
                        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                        nameValuePairs.add(new BasicNameValuePair("DistrictID",selectedDistId+""));
                        nameValuePairs.add(new BasicNameValuePair("TehsilID",selectedTehsilId+""));
                        new ServerPostAsyncTask(this,this,REQUESTCODE,3,"",getString(R.string.loading_data),nameValuePairs) .execute(url);
                    }
                else
                    {
                    Toast.makeText(this, ""+getString(R.string.net_fail_message),Toast.LENGTH_SHORT).show();
                    }
            }
        else
            {
            Toast.makeText(this, ""+errorMessage,Toast.LENGTH_SHORT).show();
            }
    }

    @Override
    public void onDone(String response, int requestCode)
    {
        // A null status, meaning the reply could not be parsed, falls to the generic network
        // failure dialog at the end.
        ServerResponse st=JsonParsing.parseStatus(response);
        if(Utile.isDebuggable())
            {
            Log.e(getClass().getName(), "onDone response ="+response);
            }
        if(st!=null && st.isStatus())
            {
            // A successful reply with any other request code does nothing.
            if(requestCode==REQUESTCODE)
                {
                    try
                    {
                        // This timestamp is what isValidDistrictTime checks in setDataAfterSpinner
                        // when deciding whether to reuse the cache.
                        AppSession.put(this, getString(R.string.tehsil_date_milis),Calendar.getInstance().getTimeInMillis());
                    }
                    catch(Exception e)
                    {

                    }
                    list=JsonParsing.getItemInfos(this,response);
                    setComplaintText(true);
                    // saveSpinnerSession replaces list with the database copy filtered by type, so
                    // the adapter set next shows that copy rather than the raw parsed list.
                    saveSpinnerSession();
                    setAdapter();
                }
            }
        else if(st!=null && !st.isStatus() && st.getMessage()!=null && !st.getMessage().equalsIgnoreCase(""))
            {
            Utile.failuerDialog(this,st.getMessage());
            }
        else
            {
            Utile.failuerDialog(this,getString(R.string.net_fail_message));
            }
    }

    @Override
    public void onStarted() {

    }

    void saveSpinnerSession()
    {
        // Promotes the temporary positions recorded by getPriceList to the saved keys. Because
        // this happens only here, a failed or unanswered request leaves the earlier saved pair
        // unchanged.
        AppSession.put(this, getString(R.string.com_district_session_id), AppSession.getInt(this, getString(R.string.temp_com_district_session_id)));
        Log.e(getClass().getName(), "onDone = " + AppSession.getInt(this, getString(R.string.temp_com_district_session_id)));
        AppSession.put(this, getString(R.string.com_tehsil_session_id), AppSession.getInt(this, getString(R.string.temp_com_tehsil_session_id)));
        Log.e(getClass().getName(), "onDone = " + AppSession.getInt(this, getString(R.string.temp_com_tehsil_session_id)));
        // Old tehsil prices are deleted before the new ones are saved, then everything is read
        // back filtered by the current type.
        DatabaseHandler.deleteTehsils(this);
        DatabaseHandler.saveTehsilsPrices(this,list);
        Log.e(getClass().getName(), "//////////////////////////////////////1///////////////////////////////////");
        setDataFromDB();
    }

    void setDataFromDB()
    {
        // Replaces list with a new one from the database, keeping only rows for this screen's
        // type.
        list=DatabaseHandler.getTehsilsList(this,type);
    }

    void setComplaintText(boolean isValid)
    {
        if(isValid)
            {
                String contactNumbers=AppSession.get(this,getString(R.string.tehsil_contactsnumabers));
                String dates=AppSession.get(this,getString(R.string.tehsil_date));
                // The text is hidden when the stored value is null, empty, the literal "null" or
                // the literal "blank_string_key". Concatenating with "" turns the parsed HTML into
                // plain text, so styling from the markup is not kept.
                if(contactNumbers==null || contactNumbers.equalsIgnoreCase("") || contactNumbers.equalsIgnoreCase("null") || contactNumbers.equalsIgnoreCase("blank_string_key"))
                    {
                    ( (TextView) findViewById(R.id.txtComplaintHelp)).setVisibility(View.GONE);
                    }
                else
                    {
                        (  (TextView) findViewById(R.id.txtComplaintHelp)).setVisibility(View.VISIBLE);
                        (  (TextView) findViewById(R.id.txtComplaintHelp)).setText(""+Html.fromHtml(contactNumbers));
                    }
                if(dates==null || dates.equalsIgnoreCase("") || dates.equalsIgnoreCase("null") || dates.equalsIgnoreCase("blank_string_key"))
                    {
                    ( (TextView) findViewById(R.id.txtDates)).setVisibility(View.GONE);
                    }
                else
                    {
                        (  (TextView) findViewById(R.id.txtDates)).setVisibility(View.VISIBLE);
                        (  (TextView) findViewById(R.id.txtDates)).setText(""+Html.fromHtml(dates));
                    }
            }
        else
            {
                ( (TextView) findViewById(R.id.txtComplaintHelp)).setVisibility(View.GONE);
                ( (TextView) findViewById(R.id.txtDates)).setVisibility(View.GONE);
            }
    }

    void showToast(String message)
    {
        // The "" prefix makes a null message display as the text "null" rather than failing.
        Toast.makeText(this, ""+message,Toast.LENGTH_SHORT).show();
    }
}
