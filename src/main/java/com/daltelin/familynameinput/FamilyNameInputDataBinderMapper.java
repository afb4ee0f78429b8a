/*
 * Resolves data binding objects for this module's single layout, family_name_input_view.
 * getDataBinder turns a layout resource id into a local index, checks the root view's tag against
 * the expected layout tag and builds a FamilyNameInputViewBindingImpl. getLayoutId works the other
 * way, from a tag to a resource id. Layouts this mapper does not know yield null or 0, and
 * collectDependencies lists the other mappers consulted for them.
 */
package com.daltelin.familynameinput;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.core.ToolbarDataBinderMapper;
import com.daltelin.familynameinput.databinding.FamilyNameInputViewBindingImpl;
import com.daltelin.utils.common.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FamilyNameInputDataBinderMapper extends DataBinderMapper {

  private static final int LAYOUT_FAMILYNAMEINPUTVIEW = 1;
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(1);

  static {
    layoutIdLookup.put(R.layout.family_name_input_view, LAYOUT_FAMILYNAMEINPUTVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown id, so a layout from another module skips
    // straight to returning null.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A known layout whose root has no tag throws here instead of falling back to null.
      if(tag == null) throw new RuntimeException("view must have a tag");
      switch (localizedLayoutId) {
        case  LAYOUT_FAMILYNAMEINPUTVIEW: {
          if ("layout/family_name_input_view_0".equals(tag)) {
            // The binding class takes an array of roots, so the single view is wrapped in one.
            return new FamilyNameInputViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for family_name_input_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any tag is read; otherwise only the first view's
    // tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) throw new RuntimeException("view must have a tag");
      switch (localizedLayoutId) {
        case  LAYOUT_FAMILYNAMEINPUTVIEW: {
          if ("layout/family_name_input_view_0".equals(tag)) {
            return new FamilyNameInputViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for family_name_input_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unregistered tag returns 0, which here means no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ToolbarDataBinderMapper());
    result.add(new DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * The map lives in a nested class, so it is built only when getLayoutId first touches it.
     */
    static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(1);

    static {
      layoutTags.put("layout/family_name_input_view_0", R.layout.family_name_input_view);
    }
  }
}
