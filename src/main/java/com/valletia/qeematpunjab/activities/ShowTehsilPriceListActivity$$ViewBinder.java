/*
 * Binds six views of the tehsil price-list activity to its fields through ButterKnife and clears
 * them again on unbind. The back button is not among them, because it lives in the action bar's
 * custom view.
 */
package com.valletia.qeematpunjab.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

public class ShowTehsilPriceListActivity$$ViewBinder<T extends ShowTehsilPriceListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is first looked up with findRequiredView, so a missing id fails here with the quoted
   * field name in the error message. castView then converts it to the field's declared type, so a
   * layout element of the wrong kind also fails at bind time.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llHeading, "field 'llHeading'");
    target.llHeading = finder.castView(view, R.id.llHeading, "field 'llHeading'");
    view = finder.findRequiredView(source, R.id.llHeadingUrdu, "field 'llHeadingUrdu'");
    target.llHeadingUrdu = finder.castView(view, R.id.llHeadingUrdu, "field 'llHeadingUrdu'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.spinnerDistrict, "field 'spinnerDistrict'");
    target.spinnerDistrict = finder.castView(view, R.id.spinnerDistrict, "field 'spinnerDistrict'");
    view = finder.findRequiredView(source, R.id.spinnerTehsil, "field 'spinnerTehsil'");
    target.spinnerTehsil = finder.castView(view, R.id.spinnerTehsil, "field 'spinnerTehsil'");
    view = finder.findRequiredView(source, R.id.btnGet, "field 'btnGet'");
    target.btnGet = finder.castView(view, R.id.btnGet, "field 'btnGet'");
  }

  /**
   * After this runs, every bound field is null, so the activity may touch these views only between
   * bind and unbind.
   */
  @Override public void unbind(T target) {
    target.llHeading = null;
    target.llHeadingUrdu = null;
    target.listView = null;
    target.spinnerDistrict = null;
    target.spinnerTehsil = null;
    target.btnGet = null;
  }
}
