/*
 * Attaches the views of the add-complaint screen's layout to the activity's public fields, and
 * later clears them. bind looks up each id in the source and casts the view to the field's type.
 * unbind sets the same seventeen fields back to null. ButterKnife.bind on the activity reaches
 * bind, and the activity uses these fields from onCreate onward, so every one must be set before
 * then.
 */
package com.valletia.qeematpunjab.activities.attaTrackingPoints;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

public class AddAttaPointComplaintActivity$$ViewBinder<T extends AddAttaPointComplaintActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The view comes back untyped and castView returns it as the field's declared type, a
        // Button here.
        target.btnImage = finder.castView((View) finder.findRequiredView(source, R.id.btnImage, "field 'btnImage'"), R.id.btnImage, "field 'btnImage'");
        target.imageView = finder.castView((View) finder.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'");
        target.Attachment = finder.castView((View) finder.findRequiredView(source, R.id.Attachment, "field 'Attachment'"), R.id.Attachment, "field 'Attachment'");
        target.btnSubmit = finder.castView((View) finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'"), R.id.btnSubmit, "field 'btnSubmit'");
        target.txtLeftDistrict = finder.castView((View) finder.findRequiredView(source, R.id.txtLeftDistrict, "field 'txtLeftDistrict'"), R.id.txtLeftDistrict, "field 'txtLeftDistrict'");
        target.txtLeftTehsil = finder.castView((View) finder.findRequiredView(source, R.id.txtLeftTehsil, "field 'txtLeftTehsil'"), R.id.txtLeftTehsil, "field 'txtLeftTehsil'");
        target.txtRightDistrict = finder.castView((View) finder.findRequiredView(source, R.id.txtRightDistrict, "field 'txtRightDistrict'"), R.id.txtRightDistrict, "field 'txtRightDistrict'");
        target.txtRightTehsil = finder.castView((View) finder.findRequiredView(source, R.id.txtRightTehsil, "field 'txtRightTehsil'"), R.id.txtRightTehsil, "field 'txtRightTehsil'");
        target.llContent = finder.castView((View) finder.findRequiredView(source, R.id.llContent, "field 'llContent'"), R.id.llContent, "field 'llContent'");
        target.ChkBox1 = finder.castView((View) finder.findRequiredView(source, R.id.ChkBox1, "field 'ChkBox1'"), R.id.ChkBox1, "field 'ChkBox1'");
        target.ChkBox2 = finder.castView((View) finder.findRequiredView(source, R.id.ChkBox2, "field 'ChkBox2'"), R.id.ChkBox2, "field 'ChkBox2'");
        target.edtYourMobile = finder.castView((View) finder.findRequiredView(source, R.id.edtYourMobile, "field 'edtYourMobile'"), R.id.edtYourMobile, "field 'edtYourMobile'");
        target.edtComplaint = finder.castView((View) finder.findRequiredView(source, R.id.edtComplaint, "field 'edtComplaint'"), R.id.edtComplaint, "field 'edtComplaint'");
        target.txtTypeofComplaints = finder.castView((View) finder.findRequiredView(source, R.id.txtTypeofComplaints, "field 'txtTypeofComplaints'"), R.id.txtTypeofComplaints, "field 'txtTypeofComplaints'");
        target.llYourMobile = finder.castView((View) finder.findRequiredView(source, R.id.llYourMobile, "field 'llYourMobile'"), R.id.llYourMobile, "field 'llYourMobile'");
        // llComplaint is filled from the lblComplaint id, the same id its Bind annotation gives,
        // so only the field and layout names differ here.
        target.llComplaint = finder.castView((View) finder.findRequiredView(source, R.id.lblComplaint, "field 'llComplaint'"), R.id.lblComplaint, "field 'llComplaint'");
        target.llFiles = finder.castView((View) finder.findRequiredView(source, R.id.llFiles, "field 'llFiles'"), R.id.llFiles, "field 'llFiles'");
    }

    /**
     * Clears every field that bind set, so the activity no longer holds its views; any later use
     * of those fields meets null.
     */
    public void unbind(T target) {
        target.btnImage = null;
        target.imageView = null;
        target.Attachment = null;
        target.btnSubmit = null;
        target.txtLeftDistrict = null;
        target.txtLeftTehsil = null;
        target.txtRightDistrict = null;
        target.txtRightTehsil = null;
        target.llContent = null;
        target.ChkBox1 = null;
        target.ChkBox2 = null;
        target.edtYourMobile = null;
        target.edtComplaint = null;
        target.txtTypeofComplaints = null;
        target.llYourMobile = null;
        target.llComplaint = null;
        target.llFiles = null;
    }
}
