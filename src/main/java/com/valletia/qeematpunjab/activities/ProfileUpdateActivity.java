/*
 * Shows the signed-in user's stored profile in an editable form and posts changes to the server's
 * api/User/UpdateProfile_N endpoint. onCreate binds the views, reads the Urdu flag from
 * AppSession, then fills the network, profession and district spinners before copying stored
 * values into the text fields and radio groups. Selecting a district rebuilds the tehsil spinner
 * from that district's id. A click on the update button runs submitProfileUpdate, which copies the
 * form into the shared fields, validates them and starts ServerPostAsyncTask with this activity as
 * listener. onDone parses the reply, saves name, address and the two ids into AppSession on
 * success, and closes the screen.
 */
package com.valletia.qeematpunjab.activities;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valletia.qeematpunjab.Keys;
import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.model.DistrictInfo;
import com.valletia.qeematpunjab.model.ProfessionInfo;
import com.valletia.qeematpunjab.model.ServerResponse;
import com.valletia.qeematpunjab.model.TehsilInfo;

import java.util.ArrayList;
import java.util.List;


import com.valletia.qeematpunjab.async.ServerPostAsyncTask;

import com.valletia.qeematpunjab.listener.AsyncListener;

import com.valletia.qeematpunjab.utils.Utile;
import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.JsonParsing;

import com.valletia.qeematpunjab.watchers.CnicTextWatcher;

/**
 * One instance serves as the click handler for both the back and update buttons and as the
 * AsyncListener that receives onDone for the post.
 */
public class ProfileUpdateActivity extends AppCompatActivity  implements View.OnClickListener, AsyncListener {

	/**
	 * These fields are filled by ButterKnife.bind in onCreate, so they are null until then. Every
	 * setup method below depends on that call having run.
	 */
	@Bind(R.id.lblName) public TextView lblName;
	@Bind(R.id.lblPhoneNumber) public TextView lblPhoneNumber;
	@Bind(R.id.lblEmail) public TextView lblEmail;
	@Bind(R.id.lblAddress) public TextView lblAddress;

	@Bind(R.id.edtName) public EditText edtName;
	@Bind(R.id.edtPhoneNumber) public EditText edtPhoneNumber;
	@Bind(R.id.edtEmail) public EditText edtEmail;
	@Bind(R.id.edtAddress) public EditText edtAddress;
	@Bind(R.id.edtCNIC) public EditText edtCNIC;
	@Bind(R.id.edtGuardianName) public EditText edtGuardianName;

	@Bind(R.id.radioGroupRelationShip) public RadioGroup radioGroupRelationShip;
	@Bind(R.id.radio_rd_so) public RadioButton radio_rd_so;
	@Bind(R.id.radio_rd_do) public RadioButton radio_rd_do;
	@Bind(R.id.radiord_wo) public RadioButton radiord_wo;

	@Bind(R.id.radioGender) public RadioGroup radioGender;
	@Bind(R.id.radioMale) public RadioButton radioMale;
	@Bind(R.id.radioFemale) public RadioButton radioFemale;

	@Bind(R.id.spinnerNetwork) public Spinner spinnerNetwork;

	@Bind(R.id.spinnerProfession) public Spinner spinnerProfession;

	@Bind(R.id.spinnerDistrict) public Spinner spinnerDistrict;
	@Bind(R.id.spinnerTehsil) public Spinner spinnerTehsil;
	@Bind(R.id.edtNotificationId) public TextView edtNotificationId;


    @Bind(R.id.btnUpdateProfile) public Button btnUpdateProfile;

    /**
     * Passed to ServerPostAsyncTask as the request code of the update. Because it is static, every
     * instance shares it.
     */
    public static int requestCode = 6;
    /**
     * Read once in onCreate. It chooses the label texts and styles, the district and tehsil lists
     * (Urdu or English), and the spinner layouts, so it must be set before applyLanguageStyles and
     * setupDistrictSpinner.
     */
    public boolean urduMode = false;
    /**
     * Holds SystemClock.elapsedRealtime of the last accepted click, for the 500 ms check in
     * onClick. It is updated only when a click passes that check.
     */
    public long lastClickTime = 0;
    /**
     * Backs the district spinner. The item listener reads it to skip tehsil loading when the list
     * is empty.
     */
    public ArrayList<DistrictInfo> districts = new ArrayList<>();

	/**
	 * Written by submitProfileUpdate and read back by onDone. The values onDone saves are
	 * therefore those of the latest submit, not what the form shows when the reply arrives.
	 */
	public String name = "";
	public String address = "";
	public String cnic = "";
	public String guardianName = "";
	public String relationship = "";
	public String gender = "";
	public String network = "";
    /**
     * Zero means no choice. The setup methods first load the stored ids, submit overwrites them
     * from the spinners, and validation treats 0 as missing.
     */
    public int tehsilId = 0;
    public int districtId = 0;

    /**
     * Lives inside the custom action bar view rather than the layout, so setupActionBar finds it
     * by hand instead of ButterKnife.
     */
    public Button btnBack;

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

	    setContentView(R.layout.activity_profile_update);

	    // Must run before any bound field is used. setupActionBar, the next call after reading the
	    // language flag, already attaches a listener to btnUpdateProfile.
	    ButterKnife.bind(this);
	    urduMode = AppSession.getBoolean(this, getString(R.string.language_urdu));
	    // Must precede applyLanguageStyles, which looks up txtTitle inside the custom action bar
	    // view installed here.
	    setupActionBar();

	    applyLanguageStyles();

	    // The watcher is attached before populateFields calls setText, so the stored CNIC also
	    // passes through it.
	    edtCNIC.addTextChangedListener(new CnicTextWatcher(edtCNIC));

	    setupNetworkSpinner();
		setupProfessionSpinner();
	    setupDistrictSpinner();

	    // Runs last, after the spinners have their adapters, so only text fields and radio buttons
	    // remain to fill.
	    populateFields();
    }

    /**
     * Turns off the default home, title and logo and shows only the custom action_bar layout. It
     * then wires both buttons to onClick.
     */
    public void setupActionBar() {
	    getSupportActionBar().setDisplayShowHomeEnabled(false);
	    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
	    getSupportActionBar().setDisplayShowTitleEnabled(false);
	    getSupportActionBar().setDisplayUseLogoEnabled(false);
	    getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
	    getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
	    getSupportActionBar().setCustomView(R.layout.action_bar);

	    // The lookup works only after setCustomView, because the button belongs to that inflated
	    // layout.
	    this.btnBack = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
	    this.btnBack.setOnClickListener(this);
	    this.btnUpdateProfile.setOnClickListener(this);
    }

    /**
     * Each stored text has every occurrence of AppSession.BLANK removed before display. Any stored
     * gender other than the Male string, including an empty one, checks the Female button. A
     * relationship string equal to none of the three leaves every button in that group unchecked.
     */
    public void populateFields() {
	    edtName.setText(AppSession.get(ProfileUpdateActivity.this, getString(R.string.login_name)).replace(AppSession.BLANK, ""));
	    edtPhoneNumber.setText(AppSession.get(ProfileUpdateActivity.this, getString(R.string.login_phone)).replace(AppSession.BLANK, ""));

	    edtEmail.setText(AppSession.get(ProfileUpdateActivity.this, getString(R.string.login_email)).replace(AppSession.BLANK, ""));
	    edtAddress.setText(AppSession.get(ProfileUpdateActivity.this, getString(R.string.login_address)).replace(AppSession.BLANK, ""));
	    edtCNIC.setText(AppSession.get(ProfileUpdateActivity.this, getString(R.string.login_cnic)).replace(AppSession.BLANK, ""));
	    edtGuardianName.setText(AppSession.get(ProfileUpdateActivity.this, getString(R.string.login_guardianname)).replace(AppSession.BLANK, ""));

	    String gender = AppSession.get(ProfileUpdateActivity.this, "" + getString(R.string.login_gender));
	    if (gender.equalsIgnoreCase(this.getString(R.string.Male))) {
		    radioMale.setChecked(true);
	    } else {
		    radioFemale.setChecked(true);
	    }

	    String relationShip = AppSession.get(ProfileUpdateActivity.this, "" + getString(R.string.login_relationship));
	    if (relationShip.equalsIgnoreCase(this.getString(R.string.rd_so))) {
		    radio_rd_so.setChecked(true);
	    } else if (relationShip.equalsIgnoreCase(this.getString(R.string.rd_do))) {
		    radio_rd_do.setChecked(true);
	    } else if (relationShip.equalsIgnoreCase(this.getString(R.string.rd_wo))) {
		    radiord_wo.setChecked(true);
	    }

	    // The id is shown only when getOnesignalUserID returns non-null. It is made selectable so it can
	    // be copied.
	    if(Utile.getOnesignalUserID(ProfileUpdateActivity.this)!=null) {
		    edtNotificationId.setTextIsSelectable(true);
		    edtNotificationId.setFocusable(true);
		    edtNotificationId.setFocusableInTouchMode(true);
		    edtNotificationId.setText(Utile.getOnesignalUserID(ProfileUpdateActivity.this));
	    }
    }

    /**
     * Loads the Urdu or English district list, attaches the selection listener, then sets the
     * adapter and restores the stored district. The listener goes on first so that the selection
     * the spinner reports after its adapter is set already builds the tehsil list.
     */
    public void setupDistrictSpinner() {
	    if(urduMode){
		    districts = Utile.getDistrictsUrdu();
	    } else {
		    districts  = Utile.getDistricts();
	    }

	    AdapterView.OnItemSelectedListener onItemSelectedListener =
			    new AdapterView.OnItemSelectedListener() {
				    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					    // An empty or null district list skips tehsil loading, so the tehsil
					    // spinner keeps whatever adapter it had.
					    if (districts != null && districts.size() > 0) {
						    DistrictInfo info = (DistrictInfo) parent.getItemAtPosition(position);
						    ArrayList<TehsilInfo> tehsils;
						    if(urduMode){
							    // Tehsils are chosen by the selected district's getId, in the same
							    // language as the districts.
							    tehsils = Utile.getTehsilInfoListUrdu(ProfileUpdateActivity.this, info.getId());
						    } else {
							    tehsils = Utile.getTehsilInfoList(ProfileUpdateActivity.this, info.getId());
						    }

						    setupTehsilSpinner(tehsils);
						    Log.e(getClass().getName(), "setSpinnerDistrict position= " + position);
					    }
				    }

				    public void onNothingSelected(AdapterView<?> parent) {
				    }
			    };

	    spinnerDistrict.setOnItemSelectedListener(onItemSelectedListener);

	    ArrayAdapter<DistrictInfo> districtSpinnerArrayAdapter;

	    /* Adapter for Districts Spinner */
	    if (urduMode) {
		    districtSpinnerArrayAdapter= new ArrayAdapter<DistrictInfo>(this,
				    R.layout.spinner_prompt_urdu, districts);
		    districtSpinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item_urdu);
	    } else {
		    districtSpinnerArrayAdapter= new ArrayAdapter<DistrictInfo>(this,
				    R.layout.spinner_prompt, districts);
		    districtSpinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
	    }
	    spinnerDistrict.setAdapter(districtSpinnerArrayAdapter);

	    // A missing or non-numeric stored id throws here and is ignored, leaving districtId at its
	    // previous value, which starts as 0.
	    try{
	    	districtId =  Integer.parseInt(AppSession.get(this, "" + getString(R.string.districtID)));
	    }catch (Exception e){
	    }

	    try{
	    	// Only a positive id is searched. For example, a stored "12" makes districtId 12, and
	    	// the loop selects the first district whose getId parses to 12. Ids that fail to parse
	    	// count as 0, so they never match.
	    	if(districtId>0){
			    for(int i=0;i<districts.size();i++){
			    	int dId = 0;
			        try{
			        	dId = Integer.parseInt(districts.get(i).getId());
			        }catch (Exception e){
			        }
			    	if(districtId==dId){
					    spinnerDistrict.setSelection(i);
					    spinnerDistrict.dispatchSetSelected(true);
				        break;
				    }
			    }
		    }
	    }catch (Exception e){
	    }
    }

    /**
     * Only selects an index; no adapter is set here. The index found in array_network is therefore
     * right only if the spinner's entries are in that same order.
     */
    public void setupNetworkSpinner() {
        String[] networks = getResources().getStringArray(R.array.array_network);

	    String network = "";
	    try{
		    network = AppSession.get(this, "" + getString(R.string.login_network));
	    }catch (Exception e){
	    }

	    try{
		    // An empty stored network leaves the spinner at its default. Otherwise the first entry
		    // equal to it, ignoring case, is selected.
		    if(network!=null && !network.equalsIgnoreCase("")){
			    for(int i=0;i<networks.length;i++){
				    String strnetwork = "";
				    try{
				    	strnetwork= networks[i];
				    }catch (Exception e){
				    }
				    if(strnetwork.equalsIgnoreCase(network)){
                        spinnerNetwork.setSelection(i);
                        spinnerNetwork.dispatchSetSelected(true);
					    break;
					}
			    }
		    }
	    }catch (Exception e){
	    }
    }

    /**
     * Inserts a placeholder with id "-1" at position 0, so submitProfileUpdate can reject "no
     * profession" by that id. The search loop runs over the list after the insert, so its index
     * matches the adapter: a profession stored at session index 2 is selected at 3.
     */
    public void setupProfessionSpinner() {
        ArrayList<ProfessionInfo> professions = AppSession.getList(this, getString(R.string.professions));
        ProfessionInfo spinnerDefault = new ProfessionInfo("-1", "Select profession");
        professions.add(0, spinnerDefault);

        ArrayAdapter<ProfessionInfo> professionSpinnerArrayAdapter = new ArrayAdapter<ProfessionInfo>(
                this, R.layout.spinner_prompt, professions);
        professionSpinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        spinnerProfession.setAdapter(professionSpinnerArrayAdapter);

	    String profession = "";
	    try{
		    profession = AppSession.get(this, "" + getString(R.string.login_profession));
	    }catch (Exception e){
	    }

	    try{
		    // Professions are matched by getProfessionName, ignoring case, and the first match
		    // wins. An empty stored value leaves the placeholder selected.
		    if(profession!=null && !profession.equalsIgnoreCase("")){
			    for(int i=0;i<professions.size();i++){
				    String spn_profession = "";
				    try{
					   spn_profession= professions.get(i).getProfessionName();
				    }catch (Exception e){
				    }
				    if(spn_profession.equalsIgnoreCase(profession)){
					    spinnerProfession.setSelection(i);
					    spinnerProfession.dispatchSetSelected(true);
					    break;
				    }
			    }
		    }
	    }catch (Exception e){
	    }
    }

    /**
     * Called each time a district is selected. It replaces the tehsil adapter and re-reads the
     * stored tehsilID, so after a district change the stored tehsil is reselected only if it is in
     * the new list. Otherwise the spinner shows its first item.
     */
    public void setupTehsilSpinner(List<TehsilInfo> tehsils) {
	    ArrayAdapter<TehsilInfo> tehsilSpinnerArrayAdapter;

	    /* Adapter for Tehsils Spinner */
	    if (urduMode) {
		    tehsilSpinnerArrayAdapter = new ArrayAdapter<TehsilInfo>(this,
				    R.layout.spinner_prompt_urdu, tehsils);
		    tehsilSpinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item_urdu);
	    } else {
		    tehsilSpinnerArrayAdapter = new ArrayAdapter<TehsilInfo>(this,
				    R.layout.spinner_prompt, tehsils);
		    tehsilSpinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
	    }

	    spinnerTehsil.setAdapter(tehsilSpinnerArrayAdapter);

	    // Overwrites tehsilId on every district change. If the stored value fails to parse,
	    // tehsilId keeps its current value.
	    try{
		    tehsilId = Integer.parseInt(AppSession.get(this, "" + getString(R.string.tehsilID)));
	    }catch (Exception e){
	    }

	    try{
		    if(tehsilId>0){
			    for(int i=0;i<tehsils.size();i++){
				    int tId = 0;
				    try{
					    tId = Integer.parseInt(tehsils.get(i).getId());
				    }catch (Exception e){
				    }
				    if(tehsilId==tId){
					    spinnerTehsil.setSelection(i);
					    spinnerTehsil.dispatchSetSelected(true);
					    break;
				    }
			    }
		    }
	    }catch (Exception e){
	    }
    }

    /**
     * The whole body is in one try, so an exception (for example no txtTitle in the action bar
     * view) stops the rest of the styling silently. lblEmail gets a style only in the English
     * branch and new text in neither.
     */
    public void applyLanguageStyles(){
	    try {
		    TextView txtTitle = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);

		    if (urduMode) {
			    txtTitle.setText(this.getString(R.string.Profile_Urdu));
			    btnUpdateProfile.setText(this.getString(R.string.Update_Urdu));

			    lblName.setText(this.getString(R.string.name_urdu));
			    lblPhoneNumber.setText(this.getString(R.string.Phone_urdu));
			    lblAddress.setText(this.getString(R.string.address_urdu));

			    btnUpdateProfile.setTextAppearance(this, R.style.styleUrdu);

			    txtTitle.setTextAppearance(this, R.style.styleActionbarUrdu);
			    lblName.setTextAppearance(this, R.style.styleUrduBlack);
			    lblPhoneNumber.setTextAppearance(this, R.style.styleUrduBlack);
			    lblAddress.setTextAppearance(this, R.style.styleUrduBlack);
		    } else {
			    txtTitle.setText(this.getString(R.string.Profile));
			    btnUpdateProfile.setText(this.getString(R.string.Update));

			    lblName.setText(this.getString(R.string.name));
			    lblPhoneNumber.setText(this.getString(R.string.Phone));
			    lblAddress.setText(this.getString(R.string.address));

			    txtTitle.setTextAppearance(this, R.style.styleActionbarEnglish);
			    btnUpdateProfile.setTextAppearance(this, R.style.styleEnglish);

			    lblName.setTextAppearance(this, R.style.styleEnglishBlack);
			    lblEmail.setTextAppearance(this, R.style.styleEnglishBlack);
			    lblPhoneNumber.setTextAppearance(this, R.style.styleEnglishBlack);
			    lblAddress.setTextAppearance(this, R.style.styleEnglishBlack);
		    }
	    } catch (Exception e){
	    }
    }

    /**
     * Copies the form into the fields, validates it, then posts if the network is up. Everything
     * runs inside one try, so any exception ends the submit with no message. A group with no
     * radio button checked, such as a stored relationship that matches none, sends an empty value.
     */
    public void submitProfileUpdate() {
	    // Stays empty when every check passes. The first failing check sets it, and any non-empty
	    // value blocks the post.
	    String errorMessage = "";
        try{
	        name = edtName.getText().toString();
	        String cellNo = edtPhoneNumber.getText().toString();

	        address = edtAddress.getText().toString();
	        DistrictInfo districtInfo = (DistrictInfo) spinnerDistrict.getSelectedItem();

	        cnic = edtCNIC.getText().toString();
	        guardianName = edtGuardianName.getText().toString();

	        int relationShipSelectedItemId = radioGroupRelationShip.getCheckedRadioButtonId();
	        RadioButton relationShipRadioButton = (RadioButton) findViewById(relationShipSelectedItemId);
	        relationship = relationShipRadioButton == null ? "" : relationShipRadioButton.getText().toString();

	        int genderSelectedItemId = radioGender.getCheckedRadioButtonId();
	        RadioButton genderRadioButton = (RadioButton) findViewById(genderSelectedItemId);
	        gender = genderRadioButton == null ? "" : genderRadioButton.getText().toString();

	        network = spinnerNetwork.getSelectedItem().toString();

	        ProfessionInfo professionInfo = (ProfessionInfo) spinnerProfession.getSelectedItem();

	        // Stays 0 when the id fails to parse, so only the placeholder's "-1" triggers the
	        // profession error.
	        int professionId = 0;
	        try {
	            professionId = Integer.parseInt(professionInfo.getId());
	        } catch (Exception e){
	        }

	        // A null selection or non-numeric id throws inside this inner try, so districtId keeps
	        // the value loaded earlier from the session. The tehsil id below behaves the same way.
	        try{
	            districtId = Integer.parseInt(districtInfo.getId());
	        } catch (Exception e){
	        }

	        TehsilInfo tehsilInfo = (TehsilInfo) spinnerTehsil.getSelectedItem();

	        try {
	            tehsilId = Integer.parseInt(tehsilInfo.getId());
	        } catch (Exception e){
	        }

	        // Checks run in this order and report only the first missing field. Phone number and
	        // email are not checked.
	        if(name == null || name.equalsIgnoreCase("")){
	            errorMessage = getString(R.string.please_enter_name);
	        } else if(address == null || address.equalsIgnoreCase("")){
	            errorMessage = getString(R.string.please_enter_address);
	        } else if(cnic == null || cnic.equalsIgnoreCase("")){
	            errorMessage = getString(R.string.please_enter_cnic);
	        } else if(guardianName == null || guardianName.equalsIgnoreCase("")){
	            errorMessage = getString(R.string.please_enter_guardian_name);
	        } else if( professionId==-1){
	            errorMessage = getString(R.string.please_select_profession);
	        } else if(districtId==0){
	            errorMessage = getString(R.string.please_select_district);
	        } else if(tehsilId==0){
	            errorMessage = getString(R.string.please_select_tehsil);
	        }

	        if(errorMessage.equalsIgnoreCase("")){
		        if (Utile.isNetConnected(this)) {
			        String url = Keys.serverUrl() + "api/User/UpdateProfile_N";
					// The 2 is only an initial capacity; the list grows to hold all 13 pairs.
					List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
					nameValuePairs.add(new BasicNameValuePair(getString(R.string.userID), "" + AppSession.get(ProfileUpdateActivity.this, getString(R.string.userID))));
					nameValuePairs.add(new BasicNameValuePair("name", "" + name));
					nameValuePairs.add(new BasicNameValuePair("address", "" + address));
					nameValuePairs.add(new BasicNameValuePair("cellNo", "" + cellNo));
					nameValuePairs.add(new BasicNameValuePair("cnic", "" + cnic));
					nameValuePairs.add(new BasicNameValuePair("GuardianName", "" + guardianName));
					nameValuePairs.add(new BasicNameValuePair("Relationship", "" + relationship));
					nameValuePairs.add(new BasicNameValuePair("Gender", "" + gender));
					nameValuePairs.add(new BasicNameValuePair("Network", "" + network));
					// Sends the ProfessionInfo's toString, not its id.
					nameValuePairs.add(new BasicNameValuePair("Profession", "" + professionInfo));
					nameValuePairs.add(new BasicNameValuePair("districtID", "" + districtId));
					nameValuePairs.add(new BasicNameValuePair("tehsilID", "" + tehsilId));
					// The value is whatever getOnesignalUserID returns, which populateFields
					// treats as possibly null.
					nameValuePairs.add(new BasicNameValuePair(getString(R.string.Playerid), Utile.getOnesignalUserID(ProfileUpdateActivity.this)));

			        if (Utile.isDebuggable()) {
				        Log.e(getClass().getName(), "Updating url =" + url);
				        Log.e(getClass().getName(), "nameValuePairs  =" + nameValuePairs);
			        }

			        // Passes this activity both as context and as the listener, so the result
			        // comes back through onDone.
			        new ServerPostAsyncTask(
							ProfileUpdateActivity.this,
							ProfileUpdateActivity.this,
							requestCode,
							3,
							"",
							getString(R.string.Updating_progress),
					        nameValuePairs).execute(url);
		        } else {
			        Toast.makeText(ProfileUpdateActivity.this, "" + getString(R.string.net_fail_message), Toast.LENGTH_SHORT).show();
		        }
	        } else {
		        Toast.makeText(ProfileUpdateActivity.this, errorMessage,
				        Toast.LENGTH_SHORT).show();
	        }
        } catch (Exception e){
        }
    }

	@Override
	public void onDone(String result, int apiMethodCode) {
		// parseStatus may return null, as the checks below allow. The timeout check sits in a try,
		// so a null response or null status falls through to the success test instead of failing.
		ServerResponse serverResponse = JsonParsing.parseStatus(result);
		if (Utile.isDebuggable()) {
			Log.e(this.getClass().getName(), "onDone response =" + result);
		}

		try{
		    if(serverResponse.getStatus().equalsIgnoreCase(getString(R.string.session_time_out))){
			    Utile.handleSessionTimeout(ProfileUpdateActivity.this);
			    return;
		    }
		} catch (Exception e){
		}

		// On success, only name, address, tehsilID and districtID are written back to the session;
		// the other edited values are not. finish runs even if saving or the toast throws.
		if (serverResponse != null && serverResponse.isStatus()) {
			try{
				AppSession.put(this, "" + getString(R.string.login_name), name);
				AppSession.put(this, "" + getString(R.string.login_address), address);
                AppSession.put(this, "" + getString(R.string.tehsilID), "" + tehsilId);
                AppSession.put(this, "" + getString(R.string.districtID), "" + districtId);

				Toast.makeText(ProfileUpdateActivity.this, serverResponse.getMessage(), Toast.LENGTH_SHORT).show();
			} catch (Exception e){
			}
			finish();
		} else {
			// Uses the server's message only when the reply parsed, reports failure and carries a
			// non-empty message. Otherwise it shows the network failure text.
			String message = "";
			if(serverResponse!=null && !serverResponse.isStatus() && serverResponse.getMessage()!=null && !serverResponse.getMessage().equalsIgnoreCase("")){
				 message = serverResponse.getMessage();
			} else {
				message = getString(R.string.net_fail_message);
			}
			Utile.failuerDialog(this, message);
		}
	}

	@Override
	public void onClick(View v) {
		// preventing double clicks, using threshold of 500 ms
		if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
			return;
		}
		lastClickTime = SystemClock.elapsedRealtime();
		// The keyboard is closed before both actions, so it is not left open over a finishing
		// screen or the result toast.
		Utile.closeKeyboard(v, this);
		Log.e(this.getClass().getName(), "onClick");

		// Two separate checks on distinct ids, so at most one of them runs per click.
		if(v.getId()==R.id.btnBack){
			finish();
		}

		if(v.getId()==R.id.btnUpdateProfile){
			submitProfileUpdate();
		}
	}
}
