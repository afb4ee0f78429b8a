/*
 * Maps layout resource ids and view tags to the binding classes of the two player layouts, and
 * lists the other mappers to consult. getDataBinder turns the layout id into a local constant
 * through layoutIds, checks the root view's tag against the tag that layout expects, then builds
 * the matching binding. getLayoutId runs the reverse lookup, from tag to resource id, through
 * LayoutTags.
 */
package com.daltelin.explore.players.view;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.explore.players.view.binding.PlayersFragmentBindingImpl;
import com.daltelin.explore.players.view.binding.PlayersItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExplorePlayersDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_EXPLOREPLAYERSFRAGMENT = 1;

  private static final int LAYOUT_EXPLOREPLAYERSVH = 2;

  /**
   * Maps resource id to local constant; both constants are positive, so a zero from get() can only
   * mean an unknown layout.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.explore_players_fragment, LAYOUT_EXPLOREPLAYERSFRAGMENT);
    layoutIds.put(R.layout.explore_players_vh, LAYOUT_EXPLOREPLAYERSVH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so layouts outside this module skip the
    // block and yield null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EXPLOREPLAYERSFRAGMENT: {
          // The expected tag is the layout name plus a _0 suffix; a mismatched tag throws instead
          // of building the wrong binding.
          if ("layout/explore_players_fragment_0".equals(tag)) {
            return new PlayersFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for explore_players_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPLOREPLAYERSVH: {
          if ("layout/explore_players_vh_0".equals(tag)) {
            return new PlayersItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for explore_players_vh is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty view arrays return null; for known layouts a missing tag on the first view
    // still throws, but no binding is built, so every path here ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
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
    // Null tags and tags absent from LayoutTags both map to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTags.layoutsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Dependency mappers consulted alongside this one; capacity 4 matches the entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltelin.emptyview.EmptyViewDataBinderMapper());
    result.add(new com.daltelin.bindingadapters.DataBinderMapperImpl());
    result.add(new com.daltelin.utils.common.DataBinderMapperImpl());
    return result;
  }

  private static class LayoutTags {
    static final HashMap<String, Integer> layoutsByTag;
    static {
      layoutsByTag = new HashMap<String, Integer>(2);
      layoutsByTag.put("layout/explore_players_fragment_0", R.layout.explore_players_fragment);
      layoutsByTag.put("layout/explore_players_vh_0", R.layout.explore_players_vh);
    }
  }
}
