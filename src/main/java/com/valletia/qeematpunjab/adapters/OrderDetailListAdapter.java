/*
 * Lists the lines of an order with a running number, item name, rate and quantity. The row layout
 * is Urdu or English according to the language flag read once at construction, and rows are
 * recycled through a ViewHolder kept as the tag.
 */
package com.valletia.qeematpunjab.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.model.orderdetail.OrderDetail;
import com.valletia.qeematpunjab.utils.AppSession;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailListAdapter extends BaseAdapter {
    public Activity context;
    public LayoutInflater inflater;
    List<OrderDetail> vList = new ArrayList<>();
    private boolean isUrdu = false;

    public OrderDetailListAdapter(Activity context, List<OrderDetail> vList) {
        this.context = context;
        this.vList = vList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.isUrdu = AppSession.getBoolean(context, context.getString(R.string.language_urdu));
    }

    @Override
    public int getCount() {

        // A null list counts as 0 rows instead of throwing.
        int count = 0;

        try {
            count = vList.size();
        } catch (Exception e) {

        }

        return count;
    }

    @Override
    public Object getItem(int position) {
        return vList.get(position);

    }

    @Override
    public long getItemId(int position) {

        return 0;
    }

    /**
     * No try guards the reads below, so an exception from the list or a getter propagates out of
     * getView.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View rowView;
        if (convertView == null) {
            viewHolder = new ViewHolder();

            if (isUrdu) {
                rowView = inflater.inflate(R.layout.order_detail_row_urdu, null);
            } else {
                rowView = inflater.inflate(R.layout.order_detail_row, null);
            }

            viewHolder.txtId = rowView.findViewById(R.id.txtId);
            viewHolder.txtName = rowView.findViewById(R.id.txtName);
            viewHolder.txtPrice = rowView.findViewById(R.id.txtPrice);
            viewHolder.txtQuantity = rowView.findViewById(R.id.txtQuantity);

            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            rowView = convertView;
        }

        // Numbering is 1-based: position 0 shows 1.
        viewHolder.txtId.setText("" + (position + 1));

        // Both branches read getItemName, so the language changes only the row layout, not the
        // name shown.
        if (isUrdu) {
            viewHolder.txtName.setText(vList.get(position).getItemName());
        } else {
            viewHolder.txtName.setText(vList.get(position).getItemName());
        }

        // Rate and quantity go through string concatenation, so whatever type they are becomes its
        // text form.
        viewHolder.txtPrice.setText("" + vList.get(position).getItemRate());
        viewHolder.txtQuantity.setText("" + vList.get(position).getQuantity());

        return rowView;
    }

    public class ViewHolder {
        TextView txtId;
        TextView txtName;
        TextView txtPrice;
        TextView txtQuantity;
    }

}
