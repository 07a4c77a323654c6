/*
 * Feeds ComplaintInfo entries to a list view, one row per entry with code, complaint text, date
 * and a coloured status. The row layout, Urdu or English, is picked from the language flag read
 * once in the constructor, and rows are recycled through a ViewHolder stored as the row's tag.
 */
package com.valletia.qeematpunjab.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.model.ComplaintInfo;
import com.valletia.qeematpunjab.utils.AppSession;

import java.util.ArrayList;

public class ComplaintListAdapter extends BaseAdapter {
    /**
     * The constructor keeps the caller's list itself, not a copy, so the caller's later changes
     * show once the list view refreshes.
     */
    ArrayList<ComplaintInfo> vList = new ArrayList<ComplaintInfo>();
    public Activity context;
    public LayoutInflater inflater;
    private boolean isUrdu = false;

    public ComplaintListAdapter(Activity context, ArrayList<ComplaintInfo> vList) {
        this.context = context;
        this.vList = vList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.isUrdu = AppSession.getBoolean(context, context.getString(R.string.language_urdu));
    }

    @Override
    public int getCount() {
        return vList.size();
    }

    @Override
    public Object getItem(int position) {
        return vList.get(position);

    }

    @Override
    public long getItemId(int position) {

        // Every row reports id 0, so ids do not tell entries apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View rowView;
        // A recycled row already has the layout fixed at construction, so only its texts need
        // setting below.
        if (convertView == null) {
            viewHolder = new ViewHolder();

            if (isUrdu) {
                rowView = inflater.inflate(R.layout.complaint_row_urdu, null);
            } else {
                rowView = inflater.inflate(R.layout.complaint_row, null);
            }

            viewHolder.txtCode = (TextView) rowView.findViewById(R.id.txtCode);
            viewHolder.txtComplaints = (TextView) rowView.findViewById(R.id.txtComplaints);
            viewHolder.txtDate = (TextView) rowView.findViewById(R.id.txtDate);
            viewHolder.txtStatus = (TextView) rowView.findViewById(R.id.txtStatus);

            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            rowView = convertView;
        }
        // Each field sits in its own try, so a failing getter or a bad position blanks that one
        // field while the others still fill.
        try {
            viewHolder.txtCode.setText(vList.get(position).getCode());
        } catch (Exception e) {
            viewHolder.txtCode.setText("");
        }

        try {
            viewHolder.txtComplaints.setText(vList.get(position).getComplaints());
        } catch (Exception e) {
            viewHolder.txtComplaints.setText("");
        }

        try {
            viewHolder.txtDate.setText(vList.get(position).getDate());

        } catch (Exception e) {
            viewHolder.txtDate.setText("");
        }

        try {
            // A false status code shows the status in red, a true one in green.
            if (!vList.get(position).isStatusCode()) {

                viewHolder.txtStatus.setText("" + vList.get(position).getStatus());
                viewHolder.txtStatus.setTextColor(Color.RED);

            } else {
                viewHolder.txtStatus.setText("" + vList.get(position).getStatus());
                viewHolder.txtStatus.setTextColor(Color.parseColor("#00a304"));

            }
        } catch (Exception e) {
            viewHolder.txtStatus.setText("");
        }


        return rowView;
    }

    /**
     * getView looks up only the four text fields; row and the day, month and year fields stay null
     * here.
     */
    public class ViewHolder {
        LinearLayout row;
        TextView txtCode;
        TextView txtComplaints;
        TextView txtDate;
        TextView txtStatus;
        TextView txtDay;
        TextView txtMonth;
        TextView txtYear;


    }

}
