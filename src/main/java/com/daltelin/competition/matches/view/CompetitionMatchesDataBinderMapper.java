/*
 * Maps layout resource ids of the matches feature to their binding classes. getDataBinder first
 * turns a layout id into a local constant, then checks that the root view's tag equals the
 * expected string before it creates the matching binding. getLayoutId does the reverse lookup,
 * from tag to layout. collectDependencies lists the mappers of other libraries that this one
 * relies on. Unknown layouts yield null or 0.
 */
package com.daltelin.competition.matches.view;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CompetitionMatchesDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_COMPETITIONMATCHESFRAGMENT = 1;

  private static final int LAYOUT_COMPETITIONMATCHESMATCHVH = 2;

  private static final int LAYOUT_COMPETITIONMATCHESMATCHDAYVH = 3;

  /**
   * Keys are layout resource ids and values are the local constants 1 to 3; the lookup relies on
   * SparseIntArray returning 0 for a missing key.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(com.daltelin.competition.matches.view.R.layout.competition_matches_fragment, LAYOUT_COMPETITIONMATCHESFRAGMENT);
    layoutIds.put(com.daltelin.competition.matches.view.R.layout.competition_matches_match_vh, LAYOUT_COMPETITIONMATCHESMATCHVH);
    layoutIds.put(com.daltelin.competition.matches.view.R.layout.competition_matches_matchday_vh, LAYOUT_COMPETITIONMATCHESMATCHDAYVH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                       int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A result of 0 means the layout has no entry here, so the method falls through to return
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root views of these layouts carry a tag that names the layout; without the tag, the
      // binding type cannot be confirmed.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMPETITIONMATCHESFRAGMENT: {
          if ("layout/competition_matches_fragment_0".equals(tag)) {
            return new com.daltelin.competition.matches.view.databinding.MatchListBindingImpl(bindingComponent, view);
          }
          // A known layout with a mismatched tag throws instead of returning null, because the
          // view does not match the expected layout.
          throw new IllegalArgumentException("The tag for competition_matches_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPETITIONMATCHESMATCHVH: {
          // Example: competition_matches_match_vh maps to 2, and a root tag of
          // layout/competition_matches_match_vh_0 yields a MatchViewHolderBindingImpl; any other
          // tag throws.
          if ("layout/competition_matches_match_vh_0".equals(tag)) {
            return new com.daltelin.competition.matches.view.databinding.MatchViewHolderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for competition_matches_match_vh is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPETITIONMATCHESMATCHDAYVH: {
          if ("layout/competition_matches_matchday_vh_0".equals(tag)) {
            return new com.daltelin.competition.matches.view.databinding.MatchdayViewHolderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for competition_matches_matchday_vh is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                       int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    // The check avoids unboxing null, which HashMap.get returns for tags that are not in the
    // table.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies(
      ) {
    // The capacity matches the six mappers added below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltelin.emptyview.EmptyViewDataBinderMapper());
    result.add(new com.daltelin.matchday.MatchDayDataBinderMapper());
    result.add(new com.daltelin.databinding4.AppDataBinderMapper());
    result.add(new com.daltelin.quickscroll.databinding.QuickScrollDataBinderMapper());
    result.add(new com.daltelin.utils.common.DataBinderMapperImpl());
    return result;
  }

  private static class LayoutIdLookup {
    /**
     * Kept in a nested holder class so the map is built only when getLayoutId first uses it.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(3);

    static {
      tagToLayoutId.put("layout/competition_matches_fragment_0", com.daltelin.competition.matches.view.R.layout.competition_matches_fragment);
      tagToLayoutId.put("layout/competition_matches_match_vh_0", com.daltelin.competition.matches.view.R.layout.competition_matches_match_vh);
      tagToLayoutId.put("layout/competition_matches_matchday_vh_0", com.daltelin.competition.matches.view.R.layout.competition_matches_matchday_vh);
    }
  }
}
