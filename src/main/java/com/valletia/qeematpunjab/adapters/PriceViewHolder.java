/*
 * PriceAdapter keeps this as a row view's tag and refills both fields on every bind.
 */
package com.valletia.qeematpunjab.adapters;

import android.widget.TextView;

import com.valletia.qeematpunjab.model.PriceQueryInfo;

/**
 * Row of PriceAdapter; info is the question or answer the row shows.
 */
public class PriceViewHolder {
    public PriceQueryInfo info;
    TextView txtMessage;
}
