package com.valletia.qeematpunjab.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.activities.attaTrackingPoints.AddAttaPointComplaintActivity;
import com.valletia.qeematpunjab.model.attaTruckingPoint.AttaTruckingPointInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Atta trucking points; each row's button opens the complaint form for its point.
 */
public class PointAdapter extends BaseAdapter {
    public Activity context;
    public LayoutInflater inflater;
    List<AttaTruckingPointInfo> vList = new ArrayList<>();

    public PointAdapter(Activity context, List<AttaTruckingPointInfo> vList) {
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
            convertView = inflater.inflate(R.layout.point_row, null);
        final AttaTruckingPointInfo point = vList.get(position);
        ((TextView) convertView.findViewById(R.id.txtName)).setText(point.getPointName());
        convertView.findViewById(R.id.btnComplaint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, AddAttaPointComplaintActivity.class)
                        .putExtra("id", point.getId())
                        .putExtra("district_id", point.getDistrictID())
                        .putExtra("tehsil_id", point.getTehsilID()));
            }
        });
        return convertView;
    }
}
