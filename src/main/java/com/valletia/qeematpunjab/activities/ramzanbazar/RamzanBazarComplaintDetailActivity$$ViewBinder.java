/*
 * Connects each view field of RamzanBazarComplaintDetailActivity to its view in the inflated
 * layout, and later clears those fields again. bind runs one fixed sequence. For each field it
 * asks the finder for the required view by its resource id, hands the view back typed as the
 * field, and stores it on the target. The activity's onCreate reaches bind through
 * ButterKnife.bind right after setContentView, so the layout exists before any lookup runs. Every
 * later method of the activity reads these fields. unbind sets each field that bind assigned back
 * to null.
 */
package com.valletia.qeematpunjab.activities.ramzanbazar;

import android.view.View;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

/**
 * The type parameter is bounded by the activity, so bind and unbind can reach the public fields
 * declared on RamzanBazarComplaintDetailActivity directly on the target.
 */
public class RamzanBazarComplaintDetailActivity$$ViewBinder<T extends RamzanBazarComplaintDetailActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView throws instead of returning null when the id is missing from the
        // layout. Every field is therefore non-null once bind has finished without an exception.
        view = finder.findRequiredView(source, R.id.textViewComplaintCode, "field 'textViewComplaintCode'");
        target.textViewComplaintCode = finder.castView(view, R.id.textViewComplaintCode,
                "field 'textViewComplaintCode'");

        view = finder.findRequiredView(source, R.id.textViewDate, "field 'textViewDate'");
        target.textViewDate = finder.castView(view, R.id.textViewDate, "field 'textViewDate'");
        view = finder.findRequiredView(source, R.id.textViewStatus, "field 'textViewStatus'");

        target.textViewStatus = finder.castView(view, R.id.textViewStatus, "field 'textViewStatus'");
        // All four district and tehsil views are bound in both languages, because the activity
        // writes to different ones in each language mode. Each of these ids must exist in the
        // layout.
        view = finder.findRequiredView(source, R.id.txtLeftDistrict, "field 'txtLeftDistrict'");

        target.txtLeftDistrict = finder.castView(view, R.id.txtLeftDistrict, "field 'txtLeftDistrict'");
        view = finder.findRequiredView(source, R.id.txtLeftTehsil, "field 'txtLeftTehsil'");

        target.txtLeftTehsil = finder.castView(view, R.id.txtLeftTehsil, "field 'txtLeftTehsil'");
        view = finder.findRequiredView(source, R.id.textViewComplaints, "field 'textViewComplaints'");

        target.textViewComplaints = finder.castView(view, R.id.textViewComplaints, "field 'textViewComplaints'");
        view = finder.findRequiredView(source, R.id.textViewShopAddress, "field 'textViewShopAddress'");

        target.textViewShopAddress = finder.castView(view, R.id.textViewShopAddress,
                "field 'textViewShopAddress'");
        view = finder.findRequiredView(source, R.id.txtRightDistrict, "field 'txtRightDistrict'");

        target.txtRightDistrict = finder.castView(view, R.id.txtRightDistrict, "field 'txtRightDistrict'");
        view = finder.findRequiredView(source, R.id.txtRightTehsil, "field 'txtRightTehsil'");

        target.txtRightTehsil = finder.castView(view, R.id.txtRightTehsil, "field 'txtRightTehsil'");
        view = finder.findRequiredView(source, R.id.textViewRamzanBazarName, "field 'textViewRamzanBazarName'");

        target.textViewRamzanBazarName = finder.castView(view, R.id.textViewRamzanBazarName,
                "field 'textViewRamzanBazarName'");
        // viewMobile, viewRemarks and view are declared as plain View. The found view is stored as
        // it is, with no castView step.
        view = finder.findRequiredView(source, R.id.viewMobile, "field 'viewMobile'");
        //noinspection ConstantConditions
        target.viewMobile = view;
        view = finder.findRequiredView(source, R.id.textViewMobile, "field 'textViewMobile'");
        target.textViewMobile = finder.castView(view, R.id.textViewMobile, "field 'textViewMobile'");
        view = finder.findRequiredView(source, R.id.viewRemarks, "field 'viewRemarks'");

        //noinspection ConstantConditions
        target.viewRemarks = view;
        view = finder.findRequiredView(source, R.id.textViewRemarks, "field 'textViewRemarks'");
        target.textViewRemarks = finder.castView(view, R.id.textViewRemarks, "field 'textViewRemarks'");

        // The view bound from R.id.view is the one the activity hides, together with the complaint
        // type header, when no complaint type flag is set.
        view = finder.findRequiredView(source, R.id.view, "field 'view'");
        //noinspection ConstantConditions
        target.view = view;
        view = finder.findRequiredView(source, R.id.txtTypeofComplaints, "field 'txtTypeofComplaints'");

        target.txtTypeofComplaints = finder.castView(view, R.id.txtTypeofComplaints,
                "field 'txtTypeofComplaints'");
        // castView returns the type of the field it is assigned to. llShopAddress and llYourMobile
        // are TextView fields, so the layout must hold TextViews at these ids. Any other view type
        // makes bind fail with a ClassCastException at this point.
        view = finder.findRequiredView(source, R.id.llShopAddress, "field 'llShopAddress'");
        target.llShopAddress = finder.castView(view, R.id.llShopAddress, "field 'llShopAddress'");

        view = finder.findRequiredView(source, R.id.llYourMobile, "field 'llYourMobile'");
        target.llYourMobile = finder.castView(view, R.id.llYourMobile, "field 'llYourMobile'");
        view = finder.findRequiredView(source, R.id.lblComplaint, "field 'lblComplaint'");

        target.lblComplaint = finder.castView(view, R.id.lblComplaint, "field 'lblComplaint'");
        view = finder.findRequiredView(source, R.id.lblViewRemarks, "field 'lblViewRemarks'");
        target.lblViewRemarks = finder.castView(view, R.id.lblViewRemarks, "field 'lblViewRemarks'");

        view = finder.findRequiredView(source, R.id.lblViewActionTypes, "field 'lblViewActionTypes'");
        target.lblViewActionTypes = finder.castView(view, R.id.lblViewActionTypes,
                "field 'lblViewActionTypes'");
        // These ten views cover six complaint type boxes. Box 2 adds an item view and a rate view,
        // and boxes 3 and 5 each add an items view. setupComplaintTypes in the activity hides them
        // one by one.
        view = finder.findRequiredView(source, R.id.textViewChekBox1, "field 'textViewChekBox1'");

        target.textViewChekBox1 = finder.castView(view, R.id.textViewChekBox1, "field 'textViewChekBox1'");
        view = finder.findRequiredView(source, R.id.textViewChekBox2, "field 'textViewChekBox2'");

        target.textViewChekBox2 = finder.castView(view, R.id.textViewChekBox2, "field 'textViewChekBox2'");
        view = finder.findRequiredView(source, R.id.textViewChekBox2Item, "field 'textViewChekBox2Item'");

        target.textViewChekBox2Item = finder.castView(view, R.id.textViewChekBox2Item,
                "field 'textViewChekBox2Item'");
        view = finder.findRequiredView(source, R.id.textViewChekBox2ItemRate, "field 'textViewChekBox2ItemRate'");

        target.textViewChekBox2ItemRate = finder.castView(view, R.id.textViewChekBox2ItemRate,
                "field 'textViewChekBox2ItemRate'");
        view = finder.findRequiredView(source, R.id.textViewChekBox3, "field 'textViewChekBox3'");

        target.textViewChekBox3 = finder.castView(view, R.id.textViewChekBox3, "field 'textViewChekBox3'");
        view = finder.findRequiredView(source, R.id.textViewChekBox3Items, "field 'textViewChekBox3Items'");

        target.textViewChekBox3Items = finder.castView(view, R.id.textViewChekBox3Items,
                "field 'textViewChekBox3Items'");
        view = finder.findRequiredView(source, R.id.textViewChekBox4, "field 'textViewChekBox4'");

        target.textViewChekBox4 = finder.castView(view, R.id.textViewChekBox4, "field 'textViewChekBox4'");
        view = finder.findRequiredView(source, R.id.textViewChekBox5, "field 'textViewChekBox5'");

        target.textViewChekBox5 = finder.castView(view, R.id.textViewChekBox5, "field 'textViewChekBox5'");
        view = finder.findRequiredView(source, R.id.textViewChekBox5Items, "field 'textViewChekBox5Items'");

        target.textViewChekBox5Items = finder.castView(view, R.id.textViewChekBox5Items,
                "field 'textViewChekBox5Items'");
        view = finder.findRequiredView(source, R.id.textViewChekBox6, "field 'textViewChekBox6'");

        target.textViewChekBox6 = finder.castView(view, R.id.textViewChekBox6, "field 'textViewChekBox6'");
        // The action section is a container plus a summary text, followed by container and text
        // pairs for the fine, FIR and arrest rows. The activity switches each container's
        // visibility and fills its text.
        view = finder.findRequiredView(source, R.id.llActionTypes, "field 'llActionTypes'");

        target.llActionTypes = finder.castView(view, R.id.llActionTypes, "field 'llActionTypes'");
        view = finder.findRequiredView(source, R.id.textViewActionTypes, "field 'textViewActionTypes'");

        target.textViewActionTypes = finder.castView(view, R.id.textViewActionTypes,
                "field 'textViewActionTypes'");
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
        // The challan container and its image are shown or hidden together by loadChallanImage in
        // the activity.
        view = finder.findRequiredView(source, R.id.llChallan, "field 'llChallan'");
        target.llChallan = finder.castView(view, R.id.llChallan, "field 'llChallan'");

        view = finder.findRequiredView(source, R.id.imageViewChallan, "field 'imageViewChallan'");
        target.imageViewChallan = finder.castView(view, R.id.imageViewChallan, "field 'imageViewChallan'");

    }

    /**
     * Sets each field that bind assigned back to null, in the same order, so the activity no
     * longer holds references to its views. Any activity code that reads one of these fields
     * afterwards gets null.
     */
    public void unbind(final T target) {
        target.textViewComplaintCode = null;
        target.textViewDate = null;
        target.textViewStatus = null;

        target.txtLeftDistrict = null;
        target.txtLeftTehsil = null;
        target.textViewComplaints = null;

        target.textViewShopAddress = null;
        target.txtRightDistrict = null;
        target.txtRightTehsil = null;

        target.textViewRamzanBazarName = null;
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
        target.textViewChekBox6 = null;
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
