/*
 * Binds the six annotated widget fields of the activity to views in its inflated layout, and later
 * releases them. bind looks up each view by resource id through the Finder, which requires the
 * view to exist, then casts it to the field's type. unbind sets the same six fields back to null.
 */
package com.valletia.qeematpunjab.activities.attaTrackingPoints;

import android.view.View;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

public class AttaTruckingPointActivity$$ViewBinder<T extends AttaTruckingPointActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the target field for the Finder's error message if the id is
    // missing or the cast fails.
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.spinnerDistrict, "field 'spinnerDistrict'");
    target.spinnerDistrict = finder.castView(view, R.id.spinnerDistrict, "field 'spinnerDistrict'");
    view = finder.findRequiredView(source, R.id.spinnerTehsil, "field 'spinnerTehsil'");
    target.spinnerTehsil = finder.castView(view, R.id.spinnerTehsil, "field 'spinnerTehsil'");
    view = finder.findRequiredView(source, R.id.txtCount, "field 'textCount'");
    target.textCount = finder.castView(view, R.id.txtCount, "field 'textCount'");
    view = finder.findRequiredView(source, R.id.btnGet, "field 'btnGet'");
    target.btnGet = finder.castView(view, R.id.btnGet, "field 'btnGet'");
    view = finder.findRequiredView(source, R.id.btn_complaint_history, "field 'btnComplaintHistory'");
    target.btnComplaintHistory = finder.castView(view, R.id.btn_complaint_history, "field 'btnComplaintHistory'");
  }

  /**
   * After this runs, the activity's bound widget fields read null until bind is called again.
   */
  @Override
  public void unbind(T target) {
    target.listView = null;
    target.spinnerDistrict = null;
    target.spinnerTehsil = null;
    target.textCount = null;
    target.btnGet = null;
    target.btnComplaintHistory = null;
  }
}
