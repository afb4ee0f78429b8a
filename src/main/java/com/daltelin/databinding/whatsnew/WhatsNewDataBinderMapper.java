/*
 * Resolves whats_new_view, the one layout of the what's-new module, to WhatsNewViewBindingImpl,
 * and lists the mappers this module relies on. getDataBinder converts the layout id through
 * sIdToLayoutId and requires the root view's tag to equal the layout's _0 tag before it builds the
 * binding. A layout id that is not in the table gives null. getLayoutId maps the same tag string
 * back to the resource id through a map filled on first use. collectDependencies returns the base
 * adapters mapper and the toolbar mapper.
 */
package com.daltelin.databinding.whatsnew;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.daltelin.databinding.whatsnewview.WhatsNewViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WhatsNewDataBinderMapper extends DataBinderMapper {

  /**
   * The code is 1, not 0, because SparseIntArray.get answers 0 for ids that are not in the table.
   */
  private static final int LAYOUT_WHATSNEWVIEW = 1;
  private static final SparseIntArray sIdToLayoutId = new SparseIntArray(1);

  static {
    sIdToLayoutId.put(R.layout.whats_new_view, LAYOUT_WHATSNEWVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = sIdToLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched, so this fails at once instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WHATSNEWVIEW: {
          if("layout/whats_new_view_0".equals(tag)) {
            return new WhatsNewViewBindingImpl(bindingComponent, view);
          }
          // A tag for a different variant or layout under this id is an error, reported with the
          // value received.
          throw new IllegalArgumentException("The tag for whats_new_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = sIdToLayoutId.get(layoutId);
    // Only the first view's tag is checked, and this overload builds no binding.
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
    Integer tmpVal = LayoutTagLookup.layoutTagMap.get(tag);
    // Null and unknown tags both give 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltelin.core.ToolbarDataBinderMapper());
    return result;
  }

  /**
   * Holder class, so the map is filled only on first use of getLayoutId(String).
   */
  private static class LayoutTagLookup {
    static final HashMap<String, Integer> layoutTagMap = new HashMap<String, Integer>(1);

    static {
      layoutTagMap.put("layout/whats_new_view_0", R.layout.whats_new_view);
    }
  }
}
