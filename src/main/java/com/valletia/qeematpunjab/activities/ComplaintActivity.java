/*
 * Collects a price complaint and posts it to the server. The district comes from the intent. The
 * tehsil is either fixed by a police station from the intent or chosen in a spinner. Alongside
 * these the form takes an item, an address, a mobile number, free text and four checkboxes. One
 * photo is taken by camera or picked from the gallery after a permission check and a context menu,
 * and Utile.uploadFile turns it into the imageBase64 string. complaint() validates the fields in a
 * fixed order, builds the field map and runs ServerPostAsyncTask. onDone then reads the status
 * and, on success, promotes the temporarily stored tehsil position to the saved one and finishes.
 * setSpinnerTehsil reads that saved position back on the next visit.
 */
package com.valletia.qeematpunjab.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.async.ServerPostAsyncTask;
import com.valletia.qeematpunjab.listener.AsyncListener;
import com.valletia.qeematpunjab.model.AttachmentInfo;
import com.valletia.qeematpunjab.model.DistrictInfo;
import com.valletia.qeematpunjab.model.ItemPriceInfo;
import com.valletia.qeematpunjab.model.PoliceStationInfo;
import com.valletia.qeematpunjab.model.ServerResponse;
import com.valletia.qeematpunjab.model.TehsilInfo;
import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.Constants;
import com.valletia.qeematpunjab.utils.JsonParsing;
import com.valletia.qeematpunjab.utils.Utile;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComplaintActivity extends AppCompatActivity implements View.OnClickListener,AsyncListener {

	Button btnImage;

	ImageView imageView;

	Button btnSubmit;

	TextView textViewDistrict;

	TextView textViewTehsil;

	LinearLayout llTehsil;

	Spinner spinnerTehsil;

	Spinner spinnerItems;

	EditText edtShopAddress;

	EditText edtYourMobile;

	EditText edtComplaint;

	LinearLayout llFiles;

	Button btnBack;
	
    private static final String TAG = MainActivity.class.getSimpleName();
	public static final int MEDIA_TYPE_IMAGE = 1;
	/**
	 * Request codes that onActivityResult uses to tell a camera result from a gallery pick.
	 */
	private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
	private static final int CAMERA_CAPTURE_VIDEO_REQUEST_CODE = 200;
	private static final int RESULT_LOAD_IMAGE = 300;

	private DistrictInfo districtInfo;
	private PoliceStationInfo policeStationInfo;
	private Uri fileUri; // file url to store image/video
	private ArrayList<String> attachedImages = null;
    
	boolean isUrdu;

	public static final int ACCIDENT_REPORT_CODE = 1000;
	public static final int GET_TRAFFIC_ACCIDENT_LIST = 1001;
	/**
	 * Passed to ServerPostAsyncTask and compared in onDone, so only a response carrying this code
	 * leads to the success path.
	 */
	public static int REQUESTCODE = 5;

	/**
	 * Item ids added in onCreateContextMenu and matched in onContextItemSelected.
	 */
	final int CONTEXT_MENU_CAMERA = 1;
	final int CONTEXT_MENU_GALLERY = 2;
	final int CONTEXT_MENU_CANCEL = 3;

	/**
	 * Time of the last accepted click, measured on the elapsedRealtime clock, for the 500 ms
	 * debounce in onClick.
	 */
	private long lastClickTime = 0;
	/**
	 * True only while uploadFile is encoding the photo; onBackPressed ignores the back key while
	 * it is set.
	 */
	private boolean isUploadig;



	private static final int PERMISSION_REQUEST_CODE = 123;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_complaint);
		// Binding must come before setClickListener, which attaches listeners to the bound
		// buttons.
		ButterKnife.bind(this);
		isUrdu = AppSession.getBoolean(ComplaintActivity.this, getString(R.string.language_urdu));
		setClickListener();
		// The custom action bar view is installed here before setUIUrduOrEnglish looks up txtTitle
		// in it. In the reverse order that lookup throws, the catch swallows it, and the title
		// stays unset.
		setActionBar();
		setUIUrduOrEnglish();
		setData();
	}

	/**
	 * The camera may outlive this screen: where its photo goes is kept across recreation.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelable("fileUri", fileUri);
	}

	/**
	 * Pairs with onSaveInstanceState, so a camera result that arrives after the activity is
	 * recreated still uploads the file that was handed to the camera.
	 */
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		fileUri = savedInstanceState.getParcelable("fileUri");
	}

	/**
	 * Any exception here, such as a missing districtInfo extra, is logged and skips the remaining
	 * setup, which can leave the spinners empty.
	 */
	void setData(){
		try{
			
		districtInfo  = (DistrictInfo) getIntent().getSerializableExtra("districtInfo");
		policeStationInfo  = (PoliceStationInfo) getIntent().getSerializableExtra("policeStationInfo");
		
		textViewDistrict.setText(Utile.getDistrictName(districtInfo.getId(),isUrdu));
		List<TehsilInfo> tehsilInfos = isUrdu ? Utile.getTehsilInfoListUrdu(ComplaintActivity.this, districtInfo.getId())
				: Utile.getTehsilInfoList(ComplaintActivity.this, districtInfo.getId());
		int distPos = districtInfo.getIndex();
		// The item list is always Constants.ITEMINFOS, whatever the language setting.
		setSpinnerItems(Constants.ITEMINFOS);

		// A police station with a non-zero id fixes the tehsil: its name is shown and the spinner
		// is hidden. complaint() only demands a tehsil choice while the spinner is visible, so
		// this visibility also controls validation.
		if(policeStationInfo !=null && policeStationInfo.getId() !=0){
			TehsilInfo tehsilInfo = Utile.getTehsilInfo(""+policeStationInfo.getTehsilId(),isUrdu);	
			textViewTehsil.setText(tehsilInfo.getName());
			spinnerTehsil.setVisibility(View.GONE);
			llTehsil.setVisibility(View.VISIBLE);
		}else{
			setSpinnerTehsil(tehsilInfos,distPos);
			spinnerTehsil.setVisibility(View.VISIBLE);
			llTehsil.setVisibility(View.GONE);
		}
		}catch(Exception e){
			Log.e("" + getClass().getName(), "setData " + e.getMessage());
		}
	}
	
	/**
	 * Fills the tehsil spinner with layouts for the current language, then restores a remembered
	 * selection. The restore happens only if the remembered district position equals distPosition.
	 */
	void setSpinnerTehsil(List<TehsilInfo> tehsilInfosList,final int distPosition){
		ArrayAdapter<TehsilInfo> adapter = null;
		
		if (isUrdu) {
			adapter = new ArrayAdapter<TehsilInfo>(this,
					R.layout.spinner_prompt_urdu, tehsilInfosList);
			adapter.setDropDownViewResource(R.layout.spinner_item_urdu);
		} else {
			adapter = new ArrayAdapter<TehsilInfo>(this,
					R.layout.spinner_prompt, tehsilInfosList);
			adapter.setDropDownViewResource(R.layout.spinner_item);

		}

		spinnerTehsil.setAdapter(adapter);
		// Hides the keyboard when the spinner is touched. Returning false leaves the event
		// unconsumed, so the spinner still opens.
		spinnerTehsil.setOnTouchListener(new View.OnTouchListener() {

			@SuppressLint("ClickableViewAccessibility")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				InputMethodManager imm = (InputMethodManager) getApplicationContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(edtShopAddress.getWindowToken(), 0);
				return false;
			}
		});

		try {
			int savedDistrinctPosition = AppSession.getInt(ComplaintActivity.this, getString(R.string.com_district_session_id));

			if (Utile.isDebuggable()) {
				Log.e(getClass().getName(), "setSpinnerTehsil savedDistrinctPosition= "
						+ savedDistrinctPosition);

				Log.e(getClass().getName(), "setSpinnerTehsil distPosition= "
						+ distPosition);
			}
			
			// Example: the saved district is 3 and the saved tehsil is 2. Opening district 3 with
			// five tehsils selects index 2. A saved tehsil of 7 with five entries selects 0.
			// Opening district 4 leaves the adapter's default selection.
			if(distPosition!=savedDistrinctPosition){
				return;
			}
			
			int tehsilPosition = AppSession.getInt(ComplaintActivity.this, getString(R.string.com_tehsil_session_id));

			if (Utile.isDebuggable()) {
				Log.e(getClass().getName(), "setSpinnerTehsil savedTehsilPosition= "
						+ tehsilPosition);
			}
			int count = tehsilInfosList.size();

			try {
				if (tehsilPosition < count) {
					spinnerTehsil.setSelection(tehsilPosition);
				} else {
					spinnerTehsil.setSelection(0);
				}
			} catch (Exception e) {
			}

		} catch (Exception ex) {
			Log.e(getClass().getName(), "setSpinnerTehsil " + ex.getMessage());
		}
	}

	/**
	 * The item spinner always uses the Urdu prompt and dropdown layouts. Its touch listener hides
	 * the keyboard just as the tehsil spinner's does.
	 */
	void setSpinnerItems(List<ItemPriceInfo> itemPriceInfoList) {
		ArrayAdapter<ItemPriceInfo> adapter = null;
		adapter = new ArrayAdapter<ItemPriceInfo>(this,
				R.layout.spinner_prompt_urdu, itemPriceInfoList);
		adapter.setDropDownViewResource(R.layout.spinner_item_urdu);


		spinnerItems.setAdapter(adapter);
		spinnerItems.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				InputMethodManager imm = (InputMethodManager) getApplicationContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(edtShopAddress.getWindowToken(), 0);
				return false;
			}
		});

	}


	void setActionBar(){
		getSupportActionBar().setDisplayOptions(
				ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_CUSTOM);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_bg);
		// setDisplayOptions(int) replaces every display flag, so after this call only the custom
		// view is shown. The back action then comes from btnBack inside that view, not from the
		// home-as-up indicator.
		getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		getSupportActionBar().setCustomView(R.layout.action_bar);
		btnBack = ((Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack));
		btnBack.setOnClickListener(this);

	}

	/**
	 * Reads isUrdu again from AppSession. If the title view cannot be found, the exception is
	 * swallowed and the title keeps its layout text.
	 */
	void setUIUrduOrEnglish() {
		isUrdu = AppSession.getBoolean(ComplaintActivity.this, getString(R.string.language_urdu));
		try {
			TextView txtTitle = (TextView) getSupportActionBar()
					.getCustomView().findViewById(R.id.txtTitle);
			if (isUrdu) {
				txtTitle.setText(getString(R.string.add_new_complaint_urdu));
				txtTitle.setTextAppearance(ComplaintActivity.this,
						R.style.styleActionbarUrdu);

			} else {
				txtTitle.setText(getString(R.string.add_new_complaint));

				txtTitle.setTextAppearance(ComplaintActivity.this,
						R.style.styleActionbarEnglish);

			}
		} catch (Exception e) {
		}

	}

	void setClickListener(){
		btnImage.setOnClickListener(this);
		btnSubmit.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {

		// Debounce example: an accepted click at 1000 ms makes a click at 1300 ms return early
		// without updating lastClickTime. A click at 1600 ms is then accepted, because 1600 − 1000
		// = 600.
		if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
			return;
		}
		lastClickTime = SystemClock.elapsedRealtime();

		Utile.closeKeyboard(view, ComplaintActivity.this);

		// The id checks are separate ifs rather than else-ifs, and the tag check below runs for
		// every accepted click, including button clicks.
		if(view.getId() == R.id.btnImage){
			permissionRequest();
		}

		if(view.getId() == R.id.btnBack){
			finish();
		}
		
		if(view.getId() == R.id.btnSubmit){
			complaint();
		}
		
		try{
			Object tag = view.getTag();

			// A view tagged with an AttachmentInfo acts as a remove control. Its file name leaves
			// attachedImages, the row two levels above it leaves llFiles, and llFiles is then
			// shown or hidden to match. Any exception, for example while attachedImages is null,
			// is only logged.
			if(tag !=null && tag instanceof AttachmentInfo){
				AttachmentInfo attachmentInfo = ((AttachmentInfo)tag);
				
				String imgName = attachmentInfo.getFileName();

				attachedImages.remove(imgName);
				View view1 = (View)view.getParent().getParent();
				((LinearLayout)findViewById(R.id.llFiles)).removeView(view1);
				
				showHidellFiles();
			}
		}catch(Exception e){
			Log.e(""+getClass().getName(),"error "+e.getMessage());
		}
		
	}


	void showGallery() {
		// Create intent to Open Image applications like Gallery, Google Photos
		Intent galleryIntent = new Intent(Intent.ACTION_PICK,
				android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		// Start the Intent
		startActivityForResult(galleryIntent, RESULT_LOAD_IMAGE);
	}

	/**
	 * fileUri is assigned before the camera starts, because onActivityResult and uploadFile read
	 * this same field once the photo is written.
	 */
	private void captureImage() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

		fileUri = getOutputMediaFileUri(MEDIA_TYPE_IMAGE);

		intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);

		Utile.seVmPolicyForFileBrowsing();

		// start the image capture Intent
		startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
	}

	/**
	 * Wraps the file returned by Utile.getOutputMediaFile(type) in a file-scheme uri.
	 */
	public Uri getOutputMediaFileUri(int type) {
		return Uri.fromFile(Utile.getOutputMediaFile(type));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// if the result is capturing Image
		if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
			// Only RESULT_OK uploads. A cancel or a failure shows a toast, and any earlier
			// imageBase64 is left unchanged.
			if (resultCode == RESULT_OK) {
				uploadFile("image");
			} else if (resultCode == RESULT_CANCELED) {

				showToast(this,getString(R.string.cancelled_image_capture));

			} else {

				showToast(this,getString(R.string.failed_image_capture));

			}
		} else if (requestCode == CAMERA_CAPTURE_VIDEO_REQUEST_CODE) {
			if (resultCode == RESULT_OK) {
				// video successfully recorded
				uploadFile("video");
			} else if (resultCode == RESULT_CANCELED) {
				// user cancelled recording

				showToast(this,getString(R.string.cancelled_video_recording));

			} else {
				// failed to record video

				showToast(this,getString(R.string.failed_video_recording));

			}
		}

		else if (requestCode == RESULT_LOAD_IMAGE
				&& resultCode == RESULT_OK
				&& null != data) {

			// The gallery pick is resolved to a file path through the DATA column, or kept as the
			// picked uri when the provider gives none. It then goes through the same upload path
			// as a camera shot.
			Uri selectedImage = data.getData();

			String imgDecodableString = Utile.galleryPath(this, selectedImage);
			fileUri = imgDecodableString == null ? selectedImage : Uri.parse(new File(imgDecodableString).toString());
			uploadFile("image");
		}

	}

	/**
	 * Encoded form of the latest photo. It stays null until an upload returns a value, and each
	 * new photo replaces it, so at most one image is sent. complaint() refuses to submit while it
	 * is null or empty.
	 */
	String imageBase64=null;
	
	/**
	 * The encoding runs synchronously between the two flag assignments. If Utile.uploadFile
	 * throws, isUploadig stays true and the back key stays blocked.
	 */
	private void uploadFile(String type) {
		isUploadig = true;
		imageBase64 = Utile.uploadFile(ComplaintActivity.this, fileUri, imageView);
		isUploadig = false;
	}

	/**
	 * Shows msg in a dialog titled with the app name; its OK button only dismisses it.
	 */
	public void failuerDialog(String msg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle(getString(R.string.app_name))
				.setMessage(msg)
				.setPositiveButton(getString(R.string.ok),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {

							}
						});

		AlertDialog alert11 = builder.create();
		alert11.show();
	}

	public void complaint(){

		boolean checkBox1 = ((CheckBox)findViewById(R.id.ChkBox1)).isChecked();
		boolean checkBox2 = ((CheckBox)findViewById(R.id.ChkBox2)).isChecked();
		boolean checkBox3 = ((CheckBox)findViewById(R.id.ChkBox3)).isChecked();
		boolean checkBox4 = ((CheckBox)findViewById(R.id.ChkBox4)).isChecked();

		// Each checkbox is sent as "1" when checked and "0" otherwise.
		String ChkBox1 ="",ChkBox2="",ChkBox3="",ChkBox4="";

		if(checkBox1){
			ChkBox1 ="1";
		}else{
			ChkBox1 ="0";
		}
		if(checkBox2){
			ChkBox2 ="1";
		}else{
			ChkBox2 ="0";
		}
		if(checkBox3){
			ChkBox3 ="1";
		}else{
			ChkBox3 ="0";
		}
		if(checkBox4){
			ChkBox4 ="1";
		}else{
			ChkBox4 ="0";
		}

		int itemId=0;
		ItemPriceInfo selectedItem = (ItemPriceInfo)spinnerItems.getSelectedItem();
		// A null selection or an id that cannot be parsed leaves itemId at 0, which the validation
		// below rejects.
		try{
			itemId = Integer.parseInt(selectedItem.getId());
		}catch (Exception e) {
		}

		TehsilInfo tehsilInfo = (TehsilInfo)spinnerTehsil.getSelectedItem();
		
		
		// The chosen tehsil position goes under a temporary key first. saveSpinnerSession copies
		// it to the saved key only after the server reports success, so a failed submit does not
		// change what the next visit restores.
		int selectedTehsilPosition = spinnerTehsil.getSelectedItemPosition();
		AppSession.put(this, getString(R.string.temp_com_tehsil_session_id), selectedTehsilPosition);

		Log.e(getClass().getName(), "selectedTehsilPosition = " + AppSession.getInt(this, getString(R.string.temp_com_tehsil_session_id)));
		
		int tehisilId=0;
		// As with the item, a missing or unparseable tehsil id stays 0.
		try{
			tehisilId = Integer.parseInt(tehsilInfo.getId());
		}catch (Exception e) {
		}

		String shopaddress = edtShopAddress.getText().toString();
		String yourmobile = edtYourMobile.getText().toString();
		String complaint = edtComplaint.getText().toString();

		String validateMsg = "";

		Log.e("" + getClass().getName(), "spinnerTehsil.getVisibility() ="+spinnerTehsil.getVisibility());
		
		// The first failing check wins and only its message is shown. Example: with no item chosen
		// and an empty address, only the item message appears. Utile.mobileValidation returns an
		// empty string for a valid number, and any other string is its error message.
		if(itemId==0){
			validateMsg =  getString(R.string.please_select_item);
		} else if(tehisilId==0 && spinnerTehsil.getVisibility()==View.VISIBLE){
			validateMsg =  getString(R.string.please_select_tehsil);
		} else if(shopaddress==null || shopaddress.equalsIgnoreCase("")){
			validateMsg =  getString(R.string.please_enter_address);
		}
		else if(!Utile.mobileValidation(yourmobile,this).equalsIgnoreCase("")){
			validateMsg =  Utile.mobileValidation(yourmobile,this);

		}
		else if(complaint==null || complaint.equalsIgnoreCase("")){
			validateMsg =  getString(R.string.please_enter_complaints);

		}
		else if(imageBase64==null || imageBase64.equalsIgnoreCase("")){
			validateMsg =  getString(R.string.please_attach_pic);

		}

		String url = "";

		if(validateMsg.equalsIgnoreCase("")){
			// The network check comes after validation, so a user offline with an invalid form
			// sees the validation message first.
			if(!Utile.isNetConnected(this)){	
				String failmessage = getString(R.string.net_fail_message);
				Toast.makeText(this,""+failmessage,Toast.LENGTH_SHORT).show();
				return;
			}

			url = getString(R.string.ip_address) + "api/Complaint";

			if (Utile.isDebuggable()) {
				Log.e(getClass().getName(), "complaint url =" + url);
			}

			Map<String, String> map = new HashMap<String, String>();

			map.put("ChkBox1", "" + ChkBox1);
			map.put("ChkBox2", "" + ChkBox2);
			map.put("ChkBox3", "" + ChkBox3);
			map.put("ChkBox4", "" + ChkBox4);
			map.put("ShopAddress", "" + shopaddress);
			map.put("CellNo", "" + yourmobile);
			
			
			// With a police station whose id is positive, its id and its tehsil are sent.
			// Otherwise PID is 0 and the tehsil comes from the spinner.
			if(policeStationInfo !=null && policeStationInfo.getId()>0){
				map.put("PID", "" + policeStationInfo.getId());
				map.put("TehsilID", "" + policeStationInfo.getTehsilId());	
			}else{
				map.put("PID", "" +0);
				map.put("TehsilID", "" + tehisilId);
			}
			
			
			map.put("itemid", "" + itemId);

			map.put("DistrictID", "" + districtInfo.getId());
			map.put("complaints", "" + complaint);
			map.put("IMEI", "" + AppSession.get(ComplaintActivity.this, getString(R.string.imei)));
			map.put("Image", "" + imageBase64);
			map.put("Lat", "" + Constants.UPDATEDLAT);
			map.put("Long", "" + Constants.UPDATEDLNG);
			map.put(this.getString(R.string.playerid), Utile.getOnesignalUserID(this));

			// The activity is passed both as the context and as the AsyncListener that receives
			// onDone.
			ServerPostAsyncTask serverPostAsyncTask = new ServerPostAsyncTask(
					ComplaintActivity.this, ComplaintActivity.this, REQUESTCODE , 4,
					this.getString(R.string.submitting), map);
			serverPostAsyncTask.execute(url);

		}else{
			Toast.makeText(this, validateMsg, Toast.LENGTH_SHORT).show();
		}


	}

	@Override
	public void onStarted() {

	}
	
	/**
	 * A null response or a false status shows a dialog and returns. The dialog uses the server's
	 * message when it is non-empty and the generic network failure text otherwise. Only a
	 * successful status with this screen's request code toasts, saves the spinner session and
	 * finishes.
	 */
	@Override
	public void onDone(String response, int requestCode) {
		ServerResponse serverResponse = JsonParsing.parseStatus(response);
		
		if(Utile.isDebuggable()){
			Log.e(""+getClass().getName(),"onDone response = "+response);
		}
		
		
		if(serverResponse == null || !serverResponse.isStatus()){
			if(serverResponse!=null && !serverResponse.isStatus() && serverResponse.getMessage()!=null && !serverResponse.getMessage().equalsIgnoreCase("")){
				failuerDialog(serverResponse.getMessage());
			}else{
				failuerDialog(getString(R.string.net_fail_message));
			}
			return;
		}
		
		if(requestCode == REQUESTCODE){
			Toast.makeText(this, ""+serverResponse.getMessage(), Toast.LENGTH_LONG).show();
			saveSpinnerSession();
			finish();
		}

	}

	/**
	 * Copies the temporary district and tehsil positions to the keys that setSpinnerTehsil reads
	 * on the next visit. The district value is whatever is stored under the temporary district
	 * key, because this class never writes that key.
	 */
	void saveSpinnerSession() {
		AppSession.put(this, getString(R.string.com_district_session_id),
				AppSession.getInt(this, getString(R.string.temp_com_district_session_id)));
		
		Log.e(getClass().getName(), "onDone = " + AppSession.getInt(this, getString(R.string.temp_com_district_session_id)));
		
		AppSession.put(this, getString(R.string.com_tehsil_session_id),
				AppSession.getInt(this, getString(R.string.temp_com_tehsil_session_id)));
		
		Log.e(getClass().getName(), "onDone = " + AppSession.getInt(this, getString(R.string.temp_com_tehsil_session_id)));

	}
	/**
	 * Skips null or empty messages so that no blank toast is shown.
	 */
	void showToast(Context context,String msg){
		if(msg !=null && !msg.equalsIgnoreCase(""))
			Toast.makeText(context,""+msg, Toast.LENGTH_LONG).show();
	}

	void showHidellFiles(){
		if(attachedImages !=null && attachedImages.size()>0){
			llFiles.setVisibility(View.VISIBLE);
		}else{
			llFiles.setVisibility(View.GONE);
		}
	}

	@Override
	public void onBackPressed() {
		if(isUploadig)
			return;
		super.onBackPressed();
	}



	/**
	 * Only btnImage is registered for this menu in this class, so these three entries are its
	 * photo choices.
	 */
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		menu.add(0, CONTEXT_MENU_CAMERA, 0, "Take Photo");
		menu.add(0, CONTEXT_MENU_GALLERY, 0, "Choose from Gallery");
		menu.add(0, CONTEXT_MENU_CANCEL, 0, "Cancel");
	}

	/**
	 * Cancel has no action of its own; choosing it just closes the menu.
	 */
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case CONTEXT_MENU_CAMERA:
				captureImage();
				break;
			case CONTEXT_MENU_CANCEL:

				break;
			case CONTEXT_MENU_GALLERY:
				showGallery();
				break;
		}
		return super.onContextItemSelected(item);
	}

	/**
	 * Registering right before opening lets a plain click show the context menu, which is normally
	 * shown on a long press.
	 */
	void doAfterPermissions(){
		registerForContextMenu(btnImage);
		openContextMenu(btnImage);
	}

	@TargetApi(Build.VERSION_CODES.M)
	@Override
	public void onRequestPermissionsResult(int requestCode,@NonNull String[] permissions, @NonNull int[] grantResults) {

		if(requestCode == PERMISSION_REQUEST_CODE){
			
			// Every entry is seeded with 0, which equals PERMISSION_GRANTED. So any of the three
			// permissions that is absent from the results counts as granted, unless the results
			// are empty: then the request was interrupted.
			Map<String,Integer> map = new HashMap<String, Integer>();
			map.put(Manifest.permission.CAMERA,0);
			map.put(Manifest.permission.READ_EXTERNAL_STORAGE,0);
			map.put(Manifest.permission.WRITE_EXTERNAL_STORAGE,0);
			
			// Overwrites the seeded zeros with the actual result for each permission that was
			// requested.
			for(int i=0; i< permissions.length; i++){
				map.put(permissions[i], grantResults[i]);
			}

			if(grantResults.length > 0 && map.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED 
					&& map.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
					&& map.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
				doAfterPermissions();
				
			}else{
				Utile.failuerDialog(this,getString(R.string.permission_denied_message),false);
			}
		}
	}
	
	/**
	 * Below Android M, permissions are granted at install, so the menu opens directly. From M
	 * onward only storage write and camera are checked here, but all three are requested.
	 * onRequestPermissionsResult then requires every one of them before the menu opens.
	 */
	@TargetApi(Build.VERSION_CODES.M)
	private void permissionRequest(){
		
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			doAfterPermissions();
		}else{
			if(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
					&& checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
					){
				doAfterPermissions();
			}else{
				requestPermissions(new String[] { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA },
						PERMISSION_REQUEST_CODE);
			}
		}
		
	}

}
