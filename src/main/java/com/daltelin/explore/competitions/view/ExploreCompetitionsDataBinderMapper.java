/*
 * Resolves the two competitions layouts to their binding classes. getDataBinder turns a platform
 * layout id into a private code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's
 * tag against the expected "layout/..._0" string and builds the matching binding; layouts it does
 * not know yield null. getLayoutId does the reverse, from tag string to layout id.
 * collectDependencies returns five further mapper instances from other packages.
 */
package com.daltelin.explore.competitions.view;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.explore.competitions.view.binding.CompetitionsFragmentBindingImpl;
import com.daltelin.explore.competitions.view.binding.CompetitionsItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExploreCompetitionsDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_COMPETITIONSFRAGMENT = 1;

  private static final int LAYOUT_COMPETITIONSVH = 2;

  /**
   * The codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these two.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_competitions_fragment, LAYOUT_COMPETITIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_competitions_vh, LAYOUT_COMPETITIONSVH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag fails hard here instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMPETITIONSFRAGMENT: {
          // Example: a view from explore_competitions_fragment tagged
          // "layout/explore_competitions_fragment_0" gets a CompetitionsFragmentBindingImpl. Any
          // other tag on that layout throws IllegalArgumentException.
          if ("layout/explore_competitions_fragment_0".equals(tag)) {
            return new CompetitionsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for explore_competitions_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPETITIONSVH: {
          if ("layout/explore_competitions_vh_0".equals(tag)) {
            return new CompetitionsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for explore_competitions_vh is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // In the multi-root variant, a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check a known layout still ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the five mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltelin.emptyview.EmptyViewDataBinderMapper());
    result.add(new com.daltelin.bindingadapters.DataBinderMapperImpl());
    result.add(new com.daltelin.core.ToolbarDataBinderMapper());
    result.add(new com.daltelin.utils.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its map is built only when getLayoutId first touches sKeys.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/explore_competitions_fragment_0", R.layout.explore_competitions_fragment);
      sKeys.put("layout/explore_competitions_vh_0", R.layout.explore_competitions_vh);
    }
  }
}
