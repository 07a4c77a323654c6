/*
 * Fills one complaint row per item, choosing the Urdu or English row layout and complaint-type
 * text by a flag fixed when the adapter is built.
 */
package com.valletia.qeematpunjab.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.model.attaTruckingPoint.AttaComplaintData;

import java.util.List;

/**
 * The user's atta trucking point complaints, in the complaint rows.
 */
public class AttaComplaintAdapter extends ListRowAdapter<AttaComplaintData> {
    /**
     * Never changes after construction, so every recycled row was inflated from the same layout
     * and reuse never mixes the two layouts.
     */
    private final boolean isUrdu;

    public AttaComplaintAdapter(Activity context, List<AttaComplaintData> vList, boolean isUrdu) {
        super(context, vList);
        this.isUrdu = isUrdu;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when no recycled view is offered; otherwise the recycled
        // view's four text views are overwritten in place.
        if (convertView == null)
            convertView = inflater.inflate(isUrdu ? R.layout.complaint_row_urdu : R.layout.complaint_row, null);
        AttaComplaintData complaint = vList.get(position);
        ((TextView) convertView.findViewById(R.id.txtCode)).setText(complaint.getCode());
        ((TextView) convertView.findViewById(R.id.txtDate)).setText(complaint.getDate());
        ((TextView) convertView.findViewById(R.id.txtComplaints)).setText(isUrdu ? complaint.getTypeComplaintsUrdu() : complaint.getTypeComplaints());
        ((TextView) convertView.findViewById(R.id.txtStatus)).setText(complaint.getStatus());
        return convertView;
    }
}
