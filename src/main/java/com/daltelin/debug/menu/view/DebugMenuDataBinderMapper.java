/*
 * Maps layout ids and view tags to data binding classes for the debug menu screen. Only
 * debug_menu_activity is known: its layout id maps to an internal code, and its tag maps back to
 * the layout id. collectDependencies names the other mappers whose layouts must be resolvable
 * alongside this one.
 */
package com.daltelin.debug.menu.view;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.debug.menu.view.databinding.DebugMenuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DebugMenuDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_DEBUGMENUACTIVITY = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_menu_activity, LAYOUT_DEBUGMENUACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown layout id, so the check below sends unknown
    // layouts to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DEBUGMENUACTIVITY: {
          // The root view's tag must be exactly this string; any other non-null tag throws
          // IllegalArgumentException naming the tag.
          if ("layout/debug_menu_activity_0".equals(tag)) {
            return new DebugMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for debug_menu_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty view arrays return null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only requires the first view to have a tag; no binding is built
    // here, so the method returns null in every case that does not throw.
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
    // Resolves a tag string to its layout resource id; unknown tags, like null, give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Four mappers are added: the base adapters mapper, the flags showcase mapper and two shared
    // library mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltelin.flags.showcase.view.FlagsShowcaseDataBinderMapper());
    result.add(new com.daltelin.bindingadapters.DataBinderMapperImpl());
    result.add(new com.daltelin.utils.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/debug_menu_activity_0", R.layout.debug_menu_activity);
    }
  }
}
