/*
 * Fills the rate-list activity's six view fields from the layout by id and clears them on unbind.
 * bind pairs findRequiredView with castView for each id, so a missing view fails the binding.
 * unbind sets the same fields back to null. The activity's setupActionBar sets a listener on
 * btnGet, so bind must run before it.
 */
package com.valletia.qeematpunjab.activities.ramzanbazar;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

public class RamzanBazarRateListActivity$$ViewBinder<T extends RamzanBazarRateListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llHeading, "field 'llHeading'");
    target.llHeading = finder.castView(view, R.id.llHeading, "field 'llHeading'");
    view = finder.findRequiredView(source, R.id.llHeadingUrdu, "field 'llHeadingUrdu'");
    target.llHeadingUrdu = finder.castView(view, R.id.llHeadingUrdu, "field 'llHeadingUrdu'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.spinnerDistrict, "field 'spinnerDistrict'");
    target.spinnerDistrict = finder.castView(view, R.id.spinnerDistrict, "field 'spinnerDistrict'");
    view = finder.findRequiredView(source, R.id.spinnerTehsil, "field 'spinnerTehsil'");
    target.spinnerTehsil = finder.castView(view, R.id.spinnerTehsil, "field 'spinnerTehsil'");
    view = finder.findRequiredView(source, R.id.btnGet, "field 'btnGet'");
    target.btnGet = finder.castView(view, R.id.btnGet, "field 'btnGet'");
  }

  /**
   * Once these are null, any later click or reply handler that touches the views would meet null.
   */
  @Override public void unbind(T target) {
    target.llHeading = null;
    target.llHeadingUrdu = null;
    target.listView = null;
    target.spinnerDistrict = null;
    target.spinnerTehsil = null;
    target.btnGet = null;
  }
}
