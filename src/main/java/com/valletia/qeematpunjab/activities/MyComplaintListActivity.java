/*
 * Lists complaints passed in as a serialized ArrayList of ComplaintInfo under the "list" extra.
 * onCreate binds the ListView, reads the list, sets up the custom action bar with a title in the
 * chosen language, and then attaches a ComplaintListAdapter. Tapping a row sends that row's
 * ComplaintInfo to MyComplaintDetailActivity under "info", and taps less than half a second apart
 * are ignored. The back button in the action bar closes the screen.
 */
package com.valletia.qeematpunjab.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.adapters.ComplaintListAdapter;
import com.valletia.qeematpunjab.model.ComplaintInfo;
import com.valletia.qeematpunjab.utils.AppSession;

import java.util.ArrayList;

public class MyComplaintListActivity extends AppCompatActivity implements View.OnClickListener {

    ListView listViewComplaintList;

    Button btnBack,btnHelp;
    ComplaintListAdapter adapter;
    ArrayList<ComplaintInfo> list;
    String cnic,name;
    private boolean isUrdu=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_complaint_list);
        ButterKnife.bind(this);
        isUrdu = AppSession.getBoolean(this,getString(R.string.language_urdu));
        setData();
        setActionBar();
        setUIUrduOrEnglish();
        // showtList must run after setData so that the adapter receives the list read from the
        // Intent.
        showtList();
    }

    void setData() {
        try{
            // A missing extra leaves list null. An extra of another type makes the cast throw, the
            // catch swallows it, and list also stays null. In both cases the adapter is given
            // null.
            list = (ArrayList<ComplaintInfo>)getIntent().getSerializableExtra("list");
        }catch (Exception e){}
    }
    void setActionBar() {
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME|ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_bg);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar);
        TextView txtTitle = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        try{
            // This always sets the Urdu title first. setUIUrduOrEnglish, which onCreate calls
            // next, replaces it with the English title when Urdu is off.
            txtTitle.setText(getString(R.string.complaints_urdu));
        }catch (Exception e){}
        btnBack=(Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);
    }
    void setUIUrduOrEnglish(){
        isUrdu = AppSession.getBoolean(this,getString(R.string.language_urdu));
        try{
            TextView txtTitle=(TextView)getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
            if(isUrdu) {
                txtTitle.setText(getString(R.string.complaints_urdu));
                txtTitle.setTextAppearance(this, R.style.styleActionbarUrdu);
            }else{
                txtTitle.setText(getString(R.string.complaints));
                txtTitle.setTextAppearance(this, R.style.styleActionbarEnglish);
            }
        }catch (Exception e){}
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                break;
        }
    }

    void showtList() {
        try{
                adapter = new ComplaintListAdapter(this, list);
                listViewComplaintList.setAdapter(adapter);
                listViewComplaintList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Ignore repeated taps within half a second
                        if (SystemClock.elapsedRealtime() - lastClickTime < 500){
                            return;
                        }
                        // Only accepted taps update the timestamp. Example: taps at 10,000 and
                        // 10,300 ms of elapsed time differ by 300, which is under 500, so the
                        // second tap is dropped and the next one is still measured from 10,000.
                        lastClickTime = SystemClock.elapsedRealtime();
                        try {
                            // position indexes the same list the adapter was given. Any failure
                            // while building or starting the Intent is swallowed, so the tap just
                            // does nothing.
                            ComplaintInfo info = list.get(position);
                            Intent intent=new Intent(MyComplaintListActivity.this,MyComplaintDetailActivity.class);
                            intent.putExtra("info",info);
                            startActivity(intent);
                        } catch (Exception e) {}
                    }
                });
              } catch (Exception e) {}
          }
     /**
      * Elapsed realtime of the last accepted row tap. Starting at 0 lets the first tap through
      * once the device has been up for more than half a second.
      */
     private long lastClickTime = 0;
}
