/*
 * Adapts answer items to the shared rate row: Urdu mode shows the item name, English mode the
 * English name, each with both prices.
 */
package com.valletia.qeematpunjab.adapters;

import android.app.Activity;

import com.valletia.qeematpunjab.model.keemat.Item;

import java.util.List;

/**
 * The items of one spoken answer with their first and second prices, in the tehsil rate rows.
 */
public class PriceItemsAdapter extends RateRowAdapter<Item> {
    public PriceItemsAdapter(Activity context, List<Item> vList) {
        super(context, vList);
    }

    @Override
    String name(Item item, boolean urdu) {
        return urdu ? item.getItemName() : item.getItemNameEnglish();
    }

    @Override
    String firstPrice(Item item) {
        return item.getItemPriceFirst();
    }

    @Override
    String secondPrice(Item item) {
        return item.getItemPriceSecond();
    }
}
