package com.valletia.qeematpunjab.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.model.attaTruckingPoint.AttaComplaintData;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's atta trucking point complaints, in the complaint rows.
 */
public class AttaComplaintAdapter extends BaseAdapter {
    public Activity context;
    public LayoutInflater inflater;
    List<AttaComplaintData> vList = new ArrayList<>();
    private final boolean isUrdu;

    public AttaComplaintAdapter(Activity context, List<AttaComplaintData> vList, boolean isUrdu) {
        this.context = context;
        this.vList = vList;
        this.isUrdu = isUrdu;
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
            convertView = inflater.inflate(isUrdu ? R.layout.complaint_row_urdu : R.layout.complaint_row, null);
        AttaComplaintData complaint = vList.get(position);
        ((TextView) convertView.findViewById(R.id.txtCode)).setText(complaint.getCode());
        ((TextView) convertView.findViewById(R.id.txtDate)).setText(complaint.getDate());
        ((TextView) convertView.findViewById(R.id.txtComplaints)).setText(isUrdu ? complaint.getTypeComplaintsUrdu() : complaint.getTypeComplaints());
        ((TextView) convertView.findViewById(R.id.txtStatus)).setText(complaint.getStatus());
        return convertView;
    }
}
