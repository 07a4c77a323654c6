/*
 * Wires the complaint detail activity's view fields to the views of its inflated layout, and later
 * clears them. bind walks the layout ids in a fixed order. For each one it looks up the required
 * view in source through the ButterKnife Finder, casts it to the field's declared type and stores
 * it on target. unbind sets each of those fields back to null. The activity's own @Bind
 * annotations name the same ids, and its onCreate calls ButterKnife.bind after setContentView, so
 * each id listed here must exist in that layout by then.
 */
package com.valletia.qeematpunjab.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

public class WMComplaintDetailActivity$$ViewBinder<T extends WMComplaintDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step reuses the one local view: it assigns the lookup to it, then casts it into one
   * field. A missing id or a view of the wrong type makes the Finder throw at that step, and every
   * field later in the list is left unset. The quoted text names the field in that error message,
   * so a failure points at the field rather than only at a numeric id.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // For example, if the layout lacked textViewComplaintCode, findRequiredView would throw here
    // before any field was set, and no other field of the activity would be bound.
    view = finder.findRequiredView(source, R.id.textViewComplaintCode, "field 'textViewComplaintCode'");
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
    view = finder.findRequiredView(source, R.id.textViewShopAddress, "field 'textViewShopAddress'");
    target.textViewShopAddress = finder.castView(view, R.id.textViewShopAddress, "field 'textViewShopAddress'");
    view = finder.findRequiredView(source, R.id.txtRightDistrict, "field 'txtRightDistrict'");
    target.txtRightDistrict = finder.castView(view, R.id.txtRightDistrict, "field 'txtRightDistrict'");
    view = finder.findRequiredView(source, R.id.txtRightTehsil, "field 'txtRightTehsil'");
    target.txtRightTehsil = finder.castView(view, R.id.txtRightTehsil, "field 'txtRightTehsil'");
    view = finder.findRequiredView(source, R.id.viewMobile, "field 'viewMobile'");
    // viewMobile is declared as a plain View, so the found view is stored directly with no
    // castView call. The same holds for viewRemarks and view below, which need no type check
    // beyond existing.
    target.viewMobile = view;
    view = finder.findRequiredView(source, R.id.textViewMobile, "field 'textViewMobile'");
    target.textViewMobile = finder.castView(view, R.id.textViewMobile, "field 'textViewMobile'");
    view = finder.findRequiredView(source, R.id.viewRemarks, "field 'viewRemarks'");
    target.viewRemarks = view;
    view = finder.findRequiredView(source, R.id.textViewRemarks, "field 'textViewRemarks'");
    target.textViewRemarks = finder.castView(view, R.id.textViewRemarks, "field 'textViewRemarks'");
    // Here the id, the field and the local variable are all called view. target.view is the
    // activity field; the bare view on the right of the next line is the local that was just
    // looked up.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.txtTypeofComplaints, "field 'txtTypeofComplaints'");
    target.txtTypeofComplaints = finder.castView(view, R.id.txtTypeofComplaints, "field 'txtTypeofComplaints'");
    // llShopAddress and llYourMobile are declared as TextView in the activity, so castView checks
    // for a TextView here. The activity sets their text as section labels in applyLanguageLabels.
    view = finder.findRequiredView(source, R.id.llShopAddress, "field 'llShopAddress'");
    target.llShopAddress = finder.castView(view, R.id.llShopAddress, "field 'llShopAddress'");
    view = finder.findRequiredView(source, R.id.llYourMobile, "field 'llYourMobile'");
    target.llYourMobile = finder.castView(view, R.id.llYourMobile, "field 'llYourMobile'");
    view = finder.findRequiredView(source, R.id.lblComplaint, "field 'lblComplaint'");
    target.lblComplaint = finder.castView(view, R.id.lblComplaint, "field 'lblComplaint'");
    view = finder.findRequiredView(source, R.id.lblViewRemarks, "field 'lblViewRemarks'");
    target.lblViewRemarks = finder.castView(view, R.id.lblViewRemarks, "field 'lblViewRemarks'");
    view = finder.findRequiredView(source, R.id.lblViewActionTypes, "field 'lblViewActionTypes'");
    target.lblViewActionTypes = finder.castView(view, R.id.lblViewActionTypes, "field 'lblViewActionTypes'");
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
    // llActionTypes, llfine, llfir, llarrest and llChallan are cast to LinearLayout, matching the
    // activity fields. Of these, the activity changes the visibility only of llActionTypes and
    // llChallan.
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
    // imageViewChallan is bound here, but the activity's loadChallanImage looks the same id up
    // again with findViewById and loads the image into that result.
    view = finder.findRequiredView(source, R.id.imageViewChallan, "field 'imageViewChallan'");
    target.imageViewChallan = finder.castView(view, R.id.imageViewChallan, "field 'imageViewChallan'");
    view = finder.findRequiredView(source, R.id.edtRemarksEng, "field 'edtRemarksEng'");
    target.edtRemarksEng = finder.castView(view, R.id.edtRemarksEng, "field 'edtRemarksEng'");
    view = finder.findRequiredView(source, R.id.edtRemarksUrdu, "field 'edtRemarksUrdu'");
    target.edtRemarksUrdu = finder.castView(view, R.id.edtRemarksUrdu, "field 'edtRemarksUrdu'");
    view = finder.findRequiredView(source, R.id.btnSubmitFeedback, "field 'btnSubmitFeedback'");
    target.btnSubmitFeedback = finder.castView(view, R.id.btnSubmitFeedback, "field 'btnSubmitFeedback'");
    view = finder.findRequiredView(source, R.id.rating_bar_indicator_eng, "field 'rating_bar_indicator_eng'");
    target.rating_bar_indicator_eng = finder.castView(view, R.id.rating_bar_indicator_eng, "field 'rating_bar_indicator_eng'");
    view = finder.findRequiredView(source, R.id.rating_bar_indicator, "field 'rating_bar_indicator'");
    target.rating_bar_indicator = finder.castView(view, R.id.rating_bar_indicator, "field 'rating_bar_indicator'");
    view = finder.findRequiredView(source, R.id.lay_rating_info, "field 'lay_rating_info'");
    target.lay_rating_info = finder.castView(view, R.id.lay_rating_info, "field 'lay_rating_info'");
    // The field llFeedback is bound to the id llFeedbackSubmit, not to an id named llFeedback. The
    // activity reaches a view with id llFeedback separately through findViewById, so the two names
    // refer to different views.
    view = finder.findRequiredView(source, R.id.llFeedbackSubmit, "field 'llFeedback'");
    target.llFeedback = finder.castView(view, R.id.llFeedbackSubmit, "field 'llFeedback'");
    view = finder.findRequiredView(source, R.id.llFeedbackInfo, "field 'llFeedbackInfo'");
    target.llFeedbackInfo = finder.castView(view, R.id.llFeedbackInfo, "field 'llFeedbackInfo'");
    // ratingBar comes from rating_bar_indicator_view and is the bar the activity fills with a
    // stored rating. rating_bar_indicator and rating_bar_indicator_eng above are the bars it reads
    // when the user submits.
    view = finder.findRequiredView(source, R.id.rating_bar_indicator_view, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.rating_bar_indicator_view, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.tvFeedback, "field 'tvFeedback'");
    target.tvFeedback = finder.castView(view, R.id.tvFeedback, "field 'tvFeedback'");
  }

  /**
   * Nulls each field that bind assigned, in the same order, so the activity stops holding
   * references to the views. It works on the fields only and does nothing to the views themselves.
   * Calling it on a target that was never bound just writes nulls.
   */
  @Override
  public void unbind(T target) {
    target.textViewComplaintCode = null;
    target.textViewDate = null;
    target.textViewStatus = null;
    target.txtLeftDistrict = null;
    target.txtLeftTehsil = null;
    target.textViewComplaints = null;
    target.textViewShopAddress = null;
    target.txtRightDistrict = null;
    target.txtRightTehsil = null;
    target.viewMobile = null;
    target.textViewMobile = null;
    target.viewRemarks = null;
    target.textViewRemarks = null;
    target.view = null;
    target.txtTypeofComplaints = null;
    target.llShopAddress = null;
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
    // llFeedback is cleared by its field name like every other field, even though bind looked it
    // up under the id llFeedbackSubmit.
    target.llFeedback = null;
    target.llFeedbackInfo = null;
    target.ratingBar = null;
    target.tvFeedback = null;
  }
}
