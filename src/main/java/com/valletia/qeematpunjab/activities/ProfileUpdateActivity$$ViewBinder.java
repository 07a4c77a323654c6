/*
 * Binds the views of ProfileUpdateActivity's layout to the activity's public fields, and clears
 * them again. bind looks up each view id in the given source through the ButterKnife Finder, casts
 * the view to the field's type and assigns it. unbind sets the same fields back to null. The
 * activity calls ButterKnife.bind in onCreate, before any of its code reads these fields.
 */
package com.valletia.qeematpunjab.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

public class ProfileUpdateActivity$$ViewBinder<T extends ProfileUpdateActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView, then castView. The quoted field description is
   * what ButterKnife puts in its error message. A layout that lacks one of these ids, or holds a
   * view of the wrong type, makes bind throw rather than leave the field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds each view found, for the cast on the next line. It is reused for every field.
    View view;
    view = finder.findRequiredView(source, R.id.lblName, "field 'lblName'");
    target.lblName = finder.castView(view, R.id.lblName, "field 'lblName'");
    view = finder.findRequiredView(source, R.id.lblPhoneNumber, "field 'lblPhoneNumber'");
    target.lblPhoneNumber = finder.castView(view, R.id.lblPhoneNumber, "field 'lblPhoneNumber'");
    view = finder.findRequiredView(source, R.id.lblEmail, "field 'lblEmail'");
    target.lblEmail = finder.castView(view, R.id.lblEmail, "field 'lblEmail'");
    view = finder.findRequiredView(source, R.id.lblAddress, "field 'lblAddress'");
    target.lblAddress = finder.castView(view, R.id.lblAddress, "field 'lblAddress'");
    view = finder.findRequiredView(source, R.id.edtName, "field 'edtName'");
    target.edtName = finder.castView(view, R.id.edtName, "field 'edtName'");
    view = finder.findRequiredView(source, R.id.edtPhoneNumber, "field 'edtPhoneNumber'");
    target.edtPhoneNumber = finder.castView(view, R.id.edtPhoneNumber, "field 'edtPhoneNumber'");
    view = finder.findRequiredView(source, R.id.edtEmail, "field 'edtEmail'");
    target.edtEmail = finder.castView(view, R.id.edtEmail, "field 'edtEmail'");
    view = finder.findRequiredView(source, R.id.edtAddress, "field 'edtAddress'");
    target.edtAddress = finder.castView(view, R.id.edtAddress, "field 'edtAddress'");
    view = finder.findRequiredView(source, R.id.edtCNIC, "field 'edtCNIC'");
    target.edtCNIC = finder.castView(view, R.id.edtCNIC, "field 'edtCNIC'");
    view = finder.findRequiredView(source, R.id.edtGuardianName, "field 'edtGuardianName'");
    target.edtGuardianName = finder.castView(view, R.id.edtGuardianName, "field 'edtGuardianName'");
    // The relationship group and each of its buttons are bound separately. populateFields checks
    // individual buttons, while submitProfileUpdate reads the group's checked id, so both the
    // group and its buttons must be bound.
    view = finder.findRequiredView(source, R.id.radioGroupRelationShip, "field 'radioGroupRelationShip'");
    target.radioGroupRelationShip = finder.castView(view, R.id.radioGroupRelationShip, "field 'radioGroupRelationShip'");
    view = finder.findRequiredView(source, R.id.radio_rd_so, "field 'radio_rd_so'");
    target.radio_rd_so = finder.castView(view, R.id.radio_rd_so, "field 'radio_rd_so'");
    view = finder.findRequiredView(source, R.id.radio_rd_do, "field 'radio_rd_do'");
    target.radio_rd_do = finder.castView(view, R.id.radio_rd_do, "field 'radio_rd_do'");
    view = finder.findRequiredView(source, R.id.radiord_wo, "field 'radiord_wo'");
    target.radiord_wo = finder.castView(view, R.id.radiord_wo, "field 'radiord_wo'");
    view = finder.findRequiredView(source, R.id.radioGender, "field 'radioGender'");
    target.radioGender = finder.castView(view, R.id.radioGender, "field 'radioGender'");
    view = finder.findRequiredView(source, R.id.radioMale, "field 'radioMale'");
    target.radioMale = finder.castView(view, R.id.radioMale, "field 'radioMale'");
    view = finder.findRequiredView(source, R.id.radioFemale, "field 'radioFemale'");
    target.radioFemale = finder.castView(view, R.id.radioFemale, "field 'radioFemale'");
    view = finder.findRequiredView(source, R.id.spinnerNetwork, "field 'spinnerNetwork'");
    target.spinnerNetwork = finder.castView(view, R.id.spinnerNetwork, "field 'spinnerNetwork'");
    view = finder.findRequiredView(source, R.id.spinnerProfession, "field 'spinnerProfession'");
    target.spinnerProfession = finder.castView(view, R.id.spinnerProfession, "field 'spinnerProfession'");
    view = finder.findRequiredView(source, R.id.spinnerDistrict, "field 'spinnerDistrict'");
    target.spinnerDistrict = finder.castView(view, R.id.spinnerDistrict, "field 'spinnerDistrict'");
    view = finder.findRequiredView(source, R.id.spinnerTehsil, "field 'spinnerTehsil'");
    target.spinnerTehsil = finder.castView(view, R.id.spinnerTehsil, "field 'spinnerTehsil'");
    // castView infers the target type from the field. edtNotificationId is declared as a TextView,
    // so any TextView subclass in the layout fits.
    view = finder.findRequiredView(source, R.id.edtNotificationId, "field 'edtNotificationId'");
    target.edtNotificationId = finder.castView(view, R.id.edtNotificationId, "field 'edtNotificationId'");
    view = finder.findRequiredView(source, R.id.btnUpdateProfile, "field 'btnUpdateProfile'");
    target.btnUpdateProfile = finder.castView(view, R.id.btnUpdateProfile, "field 'btnUpdateProfile'");
  }

  /**
   * Nulls the same 23 fields that bind assigns. Activity code that reads one of them after this
   * gets null. btnBack is not touched here because it is looked up by hand from the action bar.
   */
  @Override public void unbind(T target) {
    target.lblName = null;
    target.lblPhoneNumber = null;
    target.lblEmail = null;
    target.lblAddress = null;
    target.edtName = null;
    target.edtPhoneNumber = null;
    target.edtEmail = null;
    target.edtAddress = null;
    target.edtCNIC = null;
    target.edtGuardianName = null;
    target.radioGroupRelationShip = null;
    target.radio_rd_so = null;
    target.radio_rd_do = null;
    target.radiord_wo = null;
    target.radioGender = null;
    target.radioMale = null;
    target.radioFemale = null;
    target.spinnerNetwork = null;
    target.spinnerProfession = null;
    target.spinnerDistrict = null;
    target.spinnerTehsil = null;
    target.edtNotificationId = null;
    target.btnUpdateProfile = null;
  }
}
