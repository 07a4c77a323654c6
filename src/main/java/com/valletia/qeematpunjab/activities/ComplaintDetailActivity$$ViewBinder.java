/*
 * Connects each view field of ComplaintDetailActivity to the view with the matching id in the
 * inflated layout, and clears the fields again on unbind. ButterKnife.bind(this) in the activity's
 * onCreate finds this class by the target class name plus the $$ViewBinder suffix. It calls bind
 * after setContentView, so every field below is ready before setData uses it. Each lookup goes
 * through the Finder: findRequiredView fetches the view from source, and castView turns it into
 * the field's declared type. btnBack is not handled here; the activity takes it from its custom
 * action bar.
 */
package com.valletia.qeematpunjab.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

public class ComplaintDetailActivity$$ViewBinder<T extends ComplaintDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in a fixed order and reuses the one local view variable. The first required
   * id the layout lacks makes findRequiredView fail with an error that names the field from its
   * description string, and the fields after it stay unset. Each description, such as "field
   * 'textViewDate'", only serves that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView turns the found view into the field's TextView type. A view of another class under
    // this id makes the bind throw rather than leave a wrongly typed field.
    view = finder.findRequiredView(source, R.id.textViewComplaintCode, "field 'textViewComplaintCode'");
    target.textViewComplaintCode = finder.castView(view, R.id.textViewComplaintCode, "field 'textViewComplaintCode'");
    view = finder.findRequiredView(source, R.id.textViewDate, "field 'textViewDate'");
    target.textViewDate = finder.castView(view, R.id.textViewDate, "field 'textViewDate'");
    view = finder.findRequiredView(source, R.id.textViewStatus, "field 'textViewStatus'");
    target.textViewStatus = finder.castView(view, R.id.textViewStatus, "field 'textViewStatus'");
    view = finder.findRequiredView(source, R.id.textViewDistrict, "field 'textViewDistrict'");
    target.textViewDistrict = finder.castView(view, R.id.textViewDistrict, "field 'textViewDistrict'");
    view = finder.findRequiredView(source, R.id.textViewTehsil, "field 'textViewTehsil'");
    target.textViewTehsil = finder.castView(view, R.id.textViewTehsil, "field 'textViewTehsil'");
    view = finder.findRequiredView(source, R.id.textViewComplaints, "field 'textViewComplaints'");
    target.textViewComplaints = finder.castView(view, R.id.textViewComplaints, "field 'textViewComplaints'");
    view = finder.findRequiredView(source, R.id.textViewShopAddress, "field 'textViewShopAddress'");
    target.textViewShopAddress = finder.castView(view, R.id.textViewShopAddress, "field 'textViewShopAddress'");
    // viewMobile, viewRemarks and view are plain View fields, so the found view is stored as it is
    // with no castView step, which any view class satisfies.
    view = finder.findRequiredView(source, R.id.viewMobile, "field 'viewMobile'");
    target.viewMobile = view;
    view = finder.findRequiredView(source, R.id.textViewMobile, "field 'textViewMobile'");
    target.textViewMobile = finder.castView(view, R.id.textViewMobile, "field 'textViewMobile'");
    view = finder.findRequiredView(source, R.id.viewRemarks, "field 'viewRemarks'");
    target.viewRemarks = view;
    view = finder.findRequiredView(source, R.id.lblViewRemarks, "field 'lblViewRemarks'");
    target.lblViewRemarks = finder.castView(view, R.id.lblViewRemarks, "field 'lblViewRemarks'");
    view = finder.findRequiredView(source, R.id.textViewRemarks, "field 'textViewRemarks'");
    target.textViewRemarks = finder.castView(view, R.id.textViewRemarks, "field 'textViewRemarks'");
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    // textViewChekBox0 to textViewChekBox4 are the rows that setType in the activity shows or
    // hides by the complaint's checkbox flags; row 0 is hidden only when no flag is set.
    view = finder.findRequiredView(source, R.id.textViewChekBox0, "field 'textViewChekBox0'");
    target.textViewChekBox0 = finder.castView(view, R.id.textViewChekBox0, "field 'textViewChekBox0'");
    view = finder.findRequiredView(source, R.id.textViewChekBox1, "field 'textViewChekBox1'");
    target.textViewChekBox1 = finder.castView(view, R.id.textViewChekBox1, "field 'textViewChekBox1'");
    view = finder.findRequiredView(source, R.id.textViewChekBox2, "field 'textViewChekBox2'");
    target.textViewChekBox2 = finder.castView(view, R.id.textViewChekBox2, "field 'textViewChekBox2'");
    view = finder.findRequiredView(source, R.id.textViewChekBox3, "field 'textViewChekBox3'");
    target.textViewChekBox3 = finder.castView(view, R.id.textViewChekBox3, "field 'textViewChekBox3'");
    view = finder.findRequiredView(source, R.id.textViewChekBox4, "field 'textViewChekBox4'");
    target.textViewChekBox4 = finder.castView(view, R.id.textViewChekBox4, "field 'textViewChekBox4'");
    // Each ll* container pairs with the text or image view bound right after it. setData and
    // setImageViewChallan toggle the container's visibility and fill the inner view.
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
  }

  /**
   * Sets every field bound in bind back to null, in the same order, so the activity no longer
   * holds the views. Any field added to bind needs a matching line here, and code that reads these
   * fields after unbind gets null.
   */
  @Override public void unbind(T target) {
    target.textViewComplaintCode = null;
    target.textViewDate = null;
    target.textViewStatus = null;
    target.textViewDistrict = null;
    target.textViewTehsil = null;
    target.textViewComplaints = null;
    target.textViewShopAddress = null;
    target.viewMobile = null;
    target.textViewMobile = null;
    target.viewRemarks = null;
    target.lblViewRemarks = null;
    target.textViewRemarks = null;
    target.view = null;
    target.textViewChekBox0 = null;
    target.textViewChekBox1 = null;
    target.textViewChekBox2 = null;
    target.textViewChekBox3 = null;
    target.textViewChekBox4 = null;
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
  }
}
