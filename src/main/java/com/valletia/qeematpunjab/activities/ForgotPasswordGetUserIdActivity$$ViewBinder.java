/*
 * Binds the phone number field and the Next button of ForgotPasswordGetUserIdActivity's layout by
 * id, failing if either is missing, and unbind sets both fields back to null.
 */
package com.valletia.qeematpunjab.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

public class ForgotPasswordGetUserIdActivity$$ViewBinder<T extends ForgotPasswordGetUserIdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edtPhoneNumber, "field 'edtPhoneNumber'");
    target.edtPhoneNumber = finder.castView(view, R.id.edtPhoneNumber, "field 'edtPhoneNumber'");
    view = finder.findRequiredView(source, R.id.btn_Next, "field 'btn_Next'");
    target.btn_Next = finder.castView(view, R.id.btn_Next, "field 'btn_Next'");
  }

  @Override public void unbind(T target) {
    target.edtPhoneNumber = null;
    target.btn_Next = null;
  }
}
