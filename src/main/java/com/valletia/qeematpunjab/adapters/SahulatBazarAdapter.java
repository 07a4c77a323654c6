package com.valletia.qeematpunjab.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.model.sahulatbazar.SahulatBazarInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The Sahulat or model bazars of a district: name, address and the person in charge.
 */
public class SahulatBazarAdapter extends BaseAdapter {
    public Activity context;
    public LayoutInflater inflater;
    List<SahulatBazarInfo> vList = new ArrayList<>();

    public SahulatBazarAdapter(Activity context, List<SahulatBazarInfo> vList) {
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
            convertView = inflater.inflate(R.layout.bazar_row, null);
        SahulatBazarInfo bazar = vList.get(position);
        ((TextView) convertView.findViewById(R.id.txtName)).setText(bazar.getBazarName());
        ((TextView) convertView.findViewById(R.id.txtAddress)).setText(bazar.getBazarAddress());
        ((TextView) convertView.findViewById(R.id.txtTehsil)).setText(bazar.getPersonName() + " " + bazar.getPersonMobile());
        return convertView;
    }
}
