/*
 * Copies the dashboard activity's four label TextViews and four LinearLayout tiles out of an
 * inflated layout into the activity's fields, and sets them back to null on unbind.
 * ButterKnife.bind on the activity runs bind, so the content view must already be set. Each lookup
 * goes through findRequiredView, which fails at once when an id is absent rather than leaving a
 * null field for the later click-listener setup to trip on.
 */
package com.valletia.qeematpunjab.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

public class ComplaintDashboardActivity$$ViewBinder<T extends ComplaintDashboardActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // Each line looks up one id, then casts the view to the field's type. The quoted field name is
    // used only in the error message when the view is missing or has the wrong type.
    target.txtNewComplaint = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.txtNewComplaint, "field 'txtNewComplaint'"), R.id.txtNewComplaint, "field 'txtNewComplaint'"));
    target.txtTotalComplaints = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.txtTotalComplaints, "field 'txtTotalComplaints'"), R.id.txtTotalComplaints, "field 'txtTotalComplaints'"));
    target.txtPendingComplaints = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.txtPendingComplaints, "field 'txtPendingComplaints'"), R.id.txtPendingComplaints, "field 'txtPendingComplaints'"));
    target.txtResolvedComplaints = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.txtResolvedComplaints, "field 'txtResolvedComplaints'"), R.id.txtResolvedComplaints, "field 'txtResolvedComplaints'"));
    target.btnNewComplaint = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.btnNewComplaint, "field 'btnNewComplaint'"), R.id.btnNewComplaint, "field 'btnNewComplaint'"));
    target.btnTotalComplaints = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.btnTotalComplaints, "field 'btnTotalComplaints'"), R.id.btnTotalComplaints, "field 'btnTotalComplaints'"));
    target.btnPendingComplaints = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.btnPendingComplaints, "field 'btnPendingComplaints'"), R.id.btnPendingComplaints, "field 'btnPendingComplaints'"));
    target.btnResolvedComplaints = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.btnResolvedComplaints, "field 'btnResolvedComplaints'"), R.id.btnResolvedComplaints, "field 'btnResolvedComplaints'"));
  }
  
  @Override
  public void unbind(T target)
  {
    // Drops every view reference so the activity no longer holds the view tree after unbinding.
    target.txtNewComplaint = null;
    target.txtTotalComplaints = null;
    target.txtPendingComplaints = null;
    target.txtResolvedComplaints = null;
    target.btnNewComplaint = null;
    target.btnTotalComplaints = null;
    target.btnPendingComplaints = null;
    target.btnResolvedComplaints = null;
  }
}
