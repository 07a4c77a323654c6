/*
 * Connects the dashboard activity's eight view fields to the views in its layout, and later clears
 * them. bind looks up each id through the ButterKnife Finder and casts the view to the field's
 * type, so a missing view fails at bind time with the field name in the message. unbind nulls the
 * same eight fields so the activity stops holding its views.
 */
package com.valletia.qeematpunjab.activities.ramzanbazar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

public class RamzanBazarComplaintDashboardActivity$$ViewBinder<T extends RamzanBazarComplaintDashboardActivity>
        implements ButterKnife.ViewBinder<T> {

    /**
     * One local view is reused for each lookup. Because the lookups are required lookups, every id
     * below must exist in the layout the activity set before it called ButterKnife.bind.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.txtNewComplaint, "field 'txtNewComplaint'");
        target.txtNewComplaint = finder.castView(view,
                R.id.txtNewComplaint, "field 'txtNewComplaint'");
        view = finder.findRequiredView(source, R.id.txtTotalComplaints, "field 'txtTotalComplaints'");
        target.txtTotalComplaints = finder.castView(view,
                R.id.txtTotalComplaints, "field 'txtTotalComplaints'");
        view = finder.findRequiredView(source, R.id.txtPendingComplaints, "field 'txtPendingComplaints'");
        target.txtPendingComplaints = finder.castView(view,
                R.id.txtPendingComplaints, "field 'txtPendingComplaints'");
        view = finder.findRequiredView(source, R.id.txtResolvedComplaints, "field 'txtResolvedComplaints'");
        target.txtResolvedComplaints = finder.castView(view,
                R.id.txtResolvedComplaints, "field 'txtResolvedComplaints'");
        view = finder.findRequiredView(source, R.id.btnNewComplaint, "field 'btnNewComplaint'");
        target.btnNewComplaint = finder.castView(view,
                R.id.btnNewComplaint, "field 'btnNewComplaint'");
        view = finder.findRequiredView(source, R.id.btnTotalComplaints, "field 'btnTotalComplaints'");
        target.btnTotalComplaints = finder.castView(view,
                R.id.btnTotalComplaints, "field 'btnTotalComplaints'");
        view = finder.findRequiredView(source, R.id.btnPendingComplaints, "field 'btnPendingComplaints'");
        target.btnPendingComplaints = finder.castView(view,
                R.id.btnPendingComplaints, "field 'btnPendingComplaints'");
        view = finder.findRequiredView(source, R.id.btnResolvedComplaints, "field 'btnResolvedComplaints'");
        target.btnResolvedComplaints = finder.castView(view,
                R.id.btnResolvedComplaints, "field 'btnResolvedComplaints'");
    }

    /**
     * This must clear the same fields that bind sets. A field added to bind but not cleared here
     * keeps its view referenced after unbind.
     */
    @Override
    public void unbind(T target) {
        target.txtNewComplaint = null;
        target.txtTotalComplaints = null;
        target.txtPendingComplaints = null;
        target.txtResolvedComplaints = null;
        target.btnNewComplaint = null;
        target.btnTotalComplaints = null;
        target.btnPendingComplaints = null;
        target.btnResolvedComplaints = null;
    }
}
