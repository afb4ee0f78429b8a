/*
 * Resolves a binding for the error_view layout. A layout id is first turned into a local code
 * through sparseLayoutIds, then the root view's tag is checked before a binding is built.
 * getLayoutId goes the other way, from a tag string to the layout id, and collectDependencies adds
 * the base adapters mapper so that mapper is consulted as well.
 */
package com.daltelin.errorview;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the error_view layout, which ErrorView inflates, to its binding.
 */
public class ErrorViewDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_ERRORVIEW = 1;

  /**
   * Maps R.layout ids to local codes; SparseIntArray.get returns 0 for an absent key, which is why
   * callers test for a value above 0.
   */
  private static final SparseIntArray sparseLayoutIds;

  static {
    sparseLayoutIds = new SparseIntArray(1);
    sparseLayoutIds.put(R.layout.error_view, LAYOUT_ERRORVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = sparseLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ERRORVIEW: {
          // The tag must be exactly layout/error_view_0; a view from error_view with any other tag
          // throws instead of getting a binding.
          if ("layout/error_view_0".equals(tag)) {
            return new com.almetro.view.databinding.ErrorStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload, for layouts with several root views, never builds a binding: after the tag
    // check every path returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = sparseLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIdLookup.get(tag);
    // An unknown tag gives 0, since the primitive int return cannot carry null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> layoutIdLookup =
            new HashMap<String, Integer>(1);

    static {
      layoutIdLookup.put("layout/error_view_0", R.layout.error_view);
    }
  }
}
