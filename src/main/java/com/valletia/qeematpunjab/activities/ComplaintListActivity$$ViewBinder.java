/*
 * Binds the one ListView of ComplaintListActivity from the listViewComplaintList id on bind and
 * clears it on unbind; a missing view or a view that is not a ListView makes the bind fail.
 */
package com.valletia.qeematpunjab.activities;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

public class ComplaintListActivity$$ViewBinder<T extends ComplaintListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listViewComplaintList, "field 'listViewComplaintList'");
    target.listViewComplaintList = finder.castView(view, R.id.listViewComplaintList, "field 'listViewComplaintList'");
  }

  @Override public void unbind(T target) {
    target.listViewComplaintList = null;
  }
}
