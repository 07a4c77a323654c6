/*
 * Shows each bazar in the shared bazar row layout, one item per row, and overwrites all three
 * texts on every bind.
 */
package com.valletia.qeematpunjab.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.model.ramzanbazar.RamzanBazar;

import java.util.List;

/**
 * The Ramzan bazars of a district: name, address and tehsil.
 */
public class RamzanBazarAdapter extends ListRowAdapter<RamzanBazar> {
    public RamzanBazarAdapter(Activity context, List<RamzanBazar> vList) {
        super(context, vList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // SahulatBazarAdapter uses the same bazar_row layout, but its third line holds a contact
        // instead of the tehsil.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.bazar_row, null);
        RamzanBazar bazar = vList.get(position);
        ((TextView) convertView.findViewById(R.id.txtName)).setText(bazar.getBazarName());
        ((TextView) convertView.findViewById(R.id.txtAddress)).setText(bazar.getBazarAddress());
        ((TextView) convertView.findViewById(R.id.txtTehsil)).setText(bazar.getTehsil());
        return convertView;
    }
}
