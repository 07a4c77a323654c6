/*
 * Copies the dashboard's six views from the inflated layout into the target activity's public
 * fields, and clears them later. bind looks up each view by id with findRequiredView and casts it
 * to the field's type with castView. unbind sets the same six fields to null. The ids and field
 * names here must match the @Bind annotations in the activity.
 */
package com.valletia.qeematpunjab.activities.ramzanbazar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

public class RamzanBazarDashboardActivity$$ViewBinder<T extends RamzanBazarDashboardActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs on each ButterKnife.bind call. A required view that is absent from the layout makes
   * findRequiredView throw, and the quoted field name describes that view in the error.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtRamzanBazars, "field 'txtRamzanBazars'");
    target.txtRamzanBazars = finder.castView(view, R.id.txtRamzanBazars, "field 'txtRamzanBazars'");
    view = finder.findRequiredView(source, R.id.txtRamzanBazarRates, "field 'txtRamzanBazarRates'");
    target.txtRamzanBazarRates = finder.castView(view, R.id.txtRamzanBazarRates, "field 'txtRamzanBazarRates'");
    view = finder.findRequiredView(source, R.id.txtRamzanBazarComplaints, "field 'txtRamzanBazarComplaints'");
    target.txtRamzanBazarComplaints = finder.castView(view, R.id.txtRamzanBazarComplaints, "field 'txtRamzanBazarComplaints'");
    view = finder.findRequiredView(source, R.id.btnRamzanBazars, "field 'btnRamzanBazars'");
    target.btnRamzanBazars = finder.castView(view, R.id.btnRamzanBazars, "field 'btnRamzanBazars'");
    view = finder.findRequiredView(source, R.id.btnRamzanBazarRates, "field 'btnRamzanBazarRates'");
    target.btnRamzanBazarRates = finder.castView(view, R.id.btnRamzanBazarRates, "field 'btnRamzanBazarRates'");
    view = finder.findRequiredView(source, R.id.btnRamzanBazarComplaints, "field 'btnRamzanBazarComplaints'");
    target.btnRamzanBazarComplaints = finder.castView(view, R.id.btnRamzanBazarComplaints, "field 'btnRamzanBazarComplaints'");
  }

  /**
   * After this, any use of the six fields finds null, so nothing may touch them once the views are
   * unbound.
   */
  @Override public void unbind(T target) {
    target.txtRamzanBazars = null;
    target.txtRamzanBazarRates = null;
    target.txtRamzanBazarComplaints = null;
    target.btnRamzanBazars = null;
    target.btnRamzanBazarRates = null;
    target.btnRamzanBazarComplaints = null;
  }
}
