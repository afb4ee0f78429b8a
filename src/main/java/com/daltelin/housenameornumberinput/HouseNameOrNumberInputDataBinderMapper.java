/*
 * Maps the house name or number input layout to its binding class for Android data binding. A
 * layout id is translated through layoutIds to a local index, and only index 1 is known. That
 * binding is built only when the root view's tag matches the expected layout tag; any other tag
 * throws. Unknown layout ids return null. getLayoutId does the reverse lookup from tag to resource
 * id, and collectDependencies lists the mappers of the libraries these layouts rely on.
 */
package com.daltelin.housenameornumberinput;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.housenameornumberinput.databinding.HouseNameOrNumberInputBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HouseNameOrNumberInputDataBinderMapper extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are local indexes. SparseIntArray.get returns 0 for a
   * missing key, so indexes start at 1 and the checks below test greater than 0.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(com.daltelin.housenameornumberinput.R.layout.house_name_or_number_input_view, 1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Example: a layout id from another module maps to 0, skips the switch and returns null, while
    // this layout's id maps to 1 and goes on to the tag check.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag throws here, unlike an unknown layout id, which returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/house_name_or_number_input_view_0".equals(tag)) {
            return new HouseNameOrNumberInputBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for house_name_or_number_input_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup; only the first view's tag is checked,
    // and the whole array goes to the binding.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/house_name_or_number_input_view_0".equals(tag)) {
            return new HouseNameOrNumberInputBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for house_name_or_number_input_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, the same value a missing layout id gets in layoutIds.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltelin.core.ToolbarDataBinderMapper());
    result.add(new com.daltelin.utils.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class, so the JVM builds the tag map only when getLayoutId first touches it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/house_name_or_number_input_view_0", com.daltelin.housenameornumberinput.R.layout.house_name_or_number_input_view);
    }
  }
}
