/*
 * Binds the order-now screen's four image views and three text views into the activity's fields by
 * id, and clears all seven fields again on unbind.
 */
package com.valletia.qeematpunjab.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

public class OrderNowActivity$$ViewBinder<T extends OrderNowActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required. The quoted field description names the field in the error raised when
   * the id is absent from the layout, and castView converts the view to the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageFowrry, "field 'imageFowrry'");
    target.imageFowrry = finder.castView(view, R.id.imageFowrry, "field 'imageFowrry'");
    view = finder.findRequiredView(source, R.id.imageSabzmandi, "field 'imageSabzmandi'");
    target.imageSabzmandi = finder.castView(view, R.id.imageSabzmandi, "field 'imageSabzmandi'");
    view = finder.findRequiredView(source, R.id.imagetopsun, "field 'imagetopsun'");
    target.imagetopsun = finder.castView(view, R.id.imagetopsun, "field 'imagetopsun'");
    view = finder.findRequiredView(source, R.id.imageGujranwala, "field 'imageGujranwala'");
    target.imageGujranwala = finder.castView(view, R.id.imageGujranwala, "field 'imageGujranwala'");
    view = finder.findRequiredView(source, R.id.tvRawalpindi, "field 'tvRawalpindi'");
    target.tvRawalpindi = finder.castView(view, R.id.tvRawalpindi, "field 'tvRawalpindi'");
    view = finder.findRequiredView(source, R.id.tvMultan, "field 'tvMultan'");
    target.tvMultan = finder.castView(view, R.id.tvMultan, "field 'tvMultan'");
    view = finder.findRequiredView(source, R.id.tvGujranwala, "field 'tvGujranwala'");
    target.tvGujranwala = finder.castView(view, R.id.tvGujranwala, "field 'tvGujranwala'");
  }

  /**
   * Setting each field to null drops the activity's references to the views once they are unbound.
   */
  @Override public void unbind(T target) {
    target.imageFowrry = null;
    target.imageSabzmandi = null;
    target.imagetopsun = null;
    target.imageGujranwala = null;
    target.tvRawalpindi = null;
    target.tvMultan = null;
    target.tvGujranwala = null;
  }
}
