/*
 * Binds three views of RamzanBazarsActivity by id onto its public fields and clears them again.
 * bind looks up each view through the Finder, which requires that it exist, then casts it to the
 * field's type. unbind sets the same three fields back to null, so the activity must not use them
 * after that.
 */
package com.valletia.qeematpunjab.activities.ramzanbazar;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

public class RamzanBazarsActivity$$ViewBinder<T extends RamzanBazarsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup passes the field description that the Finder reports if the id is missing or has
    // the wrong type.
    view = (View) finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = (ListView) finder.castView(view, R.id.listView, "field 'listView'");
    view = (View) finder.findRequiredView(source, R.id.spinnerDistrict, "field 'spinnerDistrict'");
    target.spinnerDistrict = (Spinner) finder.castView(view, R.id.spinnerDistrict, "field 'spinnerDistrict'");
    view = (View) finder.findRequiredView(source, R.id.btnGet, "field 'btnGet'");
    target.btnGet = (Button) finder.castView(view, R.id.btnGet, "field 'btnGet'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
    target.spinnerDistrict = null;
    target.btnGet = null;
  }
}
