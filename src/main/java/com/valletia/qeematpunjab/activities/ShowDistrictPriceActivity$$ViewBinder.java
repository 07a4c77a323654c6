/*
 * Connects the activity's view fields to the inflated layout and releases them again. bind looks
 * up each of the five views by resource id and casts it to its field's type. unbind sets the same
 * five fields back to null so the activity no longer holds them.
 */
package com.valletia.qeematpunjab.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

public class ShowDistrictPriceActivity$$ViewBinder<T extends ShowDistrictPriceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout missing one of these ids fails binding. The quoted text
    // names the field in that failure message.
    view = finder.findRequiredView(source, R.id.llHeading, "field 'llHeading'");
    target.llHeading = finder.castView(view, R.id.llHeading, "field 'llHeading'");
    view = finder.findRequiredView(source, R.id.llHeadingUrdu, "field 'llHeadingUrdu'");
    target.llHeadingUrdu = finder.castView(view, R.id.llHeadingUrdu, "field 'llHeadingUrdu'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.spinnerDistrict, "field 'spinnerDistrict'");
    target.spinnerDistrict = finder.castView(view, R.id.spinnerDistrict, "field 'spinnerDistrict'");
    view = finder.findRequiredView(source, R.id.btnGet, "field 'btnGet'");
    target.btnGet = finder.castView(view, R.id.btnGet, "field 'btnGet'");
  }

  @Override public void unbind(T target) {
    target.llHeading = null;
    target.llHeadingUrdu = null;
    target.listView = null;
    target.spinnerDistrict = null;
    target.btnGet = null;
  }
}
