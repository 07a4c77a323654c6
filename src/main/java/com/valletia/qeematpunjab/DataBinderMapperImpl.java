/*
 * Routes the data-binding framework to the generated binding class for this module's single
 * registered layout, dialog_pink_ribbon. The static layoutIds table maps that layout's resource id
 * to the local index 1, and both getDataBinder overloads look the id up there before they touch a
 * view. A registered layout whose root view has no tag raises an exception. The single-view
 * overload builds DialogPinkRibbonBinding only when the tag matches. collectDependencies hands the
 * framework the library's base-adapter mapper as well.
 */
package com.valletia.qeematpunjab;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import m6.DialogPinkRibbonBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Lookup table from layout resource id to local case number; the capacity of 1 matches the
   * single put in the static block.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.dialog_pink_ribbon, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any layout not registered here fails the
    // next check and falls through to null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag is compared as an exact string; a view inflated from a different layout
          // variant gets the IllegalArgumentException below instead of a binding.
          if ("layout/dialog_pink_ribbon_0".equals(tag)) {
            return new DialogPinkRibbonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pink_ribbon is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty views array returns null before the table lookup, so views[0] below is
    // always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No multi-root layouts are registered, so a registered id passes the tag check and then
      // still reaches the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }
}
