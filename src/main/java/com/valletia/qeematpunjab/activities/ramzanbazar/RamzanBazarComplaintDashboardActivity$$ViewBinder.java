package com.valletia.qeematpunjab.activities.ramzanbazar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

public class RamzanBazarComplaintDashboardActivity$$ViewBinder<T extends RamzanBazarComplaintDashboardActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.c(source, R.id.txtNewComplaint, "field 'txtNewComplaint'");
        target.txtNewComplaint = finder.a(view,
                R.id.txtNewComplaint, "field 'txtNewComplaint'");
        view = finder.c(source, R.id.txtTotalComplaints, "field 'txtTotalComplaints'");
        target.txtTotalComplaints = finder.a(view,
                R.id.txtTotalComplaints, "field 'txtTotalComplaints'");
        view = finder.c(source, R.id.txtPendingComplaints, "field 'txtPendingComplaints'");
        target.txtPendingComplaints = finder.a(view,
                R.id.txtPendingComplaints, "field 'txtPendingComplaints'");
        view = finder.c(source, R.id.txtResolvedComplaints, "field 'txtResolvedComplaints'");
        target.txtResolvedComplaints = finder.a(view,
                R.id.txtResolvedComplaints, "field 'txtResolvedComplaints'");
        view = finder.c(source, R.id.btnNewComplaint, "field 'btnNewComplaint'");
        target.btnNewComplaint = finder.a(view,
                R.id.btnNewComplaint, "field 'btnNewComplaint'");
        view = finder.c(source, R.id.btnTotalComplaints, "field 'btnTotalComplaints'");
        target.btnTotalComplaints = finder.a(view,
                R.id.btnTotalComplaints, "field 'btnTotalComplaints'");
        view = finder.c(source, R.id.btnPendingComplaints, "field 'btnPendingComplaints'");
        target.btnPendingComplaints = finder.a(view,
                R.id.btnPendingComplaints, "field 'btnPendingComplaints'");
        view = finder.c(source, R.id.btnResolvedComplaints, "field 'btnResolvedComplaints'");
        target.btnResolvedComplaints = finder.a(view,
                R.id.btnResolvedComplaints, "field 'btnResolvedComplaints'");
    }

    /**
     * Nulls every bound field so the activity keeps no view references after unbinding. Keep this
     * in step with bind.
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
