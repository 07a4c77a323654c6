/*
 * Maps Ramzan bazar items onto RateRowAdapter's name and price hooks, so numbering, layout and
 * language choice all come from the base class.
 */
package com.valletia.qeematpunjab.adapters;

import android.app.Activity;

import com.valletia.qeematpunjab.model.ramzanbazar.RamzanItem;

import java.util.List;

/**
 * A Ramzan bazar rate list with first and second prices, in the tehsil rate rows.
 */
public class RamzanItemAdapter extends RateRowAdapter<RamzanItem> {
    public RamzanItemAdapter(Activity context, List<RamzanItem> vList) {
        super(context, vList);
    }

    @Override
    String name(RamzanItem item, boolean urdu) {
        return urdu ? item.getItemnameurdu() : item.getItemnameenglish();
    }

    @Override
    String firstPrice(RamzanItem item) {
        // Both prices are passed through as strings, with no formatting.
        return item.getItempricefirst();
    }

    @Override
    String secondPrice(RamzanItem item) {
        return item.getItempricesecond();
    }
}
