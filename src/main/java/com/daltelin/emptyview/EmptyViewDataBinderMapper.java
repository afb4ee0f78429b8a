/*
 * Maps Android layout resource ids to data-binding objects for three layouts and names other
 * mappers for the rest. A layout id is first turned into a small local code from 1 to 3 through a
 * sparse lookup. The root view's tag must then equal the expected "layout/<name>_0" string before
 * the matching binding class is built. getLayoutId runs the reverse direction, from tag string to
 * resource id, through a nested map that is built on first use. collectDependencies returns
 * further mappers for layouts this one does not know.
 */
package com.daltelin.emptyview;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * For layouts outside its table, each lookup method returns null or 0 instead of throwing.
 */
public class EmptyViewDataBinderMapper extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means "not
   * one of these layouts" in the checks below.
   */
  private static final int LAYOUT_COUNTDOWNVIEW = 1;

  private static final int LAYOUT_COUNTDOWNVIEWITEM = 2;

  private static final int LAYOUT_EMPTYVIEW = 3;

  /**
   * Initial capacity 3 matches the three entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.countdown_view, LAYOUT_COUNTDOWNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.countdown_view_item, LAYOUT_COUNTDOWNVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view, LAYOUT_EMPTYVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layoutId yields 0, which skips the whole block and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // A known layout must carry a tag on its root view; a null tag throws rather than returning
      // null, so a known layout is never passed over without notice.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_COUNTDOWNVIEW: {
          // Only this exact string is accepted: for example, R.layout.countdown_view maps to 1,
          // the tag "layout/countdown_view_0" builds the binding, and any other non-null tag
          // throws IllegalArgumentException.
          if ("layout/countdown_view_0".equals(tag)) {
            // The single view is wrapped in a one-element array because the binding constructors
            // take their root views as an array.
            return new com.daltelin.emptyview.databinding.CountdownViewBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for countdown_view is invalid. Received: " + tag);
        }
        case LAYOUT_COUNTDOWNVIEWITEM: {
          if ("layout/countdown_view_item_0".equals(tag)) {
            return new com.daltelin.emptyview.databinding.CountdownViewItemBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for countdown_view_item is invalid. Received: " + tag);
        }
        case LAYOUT_EMPTYVIEW: {
          if ("layout/empty_view_0".equals(tag)) {
            return new com.daltelin.emptyview.databinding.EmptyViewBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty arrays return null before the lookup, since the tag is read from views[0].
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first root view's tag is checked; the whole array is still passed to the binding.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_COUNTDOWNVIEW: {
          if ("layout/countdown_view_0".equals(tag)) {
            return new com.daltelin.emptyview.databinding.CountdownViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for countdown_view is invalid. Received: " + tag);
        }
        case LAYOUT_COUNTDOWNVIEWITEM: {
          if ("layout/countdown_view_item_0".equals(tag)) {
            return new com.daltelin.emptyview.databinding.CountdownViewItemBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for countdown_view_item is invalid. Received: " + tag);
        }
        case LAYOUT_EMPTYVIEW: {
          if ("layout/empty_view_0".equals(tag)) {
            return new com.daltelin.emptyview.databinding.EmptyViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both map to 0.
    if (tag == null) {
      return 0;
    }
    // Reverses the check in getDataBinder: for example, "layout/empty_view_0" returns
    // R.layout.empty_view.
    Integer tmpVal = LayoutIdLookup.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltelin.core.ToolbarDataBinderMapper());
    result.add(new com.daltelin.utils.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so that, under Java class initialization, the map is filled only when
   * getLayoutId first touches it.
   */
  private static class LayoutIdLookup {

    static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(3);

    static {
      layoutIdMap.put("layout/countdown_view_0", R.layout.countdown_view);
      layoutIdMap.put("layout/countdown_view_item_0", R.layout.countdown_view_item);
      layoutIdMap.put("layout/empty_view_0", R.layout.empty_view);
    }
  }
}
