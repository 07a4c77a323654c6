/*
 * ButterKnife view binder for MyComplaintDetailActivity. bind looks up eighteen views by id in
 * source, casts each to its field's type and stores it in the matching field of target. unbind
 * sets the same eighteen fields back to null. Because this class writes the fields directly, they
 * must stay non-private and keep these exact names.
 */
package com.valletia.qeematpunjab.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

public class MyComplaintDetailActivity$$ViewBinder<T extends com.valletia.qeematpunjab.activities.MyComplaintDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in source, and its message names the field given
    // here. A layout missing any of these ids therefore fails at bind time rather than later with
    // a null field.
    view = finder.findRequiredView(source, R.id.textViewComplaintCode, "field 'textViewComplaintCode'");
    // castView converts the view to the field's declared type, TextView here. A view of another
    // type makes it throw, with the same field description in the message.
    target.textViewComplaintCode = finder.castView(view, R.id.textViewComplaintCode, "field 'textViewComplaintCode'");
    view = finder.findRequiredView(source, R.id.textViewDate, "field 'textViewDate'");
    target.textViewDate = finder.castView(view, R.id.textViewDate, "field 'textViewDate'");
    view = finder.findRequiredView(source, R.id.textViewStatus, "field 'textViewStatus'");
    target.textViewStatus = finder.castView(view, R.id.textViewStatus, "field 'textViewStatus'");
    view = finder.findRequiredView(source, R.id.textViewDistrict, "field 'textViewDistrict'");
    target.textViewDistrict = finder.castView(view, R.id.textViewDistrict, "field 'textViewDistrict'");
    view = finder.findRequiredView(source, R.id.textViewTehsil, "field 'textViewTehsil'");
    target.textViewTehsil = finder.castView(view, R.id.textViewTehsil, "field 'textViewTehsil'");
    view = finder.findRequiredView(source, R.id.textViewComplaints, "field 'textViewComplaints'");
    target.textViewComplaints = finder.castView(view, R.id.textViewComplaints, "field 'textViewComplaints'");
    view = finder.findRequiredView(source, R.id.textViewShopAddress, "field 'textViewShopAddress'");
    target.textViewShopAddress = finder.castView(view, R.id.textViewShopAddress, "field 'textViewShopAddress'");
    view = finder.findRequiredView(source, R.id.viewMobile, "field 'viewMobile'");
    // viewMobile, viewRemarks and view are plain View fields, so they are assigned without a cast.
    target.viewMobile = view;
    view = finder.findRequiredView(source, R.id.textViewMobile, "field 'textViewMobile'");
    target.textViewMobile = finder.castView(view, R.id.textViewMobile, "field 'textViewMobile'");
    view = finder.findRequiredView(source, R.id.viewRemarks, "field 'viewRemarks'");
    target.viewRemarks = view;
    view = finder.findRequiredView(source, R.id.lblViewRemarks, "field 'lblViewRemarks'");
    target.lblViewRemarks = finder.castView(view, R.id.lblViewRemarks, "field 'lblViewRemarks'");
    view = finder.findRequiredView(source, R.id.textViewRemarks, "field 'textViewRemarks'");
    target.textViewRemarks = finder.castView(view, R.id.textViewRemarks, "field 'textViewRemarks'");
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.textViewChekBox0, "field 'textViewChekBox0'");
    target.textViewChekBox0 = finder.castView(view, R.id.textViewChekBox0, "field 'textViewChekBox0'");
    view = finder.findRequiredView(source, R.id.textViewChekBox1, "field 'textViewChekBox1'");
    target.textViewChekBox1 = finder.castView(view, R.id.textViewChekBox1, "field 'textViewChekBox1'");
    view = finder.findRequiredView(source, R.id.textViewChekBox2, "field 'textViewChekBox2'");
    target.textViewChekBox2 = finder.castView(view, R.id.textViewChekBox2, "field 'textViewChekBox2'");
    view = finder.findRequiredView(source, R.id.textViewChekBox3, "field 'textViewChekBox3'");
    target.textViewChekBox3 = finder.castView(view, R.id.textViewChekBox3, "field 'textViewChekBox3'");
    view = finder.findRequiredView(source, R.id.textViewChekBox4, "field 'textViewChekBox4'");
    target.textViewChekBox4 = finder.castView(view, R.id.textViewChekBox4, "field 'textViewChekBox4'");
  }

  /**
   * Clearing each field drops the activity's references to its views. Any field added to bind
   * needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.textViewComplaintCode = null;
    target.textViewDate = null;
    target.textViewStatus = null;
    target.textViewDistrict = null;
    target.textViewTehsil = null;
    target.textViewComplaints = null;
    target.textViewShopAddress = null;
    target.viewMobile = null;
    target.textViewMobile = null;
    target.viewRemarks = null;
    target.lblViewRemarks = null;
    target.textViewRemarks = null;
    target.view = null;
    target.textViewChekBox0 = null;
    target.textViewChekBox1 = null;
    target.textViewChekBox2 = null;
    target.textViewChekBox3 = null;
    target.textViewChekBox4 = null;
  }
}
