/*
 * Binds the six views of ComplaintTypeActivity's layout to its public fields and clears them
 * again. bind looks up each view by id in source through the finder and casts it to the field's
 * declared type, and the quoted field name only appears in the finder's error text. unbind sets
 * every field back to null, so the activity must not touch those views after unbinding.
 */
package com.valletia.qeematpunjab.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

public class ComplaintTypeActivity$$ViewBinder<T extends ComplaintTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent from the layout, so
    // binding stops at the first missing view.
    view = finder.findRequiredView(source, R.id.btnEssentialComplaint, "field 'btnEssentialComplaint'");
    target.btnEssentialComplaint = finder.castView(view, R.id.btnEssentialComplaint, "field 'btnEssentialComplaint'");
    view = finder.findRequiredView(source, R.id.btnPetrolPumpComplaint, "field 'btnPetrolPumpComplaint'");
    target.btnPetrolPumpComplaint = finder.castView(view, R.id.btnPetrolPumpComplaint, "field 'btnPetrolPumpComplaint'");
    view = finder.findRequiredView(source, R.id.btnWMComplaint, "field 'btnWMComplaint'");
    target.btnWMComplaint = finder.castView(view, R.id.btnWMComplaint, "field 'btnWMComplaint'");
    view = finder.findRequiredView(source, R.id.txtEssential, "field 'txtEssential'");
    target.txtEssential = finder.castView(view, R.id.txtEssential, "field 'txtEssential'");
    view = finder.findRequiredView(source, R.id.txtPetrolPump, "field 'txtPetrolPump'");
    target.txtPetrolPump = finder.castView(view, R.id.txtPetrolPump, "field 'txtPetrolPump'");
    view = finder.findRequiredView(source, R.id.txtWM, "field 'txtWM'");
    target.txtWM = finder.castView(view, R.id.txtWM, "field 'txtWM'");
  }

  @Override public void unbind(T target) {
    target.btnEssentialComplaint = null;
    target.btnPetrolPumpComplaint = null;
    target.btnWMComplaint = null;
    target.txtEssential = null;
    target.txtPetrolPump = null;
    target.txtWM = null;
  }
}
