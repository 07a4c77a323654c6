package com.valletia.qeematpunjab.activities.ramzanbazar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

/**
 * Fills the six view fields of the activity from views found by id. Each lookup passes the field
 * name along with the id.
 */
public class RamzanBazarDashboardActivity$$ViewBinder<T extends RamzanBazarDashboardActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.c(source, R.id.txtRamzanBazars, "field 'txtRamzanBazars'");
    target.txtRamzanBazars = finder.a(view, R.id.txtRamzanBazars, "field 'txtRamzanBazars'");
    view = finder.c(source, R.id.txtRamzanBazarRates, "field 'txtRamzanBazarRates'");
    target.txtRamzanBazarRates = finder.a(view, R.id.txtRamzanBazarRates, "field 'txtRamzanBazarRates'");
    view = finder.c(source, R.id.txtRamzanBazarComplaints, "field 'txtRamzanBazarComplaints'");
    target.txtRamzanBazarComplaints = finder.a(view, R.id.txtRamzanBazarComplaints, "field 'txtRamzanBazarComplaints'");
    view = finder.c(source, R.id.btnRamzanBazars, "field 'btnRamzanBazars'");
    target.btnRamzanBazars = finder.a(view, R.id.btnRamzanBazars, "field 'btnRamzanBazars'");
    view = finder.c(source, R.id.btnRamzanBazarRates, "field 'btnRamzanBazarRates'");
    target.btnRamzanBazarRates = finder.a(view, R.id.btnRamzanBazarRates, "field 'btnRamzanBazarRates'");
    view = finder.c(source, R.id.btnRamzanBazarComplaints, "field 'btnRamzanBazarComplaints'");
    target.btnRamzanBazarComplaints = finder.a(view, R.id.btnRamzanBazarComplaints, "field 'btnRamzanBazarComplaints'");
  }

  /**
   * Nulls exactly the fields set in bind. After this the activity must not touch these views.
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
