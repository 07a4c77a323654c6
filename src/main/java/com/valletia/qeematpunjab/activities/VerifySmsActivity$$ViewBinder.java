/*
 * Connects VerifySmsActivity's three annotated view fields to its layout. bind looks up each id
 * through the ButterKnife Finder, casts the view to the field's widget type and stores it. unbind
 * clears the same fields. ButterKnife.bind on the activity reaches this binder.
 */
package com.valletia.qeematpunjab.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

public class VerifySmsActivity$$ViewBinder<T extends VerifySmsActivity>
    implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(butterknife.ButterKnife.Finder finder, T activity, Object source)
    {
        // The quoted field name is the label ButterKnife reports if the id is missing or has the
        // wrong view type.
        activity.lblPin = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.lblPin, "field 'lblPin'"), R.id.lblPin, "field 'lblPin'");
        activity.edtPin = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.edtPin, "field 'edtPin'"), R.id.edtPin, "field 'edtPin'");
        activity.btnVerify = (Button)finder.castView((View)finder.findRequiredView(source, R.id.btnVerify, "field 'btnVerify'"), R.id.btnVerify, "field 'btnVerify'");
    }

    public void unbind(T activity)
    {
        // After unbind the fields are null and must not be used.
        activity.lblPin = null;
        activity.edtPin = null;
        activity.btnVerify = null;
    }
}
