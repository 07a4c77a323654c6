/*
 * Launch screen that shows the app version, stores first-run defaults and waits for phone-state
 * and fine-location permission before moving on. Below Android 6.0, or when both permissions are
 * already held, it goes straight to setImei; otherwise it asks for both and continues in
 * onRequestPermissionsResult. setImei calls Utile.setImei and then gotoLogin, which waits 1.5
 * seconds on a background thread before opening DashboardActivity and finishing. A denial shows a
 * dialog instead, and its OK button closes the activity.
 */
package com.valletia.qeematpunjab.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.Utile;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends Activity{
    /**
     * onRequestPermissionsResult ignores results that carry any other request code.
     */
    private static final int REQUEST_READ_PHONE_STATE = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setVersion();
        Utile.getDisplay(this);
        mayRequestPhoneState();

        // mayRequestPhoneState does not wait for the user's answer or for the delay in gotoLogin,
        // so this runs in the same pass through onCreate.
        isAlreadyUsing();

    }

    /**
     * Acts only while the isAlreadyUsing flag is not yet true. It sets that flag and turns Urdu
     * on, so the first launch defaults to Urdu and later launches leave both values alone.
     */
    void isAlreadyUsing(){
        if(!AppSession.getBoolean(this,getString(R.string.isAlreadyUsing))){
            AppSession.put(this,getString(R.string.isAlreadyUsing),true);
            AppSession.put(this,getString(R.string.language_urdu),true);
        }
    }

    void setImei(){
        Utile.setImei(this);
        gotoLogin();
    }

    /**
     * Shows the installed version name as "Version:<name>" and stores the version code as text
     * under version_code, so code 12 is saved as "12". Any failure, such as a missing txtVersion
     * view, is only logged, and onCreate carries on.
     */
    void setVersion(){
       try{
           PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
           String versionName = pInfo.versionName;
           int versionCode = pInfo.versionCode;
           TextView txtVersion=(TextView)findViewById(R.id.txtVersion);
           txtVersion.setText("Version:"+versionName);

           if(Utile.isDebuggable()){
               Log.e(getClass().getName(),"versionName = "+versionName);
               Log.e(getClass().getName(),"versionCode = "+versionCode);
           }

           AppSession.put(this,getString(R.string.version_code),""+versionCode);

       }catch (Exception e){
           Log.e(getClass().getName(),"versionName = "+e.getMessage());
       }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_READ_PHONE_STATE) {
            // Both permissions start as granted, so a result array that leaves one out does not
            // count as a denial. An explicit denial in grantResults fails the check, and so do
            // empty arrays, which mean the request was interrupted.
            Map<String, Integer> perms = new HashMap<String, Integer>();
            // Initial
            perms.put(Manifest.permission.READ_PHONE_STATE,
                    PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.ACCESS_FINE_LOCATION,
                    PackageManager.PERMISSION_GRANTED);
            // Fill with results
            for (int i = 0; i < permissions.length; i++){
                perms.put(permissions[i], grantResults[i]);
            }
             // Example: if phone state is granted and location is denied, perms holds
             // READ_PHONE_STATE as GRANTED and ACCESS_FINE_LOCATION as DENIED, so the failure
             // dialog is shown.
             if(grantResults.length>0 && perms.get(Manifest.permission.READ_PHONE_STATE)==PackageManager.PERMISSION_GRANTED
                     &&perms.get(Manifest.permission.ACCESS_FINE_LOCATION)==PackageManager.PERMISSION_GRANTED)
                setImei();
             else{
                failureDialog(getString(R.string.permission_denied_message));
             }
        }
    }
    private void mayRequestPhoneState() {
        // Before Android 6.0, permissions are granted at install time, so there is nothing to ask.
        if (Build.VERSION.SDK_INT<Build.VERSION_CODES.M) {
            setImei();
        }else if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            setImei();
        }else {
            requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE,Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_READ_PHONE_STATE);
        }
    }
    public void failureDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name))
                .setMessage(message)
                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
    /**
     * Because of the finally block, an interrupted sleep still opens the dashboard, only sooner.
     */
    private void gotoLogin() {
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    sleep(1500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    gotoDashboardActivity();
                    finish();
                }
            }
        };
        thread.start();
    }
    /**
     * Finishing removes this screen from the back stack, so pressing Back on the dashboard does
     * not return here.
     */
    void gotoDashboardActivity(){
        Intent intent=new Intent(MainActivity.this,DashboardActivity.class);
        startActivity(intent);
        finish();
    }
}
