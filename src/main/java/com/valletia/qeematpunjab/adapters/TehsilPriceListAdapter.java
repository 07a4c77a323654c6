/*
 * Feeds a list view with ItemPriceInfo rows, picking the Urdu or English row layout and name field
 * from a boolean that AppSession stores under the language_urdu string key. The constructor reads
 * that flag once. getView inflates a row only when no recycled view is passed in, keeps its four
 * TextViews in a ViewHolder set as the view's tag, and then fills in the serial number, name and
 * two prices for that position. The adapter keeps the caller's list by reference, so changes to
 * that list show up on the next redraw.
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

public class TehsilPriceListAdapter extends BaseAdapter {

    public LayoutInflater inflater;
    public Activity context;
    List<ItemPriceInfo> vList = new ArrayList<>();
    /**
     * Fixed for the adapter's lifetime, so every recycled row has the layout that matches it; a
     * language change needs a new adapter.
     */
    private boolean isUrdu = false;


    public TehsilPriceListAdapter(Activity context,
                                  List<ItemPriceInfo> vList) {
        this.context = context;
        this.vList = vList;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        isUrdu = AppSession.getBoolean(context, context.getString(R.string.language_urdu));
    }

    @Override
    public int getCount() {
        // If vList is null, the exception is swallowed and the count stays 0, so the list shows
        // nothing instead of crashing.
        int size = 0;
        try {
            size = vList.size();
        } catch (Exception e) {

        }
        return size;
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
        ViewHolder holder;
        View vi = convertView;
        // A null convertView means nothing can be reused; otherwise the holder cached in the tag
        // skips the findViewById lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            if (isUrdu)
                vi = inflater.inflate(R.layout.tehsil_item_row_urdu, null);
            else
                vi = inflater.inflate(R.layout.tehsil_item_row, null);
            holder.txtId = (TextView) vi.findViewById(R.id.txtId);
            holder.txtName = (TextView) vi.findViewById(R.id.txtName);
            holder.txtPrice = (TextView) vi.findViewById(R.id.txtPrice);
            holder.txtSecondPrice = (TextView) vi.findViewById(R.id.txtSecondPrice);
            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }


        // Serial numbers start at 1: position 0 shows "1" and position 4 shows "5".
        holder.txtId.setText("" + (position + 1));
        if (isUrdu)
            holder.txtName.setText(vList.get(position).getName());
        else
            holder.txtName.setText(vList.get(position).getNameEnglish());
        holder.txtPrice.setText(vList.get(position).getPrice());
        holder.txtSecondPrice.setText(vList.get(position).getSecondPrice());
        return vi;
    }

    /**
     * Caches the row's views, so each inflated row runs findViewById only once.
     */
    public class ViewHolder {
        TextView txtId, txtName,
                txtPrice, txtSecondPrice;
    }
}
