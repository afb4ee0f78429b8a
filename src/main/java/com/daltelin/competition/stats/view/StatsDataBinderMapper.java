/*
 * Resolves data bindings for this module's two layouts. getLayoutId turns a layout tag string into
 * a layout resource id. getDataBinder turns that resource id into a local index and, after
 * checking the view's tag, builds the matching binding. collectDependencies returns other modules'
 * mappers so they are consulted as well.
 */
package com.daltelin.competition.stats.view;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.competition.stats.view.bindings.CompetitionStatsFragmentBindingImpl;
import com.daltelin.competition.stats.view.bindings.CompetitionScorerVhBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StatsDataBinderMapper extends DataBinderMapper {
  /**
   * Maps a resource id to local index 1 or 2; SparseIntArray.get returns 0 for a missing key,
   * which marks a layout this mapper does not handle.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(2);

  static {
    LAYOUT_IDS.put(R.layout.competition_scorer_vh, 1);
    LAYOUT_IDS.put(R.layout.competition_scorers_fragment, 2);
  }

  /**
   * Kept in a nested holder, so the tag map is built on the first use of getLayoutId.
   */
  private static class LayoutIdLookup {
    static final HashMap<String, Integer> LAYOUT_ID_MAP = new HashMap<>(2);

    static {
      LAYOUT_ID_MAP.put("layout/competition_scorer_vh_0", R.layout.competition_scorer_vh);
      LAYOUT_ID_MAP.put("layout/competition_scorers_fragment_0", R.layout.competition_scorers_fragment);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the competition_scorer_vh resource gives 1 and leads to the scorer row binding; an
    // unknown id gives 0 and the method returns null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // cases are the local indices stored in LAYOUT_IDS
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly, including the _0 suffix; any other value throws.
          if ("layout/competition_scorer_vh_0".equals(tag)) {
            return new CompetitionScorerVhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for competition_scorer_vh is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/competition_scorers_fragment_0".equals(tag)) {
            // The competition_scorers_fragment layout is bound by
            // CompetitionStatsFragmentBindingImpl.
            return new CompetitionStatsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for competition_scorers_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For several root views only the first view's tag is checked, and every path ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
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
    // A null or unknown tag gives 0, the same answer as for an unknown layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.LAYOUT_ID_MAP.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These are other modules' mappers, which the data binding runtime also consults. The initial
    // capacity of 4 matches the entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltelin.emptyview.EmptyViewDataBinderMapper());
    result.add(new com.daltelin.bindingadapters.DataBinderMapperImpl());
    result.add(new com.daltelin.utils.common.DataBinderMapperImpl());
    return result;
  }
}
