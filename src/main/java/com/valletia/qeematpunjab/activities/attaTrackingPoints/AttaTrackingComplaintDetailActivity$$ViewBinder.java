/*
 * Copies each view from the complaint detail layout into the matching public field of
 * AttaTrackingComplaintDetailActivity, and clears those fields again later. bind runs once,
 * through ButterKnife.bind in the activity's onCreate after the content view is set. Each lookup
 * goes through the Finder, which reports a failure using the quoted field description. unbind
 * nulls the same twenty-five fields so the activity drops its view references. Field names and ids
 * must stay in step with the @Bind annotations and the layout, because each field is written here
 * by name.
 */
package com.valletia.qeematpunjab.activities.attaTrackingPoints;

import android.view.View;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

public class AttaTrackingComplaintDetailActivity$$ViewBinder<T extends AttaTrackingComplaintDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView fails if the id is absent from the layout, then
   * castView converts the View to the field's declared type and fails with the same description if
   * the layout holds a different widget class. An exception stops bind at that point, so the
   * fields after a failing view stay null.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textViewComplaintCode, "field 'textViewComplaintCode'");
    target.textViewComplaintCode = finder.castView(view, R.id.textViewComplaintCode, "field 'textViewComplaintCode'");
    view = finder.findRequiredView(source, R.id.textViewDate, "field 'textViewDate'");
    target.textViewDate = finder.castView(view, R.id.textViewDate, "field 'textViewDate'");
    view = finder.findRequiredView(source, R.id.textViewStatus, "field 'textViewStatus'");
    target.textViewStatus = finder.castView(view, R.id.textViewStatus, "field 'textViewStatus'");
    view = finder.findRequiredView(source, R.id.txtLeftDistrict, "field 'txtLeftDistrict'");
    target.txtLeftDistrict = finder.castView(view, R.id.txtLeftDistrict, "field 'txtLeftDistrict'");
    view = finder.findRequiredView(source, R.id.txtLeftTehsil, "field 'txtLeftTehsil'");
    target.txtLeftTehsil = finder.castView(view, R.id.txtLeftTehsil, "field 'txtLeftTehsil'");
    view = finder.findRequiredView(source, R.id.textViewComplaints, "field 'textViewComplaints'");
    target.textViewComplaints = finder.castView(view, R.id.textViewComplaints, "field 'textViewComplaints'");
    view = finder.findRequiredView(source, R.id.txtRightDistrict, "field 'txtRightDistrict'");
    target.txtRightDistrict = finder.castView(view, R.id.txtRightDistrict, "field 'txtRightDistrict'");
    view = finder.findRequiredView(source, R.id.txtRightTehsil, "field 'txtRightTehsil'");
    target.txtRightTehsil = finder.castView(view, R.id.txtRightTehsil, "field 'txtRightTehsil'");
    // viewMobile is declared as a plain View, so it is assigned directly with no castView step.
    view = finder.findRequiredView(source, R.id.viewMobile, "field 'viewMobile'");
    target.viewMobile = view;
    view = finder.findRequiredView(source, R.id.textViewMobile, "field 'textViewMobile'");
    target.textViewMobile = finder.castView(view, R.id.textViewMobile, "field 'textViewMobile'");
    view = finder.findRequiredView(source, R.id.txtTypeofComplaints, "field 'txtTypeofComplaints'");
    target.txtTypeofComplaints = finder.castView(view, R.id.txtTypeofComplaints, "field 'txtTypeofComplaints'");
    // llYourMobile is declared as a TextView in the activity, so castView expects a TextView under
    // this id, not a layout class.
    view = finder.findRequiredView(source, R.id.llYourMobile, "field 'llYourMobile'");
    target.llYourMobile = finder.castView(view, R.id.llYourMobile, "field 'llYourMobile'");
    view = finder.findRequiredView(source, R.id.lblComplaint, "field 'lblComplaint'");
    target.lblComplaint = finder.castView(view, R.id.lblComplaint, "field 'lblComplaint'");
    view = finder.findRequiredView(source, R.id.textViewChekBox1, "field 'textViewChekBox1'");
    target.textViewChekBox1 = finder.castView(view, R.id.textViewChekBox1, "field 'textViewChekBox1'");
    view = finder.findRequiredView(source, R.id.textViewChekBox2, "field 'textViewChekBox2'");
    target.textViewChekBox2 = finder.castView(view, R.id.textViewChekBox2, "field 'textViewChekBox2'");
    // The llActionTypes, llfine, llfir, llarrest and llChallan fields are cast to LinearLayout,
    // and their inner values to TextView or ImageView, matching the field types.
    view = finder.findRequiredView(source, R.id.llActionTypes, "field 'llActionTypes'");
    target.llActionTypes = finder.castView(view, R.id.llActionTypes, "field 'llActionTypes'");
    view = finder.findRequiredView(source, R.id.textViewActionTypes, "field 'textViewActionTypes'");
    target.textViewActionTypes = finder.castView(view, R.id.textViewActionTypes, "field 'textViewActionTypes'");
    view = finder.findRequiredView(source, R.id.llfine, "field 'llfine'");
    target.llfine = finder.castView(view, R.id.llfine, "field 'llfine'");
    view = finder.findRequiredView(source, R.id.textViewFine, "field 'textViewFine'");
    target.textViewFine = finder.castView(view, R.id.textViewFine, "field 'textViewFine'");
    view = finder.findRequiredView(source, R.id.llfir, "field 'llfir'");
    target.llfir = finder.castView(view, R.id.llfir, "field 'llfir'");
    view = finder.findRequiredView(source, R.id.textViewFir, "field 'textViewFir'");
    target.textViewFir = finder.castView(view, R.id.textViewFir, "field 'textViewFir'");
    view = finder.findRequiredView(source, R.id.llarrest, "field 'llarrest'");
    target.llarrest = finder.castView(view, R.id.llarrest, "field 'llarrest'");
    view = finder.findRequiredView(source, R.id.textViewArrest, "field 'textViewArrest'");
    target.textViewArrest = finder.castView(view, R.id.textViewArrest, "field 'textViewArrest'");
    view = finder.findRequiredView(source, R.id.llChallan, "field 'llChallan'");
    target.llChallan = finder.castView(view, R.id.llChallan, "field 'llChallan'");
    view = finder.findRequiredView(source, R.id.imageViewChallan, "field 'imageViewChallan'");
    target.imageViewChallan = finder.castView(view, R.id.imageViewChallan, "field 'imageViewChallan'");
  }

  /**
   * Sets every field written by bind back to null in the same order. A field added to bind needs a
   * matching line here, or the activity keeps that view reference after unbinding.
   */
  @Override public void unbind(T target) {
    target.textViewComplaintCode = null;
    target.textViewDate = null;
    target.textViewStatus = null;
    target.txtLeftDistrict = null;
    target.txtLeftTehsil = null;
    target.textViewComplaints = null;
    target.txtRightDistrict = null;
    target.txtRightTehsil = null;
    target.viewMobile = null;
    target.textViewMobile = null;
    target.txtTypeofComplaints = null;
    target.llYourMobile = null;
    target.lblComplaint = null;
    target.textViewChekBox1 = null;
    target.textViewChekBox2 = null;
    target.llActionTypes = null;
    target.textViewActionTypes = null;
    target.llfine = null;
    target.textViewFine = null;
    target.llfir = null;
    target.textViewFir = null;
    target.llarrest = null;
    target.textViewArrest = null;
    target.llChallan = null;
    target.imageViewChallan = null;
  }
}
