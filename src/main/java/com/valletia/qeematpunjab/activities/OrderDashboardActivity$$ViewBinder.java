/*
 * Connects the activity's three label TextViews and three LinearLayout tap targets to views in the
 * inflated layout, and clears them again. bind looks each id up through the Finder in the given
 * source and casts it into the matching target field; unbind nulls the same six fields.
 */
package com.valletia.qeematpunjab.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

public class OrderDashboardActivity$$ViewBinder<T extends OrderDashboardActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is filled from the view whose id shares its name. findRequiredView fails the bind
   * when that view is absent, so no field is left null, and the description string names the field
   * in that failure.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtNewOrder, "field 'txtNewOrder'");
    target.txtNewOrder = finder.castView(view, R.id.txtNewOrder, "field 'txtNewOrder'");
    view = finder.findRequiredView(source, R.id.txtOrderHistory, "field 'txtOrderHistory'");
    target.txtOrderHistory = finder.castView(view, R.id.txtOrderHistory, "field 'txtOrderHistory'");
    view = finder.findRequiredView(source, R.id.txtScheduled, "field 'txtScheduled'");
    target.txtScheduled = finder.castView(view, R.id.txtScheduled, "field 'txtScheduled'");
    view = finder.findRequiredView(source, R.id.btnNewOrder, "field 'btnNewOrder'");
    target.btnNewOrder = finder.castView(view, R.id.btnNewOrder, "field 'btnNewOrder'");
    view = finder.findRequiredView(source, R.id.btnOrderHistory, "field 'btnOrderHistory'");
    target.btnOrderHistory = finder.castView(view, R.id.btnOrderHistory, "field 'btnOrderHistory'");
    view = finder.findRequiredView(source, R.id.btnScheduled, "field 'btnScheduled'");
    target.btnScheduled = finder.castView(view, R.id.btnScheduled, "field 'btnScheduled'");
  }

  /**
   * The six references are dropped so the views are not held; bind must run again before the
   * fields are used.
   */
  @Override public void unbind(T target) {
    target.txtNewOrder = null;
    target.txtOrderHistory = null;
    target.txtScheduled = null;
    target.btnNewOrder = null;
    target.btnOrderHistory = null;
    target.btnScheduled = null;
  }
}
