package com.valletia.qeematpunjab.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.model.notification.Notification;

import java.util.ArrayList;
import java.util.List;

/**
 * The notifications handed to the list screen: subject and message.
 */
public class NotificationsAdapter extends BaseAdapter {
    public Activity context;
    public LayoutInflater inflater;
    List<Notification> vList = new ArrayList<>();

    public NotificationsAdapter(Activity context, List<Notification> vList) {
        this.context = context;
        this.vList = vList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return vList == null ? 0 : vList.size();
    }

    @Override
    public Object getItem(int position) {
        return vList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = inflater.inflate(R.layout.notification_row, null);
        Notification notification = vList.get(position);
        ((TextView) convertView.findViewById(R.id.txtSubject)).setText(notification.getSubject());
        ((TextView) convertView.findViewById(R.id.txtMessage)).setText(notification.getMessage());
        return convertView;
    }
}
