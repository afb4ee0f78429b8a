/*
 * Tells the data binding library which binding class to build for each of twelve match day and
 * match list layouts. Both getDataBinder overloads turn a layout resource id into a case number
 * from 1 to 12 with sLayoutIds, require the root view's tag to equal the layout name with a
 * layout/ prefix and a _0 suffix, then construct the binding. getLayoutId maps that tag text back
 * to the layout id. Layouts belonging to other modules are resolved through the mappers returned
 * by collectDependencies.
 */
package com.daltelin.matchday;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.databinding3.CalendarDayBindingImpl;
import com.daltelin.databinding3.CalendarFragmentBindingImpl;
import com.daltelin.databinding3.CalendarItemBinding;
import com.daltelin.databinding3.CalendarPagerBindingImpl;
import com.daltelin.databinding3.CalendarWeekBindingImpl;
import com.daltelin.databinding3.MatchDayCompetitionBindingImpl;
import com.daltelin.databinding3.MatchDayEmptyFollowsBindingImpl;
import com.daltelin.databinding3.MatchDayFollowsCtaBindingImpl;
import com.daltelin.databinding3.MatchDayLiveFilterBindingImpl;
import com.daltelin.databinding3.MatchDayMatchBindingImpl;
import com.daltelin.databinding3.MatchdayItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MatchDayDataBinderMapper extends DataBinderMapper {
  /**
   * Sized for the twelve entries added below; each value is the case number used by the switches.
   */
  private static final SparseIntArray sLayoutIds = new SparseIntArray(12);

  static {
    sLayoutIds.put(Resources2.Layout.match_day_competition_vh, 1);
    sLayoutIds.put(Resources2.Layout.match_day_empty_follows_vh, 2);
    sLayoutIds.put(Resources2.Layout.match_day_follows_cta_vh, 3);
    sLayoutIds.put(Resources2.Layout.match_day_fragment, 4);
    sLayoutIds.put(Resources2.Layout.match_day_live_filter_vh, 5);
    sLayoutIds.put(Resources2.Layout.match_day_match_vh, 6);
    sLayoutIds.put(Resources2.Layout.match_day_matches_header_vh, 7);
    sLayoutIds.put(Resources2.Layout.match_list_calendar_item_vh, 8);
    sLayoutIds.put(Resources2.Layout.match_list_calendar_view, 9);
    sLayoutIds.put(Resources2.Layout.match_list_fragment, 10);
    sLayoutIds.put(Resources2.Layout.match_list_months_view, 11);
    sLayoutIds.put(Resources2.Layout.match_list_show_today_icon, 12);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids read as 0, which fails this check, so the method returns null instead of
    // throwing.
    int localizedLayoutId = sLayoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A listed layout reaching here without a tag throws before any case is tried.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Example: match_day_competition_vh gives case 1; a view tagged
          // "layout/match_day_competition_vh_0" gets a MatchDayCompetitionBindingImpl, and any
          // other tag throws IllegalArgumentException.
          if ("layout/match_day_competition_vh_0".equals(tag)) {
            return new MatchDayCompetitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_day_competition_vh is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/match_day_empty_follows_vh_0".equals(tag)) {
            return new MatchDayEmptyFollowsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_day_empty_follows_vh is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/match_day_follows_cta_vh_0".equals(tag)) {
            return new MatchDayFollowsCtaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_day_follows_cta_vh is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/match_day_fragment_0".equals(tag)) {
            // The fragment layout is bound with a class from another package,
            // RecyclerWithStatesBindingImpl, rather than one named after the layout.
            return new com.daltelin.databinding2.RecyclerWithStatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_day_fragment is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/match_day_live_filter_vh_0".equals(tag)) {
            return new MatchDayLiveFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_day_live_filter_vh is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/match_day_match_vh_0".equals(tag)) {
            return new MatchDayMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_day_match_vh is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/match_day_matches_header_vh_0".equals(tag)) {
            // Cases 7 and 8 build classes without the Impl suffix directly.
            return new MatchdayItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for match_day_matches_header_vh is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/match_list_calendar_item_vh_0".equals(tag)) {
            return new CalendarItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for match_list_calendar_item_vh is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/match_list_calendar_view_0".equals(tag)) {
            return new CalendarFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_list_calendar_view is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/match_list_fragment_0".equals(tag)) {
            // Several cases pair a layout with a differently named class, as here and in cases 9
            // and 12, so the switch, not the names, is the map.
            return new CalendarPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_list_fragment is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/match_list_months_view_0".equals(tag)) {
            // CalendarWeekBindingImpl takes an array of views, so the single root is wrapped in a
            // one-element array; the array overload below passes several roots unchanged.
            return new CalendarWeekBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for match_list_months_view is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/match_list_show_today_icon_0".equals(tag)) {
            return new CalendarDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_list_show_today_icon is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not listed in sLayoutIds; every listed id either returns or
    // throws in its case.
    return null;
  }

  /**
   * Used for layouts whose binding spans several root views; only views[0] supplies the tag that
   * is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = sLayoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A listed layout whose first view has no tag throws, even when no case below would handle
      // it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // match_list_months_view is the only layout handled here; other listed layouts with a
        // tagged first view fall through to null.
        case  11: {
          if ("layout/match_list_months_view_0".equals(tag)) {
            return new CalendarWeekBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for match_list_months_view is invalid. Received: " + tag);
        }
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
    // LayoutTagHolder is a nested class, so its map is built only when this line first runs, not
    // when the mapper class loads.
    Integer tmpVal = MatchDayDataBinderMapper.LayoutTagHolder.sTagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 leaves room for the mappers added below. A new instance of each is created
    // on every call.
    final List<DataBinderMapper> result = new ArrayList<>(7);
    // Six mappers are returned; the first is the data binding library's base adapters mapper, the
    // rest come from this app's other packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltelin.emptyview.EmptyViewDataBinderMapper());
    result.add(new com.daltelin.bindingadapters.DataBinderMapperImpl());
    result.add(new com.daltelin.databinding4.AppDataBinderMapper());
    result.add(new com.daltelin.core.ToolbarDataBinderMapper());
    result.add(new com.daltelin.utils.common.DataBinderMapperImpl());
    return result;
  }

  private static class LayoutTagHolder {
    /**
     * Keys are the same tag strings that getDataBinder compares against, and each value is the
     * layout id whose case expects that tag.
     */
    static final HashMap<String, Integer> sTagToLayoutId = new HashMap<>(12);

    static {
      sTagToLayoutId.put("layout/match_day_competition_vh_0", Resources2.Layout.match_day_competition_vh);
      sTagToLayoutId.put("layout/match_day_empty_follows_vh_0", Resources2.Layout.match_day_empty_follows_vh);
      sTagToLayoutId.put("layout/match_day_follows_cta_vh_0", Resources2.Layout.match_day_follows_cta_vh);
      // Example: getLayoutId("layout/match_day_fragment_0") returns
      // Resources2.Layout.match_day_fragment, which getDataBinder maps to case 4.
      sTagToLayoutId.put("layout/match_day_fragment_0", Resources2.Layout.match_day_fragment);
      sTagToLayoutId.put("layout/match_day_live_filter_vh_0", Resources2.Layout.match_day_live_filter_vh);
      sTagToLayoutId.put("layout/match_day_match_vh_0", Resources2.Layout.match_day_match_vh);
      sTagToLayoutId.put("layout/match_day_matches_header_vh_0", Resources2.Layout.match_day_matches_header_vh);
      sTagToLayoutId.put("layout/match_list_calendar_item_vh_0", Resources2.Layout.match_list_calendar_item_vh);
      sTagToLayoutId.put("layout/match_list_calendar_view_0", Resources2.Layout.match_list_calendar_view);
      sTagToLayoutId.put("layout/match_list_fragment_0", Resources2.Layout.match_list_fragment);
      sTagToLayoutId.put("layout/match_list_months_view_0", Resources2.Layout.match_list_months_view);
      sTagToLayoutId.put("layout/match_list_show_today_icon_0", Resources2.Layout.match_list_show_today_icon);
    }
  }
}
