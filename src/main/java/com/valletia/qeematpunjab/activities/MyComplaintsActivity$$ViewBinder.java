/*
 * Binds four RelativeLayout fields of MyComplaintsActivity to the views with the same-named ids
 * and clears them again on unbind; ButterKnife reaches this class when the activity calls
 * ButterKnife.bind(this), so the fields are set before the activity adds click listeners to them.
 */
package com.valletia.qeematpunjab.activities;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

public class MyComplaintsActivity$$ViewBinder<T extends MyComplaintsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up in source by id and then cast to the field's declared type; if an id is
   * not found, ButterKnife fails with the quoted description, which names the field that could not
   * be bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnNewComplaint, "field 'btnNewComplaint'");
    target.btnNewComplaint = finder.castView(view, R.id.btnNewComplaint, "field 'btnNewComplaint'");
    view = finder.findRequiredView(source, R.id.btnTotalComplaints, "field 'btnTotalComplaints'");
    target.btnTotalComplaints = finder.castView(view, R.id.btnTotalComplaints, "field 'btnTotalComplaints'");
    view = finder.findRequiredView(source, R.id.btnPendingComplaints, "field 'btnPendingComplaints'");
    target.btnPendingComplaints = finder.castView(view, R.id.btnPendingComplaints, "field 'btnPendingComplaints'");
    view = finder.findRequiredView(source, R.id.btnResolvedComplaints, "field 'btnResolvedComplaints'");
    target.btnResolvedComplaints = finder.castView(view, R.id.btnResolvedComplaints, "field 'btnResolvedComplaints'");
  }

  /**
   * Nulling the fields drops the activity's references to the views, so any use after unbind finds
   * null.
   */
  @Override public void unbind(T target) {
    target.btnNewComplaint = null;
    target.btnTotalComplaints = null;
    target.btnPendingComplaints = null;
    target.btnResolvedComplaints = null;
  }
}
