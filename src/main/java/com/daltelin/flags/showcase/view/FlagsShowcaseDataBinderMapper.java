/*
 * Resolves this module's two data-binding layouts to their binding classes, and maps tag strings
 * back to layout resource ids. getDataBinder turns a resource id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag before building
 * FlagsShowcaseActivityBindingImpl or FlagsShowcaseVhBindingImpl. getLayoutId reads the reverse
 * map in LayoutIdMap, and collectDependencies returns the mappers of the libraries whose layouts
 * this module also uses.
 */
package com.daltelin.flags.showcase.view;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.flags.showcase.view.binding.FlagsShowcaseActivityBindingImpl;
import com.daltelin.flags.showcase.view.binding.FlagsShowcaseVhBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FlagsShowcaseDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_FLAGSSHOWCASEACTIVITY = 1;

  private static final int LAYOUT_FLAGSSHOWCASEVH = 2;

  /**
   * Keys are layout resource ids and values are the local codes 1 and 2; SparseIntArray.get
   * returns 0 for a missing key, which is why the codes start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltelin.flags.showcase.view.R.layout.flags_showcase_activity, LAYOUT_FLAGSSHOWCASEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltelin.flags.showcase.view.R.layout.flags_showcase_vh, LAYOUT_FLAGSSHOWCASEVH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.flags_showcase_vh yields 2, while a layout from another module yields 0,
    // fails the test below and ends in null so another mapper can try.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to a layout, so this fails loudly instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FLAGSSHOWCASEACTIVITY: {
          // Only the exact tag with suffix _0 is accepted; a view tagged
          // "layout/flags_showcase_activity_1" would reach the throw below.
          if("layout/flags_showcase_activity_0".equals(tag)) {
            return new FlagsShowcaseActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for flags_showcase_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FLAGSSHOWCASEVH: {
          if("layout/flags_showcase_vh_0".equals(tag)) {
            return new FlagsShowcaseVhBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for flags_showcase_vh is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For both layouts of this module this variant never builds a binding: a known layout only
    // gets the tag check and still returns null.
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
    // A null or unknown tag maps to 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each returned mapper is consulted for layouts this module does not own.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltelin.emptyview.EmptyViewDataBinderMapper());
    result.add(new com.daltelin.bindingadapters.DataBinderMapperImpl());
    result.add(new com.daltelin.core.ToolbarDataBinderMapper());
    result.add(new com.daltelin.utils.common.DataBinderMapperImpl());
    return result;
  }

  private static class LayoutIdMap {
    /**
     * The tag strings here match those getDataBinder checks, so getLayoutId and getDataBinder
     * agree on which tags are valid.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(2);

    static {
      layoutIds.put("layout/flags_showcase_activity_0", com.daltelin.flags.showcase.view.R.layout.flags_showcase_activity);
      layoutIds.put("layout/flags_showcase_vh_0", com.daltelin.flags.showcase.view.R.layout.flags_showcase_vh);
    }
  }
}
