/*
 * Shows each notification as a two-line row, reusing a recycled row view when one is given.
 */
package com.valletia.qeematpunjab.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.model.notification.Notification;

import java.util.List;

/**
 * The notifications handed to the list screen: subject and message.
 */
public class NotificationsAdapter extends ListRowAdapter<Notification> {
    public NotificationsAdapter(Activity context, List<Notification> vList) {
        super(context, vList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // All rows share one layout, so any recycled view already holds both text views.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.notification_row, null);
        // Both fields are rewritten on every call, so a reused row never keeps the text of the
        // item it showed before.
        Notification notification = vList.get(position);
        ((TextView) convertView.findViewById(R.id.txtSubject)).setText(notification.getSubject());
        ((TextView) convertView.findViewById(R.id.txtMessage)).setText(notification.getMessage());
        return convertView;
    }
}
