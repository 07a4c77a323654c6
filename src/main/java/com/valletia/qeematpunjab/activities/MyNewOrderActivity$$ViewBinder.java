/*
 * Copies views from the inflated layout into the activity's package-visible widget fields, and
 * later clears them. bind looks up thirteen IDs in turn and casts each view to the type of the
 * field it fills, so the layout must contain every one of them. unbind sets the same thirteen
 * fields back to null. Both methods cover the same field set, so adding a field means adding a
 * line to each.
 */
package com.valletia.qeematpunjab.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

/**
 * Binds the views of {@link MyNewOrderActivity} to its fields.
 */
public class MyNewOrderActivity$$ViewBinder<T extends com.valletia.qeematpunjab.activities.MyNewOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up the required views and assigns them to the target's fields.
   *
   * @param finder The view finder to use to find views.
   * @param target The target activity.
   * @param source The source for views.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each pair of lines finds a view by ID and then casts
    // it into the field. The quoted text names the field in the error raised when the view is
    // missing.
    View view;
    view = finder.findRequiredView(source, R.id.txtDistrict, "field 'txtDistrict'");
    // castView is generic, so the target type comes from the field being assigned. A layout
    // element whose class does not match that field fails here rather than on first use.
    target.txtDistrict = finder.castView(view, R.id.txtDistrict, "field 'txtDistrict'");
    view = finder.findRequiredView(source, R.id.llHeading, "field 'llHeading'");
    target.llHeading = finder.castView(view, R.id.llHeading, "field 'llHeading'");
    view = finder.findRequiredView(source, R.id.llHeadingUrdu, "field 'llHeadingUrdu'");
    target.llHeadingUrdu = finder.castView(view, R.id.llHeadingUrdu, "field 'llHeadingUrdu'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.spinnerTehsil, "field 'spinnerTehsil'");
    target.spinnerTehsil = finder.castView(view, R.id.spinnerTehsil, "field 'spinnerTehsil'");
    view = finder.findRequiredView(source, R.id.txtTotalAmount, "field 'txtTotalAmount'");
    target.txtTotalAmount = finder.castView(view, R.id.txtTotalAmount, "field 'txtTotalAmount'");
    view = finder.findRequiredView(source, R.id.lblName, "field 'lblName'");
    target.lblName = finder.castView(view, R.id.lblName, "field 'lblName'");
    view = finder.findRequiredView(source, R.id.lblPhoneNumber, "field 'lblPhoneNumber'");
    target.lblPhoneNumber = finder.castView(view, R.id.lblPhoneNumber, "field 'lblPhoneNumber'");
    view = finder.findRequiredView(source, R.id.lblAddress, "field 'lblAddress'");
    target.lblAddress = finder.castView(view, R.id.lblAddress, "field 'lblAddress'");
    view = finder.findRequiredView(source, R.id.edtName, "field 'edtName'");
    target.edtName = finder.castView(view, R.id.edtName, "field 'edtName'");
    view = finder.findRequiredView(source, R.id.edtPhoneNumber, "field 'edtPhoneNumber'");
    target.edtPhoneNumber = finder.castView(view, R.id.edtPhoneNumber, "field 'edtPhoneNumber'");
    view = finder.findRequiredView(source, R.id.edtAddress, "field 'edtAddress'");
    target.edtAddress = finder.castView(view, R.id.edtAddress, "field 'edtAddress'");
    view = finder.findRequiredView(source, R.id.btnOrder, "field 'btnOrder'");
    target.btnOrder = finder.castView(view, R.id.btnOrder, "field 'btnOrder'");
  }

  /**
   * Unbind the views for the specified target.
   *
   * @param target Target activity for view binding.
   */
  @Override
  public void unbind(T target) {
    // Dropping the references lets the activity's views be released. After this every bound field
    // is null, so code that reads them needs bind to have run again.
    target.txtDistrict = null;
    target.llHeading = null;
    target.llHeadingUrdu = null;
    target.listView = null;
    target.spinnerTehsil = null;
    target.txtTotalAmount = null;
    target.lblName = null;
    target.lblPhoneNumber = null;
    target.lblAddress = null;
    target.edtName = null;
    target.edtPhoneNumber = null;
    target.edtAddress = null;
    target.btnOrder = null;
  }
}
