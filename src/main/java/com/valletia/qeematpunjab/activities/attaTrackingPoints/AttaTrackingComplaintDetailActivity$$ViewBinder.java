package com.valletia.qeematpunjab.activities.attaTrackingPoints;

import android.view.View;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

public class AttaTrackingComplaintDetailActivity$$ViewBinder<T extends AttaTrackingComplaintDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.c(source, R.id.textViewComplaintCode, "field 'textViewComplaintCode'");
    target.textViewComplaintCode = finder.a(view, R.id.textViewComplaintCode, "field 'textViewComplaintCode'");
    view = finder.c(source, R.id.textViewDate, "field 'textViewDate'");
    target.textViewDate = finder.a(view, R.id.textViewDate, "field 'textViewDate'");
    view = finder.c(source, R.id.textViewStatus, "field 'textViewStatus'");
    target.textViewStatus = finder.a(view, R.id.textViewStatus, "field 'textViewStatus'");
    view = finder.c(source, R.id.txtLeftDistrict, "field 'txtLeftDistrict'");
    target.txtLeftDistrict = finder.a(view, R.id.txtLeftDistrict, "field 'txtLeftDistrict'");
    view = finder.c(source, R.id.txtLeftTehsil, "field 'txtLeftTehsil'");
    target.txtLeftTehsil = finder.a(view, R.id.txtLeftTehsil, "field 'txtLeftTehsil'");
    view = finder.c(source, R.id.textViewComplaints, "field 'textViewComplaints'");
    target.textViewComplaints = finder.a(view, R.id.textViewComplaints, "field 'textViewComplaints'");
    view = finder.c(source, R.id.txtRightDistrict, "field 'txtRightDistrict'");
    target.txtRightDistrict = finder.a(view, R.id.txtRightDistrict, "field 'txtRightDistrict'");
    view = finder.c(source, R.id.txtRightTehsil, "field 'txtRightTehsil'");
    target.txtRightTehsil = finder.a(view, R.id.txtRightTehsil, "field 'txtRightTehsil'");
    view = finder.c(source, R.id.viewMobile, "field 'viewMobile'");
    // viewMobile is a plain View, so it is assigned directly without the second typed call used
    // for the other fields.
    target.viewMobile = view;
    view = finder.c(source, R.id.textViewMobile, "field 'textViewMobile'");
    target.textViewMobile = finder.a(view, R.id.textViewMobile, "field 'textViewMobile'");
    view = finder.c(source, R.id.txtTypeofComplaints, "field 'txtTypeofComplaints'");
    target.txtTypeofComplaints = finder.a(view, R.id.txtTypeofComplaints, "field 'txtTypeofComplaints'");
    view = finder.c(source, R.id.llYourMobile, "field 'llYourMobile'");
    target.llYourMobile = finder.a(view, R.id.llYourMobile, "field 'llYourMobile'");
    view = finder.c(source, R.id.lblComplaint, "field 'lblComplaint'");
    target.lblComplaint = finder.a(view, R.id.lblComplaint, "field 'lblComplaint'");
    view = finder.c(source, R.id.textViewChekBox1, "field 'textViewChekBox1'");
    target.textViewChekBox1 = finder.a(view, R.id.textViewChekBox1, "field 'textViewChekBox1'");
    view = finder.c(source, R.id.textViewChekBox2, "field 'textViewChekBox2'");
    target.textViewChekBox2 = finder.a(view, R.id.textViewChekBox2, "field 'textViewChekBox2'");
    view = finder.c(source, R.id.llActionTypes, "field 'llActionTypes'");
    target.llActionTypes = finder.a(view, R.id.llActionTypes, "field 'llActionTypes'");
    view = finder.c(source, R.id.textViewActionTypes, "field 'textViewActionTypes'");
    target.textViewActionTypes = finder.a(view, R.id.textViewActionTypes, "field 'textViewActionTypes'");
    view = finder.c(source, R.id.llfine, "field 'llfine'");
    target.llfine = finder.a(view, R.id.llfine, "field 'llfine'");
    view = finder.c(source, R.id.textViewFine, "field 'textViewFine'");
    target.textViewFine = finder.a(view, R.id.textViewFine, "field 'textViewFine'");
    view = finder.c(source, R.id.llfir, "field 'llfir'");
    target.llfir = finder.a(view, R.id.llfir, "field 'llfir'");
    view = finder.c(source, R.id.textViewFir, "field 'textViewFir'");
    target.textViewFir = finder.a(view, R.id.textViewFir, "field 'textViewFir'");
    view = finder.c(source, R.id.llarrest, "field 'llarrest'");
    target.llarrest = finder.a(view, R.id.llarrest, "field 'llarrest'");
    view = finder.c(source, R.id.textViewArrest, "field 'textViewArrest'");
    target.textViewArrest = finder.a(view, R.id.textViewArrest, "field 'textViewArrest'");
    view = finder.c(source, R.id.llChallan, "field 'llChallan'");
    target.llChallan = finder.a(view, R.id.llChallan, "field 'llChallan'");
    view = finder.c(source, R.id.imageViewChallan, "field 'imageViewChallan'");
    target.imageViewChallan = finder.a(view, R.id.imageViewChallan, "field 'imageViewChallan'");
  }

  /**
   * Clears the same 25 fields that bind sets. A field added to one method must also be added to
   * the other.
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
