/*
 * Binds the seven views of GoogleDistrictPriceActivity's layout to the activity's fields: the
 * English and Urdu district rows and their text views, the two headings and the list. unbind sets
 * all of them back to null. Each lookup fails if its id is absent, and castView casts to the
 * field's declared type.
 */
package com.valletia.qeematpunjab.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

public class GoogleDistrictPriceActivity$$ViewBinder<T extends GoogleDistrictPriceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llDistrict, "field 'llDistrict'");
    target.llDistrict = finder.castView(view, R.id.llDistrict, "field 'llDistrict'");
    view = finder.findRequiredView(source, R.id.llDistrictUrdu, "field 'llDistrictUrdu'");
    target.llDistrictUrdu = finder.castView(view, R.id.llDistrictUrdu, "field 'llDistrictUrdu'");
    // The field textViewDistrict is bound to the id txtLeftDistrict rather than an id with its own
    // name, and the quoted text names the field for error messages.
    view = finder.findRequiredView(source, R.id.txtLeftDistrict, "field 'textViewDistrict'");
    target.textViewDistrict = finder.castView(view, R.id.txtLeftDistrict, "field 'textViewDistrict'");
    view = finder.findRequiredView(source, R.id.textViewDistrictUrdu, "field 'textViewDistrictUrdu'");
    target.textViewDistrictUrdu = finder.castView(view, R.id.textViewDistrictUrdu, "field 'textViewDistrictUrdu'");
    view = finder.findRequiredView(source, R.id.llHeading, "field 'llHeading'");
    target.llHeading = finder.castView(view, R.id.llHeading, "field 'llHeading'");
    view = finder.findRequiredView(source, R.id.llHeadingUrdu, "field 'llHeadingUrdu'");
    target.llHeadingUrdu = finder.castView(view, R.id.llHeadingUrdu, "field 'llHeadingUrdu'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
  }

  @Override public void unbind(T target) {
    target.llDistrict = null;
    target.llDistrictUrdu = null;
    target.textViewDistrict = null;
    target.textViewDistrictUrdu = null;
    target.llHeading = null;
    target.llHeadingUrdu = null;
    target.listView = null;
  }
}
