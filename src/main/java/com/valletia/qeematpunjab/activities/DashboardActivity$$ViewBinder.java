/*
 * Binds the dashboard's two language radio buttons and six text views from the inflated layout
 * into the target activity's fields, and clears them again. bind looks up each view by id in the
 * source and casts it to the field's type. unbind nulls the same eight fields, so the activity no
 * longer holds references to the views.
 */
package com.valletia.qeematpunjab.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

public class DashboardActivity$$ViewBinder<T extends DashboardActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup goes through findRequiredView, so a layout without one of these ids fails here
     * instead of leaving a null field. The quoted text names that field in the failure message.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.radioUrdu, "field 'radioUrdu'");
        target.radioUrdu = (RadioButton) finder.castView(view, R.id.radioUrdu, "field 'radioUrdu'");
        view = finder.findRequiredView(source, R.id.radioEnglish, "field 'radioEnglish'");
        target.radioEnglish = (RadioButton) finder.castView(view, R.id.radioEnglish, "field 'radioEnglish'");
        view = finder.findRequiredView(source, R.id.tvFreshOnline, "field 'tvFreshOnline'");
        target.tvFreshOnline = (TextView) finder.castView(view, R.id.tvFreshOnline, "field 'tvFreshOnline'");
        view = finder.findRequiredView(source, R.id.tvDistrictPrice, "field 'tvDistrictPrice'");
        target.tvDistrictPrice = (TextView) finder.castView(view, R.id.tvDistrictPrice, "field 'tvDistrictPrice'");
        view = finder.findRequiredView(source, R.id.tvFruitRates, "field 'tvFruitRates'");
        target.tvFruitRates = (TextView) finder.castView(view, R.id.tvFruitRates, "field 'tvFruitRates'");
        view = finder.findRequiredView(source, R.id.tvVegetablesRates, "field 'tvVegetablesRates'");
        target.tvVegetablesRates = (TextView) finder.castView(view, R.id.tvVegetablesRates, "field 'tvVegetablesRates'");
        view = finder.findRequiredView(source, R.id.tvPoultryRates, "field 'tvPoultryRates'");
        target.tvPoultryRates = (TextView) finder.castView(view, R.id.tvPoultryRates, "field 'tvPoultryRates'");
        view = finder.findRequiredView(source, R.id.tvComplaints, "field 'tvComplaints'");
        target.tvComplaints = (TextView) finder.castView(view, R.id.tvComplaints, "field 'tvComplaints'");
    }

    /**
     * Nulls each field that bind set, and no others.
     */
    @Override
    public void unbind(T target) {
        target.radioUrdu = null;
        target.radioEnglish = null;
        target.tvFreshOnline = null;
        target.tvDistrictPrice = null;
        target.tvFruitRates = null;
        target.tvVegetablesRates = null;
        target.tvPoultryRates = null;
        target.tvComplaints = null;
    }
}
