/*
 * Binds the order list screen's list view into the activity. bind finds the required view by id
 * and casts it into the target's listView field, and unbind sets that field back to null.
 */
package com.valletia.qeematpunjab.activities;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

public class OrderListActivity$$ViewBinder<T extends OrderListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
  }
}
