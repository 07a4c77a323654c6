/*
 * Wires the sign-up screen's seven views into the package-private fields of a SignUpActivity and
 * clears them again. bind looks up each id in the source through the ButterKnife finder, casts the
 * view to the field's type and assigns it, so the layout must already be in place. unbind sets the
 * same seven fields back to null so the activity stops holding its views.
 */
package com.valletia.qeematpunjab.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

public class SignUpActivity$$ViewBinder<T extends com.valletia.qeematpunjab.activities.SignUpActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required, so an id missing from the layout stops binding at that view with
     * an error naming the quoted field, after the earlier fields have already been set.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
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
        view = finder.findRequiredView(source, R.id.btnSignUp, "field 'btnSignUp'");
        target.btnSignUp = finder.castView(view, R.id.btnSignUp, "field 'btnSignUp'");
    }

    @Override public void unbind(T target) {
        target.lblName = null;
        target.lblPhoneNumber = null;
        target.lblAddress = null;
        target.edtName = null;
        target.edtPhoneNumber = null;
        target.edtAddress = null;
        target.btnSignUp = null;
    }
}
