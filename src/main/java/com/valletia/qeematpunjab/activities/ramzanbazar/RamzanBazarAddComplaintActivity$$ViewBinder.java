/*
 * Connects each widget field of RamzanBazarAddComplaintActivity to the view with the matching id
 * in the activity's inflated layout, and later clears those fields again. ButterKnife.bind in the
 * activity's onCreate reaches bind after setContentView, so every lookup searches the content
 * layout. unbind drops the same references. btnBack is not handled here: setupActionBar finds it
 * in the action bar's custom view.
 */
package com.valletia.qeematpunjab.activities.ramzanbazar;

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

import com.androidbuts.multispinnerfilter.MultiSpinnerSearch;
import com.valletia.qeematpunjab.R;

/**
 * Generic over T so the same binder serves the activity and any subclass, since it touches only
 * fields declared in RamzanBazarAddComplaintActivity.
 */
public class RamzanBazarAddComplaintActivity$$ViewBinder<T extends RamzanBazarAddComplaintActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each line looks up a required view by id in source, casts it to the field's type, and stores
     * it on target. The quoted text names the field in the error ButterKnife raises when the id is
     * missing or the view has another type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.btnImage = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btnImage, "field 'btnImage'"), R.id.btnImage, "field 'btnImage'");
        target.imageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'");
        target.Attachment = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.Attachment, "field 'Attachment'"), R.id.Attachment, "field 'Attachment'");
        target.btnSubmit = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'"), R.id.btnSubmit, "field 'btnSubmit'");

        // District and tehsil labels and values; which side holds the value depends on isUrdu in
        // the activity.
        target.txtLeftDistrict = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txtLeftDistrict, "field 'txtLeftDistrict'"), R.id.txtLeftDistrict, "field 'txtLeftDistrict'");
        target.txtLeftTehsil = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txtLeftTehsil, "field 'txtLeftTehsil'"), R.id.txtLeftTehsil, "field 'txtLeftTehsil'");
        target.txtRightDistrict = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txtRightDistrict, "field 'txtRightDistrict'"), R.id.txtRightDistrict, "field 'txtRightDistrict'");
        target.txtRightTehsil = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txtRightTehsil, "field 'txtRightTehsil'"), R.id.txtRightTehsil, "field 'txtRightTehsil'");

        target.llContent = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llContent, "field 'llContent'"), R.id.llContent, "field 'llContent'");
        // All six checkboxes are bound, though submitComplaint reads their state again through
        // findViewById with the same ids.
        target.ChkBox1 = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.ChkBox1, "field 'ChkBox1'"), R.id.ChkBox1, "field 'ChkBox1'");
        target.ChkBox2 = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.ChkBox2, "field 'ChkBox2'"), R.id.ChkBox2, "field 'ChkBox2'");
        target.ChkBox3 = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.ChkBox3, "field 'ChkBox3'"), R.id.ChkBox3, "field 'ChkBox3'");
        target.ChkBox4 = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.ChkBox4, "field 'ChkBox4'"), R.id.ChkBox4, "field 'ChkBox4'");
        target.ChkBox5 = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.ChkBox5, "field 'ChkBox5'"), R.id.ChkBox5, "field 'ChkBox5'");
        target.ChkBox6 = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.ChkBox6, "field 'ChkBox6'"), R.id.ChkBox6, "field 'ChkBox6'");

        // Each picker section pairs a container, whose visibility onCheckboxClicked toggles, with
        // the picker inside it.
        target.rlBadQualityItems = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rlBadQualityItems, "field 'rlBadQualityItems'"), R.id.rlBadQualityItems, "field 'rlBadQualityItems'");
        target.searchBadQualityItems = (MultiSpinnerSearch) finder.castView((View) finder.findRequiredView(source, R.id.searchBadQualityItems, "field 'searchBadQualityItems'"), R.id.searchBadQualityItems, "field 'searchBadQualityItems'");

        target.rlItemsNotExist = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rlItemsNotExist, "field 'rlItemsNotExist'"), R.id.rlItemsNotExist, "field 'rlItemsNotExist'");
        target.searchItemsNotExist = (MultiSpinnerSearch) finder.castView((View) finder.findRequiredView(source, R.id.searchItemsNotExist, "field 'searchItemsNotExist'"), R.id.searchItemsNotExist, "field 'searchItemsNotExist'");


        target.spinnerRamzanBazars = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.spinnerRamzanBazars, "field 'spinnerRamzanBazars'"), R.id.spinnerRamzanBazars, "field 'spinnerRamzanBazars'");

        target.rlCostlyItems = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rlCostlyItems, "field 'rlCostlyItems'"), R.id.rlCostlyItems, "field 'rlCostlyItems'");
        target.spinnerCostlyItems = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.spinnerCostlyItems, "field 'spinnerCostlyItems'"), R.id.spinnerCostlyItems, "field 'spinnerCostlyItems'");

        target.edtItemRate = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edtItemRate, "field 'edtItemRate'"), R.id.edtItemRate, "field 'edtItemRate'");

        target.edtShopAddress = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edtShopAddress, "field 'edtShopAddress'"), R.id.edtShopAddress, "field 'edtShopAddress'");
        target.edtYourMobile = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edtYourMobile, "field 'edtYourMobile'"), R.id.edtYourMobile, "field 'edtYourMobile'");
        target.edtComplaint = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edtComplaint, "field 'edtComplaint'"), R.id.edtComplaint, "field 'edtComplaint'");
        target.txtTypeofComplaints = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txtTypeofComplaints, "field 'txtTypeofComplaints'"), R.id.txtTypeofComplaints, "field 'txtTypeofComplaints'");

        // These label fields are TextViews despite their ll prefix; a different view type under
        // these ids in the layout makes the cast fail.
        target.llShopAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.llShopAddress, "field 'llShopAddress'"), R.id.llShopAddress, "field 'llShopAddress'");
        target.llYourMobile = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.llYourMobile, "field 'llYourMobile'"), R.id.llYourMobile, "field 'llYourMobile'");
        // The field name and the id differ here: llComplaint is filled from lblComplaint, matching
        // the @Bind on the field.
        target.llComplaint = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.lblComplaint, "field 'llComplaint'"), R.id.lblComplaint, "field 'llComplaint'");


        // llFiles is the container that updateFilesVisibility shows or hides and from which
        // onClick removes attachment rows.
        target.llFiles = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llFiles, "field 'llFiles'"), R.id.llFiles, "field 'llFiles'");
    }

    /**
     * Clears every field that bind set, in the same groups, so the activity stops holding its
     * views; btnBack is not touched because bind never set it.
     */
    @Override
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
        target.ChkBox3 = null;
        target.ChkBox4 = null;
        target.ChkBox5 = null;
        target.ChkBox6 = null;

        target.rlBadQualityItems = null;
        target.searchBadQualityItems = null;

        target.rlItemsNotExist = null;
        target.searchItemsNotExist = null;

        target.spinnerRamzanBazars = null;

        target.rlCostlyItems = null;
        target.spinnerCostlyItems = null;

        target.edtItemRate = null;

        target.edtShopAddress = null;
        target.edtYourMobile = null;
        target.edtComplaint = null;

        target.txtTypeofComplaints = null;

        target.llShopAddress = null;
        target.llYourMobile = null;
        target.llComplaint = null;

        target.llFiles = null;
    }
}
