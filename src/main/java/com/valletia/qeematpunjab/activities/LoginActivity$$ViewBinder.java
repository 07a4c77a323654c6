/*
 * Connects LoginActivity's public view fields to the views in its layout, and clears them again.
 * bind finds each view by id and casts it to the field's type. unbind sets the same seven fields
 * to null, so the two methods must list the same fields.
 */
package com.valletia.qeematpunjab.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.valletia.qeematpunjab.R;

public class LoginActivity$$ViewBinder<T extends com.valletia.qeematpunjab.activities.LoginActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // findRequiredView throws when the id is not in the layout, and castView throws when the view
    // is not of the field's type. The quoted field text goes into that error message, so every id
    // here must exist in activity_login.
    target.edtUsername = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.edt_username, "field 'edtUsername'"), R.id.edt_username, "field 'edtUsername'"));
    target.edtPassword = ((TextInputEditText)finder.castView((View)finder.findRequiredView(source, R.id.input_password, "field 'edtPassword'"), R.id.input_password, "field 'edtPassword'"));
    target.btnLogin = ((Button)finder.castView((View)finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin'"), R.id.btn_login, "field 'btnLogin'"));
    target.txtVersion = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.txtVersion, "field 'txtVersion'"), R.id.txtVersion, "field 'txtVersion'"));
    target.txtViewForgotPassword = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.txtViewForgotPassword, "field 'txtViewForgotPassword'"), R.id.txtViewForgotPassword, "field 'txtViewForgotPassword'"));
    target.txtViewGuest = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.txtViewGuest, "field 'txtViewGuest'"), R.id.txtViewGuest, "field 'txtViewGuest'"));
    target.txtViewSignUp = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.txtViewSignUp, "field 'txtViewSignUp'"), R.id.txtViewSignUp, "field 'txtViewSignUp'"));
  }

  /**
   * Nulling the fields drops the references to the views; after this call any use of them in
   * LoginActivity would hit null.
   */
  public void unbind(T target)
  {
    target.edtUsername = null;
    target.edtPassword = null;
    target.btnLogin = null;
    target.txtVersion = null;
    target.txtViewForgotPassword = null;
    target.txtViewGuest = null;
    target.txtViewSignUp = null;
  }
}
