/*
 * Lists points by name and makes each row's button file a complaint about that row's point.
 */
package com.valletia.qeematpunjab.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.activities.attaTrackingPoints.AddAttaPointComplaintActivity;
import com.valletia.qeematpunjab.model.attaTruckingPoint.AttaTruckingPointInfo;

import java.util.List;

/**
 * Atta trucking points; each row's button opens the complaint form for its point.
 */
public class PointAdapter extends ListRowAdapter<AttaTruckingPointInfo> {
    public PointAdapter(Activity context, List<AttaTruckingPointInfo> vList) {
        super(context, vList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = inflater.inflate(R.layout.point_row, null);
        // Final so that the click listener below can capture the point at this position.
        final AttaTruckingPointInfo point = vList.get(position);
        ((TextView) convertView.findViewById(R.id.txtName)).setText(point.getPointName());
        // A fresh listener is set on every bind and replaces the one left from the item this
        // recycled row showed before, so the button always opens the form for the point now on
        // screen.
        convertView.findViewById(R.id.btnComplaint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The point's id, district id and tehsil id go out under these exact extra keys,
                // and the complaint screen must read them by the same names.
                context.startActivity(new Intent(context, AddAttaPointComplaintActivity.class)
                        .putExtra("id", point.getId())
                        .putExtra("district_id", point.getDistrictID())
                        .putExtra("tehsil_id", point.getTehsilID()));
            }
        });
        return convertView;
    }
}
