/*
 * Connects the loading_button layout to its generated binding. sparseLayoutIds turns the resource
 * id into a local constant. The root view's tag must then equal "layout/loading_button_0" before a
 * LoadingButtonBindingImpl is created. getLayoutId performs the reverse lookup, from that tag back
 * to the resource id. collectDependencies lists the base-adapter and toolbar mappers.
 */
package com.daltelin.loadingbutton;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LoadingButtonDataBinderMapper extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an unknown key, and 0
   * means "not this module's layout".
   */
  private static final int LAYOUT_LOADINGBUTTON = 1;

  private static final SparseIntArray sparseLayoutIds;

  static {
    sparseLayoutIds = new SparseIntArray(1);
    sparseLayoutIds.put(R.layout.loading_button, LAYOUT_LOADINGBUTTON);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int
          layoutId) {
    // Example: R.layout.loading_button maps to 1 and reaches the switch. Any other id maps to 0
    // and falls through to return null.
    int localizedLayoutId = sparseLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOADINGBUTTON: {
          // A null tag has already thrown above. Any tag other than this exact string throws
          // IllegalArgumentException, and the message includes the value received.
          if ("layout/loading_button_0".equals(tag)) {
            return new com.daltelin.loadingbutton.binding.LoadingButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_button is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked. No multi-view layout is registered, so even a valid
    // tag ends in null.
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
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltelin.core.ToolbarDataBinderMapper());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> layoutIdLookup =
            new HashMap<String, Integer>(1);

    static {
      // Inverse of the tag check in getDataBinder: this same string resolves back to
      // R.layout.loading_button.
      layoutIdLookup.put("layout/loading_button_0", R.layout.loading_button);
    }
  }
}
