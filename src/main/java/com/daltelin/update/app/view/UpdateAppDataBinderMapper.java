/*
 * Maps the update_app_activity layout to its generated binding class. A view's tag picks the
 * binding: the portrait tag gives UpdateAppBindingPortrait and the landscape tag gives
 * UpdateAppBindingLandscape. getLayoutId turns either tag back into the same layout resource id.
 * Layouts this mapper does not know give null or 0, and collectDependencies lists two further
 * mappers that handle other layouts.
 */
package com.daltelin.update.app.view;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.daltelin.core.ToolbarDataBinderMapper;
import com.daltelin.update.app.view.databinding.UpdateAppBindingLandscape;
import com.daltelin.update.app.view.databinding.UpdateAppBindingPortrait;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UpdateAppDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_UPDATEAPPACTIVITY = 1;

  /**
   * Translates a layout resource id into a local case number. SparseIntArray.get returns 0 for an
   * absent key, so local numbers start at 1 and 0 means the layout is unknown.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(UpdateAppResources.Layout.update_app_activity, LAYOUT_UPDATEAPPACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: passing UpdateAppResources.Layout.update_app_activity looks up 1 and reaches the
    // switch, while any other id looks up 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged view is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_UPDATEAPPACTIVITY: {
          // The tag names the resource folder the layout was inflated from, so it decides between
          // the portrait and landscape bindings; any other tag throws IllegalArgumentException.
          if("layout/update_app_activity_0".equals(tag)) {
            return new UpdateAppBindingPortrait(bindingComponent, view);
          }
          if("layout-land/update_app_activity_0".equals(tag)) {
            return new UpdateAppBindingLandscape(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for update_app_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked. Every path that completes normally here returns null.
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
    // Both a null tag and an unrecognised tag give 0. For example,
    // "layout-land/update_app_activity_0" gives UpdateAppResources.Layout.update_app_activity.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call, holding the base adapters mapper and the toolbar mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new DataBinderMapperImpl());
    result.add(new ToolbarDataBinderMapper());
    return result;
  }

  /**
   * Keeping the tag map in a nested class means Java fills sKeys only when getLayoutId first reads
   * it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/update_app_activity_0", UpdateAppResources.Layout.update_app_activity);
      sKeys.put("layout-land/update_app_activity_0", UpdateAppResources.Layout.update_app_activity);
    }
  }
}
