/*
 * Lists orders with code, date and status in an Urdu or English row layout chosen once in the
 * constructor. Rows are recycled through a ViewHolder tag, and each field is filled in its own
 * try, so one failing getter blanks only that field.
 */
package com.valletia.qeematpunjab.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.model.OrderInfo;
import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.Utile;

import java.util.ArrayList;

public class OrderListAdapter extends BaseAdapter {
    ArrayList<OrderInfo> vList = new ArrayList<OrderInfo>();
    public Activity context;
    public LayoutInflater inflater;

    private boolean isUrdu = false;

    public OrderListAdapter(Activity context, ArrayList<OrderInfo> vList) {
        this.context = context;
        this.vList = vList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.isUrdu = AppSession.getBoolean(context, context.getString(R.string.language_urdu));
    }

    @Override
    public int getCount() {
        // Unlike the adapters that guard the size call, a null list throws here rather than giving
        // 0 rows.
        return vList.size();
    }

    @Override
    public Object getItem(int position) {
        return vList.get(position);

    }

    @Override
    public long getItemId(int position) {

        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View rowView;
        if (convertView == null) {
            viewHolder = new ViewHolder();

            // A recycled row keeps the layout it was built with, which stays right because the
            // flag does not change after construction.
            if (isUrdu) {
                rowView = inflater.inflate(R.layout.order_row_urdu, null);
            } else {
                rowView = inflater.inflate(R.layout.order_row, null);
            }

            viewHolder.txtCode = (TextView) rowView.findViewById(R.id.txtCode);
            viewHolder.txtDate = (TextView) rowView.findViewById(R.id.txtDate);
            viewHolder.txtStatus = (TextView) rowView.findViewById(R.id.txtStatus);

            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            rowView = convertView;
        }
        try {
            viewHolder.txtCode.setText(vList.get(position).getOrderCode());
        } catch (Exception e) {
            viewHolder.txtCode.setText("");
        }

        try {
            viewHolder.txtDate.setText(vList.get(position).getOrderDate());
        } catch (Exception e) {
            viewHolder.txtDate.setText("");
        }

        try {
            viewHolder.txtStatus.setText("" + vList.get(position).getOrderStatus());

            // Styling of the status text is left to Utile.setStatusColor; if either call throws,
            // the catch blanks the text.
            Utile.setStatusColor(context, viewHolder.txtStatus, vList.get(position).getOrderStatus());

        } catch (Exception e) {
            viewHolder.txtStatus.setText("");
        }

        return rowView;
    }

    /**
     * getView fills only txtCode, txtDate and txtStatus; the other fields stay null.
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
