/*
 * Lets the data binding library find the binding class for the image_picker layout. getDataBinder
 * maps a layout resource id to a local case number through sLayoutIds, checks the root view's tag
 * and builds ImagePickerBindingImpl; getLayoutId goes the other way, from tag text to layout id.
 * Layouts from other modules are handled by the mappers returned from collectDependencies.
 */
package com.daltelin.image.picker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.core.ToolbarDataBinderMapper;
import com.daltelin.image.picker.databinding.ImagePickerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ImagePickerBinderMapper extends DataBinderMapper {
  private static final SparseIntArray sLayoutIds = new SparseIntArray(1);

  static {
    sLayoutIds.put(R.layout.image_picker, 1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = sLayoutIds.get(layoutId);
    // SparseIntArray.get returns 0 for an unknown id, so any layout not listed here skips straight
    // to return null.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Any tag other than this exact string throws, even when the layout id matched.
          if ("layout/image_picker_0".equals(tag)) {
            return new ImagePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_picker is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup; a listed layout whose first view has no
    // tag throws, otherwise the result is null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = sLayoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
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
    Integer tmpVal = ImagePickerBinderMapper.LayoutTagHolder.sTagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    final List<DataBinderMapper> result = new ArrayList<>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ToolbarDataBinderMapper());
    result.add(new com.daltelin.utils.common.DataBinderMapperImpl());
    return result;
  }

  private static class LayoutTagHolder {
    static final HashMap<String, Integer> sTagToLayoutId = new HashMap<>(1);

    static {
      sTagToLayoutId.put("layout/image_picker_0", R.layout.image_picker);
    }
  }
}
