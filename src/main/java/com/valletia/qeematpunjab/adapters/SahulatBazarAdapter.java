/*
 * Fills the shared bazar row for each Sahulat bazar, reusing recycled rows and rewriting all three
 * texts each time.
 */
package com.valletia.qeematpunjab.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.model.sahulatbazar.SahulatBazarInfo;

import java.util.List;

/**
 * The Sahulat or model bazars of a district: name, address and the person in charge.
 */
public class SahulatBazarAdapter extends ListRowAdapter<SahulatBazarInfo> {
    public SahulatBazarAdapter(Activity context, List<SahulatBazarInfo> vList) {
        super(context, vList);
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
