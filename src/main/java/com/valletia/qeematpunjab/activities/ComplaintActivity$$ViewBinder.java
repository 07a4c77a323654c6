/*
 * Binds the complaint screen's views into a ComplaintActivity and releases them again. bind looks
 * up each view by its id in the given source, casts it to the field's type and stores it in the
 * target's package-visible field. unbind sets those same twelve fields back to null. It must run
 * after the layout is set, because every lookup needs the view to be present. btnBack is not bound
 * here: the activity takes it from the action bar's custom view in setActionBar.
 */
package com.valletia.qeematpunjab.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

public class ComplaintActivity$$ViewBinder<T extends ComplaintActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls does one lookup and one cast per field. findRequiredView fails, naming the
   * field in its description string, if the id is absent from the layout. castView fails if the
   * view's class does not match the field. A layout that lacks any of these twelve ids therefore
   * stops binding at that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnImage, "field 'btnImage'");
    target.btnImage = finder.castView(view, R.id.btnImage, "field 'btnImage'");
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.textViewDistrict, "field 'textViewDistrict'");
    target.textViewDistrict = finder.castView(view, R.id.textViewDistrict, "field 'textViewDistrict'");
    view = finder.findRequiredView(source, R.id.textViewTehsil, "field 'textViewTehsil'");
    target.textViewTehsil = finder.castView(view, R.id.textViewTehsil, "field 'textViewTehsil'");
    view = finder.findRequiredView(source, R.id.llTehsil, "field 'llTehsil'");
    target.llTehsil = finder.castView(view, R.id.llTehsil, "field 'llTehsil'");
    view = finder.findRequiredView(source, R.id.spinnerTehsil, "field 'spinnerTehsil'");
    target.spinnerTehsil = finder.castView(view, R.id.spinnerTehsil, "field 'spinnerTehsil'");
    view = finder.findRequiredView(source, R.id.spinnerItems, "field 'spinnerItems'");
    target.spinnerItems = finder.castView(view, R.id.spinnerItems, "field 'spinnerItems'");
    view = finder.findRequiredView(source, R.id.edtShopAddress, "field 'edtShopAddress'");
    target.edtShopAddress = finder.castView(view, R.id.edtShopAddress, "field 'edtShopAddress'");
    view = finder.findRequiredView(source, R.id.edtYourMobile, "field 'edtYourMobile'");
    target.edtYourMobile = finder.castView(view, R.id.edtYourMobile, "field 'edtYourMobile'");
    view = finder.findRequiredView(source, R.id.edtComplaint, "field 'edtComplaint'");
    target.edtComplaint = finder.castView(view, R.id.edtComplaint, "field 'edtComplaint'");
    view = finder.findRequiredView(source, R.id.llFiles, "field 'llFiles'");
    target.llFiles = finder.castView(view, R.id.llFiles, "field 'llFiles'");
  }

  /**
   * Clears exactly the fields that bind set, so the activity keeps no references to views after
   * release. A field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.btnImage = null;
    target.imageView = null;
    target.btnSubmit = null;
    target.textViewDistrict = null;
    target.textViewTehsil = null;
    target.llTehsil = null;
    target.spinnerTehsil = null;
    target.spinnerItems = null;
    target.edtShopAddress = null;
    target.edtYourMobile = null;
    target.edtComplaint = null;
    target.llFiles = null;
  }
}
