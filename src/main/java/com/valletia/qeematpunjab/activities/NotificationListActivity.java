/*
 * Lists notifications passed in by the launching screen, under a custom action bar that holds a
 * title and a back button. onCreate binds the list view, installs the action bar, reads the "list"
 * extra, sets the title and attaches the adapter. setScreenTitle needs the action bar installed
 * first, and setupAdapter needs the notifications already read.
 */
package com.valletia.qeematpunjab.activities;

import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.model.notification.Notification;

import java.util.ArrayList;

import com.valletia.qeematpunjab.adapters.NotificationsAdapter;

import com.valletia.qeematpunjab.utils.Utile;

public class NotificationListActivity extends AppCompatActivity implements View.OnClickListener {
    @Bind(R.id.listView)
    public ListView listView;
    public Button btnBack;
    public ArrayList<Notification> notifications;
    public NotificationsAdapter notificationsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_list);
        ButterKnife.bind(this);
        setupActionBar();
        loadNotifications();
        setScreenTitle();
        setupAdapter();
    }

    public void setupActionBar() {
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);//hide the title
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar);
        btnBack = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);
     }


    public final void setupAdapter() {
        notificationsAdapter = new NotificationsAdapter(this, notifications);
        listView.setAdapter(notificationsAdapter);
    }

    public void loadNotifications() {
        try{
        // Any failure here is swallowed and leaves notifications null, and that null is what
        // setupAdapter then gives the adapter.
        notifications = (ArrayList<Notification>) getIntent().getSerializableExtra("list");
        }catch (Exception e){}
    }

    public void setScreenTitle() {
        try {
            TextView txtTitle = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
            // The title always comes from the Notifications string; no language flag is read on
            // this screen.
            txtTitle.setText(getString(R.string.Notifications));
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        // A tap on back within half a second of an accepted one is dropped, which keeps a double
        // tap from calling finish twice.
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
            return;
        } else {
            lastClickTime = SystemClock.elapsedRealtime();
            Utile.closeKeyboard(v, this);
            Log.e(getClass().getName(), "onClick");
            if (v.getId() == R.id.btnBack) {
                finish();
            }
        }
    }

    public long lastClickTime = 0;
}
