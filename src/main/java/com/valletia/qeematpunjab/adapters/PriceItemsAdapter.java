package com.valletia.qeematpunjab.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.model.keemat.Item;
import com.valletia.qeematpunjab.utils.AppSession;

import java.util.List;

/**
 * The items of one spoken answer with their first and second prices, in the tehsil rate rows.
 */
public class PriceItemsAdapter extends ListRowAdapter<Item> {
    private boolean isUrdu = false;

    public PriceItemsAdapter(Activity context, List<Item> vList) {
        super(context, vList);
        this.isUrdu = AppSession.getBoolean(context, context.getString(R.string.language_urdu));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = inflater.inflate(isUrdu ? R.layout.tehsil_item_row_urdu : R.layout.tehsil_item_row, null);
        Item item = vList.get(position);
        ((TextView) convertView.findViewById(R.id.txtId)).setText("" + (position + 1));
        ((TextView) convertView.findViewById(R.id.txtName)).setText(isUrdu ? item.getItemName() : item.getItemNameEnglish());
        ((TextView) convertView.findViewById(R.id.txtPrice)).setText(item.getItemPriceFirst());
        ((TextView) convertView.findViewById(R.id.txtSecondPrice)).setText(item.getItemPriceSecond());
        return convertView;
    }
}
