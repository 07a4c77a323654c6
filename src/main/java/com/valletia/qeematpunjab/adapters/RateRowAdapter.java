/*
 * Serves as the template for rate lists: the base getView handles layout, numbering and filling
 * the row, and subclasses only say how to read the name and the two prices from their item type.
 */
package com.valletia.qeematpunjab.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.utils.AppSession;

import java.util.List;

/**
 * Items in the tehsil rate rows: number, name in the chosen language, first and second price.
 */
public abstract class RateRowAdapter<T> extends ListRowAdapter<T> {
    private boolean isUrdu = false;

    public RateRowAdapter(Activity context, List<T> vList) {
        super(context, vList);
        // Read once at construction, so a language change takes effect only in adapters created
        // afterwards.
        this.isUrdu = AppSession.getBoolean(context, context.getString(R.string.language_urdu));
    }

    abstract String name(T item, boolean urdu);

    abstract String firstPrice(T item);

    abstract String secondPrice(T item);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = inflater.inflate(isUrdu ? R.layout.tehsil_item_row_urdu : R.layout.tehsil_item_row, null);
        T item = vList.get(position);
        ((TextView) convertView.findViewById(R.id.txtId)).setText("" + (position + 1));
        ((TextView) convertView.findViewById(R.id.txtName)).setText(name(item, isUrdu));
        ((TextView) convertView.findViewById(R.id.txtPrice)).setText(firstPrice(item));
        ((TextView) convertView.findViewById(R.id.txtSecondPrice)).setText(secondPrice(item));
        return convertView;
    }
}
