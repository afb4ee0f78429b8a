/*
 * Resolves which binding class to construct for a season layout. getDataBinder turns a layout
 * resource id into a local code: 1 for season_picker_vh, 2 for season_picker_view, 0 for anything
 * else. It then checks the root view's tag against the expected layout tag before constructing the
 * matching Impl. getLayoutId goes the other way, from a tag string to a layout id.
 * collectDependencies returns three further mappers that the data binding library can consult for
 * layouts this one answers with null or 0.
 */
package com.daltelin.seasons.view;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.core.ToolbarDataBinderMapper;
import com.daltelin.seasons.view.databinding.SeasonPickerVhBindingImpl;
import com.daltelin.seasons.view.databinding.SeasonPickerViewBindingImpl;
import com.daltelin.utils.common.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SeasonsDataBinderMapper
  extends DataBinderMapper
{
  /**
   * Maps layout resource ids to 1 or 2. SparseIntArray.get returns 0 for an absent key, which
   * getDataBinder treats as a layout it does not handle.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(2);
  
  static
  {
    layoutIds.put(SeasonsResources.LayoutIds.season_picker_vh, 1);
    layoutIds.put(SeasonsResources.LayoutIds.season_picker_view, 2);
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent paramDataBindingComponent, View paramView, int paramInt)
  {
    paramInt = layoutIds.get(paramInt);
    if (paramInt > 0)
    {
      // A view without a tag cannot be matched to a layout variant, so the method throws instead
      // of returning null.
      Object tag = paramView.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: season_picker_view maps to 2, so this branch expects layout/season_picker_view_0
      // and wraps the single view in a one-element array, because that Impl takes an array of
      // roots.
      if (paramInt != 1)
      {
        if (paramInt != 2) {
          return null;
        }
        if ("layout/season_picker_view_0".equals(tag)) {
          return new SeasonPickerViewBindingImpl(paramDataBindingComponent, new View[] { paramView });
        }
        throw new IllegalArgumentException("The tag for season_picker_view is invalid. Received: " + tag);
      }
      // Code 1 falls through to here. A tag that names any other variant throws
      // IllegalArgumentException.
      if ("layout/season_picker_vh_0".equals(tag)) {
        return new SeasonPickerVhBindingImpl(paramDataBindingComponent, paramView);
      }
      throw new IllegalArgumentException("The tag for season_picker_vh is invalid. Received: " + tag);
    }
    return null;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent paramDataBindingComponent, View[] paramArrayOfView, int paramInt)
  {
    // A null or empty array returns null without any lookup.
    if ((paramArrayOfView != null) && (paramArrayOfView.length != 0))
    {
      paramInt = layoutIds.get(paramInt);
      if (paramInt > 0)
      {
        Object tag = paramArrayOfView[0].getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // From a view array, only season_picker_view (code 2) is built. season_picker_vh (code 1)
        // returns null here.
        if (paramInt != 2) {
          return null;
        }
        if ("layout/season_picker_view_0".equals(tag)) {
          return new SeasonPickerViewBindingImpl(paramDataBindingComponent, paramArrayOfView);
        }
        throw new IllegalArgumentException("The tag for season_picker_view is invalid. Received: " + tag);
      }
      return null;
    }
    return null;
  }
  
  @Override
  public int getLayoutId(String paramString)
  {
    // A null tag and an unknown tag both yield 0.
    if (paramString == null) {
      return 0;
    }
    Integer layoutId = LayoutTagIds.tagToLayoutId.get(paramString);
    if (layoutId != null) {
      return layoutId.intValue();
    }
    return 0;
  }
  
  @Override
  public List<DataBinderMapper> collectDependencies()
  {
    ArrayList<DataBinderMapper> localArrayList = new ArrayList<>(3);
    localArrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    localArrayList.add(new ToolbarDataBinderMapper());
    localArrayList.add(new DataBinderMapperImpl());
    return localArrayList;
  }
  
  /**
   * Nested holder class. Its map is built the first time getLayoutId touches it.
   */
  private static class LayoutTagIds
  {
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(2);
    
    static
    {
      tagToLayoutId.put("layout/season_picker_vh_0", Integer.valueOf(SeasonsResources.LayoutIds.season_picker_vh));
      tagToLayoutId.put("layout/season_picker_view_0", Integer.valueOf(SeasonsResources.LayoutIds.season_picker_view));
    }
  }
}
