/*
 * Copies the complaint ListView from the layout into AttaTrackingComplaintHistory's
 * listViewComplaintList field on bind, failing if the id is missing or not a ListView, and clears
 * it on unbind.
 */
package com.valletia.qeematpunjab.activities.attaTrackingPoints;

import android.view.View;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

public class AttaTrackingComplaintHistory$$ViewBinder<T extends AttaTrackingComplaintHistory> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listViewComplaintList, "field 'listViewComplaintList'");
    target.listViewComplaintList = finder.castView(view, R.id.listViewComplaintList, "field 'listViewComplaintList'");
  }

  @Override public void unbind(T target) {
    target.listViewComplaintList = null;
  }
}
