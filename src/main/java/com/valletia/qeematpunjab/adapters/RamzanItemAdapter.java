package com.valletia.qeematpunjab.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.model.ramzanbazar.RamzanItem;
import com.valletia.qeematpunjab.utils.AppSession;

import java.util.ArrayList;
import java.util.List;

/**
 * A Ramzan bazar rate list with first and second prices, in the tehsil rate rows.
 */
public class RamzanItemAdapter extends BaseAdapter {
    public Activity context;
    public LayoutInflater inflater;
    List<RamzanItem> vList = new ArrayList<>();
    private boolean isUrdu = false;

    public RamzanItemAdapter(Activity context, List<RamzanItem> vList) {
        this.context = context;
        this.vList = vList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.isUrdu = AppSession.getBoolean(context, context.getString(R.string.language_urdu));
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
            convertView = inflater.inflate(isUrdu ? R.layout.tehsil_item_row_urdu : R.layout.tehsil_item_row, null);
        RamzanItem item = vList.get(position);
        ((TextView) convertView.findViewById(R.id.txtId)).setText("" + (position + 1));
        ((TextView) convertView.findViewById(R.id.txtName)).setText(isUrdu ? item.getItemnameurdu() : item.getItemnameenglish());
        ((TextView) convertView.findViewById(R.id.txtPrice)).setText(item.getItempricefirst());
        ((TextView) convertView.findViewById(R.id.txtSecondPrice)).setText(item.getItempricesecond());
        return convertView;
    }
}
