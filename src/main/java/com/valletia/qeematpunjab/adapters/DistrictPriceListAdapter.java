/*
 * Lists district item prices with a running number, a name and a price, in a row layout chosen by
 * the language flag read once at construction. Rows are recycled through a ViewHolder kept as the
 * row's tag, and the caller's list is held by reference.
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
import com.valletia.qeematpunjab.model.ItemPriceInfo;
import com.valletia.qeematpunjab.utils.AppSession;

import java.util.ArrayList;
import java.util.List;

public class DistrictPriceListAdapter extends BaseAdapter {
    public Activity context;
    public LayoutInflater inflater;
    List<ItemPriceInfo> vList = new ArrayList<>();
    private boolean isUrdu = false;

    public DistrictPriceListAdapter(Activity context, List<ItemPriceInfo> vList) {
        this.context = context;
        this.vList = vList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.isUrdu = AppSession.getBoolean(context, context.getString(R.string.language_urdu));
    }

    @Override
    public int getCount() {

        // The try makes a null list count as 0 rows instead of throwing.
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View rowView;
        if (convertView == null) {
            viewHolder = new ViewHolder();

            if (isUrdu) {
                rowView = inflater.inflate(R.layout.district_item_row_urdu, null);
            } else {
                rowView = inflater.inflate(R.layout.district_item_row, null);
            }

            viewHolder.txtId = rowView.findViewById(R.id.txtId);
            viewHolder.txtName = rowView.findViewById(R.id.txtName);
            viewHolder.txtPrice = rowView.findViewById(R.id.txtPrice);

            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            rowView = convertView;
        }

        // Numbering is 1-based: the entry at position 0 shows 1, the one at position 4 shows 5.
        viewHolder.txtId.setText("" + (position + 1));

        // Urdu reads the name field and English the English-name field, matching the layout picked
        // in the constructor.
        if (isUrdu) {
            viewHolder.txtName.setText(vList.get(position).getName());
        } else {
            viewHolder.txtName.setText(vList.get(position).getNameEnglish());
        }

        // No try guards these reads, so an exception from the list or a getter propagates out of
        // getView.
        viewHolder.txtPrice.setText(vList.get(position).getPrice());


        return rowView;
    }

    public class ViewHolder {
        TextView txtId;
        TextView txtName;
        TextView txtPrice;
    }

}
