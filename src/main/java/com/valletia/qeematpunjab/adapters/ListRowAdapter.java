/*
 * Holds the list, the activity and one inflater shared by every row adapter, so subclasses only
 * have to write getView.
 */
package com.valletia.qeematpunjab.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list shown one row per item; each adapter fills its rows in getView. A null list shows no rows.
 */
public abstract class ListRowAdapter<T> extends BaseAdapter {
    public Activity context;
    public LayoutInflater inflater;
    List<T> vList;

    public ListRowAdapter(Activity context, List<T> vList) {
        this.context = context;
        this.vList = vList;
        // Looked up once here so that getView can inflate rows without asking for the service on
        // every bind.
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
        // Every row reports id 0, so rows cannot be told apart by their id.
        return 0;
    }
}
