/*
 * Connects each view field of PPComplaintDetailActivity to its view in the inflated layout and
 * later lets go of those references. bind walks a fixed list of layout ids. For each id it looks
 * the view up through the ButterKnife Finder, casts it to the field's declared type and stores it
 * on the target. unbind sets the same fields back to null. The activity calls
 * ButterKnife.bind(this) in onCreate right after setContentView, so every field here is filled
 * before setupActionBar, populateDetails or applyLanguage touch it. Fields the activity sets
 * itself, such as btnBack, complaintInfo and isUrdu, are not handled here.
 */
package com.valletia.qeematpunjab.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

/**
 * The type bound lets one binder serve PPComplaintDetailActivity and any subclass of it.
 * ButterKnife finds this class at run time by adding $$ViewBinder to the target's class name, so
 * the two class names must stay in step.
 */
public class PPComplaintDetailActivity$$ViewBinder<T extends PPComplaintDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in the order the fields are declared in the activity, and every one is required.
   * The first id missing from source makes findRequiredView throw, with the field named by the
   * description string, and the fields after it stay unset. Through ButterKnife.bind(this), source
   * is the activity itself.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup; only the field assignments keep the views.
    View view;
    view = finder.findRequiredView(source, R.id.textViewComplaintCode, "field 'textViewComplaintCode'");
    // castView casts to the type of the receiving field, TextView here. If the layout view has
    // another type, it fails with the same description.
    target.textViewComplaintCode = finder.castView(view, R.id.textViewComplaintCode, "field 'textViewComplaintCode'");
    view = finder.findRequiredView(source, R.id.textViewDate, "field 'textViewDate'");
    target.textViewDate = finder.castView(view, R.id.textViewDate, "field 'textViewDate'");
    view = finder.findRequiredView(source, R.id.textViewStatus, "field 'textViewStatus'");
    target.textViewStatus = finder.castView(view, R.id.textViewStatus, "field 'textViewStatus'");
    view = finder.findRequiredView(source, R.id.txtLeftDistrict, "field 'txtLeftDistrict'");
    target.txtLeftDistrict = finder.castView(view, R.id.txtLeftDistrict, "field 'txtLeftDistrict'");
    view = finder.findRequiredView(source, R.id.txtLeftTehsil, "field 'txtLeftTehsil'");
    target.txtLeftTehsil = finder.castView(view, R.id.txtLeftTehsil, "field 'txtLeftTehsil'");
    view = finder.findRequiredView(source, R.id.textViewComplaints, "field 'textViewComplaints'");
    target.textViewComplaints = finder.castView(view, R.id.textViewComplaints, "field 'textViewComplaints'");
    // The layout id textViewPPAddress feeds a field with a different name,
    // textViewPetrolPumpAddress. Renaming either side means editing both the activity's annotation
    // and this pair of lines.
    view = finder.findRequiredView(source, R.id.textViewPPAddress, "field 'textViewPetrolPumpAddress'");
    target.textViewPetrolPumpAddress = finder.castView(view, R.id.textViewPPAddress, "field 'textViewPetrolPumpAddress'");
    view = finder.findRequiredView(source, R.id.txtRightDistrict, "field 'txtRightDistrict'");
    target.txtRightDistrict = finder.castView(view, R.id.txtRightDistrict, "field 'txtRightDistrict'");
    view = finder.findRequiredView(source, R.id.txtRightTehsil, "field 'txtRightTehsil'");
    target.txtRightTehsil = finder.castView(view, R.id.txtRightTehsil, "field 'txtRightTehsil'");
    // viewMobile, viewRemarks and view are declared as plain View. The found view is stored
    // without castView, so any view type is accepted.
    view = finder.findRequiredView(source, R.id.viewMobile, "field 'viewMobile'");
    target.viewMobile = view;
    view = finder.findRequiredView(source, R.id.textViewMobile, "field 'textViewMobile'");
    target.textViewMobile = finder.castView(view, R.id.textViewMobile, "field 'textViewMobile'");
    view = finder.findRequiredView(source, R.id.viewRemarks, "field 'viewRemarks'");
    target.viewRemarks = view;
    view = finder.findRequiredView(source, R.id.textViewRemarks, "field 'textViewRemarks'");
    target.textViewRemarks = finder.castView(view, R.id.textViewRemarks, "field 'textViewRemarks'");
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.txtTypeofComplaints, "field 'txtTypeofComplaints'");
    target.txtTypeofComplaints = finder.castView(view, R.id.txtTypeofComplaints, "field 'txtTypeofComplaints'");
    // The id llPetrolPumpAddress is cast to TextView because the field llPetrolPump is declared as
    // one. The activity writes label text into it in applyLanguage.
    view = finder.findRequiredView(source, R.id.llPetrolPumpAddress, "field 'llPetrolPump'");
    target.llPetrolPump = finder.castView(view, R.id.llPetrolPumpAddress, "field 'llPetrolPump'");
    view = finder.findRequiredView(source, R.id.llYourMobile, "field 'llYourMobile'");
    target.llYourMobile = finder.castView(view, R.id.llYourMobile, "field 'llYourMobile'");
    view = finder.findRequiredView(source, R.id.lblComplaint, "field 'lblComplaint'");
    target.lblComplaint = finder.castView(view, R.id.lblComplaint, "field 'lblComplaint'");
    view = finder.findRequiredView(source, R.id.lblViewRemarks, "field 'lblViewRemarks'");
    target.lblViewRemarks = finder.castView(view, R.id.lblViewRemarks, "field 'lblViewRemarks'");
    view = finder.findRequiredView(source, R.id.lblViewActionTypes, "field 'lblViewActionTypes'");
    target.lblViewActionTypes = finder.castView(view, R.id.lblViewActionTypes, "field 'lblViewActionTypes'");
    // The numbered ChekBox views are bound by id as named; of these, only textViewChekBox1 gets
    // text in the activity's populateDetails.
    view = finder.findRequiredView(source, R.id.textViewChekBox1, "field 'textViewChekBox1'");
    target.textViewChekBox1 = finder.castView(view, R.id.textViewChekBox1, "field 'textViewChekBox1'");
    view = finder.findRequiredView(source, R.id.textViewChekBox2, "field 'textViewChekBox2'");
    target.textViewChekBox2 = finder.castView(view, R.id.textViewChekBox2, "field 'textViewChekBox2'");
    view = finder.findRequiredView(source, R.id.textViewChekBox2Item, "field 'textViewChekBox2Item'");
    target.textViewChekBox2Item = finder.castView(view, R.id.textViewChekBox2Item, "field 'textViewChekBox2Item'");
    view = finder.findRequiredView(source, R.id.textViewChekBox2ItemRate, "field 'textViewChekBox2ItemRate'");
    target.textViewChekBox2ItemRate = finder.castView(view, R.id.textViewChekBox2ItemRate, "field 'textViewChekBox2ItemRate'");
    view = finder.findRequiredView(source, R.id.textViewChekBox3, "field 'textViewChekBox3'");
    target.textViewChekBox3 = finder.castView(view, R.id.textViewChekBox3, "field 'textViewChekBox3'");
    view = finder.findRequiredView(source, R.id.textViewChekBox3Items, "field 'textViewChekBox3Items'");
    target.textViewChekBox3Items = finder.castView(view, R.id.textViewChekBox3Items, "field 'textViewChekBox3Items'");
    view = finder.findRequiredView(source, R.id.textViewChekBox4, "field 'textViewChekBox4'");
    target.textViewChekBox4 = finder.castView(view, R.id.textViewChekBox4, "field 'textViewChekBox4'");
    view = finder.findRequiredView(source, R.id.textViewChekBox5, "field 'textViewChekBox5'");
    target.textViewChekBox5 = finder.castView(view, R.id.textViewChekBox5, "field 'textViewChekBox5'");
    view = finder.findRequiredView(source, R.id.textViewChekBox5Items, "field 'textViewChekBox5Items'");
    target.textViewChekBox5Items = finder.castView(view, R.id.textViewChekBox5Items, "field 'textViewChekBox5Items'");
    // llActionTypes, llfine, llfir, llarrest and llChallan are cast to LinearLayout, so those ids
    // must name LinearLayouts or subclasses of it in the layout.
    view = finder.findRequiredView(source, R.id.llActionTypes, "field 'llActionTypes'");
    target.llActionTypes = finder.castView(view, R.id.llActionTypes, "field 'llActionTypes'");
    view = finder.findRequiredView(source, R.id.textViewActionTypes, "field 'textViewActionTypes'");
    target.textViewActionTypes = finder.castView(view, R.id.textViewActionTypes, "field 'textViewActionTypes'");
    view = finder.findRequiredView(source, R.id.llfine, "field 'llfine'");
    target.llfine = finder.castView(view, R.id.llfine, "field 'llfine'");
    view = finder.findRequiredView(source, R.id.textViewFine, "field 'textViewFine'");
    target.textViewFine = finder.castView(view, R.id.textViewFine, "field 'textViewFine'");
    view = finder.findRequiredView(source, R.id.llfir, "field 'llfir'");
    target.llfir = finder.castView(view, R.id.llfir, "field 'llfir'");
    view = finder.findRequiredView(source, R.id.textViewFir, "field 'textViewFir'");
    target.textViewFir = finder.castView(view, R.id.textViewFir, "field 'textViewFir'");
    view = finder.findRequiredView(source, R.id.llarrest, "field 'llarrest'");
    target.llarrest = finder.castView(view, R.id.llarrest, "field 'llarrest'");
    view = finder.findRequiredView(source, R.id.textViewArrest, "field 'textViewArrest'");
    target.textViewArrest = finder.castView(view, R.id.textViewArrest, "field 'textViewArrest'");
    view = finder.findRequiredView(source, R.id.llChallan, "field 'llChallan'");
    target.llChallan = finder.castView(view, R.id.llChallan, "field 'llChallan'");
    view = finder.findRequiredView(source, R.id.imageViewChallan, "field 'imageViewChallan'");
    target.imageViewChallan = finder.castView(view, R.id.imageViewChallan, "field 'imageViewChallan'");
    // Both remark editors are bound whatever the language; onClick later picks which one to read.
    view = finder.findRequiredView(source, R.id.edtRemarksEng, "field 'edtRemarksEng'");
    target.edtRemarksEng = finder.castView(view, R.id.edtRemarksEng, "field 'edtRemarksEng'");
    view = finder.findRequiredView(source, R.id.edtRemarksUrdu, "field 'edtRemarksUrdu'");
    target.edtRemarksUrdu = finder.castView(view, R.id.edtRemarksUrdu, "field 'edtRemarksUrdu'");
    view = finder.findRequiredView(source, R.id.btnSubmitFeedback, "field 'btnSubmitFeedback'");
    target.btnSubmitFeedback = finder.castView(view, R.id.btnSubmitFeedback, "field 'btnSubmitFeedback'");
    // rating_bar_indicator_eng and rating_bar_indicator are the two input bars that onClick reads,
    // for English and Urdu respectively.
    view = finder.findRequiredView(source, R.id.rating_bar_indicator_eng, "field 'rating_bar_indicator_eng'");
    target.rating_bar_indicator_eng = finder.castView(view, R.id.rating_bar_indicator_eng, "field 'rating_bar_indicator_eng'");
    view = finder.findRequiredView(source, R.id.rating_bar_indicator, "field 'rating_bar_indicator'");
    target.rating_bar_indicator = finder.castView(view, R.id.rating_bar_indicator, "field 'rating_bar_indicator'");
    view = finder.findRequiredView(source, R.id.lay_rating_info, "field 'lay_rating_info'");
    target.lay_rating_info = finder.castView(view, R.id.lay_rating_info, "field 'lay_rating_info'");
    // The field llFeedback receives the view with id llFeedbackSubmit, not the one with id
    // llFeedback. The activity reaches the latter separately through findViewById, so the two
    // names point at different views.
    view = finder.findRequiredView(source, R.id.llFeedbackSubmit, "field 'llFeedback'");
    target.llFeedback = finder.castView(view, R.id.llFeedbackSubmit, "field 'llFeedback'");
    view = finder.findRequiredView(source, R.id.llFeedbackInfo, "field 'llFeedbackInfo'");
    target.llFeedbackInfo = finder.castView(view, R.id.llFeedbackInfo, "field 'llFeedbackInfo'");
    // rating_bar_indicator_view is stored as ratingBar, the bar that updateFeedbackView fills with
    // a rating already given.
    view = finder.findRequiredView(source, R.id.rating_bar_indicator_view, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.rating_bar_indicator_view, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.tvFeedback, "field 'tvFeedback'");
    target.tvFeedback = finder.castView(view, R.id.tvFeedback, "field 'tvFeedback'");
  }

  /**
   * Clears every field that bind set, in the same order, so the activity stops holding the views;
   * any later use of these fields sees null. Fields set outside bind keep their values.
   */
  @Override public void unbind(T target) {
    target.textViewComplaintCode = null;
    target.textViewDate = null;
    target.textViewStatus = null;
    target.txtLeftDistrict = null;
    target.txtLeftTehsil = null;
    target.textViewComplaints = null;
    target.textViewPetrolPumpAddress = null;
    target.txtRightDistrict = null;
    target.txtRightTehsil = null;
    // Plain View fields are cleared the same way as typed ones.
    target.viewMobile = null;
    target.textViewMobile = null;
    target.viewRemarks = null;
    target.textViewRemarks = null;
    target.view = null;
    target.txtTypeofComplaints = null;
    target.llPetrolPump = null;
    target.llYourMobile = null;
    target.lblComplaint = null;
    target.lblViewRemarks = null;
    target.lblViewActionTypes = null;
    target.textViewChekBox1 = null;
    target.textViewChekBox2 = null;
    target.textViewChekBox2Item = null;
    target.textViewChekBox2ItemRate = null;
    target.textViewChekBox3 = null;
    target.textViewChekBox3Items = null;
    target.textViewChekBox4 = null;
    target.textViewChekBox5 = null;
    target.textViewChekBox5Items = null;
    target.llActionTypes = null;
    target.textViewActionTypes = null;
    target.llfine = null;
    target.textViewFine = null;
    target.llfir = null;
    target.textViewFir = null;
    target.llarrest = null;
    target.textViewArrest = null;
    target.llChallan = null;
    target.imageViewChallan = null;
    target.edtRemarksEng = null;
    target.edtRemarksUrdu = null;
    target.btnSubmitFeedback = null;
    target.rating_bar_indicator_eng = null;
    target.rating_bar_indicator = null;
    target.lay_rating_info = null;
    // This is the field bound to llFeedbackSubmit. The view with id llFeedback was never stored
    // here, so it needs no clearing.
    target.llFeedback = null;
    target.llFeedbackInfo = null;
    target.ratingBar = null;
    // This is the last bound field. A field added to bind needs a matching line here, or its view
    // reference lives on past unbind.
    target.tvFeedback = null;
  }
}
