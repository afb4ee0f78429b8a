/*
 * Resolves bindings for three explore layouts whose resource ids come from
 * ExploreViewIds.LayoutIds, and lists six other mappers. The single-view getDataBinder maps the id
 * to a local code, requires a tag, and builds the binding only when the tag equals that layout's
 * "_0" string. The array overload checks the first view for a tag and then returns null for every
 * layout. getLayoutId maps a tag string back to a layout id.
 */
package com.daltelin.explore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.explore.binding.CompetitionBindingImpl;
import com.daltelin.explore.binding.ExploreContentBinding;
import com.daltelin.explore.binding.PopularTeamBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExploreDataBinderMapper extends DataBinderMapper {

  /**
   * Codes start at 1 because a missing key in SparseIntArray reads as 0.
   */
  private static final int LAYOUT_EXPLORECONTENTFRAGMENT = 1;

  private static final int LAYOUT_EXPLOREPOPULARTEAMVH = 2;

  private static final int LAYOUT_EXPLORETOPREGIONVIEW = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ExploreViewIds.LayoutIds.explore_content_fragment, LAYOUT_EXPLORECONTENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ExploreViewIds.LayoutIds.explore_popular_team_vh, LAYOUT_EXPLOREPOPULARTEAMVH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ExploreViewIds.LayoutIds.explore_top_region_view, LAYOUT_EXPLORETOPREGIONVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, explore_top_region_view maps to 3, and the tag
    // "layout/explore_top_region_view_0" then returns a CompetitionBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout with no tag throws RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_EXPLORECONTENTFRAGMENT: {
          if("layout/explore_content_fragment_0".equals(tag)) {
            // This case builds ExploreContentBinding rather than an Impl class; all three cases
            // pass the single view directly, not an array.
            return new ExploreContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for explore_content_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_EXPLOREPOPULARTEAMVH: {
          if("layout/explore_popular_team_vh_0".equals(tag)) {
            return new PopularTeamBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for explore_popular_team_vh is invalid. Received: " + tag);
        }
        case LAYOUT_EXPLORETOPREGIONVIEW: {
          if("layout/explore_top_region_view_0".equals(tag)) {
            return new CompetitionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for explore_top_region_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Throws when the first view has no tag; otherwise control falls through to return null,
      // since no case here builds a binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Six mappers, matching the initial capacity. EmptyViewDataBinderMapper is among them, so
    // this list also covers the empty view layouts.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltelin.emptyview.EmptyViewDataBinderMapper());
    result.add(new com.daltelin.bindingadapters.DataBinderMapperImpl());
    result.add(new com.daltelin.latest.events.view.LatestEventsDataBinderMapper());
    result.add(new com.daltelin.core.ToolbarDataBinderMapper());
    result.add(new com.daltelin.utils.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept nested so the map is built on first use by getLayoutId.
   */
  private static class LayoutIdLookup {

    static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(3);

    static {
      layoutIdMap.put("layout/explore_content_fragment_0", ExploreViewIds.LayoutIds.explore_content_fragment);
      layoutIdMap.put("layout/explore_popular_team_vh_0", ExploreViewIds.LayoutIds.explore_popular_team_vh);
      layoutIdMap.put("layout/explore_top_region_view_0", ExploreViewIds.LayoutIds.explore_top_region_view);
    }
  }
}
