/*
 * Wires the change-password screen's layout views into the activity's fields. bind looks up each
 * required view by resource id and casts it to the widget type of its field. unbind clears the
 * same fields so the activity no longer holds the views.
 */
package com.valletia.qeematpunjab.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

public class ChangePasswordActivity$$ViewBinder<T extends ChangePasswordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is not found in source, so
   * every field set here is non-null once bind returns.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.edt_username, "field 'edtUsername'");
    target.edtUsername = (EditText) finder.castView(view, R.id.edt_username, "field 'edtUsername'");
    view = (View) finder.findRequiredView(source, R.id.input_old_password, "field 'input_old_password'");
    target.input_old_password = (EditText) finder.castView(view, R.id.input_old_password, "field 'input_old_password'");
    view = (View) finder.findRequiredView(source, R.id.input_new1_password, "field 'input_new1_password'");
    target.input_new1_password = (EditText) finder.castView(view, R.id.input_new1_password, "field 'input_new1_password'");
    view = (View) finder.findRequiredView(source, R.id.input_new2_password, "field 'input_new2_password'");
    target.input_new2_password = (EditText) finder.castView(view, R.id.input_new2_password, "field 'input_new2_password'");
    view = (View) finder.findRequiredView(source, R.id.btn_change_password, "field 'btn_change_password'");
    target.btn_change_password = (Button) finder.castView(view, R.id.btn_change_password, "field 'btn_change_password'");
  }

  /**
   * Must clear exactly the fields that bind sets; a field added to bind but not here stays
   * referenced after unbind.
   */
  @Override public void unbind(T target) {
    target.edtUsername = null;
    target.input_old_password = null;
    target.input_new1_password = null;
    target.input_new2_password = null;
    target.btn_change_password = null;
  }
}
