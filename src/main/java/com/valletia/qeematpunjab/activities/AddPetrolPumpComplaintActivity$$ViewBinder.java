/*
 * Copies each view that AddPetrolPumpComplaintActivity needs from a laid-out source into the
 * activity's public fields, and clears those fields again. bind finds every view by resource id,
 * casts it to the field's widget type and assigns it. unbind sets the same fields back to null.
 * bind has to run before the activity touches any of these fields. The activity's onCreate ensures
 * this by calling ButterKnife.bind right after setContentView.
 */
package com.valletia.qeematpunjab.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

/**
 * Generic over the target, so any AddPetrolPumpComplaintActivity, including a subclass, can be
 * bound, because T only has to expose the listed fields.
 */
public class AddPetrolPumpComplaintActivity$$ViewBinder<T extends AddPetrolPumpComplaintActivity>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * Every lookup goes through findRequiredView, so a layout without one of these ids fails here
   * instead of leaving a null field. The quoted text names the field for that failure.
   */
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // Each line has the same shape: find the view by id in source, pass it to castView with the
    // same id and label for its type check, then store it on target.
    target.btnImage = ((Button)finder.castView((View)finder.findRequiredView(source, R.id.btnImage, "field 'btnImage'"), R.id.btnImage, "field 'btnImage'"));
    target.imageView = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'"));
    target.btnImage2 = ((Button)finder.castView((View)finder.findRequiredView(source, R.id.btnImage2, "field 'btnImage2'"), R.id.btnImage2, "field 'btnImage2'"));
    target.imageView2 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.imageView2, "field 'imageView2'"), R.id.imageView2, "field 'imageView2'"));
    target.Attachment = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.Attachment, "field 'Attachment'"), R.id.Attachment, "field 'Attachment'"));
    target.Attachment2 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.Attachment2, "field 'Attachment2'"), R.id.Attachment2, "field 'Attachment2'"));
    target.btnSubmit = ((Button)finder.castView((View)finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'"), R.id.btnSubmit, "field 'btnSubmit'"));
    target.txtLeftDistrict = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.txtLeftDistrict, "field 'txtLeftDistrict'"), R.id.txtLeftDistrict, "field 'txtLeftDistrict'"));
    target.txtLeftTehsil = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.txtLeftTehsil, "field 'txtLeftTehsil'"), R.id.txtLeftTehsil, "field 'txtLeftTehsil'"));
    target.txtRightDistrict = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.txtRightDistrict, "field 'txtRightDistrict'"), R.id.txtRightDistrict, "field 'txtRightDistrict'"));
    target.txtRightTehsil = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.txtRightTehsil, "field 'txtRightTehsil'"), R.id.txtRightTehsil, "field 'txtRightTehsil'"));
    target.llContent = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.llContent, "field 'llContent'"), R.id.llContent, "field 'llContent'"));
    target.ChkBox1 = ((CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.ChkBox1, "field 'ChkBox1'"), R.id.ChkBox1, "field 'ChkBox1'"));
    target.ChkBox2 = ((CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.ChkBox2, "field 'ChkBox2'"), R.id.ChkBox2, "field 'ChkBox2'"));
    target.llTehsil = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.llTehsil, "field 'llTehsil'"), R.id.llTehsil, "field 'llTehsil'"));
    target.rlTehsil = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rlTehsil, "field 'rlTehsil'"), R.id.rlTehsil, "field 'rlTehsil'"));
    target.spinnerTehsil = ((Spinner)finder.castView((View)finder.findRequiredView(source, R.id.spinnerTehsil, "field 'spinnerTehsil'"), R.id.spinnerTehsil, "field 'spinnerTehsil'"));
    target.spinnerCompany = ((Spinner)finder.castView((View)finder.findRequiredView(source, R.id.spinnerCompany, "field 'spinnerCompany'"), R.id.spinnerCompany, "field 'spinnerCompany'"));
    target.edtItemOther = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.edtItemOther, "field 'edtItemOther'"), R.id.edtItemOther, "field 'edtItemOther'"));
    target.edtCitizenName = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.edtCitizenName, "field 'edtCitizenName'"), R.id.edtCitizenName, "field 'edtCitizenName'"));
    target.edtYourMobile = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.edtYourMobile, "field 'edtYourMobile'"), R.id.edtYourMobile, "field 'edtYourMobile'"));
    target.edtPP = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.edtPP, "field 'edtPP'"), R.id.edtPP, "field 'edtPP'"));
    target.edtAddress = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.edtAddress, "field 'edtAddress'"), R.id.edtAddress, "field 'edtAddress'"));
    target.edtComplaint = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.edtComplaint, "field 'edtComplaint'"), R.id.edtComplaint, "field 'edtComplaint'"));
    target.txtTypeofComplaints = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.txtTypeofComplaints, "field 'txtTypeofComplaints'"), R.id.txtTypeofComplaints, "field 'txtTypeofComplaints'"));
    // llCitizenName and llYourMobile are typed TextView here, matching their declarations in the
    // activity, so the layout must give these ids TextView views.
    target.llCitizenName = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.llCitizenName, "field 'llCitizenName'"), R.id.llCitizenName, "field 'llCitizenName'"));
    target.llYourMobile = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.llYourMobile, "field 'llYourMobile'"), R.id.llYourMobile, "field 'llYourMobile'"));
    target.lblCompany = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.lblCompany, "field 'lblCompany'"), R.id.lblCompany, "field 'lblCompany'"));
    target.lblPPAddress = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.lblPPAddress, "field 'lblPPAddress'"), R.id.lblPPAddress, "field 'lblPPAddress'"));
    target.lblPP = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.lblPP, "field 'lblPP'"), R.id.lblPP, "field 'lblPP'"));
    // Field and id names differ here: llComplaint receives the view with id lblComplaint, and the
    // next two lines bind ivQrCode to ivQr and ivQrUrdu to ivQr_urdu. Renaming either side means
    // updating the matching @Bind annotation in the activity too.
    target.llComplaint = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.lblComplaint, "field 'llComplaint'"), R.id.lblComplaint, "field 'llComplaint'"));
    target.llFiles = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.llFiles, "field 'llFiles'"), R.id.llFiles, "field 'llFiles'"));
    target.ivQrCode = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.ivQr, "field 'ivQrCode'"), R.id.ivQr, "field 'ivQrCode'"));
    target.ivQrUrdu = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.ivQr_urdu, "field 'ivQrUrdu'"), R.id.ivQr_urdu, "field 'ivQrUrdu'"));
  }

  /**
   * Drops every reference that bind stored, so the activity no longer holds views after unbinding.
   * Any field read afterwards is null.
   */
  public void unbind(T target)
  {
    // The order mirrors bind, and each field bind sets must be cleared here, so a new binding
    // needs a line in both methods.
    target.btnImage = null;
    target.imageView = null;
    target.btnImage2 = null;
    target.imageView2 = null;
    target.Attachment = null;
    target.Attachment2 = null;
    target.btnSubmit = null;
    target.txtLeftDistrict = null;
    target.txtLeftTehsil = null;
    target.txtRightDistrict = null;
    target.txtRightTehsil = null;
    target.llContent = null;
    target.ChkBox1 = null;
    target.ChkBox2 = null;
    target.llTehsil = null;
    target.rlTehsil = null;
    target.spinnerTehsil = null;
    target.spinnerCompany = null;
    target.edtItemOther = null;
    target.edtCitizenName = null;
    target.edtYourMobile = null;
    target.edtPP = null;
    target.edtAddress = null;
    target.edtComplaint = null;
    target.txtTypeofComplaints = null;
    target.llCitizenName = null;
    target.llYourMobile = null;
    target.lblCompany = null;
    target.lblPPAddress = null;
    target.lblPP = null;
    target.llComplaint = null;
    target.llFiles = null;
    target.ivQrCode = null;
    target.ivQrUrdu = null;
  }
}
