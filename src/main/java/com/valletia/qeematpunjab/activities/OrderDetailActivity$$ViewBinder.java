/*
 * Connects sixteen view fields of OrderDetailActivity to views found in a source object, and
 * clears them again. bind looks up each id with findRequiredView, casts the result to the field's
 * declared type through castView, and assigns it on the target. unbind sets the same fields back
 * to null. The binder writes the fields directly, so they cannot be private in the activity.
 */
package com.valletia.qeematpunjab.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

/**
 * The bound T extends OrderDetailActivity, so a subclass of the activity can use this same binder
 * for these inherited fields.
 */
public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required, so a view that is missing from the source makes the finder
   * throw instead of leaving a null field. The quoted field description is the text the finder
   * puts into that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single view variable is reused for each pair of calls. castView checks that the found
    // view fits the field type before it is assigned.
    view = finder.findRequiredView(source, R.id.txtOrderCode, "field 'txtOrderCode'");
    target.txtOrderCode = finder.castView(view, R.id.txtOrderCode, "field 'txtOrderCode'");
    view = finder.findRequiredView(source, R.id.txtOrderId, "field 'txtOrderId'");
    target.txtOrderId = finder.castView(view, R.id.txtOrderId, "field 'txtOrderId'");
    view = finder.findRequiredView(source, R.id.txtDate, "field 'txtDate'");
    target.txtDate = finder.castView(view, R.id.txtDate, "field 'txtDate'");
    view = finder.findRequiredView(source, R.id.txtStatus, "field 'txtStatus'");
    target.txtStatus = finder.castView(view, R.id.txtStatus, "field 'txtStatus'");
    view = finder.findRequiredView(source, R.id.txtVendorName, "field 'txtVendorName'");
    target.txtVendorName = finder.castView(view, R.id.txtVendorName, "field 'txtVendorName'");
    view = finder.findRequiredView(source, R.id.llHeading, "field 'llHeading'");
    target.llHeading = finder.castView(view, R.id.llHeading, "field 'llHeading'");
    view = finder.findRequiredView(source, R.id.llHeadingUrdu, "field 'llHeadingUrdu'");
    target.llHeadingUrdu = finder.castView(view, R.id.llHeadingUrdu, "field 'llHeadingUrdu'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.txtTotalAmount, "field 'txtTotalAmount'");
    target.txtTotalAmount = finder.castView(view, R.id.txtTotalAmount, "field 'txtTotalAmount'");
    view = finder.findRequiredView(source, R.id.llCancel, "field 'llCancel'");
    target.llCancel = finder.castView(view, R.id.llCancel, "field 'llCancel'");
    view = finder.findRequiredView(source, R.id.llFeedback, "field 'llFeedback'");
    target.llFeedback = finder.castView(view, R.id.llFeedback, "field 'llFeedback'");
    view = finder.findRequiredView(source, R.id.btnCancelOrder, "field 'btnCancelOrder'");
    target.btnCancelOrder = finder.castView(view, R.id.btnCancelOrder, "field 'btnCancelOrder'");
    view = finder.findRequiredView(source, R.id.btnFeedback, "field 'btnFeedback'");
    target.btnFeedback = finder.castView(view, R.id.btnFeedback, "field 'btnFeedback'");
    view = finder.findRequiredView(source, R.id.spinnerReason, "field 'spinnerReason'");
    target.spinnerReason = finder.castView(view, R.id.spinnerReason, "field 'spinnerReason'");
    view = finder.findRequiredView(source, R.id.edtFeedback, "field 'edtFeedback'");
    target.edtFeedback = finder.castView(view, R.id.edtFeedback, "field 'edtFeedback'");
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
  }

  /**
   * Drops every reference set in bind, so the target no longer holds the views. Any code in the
   * activity that reads these fields after this call finds null.
   */
  @Override public void unbind(T target) {
    target.txtOrderCode = null;
    target.txtOrderId = null;
    target.txtDate = null;
    target.txtStatus = null;
    target.txtVendorName = null;
    target.llHeading = null;
    target.llHeadingUrdu = null;
    target.listView = null;
    target.txtTotalAmount = null;
    target.llCancel = null;
    target.llFeedback = null;
    target.btnCancelOrder = null;
    target.btnFeedback = null;
    target.spinnerReason = null;
    target.edtFeedback = null;
    target.ratingBar = null;
  }
}
