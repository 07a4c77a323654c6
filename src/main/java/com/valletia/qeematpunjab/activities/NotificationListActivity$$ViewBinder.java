/*
 * Looks up the list view of NotificationListActivity by id and casts it, failing if it is absent
 * or not a ListView; unbind clears that one field.
 */
package com.valletia.qeematpunjab.activities;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

public class NotificationListActivity$$ViewBinder<T extends com.valletia.qeematpunjab.activities.NotificationListActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    target.listView = ((ListView)finder.castView((View)finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'"));
  }

  public void unbind(T target)
  {
    target.listView = null;
  }
}
