/*
 * Maps this module's two layouts from layout resource id and root-view tag to their binding
 * classes, and lists the mappers of the modules it depends on. A caller passes a layout id to
 * getDataBinder. sIdToLayoutId turns that id into a local code, 1 or 2. The view's tag is then
 * checked against the expected tag string, and the matching binding is built on that view.
 * getLayoutId works the other way, from tag string to layout id, through a map built on first use.
 * collectDependencies returns the other modules' mappers.
 */
package com.daltelin.competitionteams;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.daltelin.databinding.competitionteams.CompetitionTeamsFragmentBindingImpl;
import com.daltelin.databinding.competitionteams.CompetitionTeamsVhBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these in the checks below.
   */
  private static final int LAYOUT_COMPETITIONTEAMSFRAGMENT = 1;
  private static final int LAYOUT_COMPETITIONTEAMSVH = 2;
  private static final SparseIntArray sIdToLayoutId = new SparseIntArray(2);

  static {
    sIdToLayoutId.put(R.layout.competition_teams_fragment, LAYOUT_COMPETITIONTEAMSFRAGMENT);
    sIdToLayoutId.put(R.layout.competition_teams_vh, LAYOUT_COMPETITIONTEAMSVH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.competition_teams_vh gives 2, while a layout id from another module
    // gives 0 and falls through to return null.
    int localizedLayoutId = sIdToLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so this fails at once instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMPETITIONTEAMSFRAGMENT: {
          // The tag must name both the layout and its _0 variant; any other tag under this layout
          // id reaches the exception below.
          if("layout/competition_teams_fragment_0".equals(tag)) {
            return new CompetitionTeamsFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for competition_teams_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPETITIONTEAMSVH: {
          if("layout/competition_teams_vh_0".equals(tag)) {
            return new CompetitionTeamsVhBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for competition_teams_vh is invalid. Received: " + tag);
        }
      }
    }
    // A null result tells the caller that this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = sIdToLayoutId.get(layoutId);
    // With a view array, only the first view's tag is checked for a known layout, and this
    // overload builds no binding.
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.layoutTagMap.get(tag);
    // Null and unknown tags both give 0, the same "not found" value that getDataBinder uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Capacity matches the four mappers added below.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltelin.emptyview.EmptyViewDataBinderMapper());
    result.add(new com.daltelin.bindingadapters.DataBinderMapperImpl());
    result.add(new com.daltelin.utils.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so the tag map is built only on first use of getLayoutId(String).
   */
  private static class LayoutTagLookup {
    /**
     * Keys are the same tag strings checked in getDataBinder, and values are the real layout
     * resource ids.
     */
    static final HashMap<String, Integer> layoutTagMap = new HashMap<String, Integer>(2);

    static {
      layoutTagMap.put("layout/competition_teams_fragment_0", R.layout.competition_teams_fragment);
      layoutTagMap.put("layout/competition_teams_vh_0", R.layout.competition_teams_vh);
    }
  }
}
