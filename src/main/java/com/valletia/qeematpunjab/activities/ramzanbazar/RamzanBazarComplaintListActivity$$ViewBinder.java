/*
 * Binds the list activity's one ListView field to its layout view, failing at bind time if the
 * view is missing, and clears the field on unbind so the activity stops holding it.
 */
package com.valletia.qeematpunjab.activities.ramzanbazar;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

public class RamzanBazarComplaintListActivity$$ViewBinder<T extends RamzanBazarComplaintListActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.listViewComplaintList, "field 'listViewComplaintList'");
        target.listViewComplaintList = finder.castView(view,
                R.id.listViewComplaintList, "field 'listViewComplaintList'");
    }

    @Override
    public void unbind(T target) {
        target.listViewComplaintList = null;
    }
}
