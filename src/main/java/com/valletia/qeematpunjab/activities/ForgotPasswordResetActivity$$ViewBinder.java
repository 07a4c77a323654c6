/*
 * Binds the new password field, the confirm field and the change password button of
 * ForgotPasswordResetActivity's layout by id and type, and fails if any id is absent. unbind nulls
 * all three fields, so the click handler and validation must not run after it.
 */
package com.valletia.qeematpunjab.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

public class ForgotPasswordResetActivity$$ViewBinder<T extends ForgotPasswordResetActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.input_new_password, "field 'input_new_password'");
    target.input_new_password = finder.castView(view, R.id.input_new_password, "field 'input_new_password'");
    view = finder.findRequiredView(source, R.id.input_confirm_password, "field 'input_confirm_password'");
    target.input_confirm_password = finder.castView(view, R.id.input_confirm_password, "field 'input_confirm_password'");
    view = finder.findRequiredView(source, R.id.btn_change_password, "field 'btn_change_password'");
    target.btn_change_password = finder.castView(view, R.id.btn_change_password, "field 'btn_change_password'");
  }

  @Override public void unbind(T target) {
    target.input_new_password = null;
    target.input_confirm_password = null;
    target.btn_change_password = null;
  }
}
