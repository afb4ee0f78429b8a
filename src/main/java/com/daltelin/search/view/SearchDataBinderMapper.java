/*
 * Maps inflated search layouts to their binding classes. A layout resource id is first translated
 * into a local index from 1 to 4. The root view's tag must then equal the exact layout path for
 * that index before the matching Impl is constructed. getLayoutId performs the reverse lookup,
 * from tag string to resource id. collectDependencies lists the mappers of other modules, so
 * layouts that are not registered here can be resolved elsewhere. Ids and tags that are not
 * registered yield null or 0 rather than an exception.
 */
package com.daltelin.search.view;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.emptyview.EmptyViewDataBinderMapper;
import com.daltelin.search.view.databinding.SearchActivityBindingImpl;
import com.daltelin.search.view.databinding.SearchResultCompetitionBindingImpl;
import com.daltelin.search.view.databinding.SearchResultPlayerBindingImpl;
import com.daltelin.search.view.databinding.SearchResultTeamVhBindingImpl;
import com.daltelin.core.ToolbarDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchDataBinderMapper extends DataBinderMapper {
  /**
   * Maps resource id to local index. SparseIntArray.get returns 0 for a missing key, which is why
   * 0 means "not a layout of this mapper" below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(SearchResultIds.layout.search_activity, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SearchResultIds.layout.search_result_competition_vh, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SearchResultIds.layout.search_result_player_vh, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SearchResultIds.layout.search_result_team_vh, 4);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: the search_result_player_vh id maps to 3, so the case 3 branch runs; an id not put
    // in the static block gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root has no tag is treated as an error, not as an unknown
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      case  1:
        // Only the _0 variant of each layout is accepted; any other tag for a registered layout
        // raises IllegalArgumentException that names the received tag.
        if ("layout/search_activity_0".equals(tag)) {
          return new SearchActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_activity is invalid. Received: " + tag);
      case  2:
        if ("layout/search_result_competition_vh_0".equals(tag)) {
          return new SearchResultCompetitionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_result_competition_vh is invalid. Received: " + tag);
      case  3:
        if ("layout/search_result_player_vh_0".equals(tag)) {
          return new SearchResultPlayerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_result_player_vh is invalid. Received: " + tag);
      case  4:
        if ("layout/search_result_team_vh_0".equals(tag)) {
          return new SearchResultTeamVhBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_result_team_vh is invalid. Received: " + tag);
      }
    }
    // Null means this mapper does not handle the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null at once.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For the four registered layouts, this only checks that the first root has a tag and then
    // still returns null.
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
    // A null tag gives 0, the same result as an unregistered tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/search_activity_0" yields the search_activity resource id. The result is an
    // Integer that is unboxed on return, so the null test is needed to avoid a
    // NullPointerException.
    Integer tmpVal = LayoutPathLookup.layoutPaths.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These are the mappers for the base data binding library and the other app modules; the list
    // keeps the order in which they are added.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new EmptyViewDataBinderMapper());
    result.add(new com.daltelin.bindingadapters.DataBinderMapperImpl());
    result.add(new ToolbarDataBinderMapper());
    result.add(new com.daltelin.utils.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class, so the static map is built when layoutPaths is first accessed rather than when
   * the outer class loads.
   */
  private static class LayoutPathLookup {
    static final HashMap<String, Integer> layoutPaths = new HashMap<String, Integer>(4);
    
    static {
      layoutPaths.put("layout/search_activity_0", SearchResultIds.layout.search_activity);
      layoutPaths.put("layout/search_result_competition_vh_0", SearchResultIds.layout.search_result_competition_vh);
      layoutPaths.put("layout/search_result_player_vh_0", SearchResultIds.layout.search_result_player_vh);
      layoutPaths.put("layout/search_result_team_vh_0", SearchResultIds.layout.search_result_team_vh);
    }
  }
}
