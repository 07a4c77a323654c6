/*
 * Connects the two heading rows and the list view of MultiPriceItemsActivity to its layout by id,
 * failing if any id is missing or of the wrong type. unbind nulls the same three fields so the
 * views are no longer referenced.
 */
package com.valletia.qeematpunjab.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

public class MultiPriceItemsActivity$$ViewBinder<T extends com.valletia.qeematpunjab.activities.MultiPriceItemsActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    target.llHeading = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.llHeading, "field 'llHeading'"), R.id.llHeading, "field 'llHeading'"));
    target.llHeadingUrdu = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.llHeadingUrdu, "field 'llHeadingUrdu'"), R.id.llHeadingUrdu, "field 'llHeadingUrdu'"));
    target.listView = ((ListView)finder.castView((View)finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'"));
  }

  public void unbind(T target)
  {
    target.llHeading = null;
    target.llHeadingUrdu = null;
    target.listView = null;
  }
}
