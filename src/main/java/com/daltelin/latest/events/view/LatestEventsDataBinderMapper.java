/*
 * Turns a layout resource id and an inflated root view into the matching binding object for this
 * module's four layouts, and maps layout tag strings back to resource ids. getDataBinder first
 * turns the resource id into a local index through LAYOUT_ID_LOOKUP, then checks the root view's
 * tag before building one of the four BindingImpl classes; getLayoutId goes the other way through
 * LayoutTags. Both tables must list the same four layouts with the same tag strings.
 * collectDependencies returns the mappers of other modules that are consulted alongside this one.
 */
package com.daltelin.latest.events.view;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LatestEventsDataBinderMapper extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, which
   * getDataBinder reads as an unknown layout.
   */
  private static final int LAYOUT_LATESTEVENTCARDVIEW = 1;

  private static final int LAYOUT_LATESTEVENTGOALVIEW = 2;

  private static final int LAYOUT_LATESTEVENTSTATEVIEW = 3;

  private static final int LAYOUT_LATESTEVENTSFRAGMENT = 4;

  // layout resource id -> local layout index
  private static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    // These literals must equal the LAYOUT_* constants above, because the switch dispatches on the
    // value stored here.
    LAYOUT_ID_LOOKUP.put(R.layout.latest_event_card_view, 1);
    LAYOUT_ID_LOOKUP.put(R.layout.latest_event_goal_view, 2);
    LAYOUT_ID_LOOKUP.put(R.layout.latest_event_state_view, 3);
    LAYOUT_ID_LOOKUP.put(R.layout.latest_events_fragment, 4);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id is not one of this module's four layouts, so control falls through to
    // return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LATESTEVENTCARDVIEW: {
          // The tag must be exactly layout/<layout name>_0; any other non-null tag throws instead
          // of binding the wrong view tree.
          if ("layout/latest_event_card_view_0".equals(tag)) {
            return new com.daltelin.latest.events.view.databinding.LatestEventCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for latest_event_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LATESTEVENTGOALVIEW: {
          if ("layout/latest_event_goal_view_0".equals(tag)) {
            return new com.daltelin.latest.events.view.databinding.LatestEventGoalViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for latest_event_goal_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LATESTEVENTSTATEVIEW: {
          if ("layout/latest_event_state_view_0".equals(tag)) {
            return new com.daltelin.latest.events.view.databinding.LatestEventStateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for latest_event_state_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LATESTEVENTSFRAGMENT: {
          if ("layout/latest_events_fragment_0".equals(tag)) {
            return new com.daltelin.latest.events.view.databinding.LatestEventsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for latest_events_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns null before view[0] is read, so the index below cannot go out
    // of bounds.
    if(view == null || view.length == 0) {
      return  null;
    }
    if(LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(view[0].getTag() == null) {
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
    // LayoutTags is first initialized here, so its map is built on the first non-null tag; an
    // unknown tag gives 0, the same as null.
    Integer tmpVal = LayoutTags.layoutIdLookup.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 6 leaves room for the mappers added below.
    List<DataBinderMapper> dataBinderMapperList = new ArrayList<DataBinderMapper>(6);
    // One mapper comes from the androidx base adapters library and two come from other modules.
    dataBinderMapperList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    dataBinderMapperList.add(new com.daltelin.emptyview.EmptyViewDataBinderMapper());
    dataBinderMapperList.add(new com.daltelin.utils.common.DataBinderMapperImpl());
    return dataBinderMapperList;
  }

  private static class LayoutTags {
    static final HashMap<String, Integer> layoutIdLookup = new HashMap<String, Integer>(4);

    static {
      layoutIdLookup.put("layout/latest_event_card_view_0", R.layout.latest_event_card_view);
      layoutIdLookup.put("layout/latest_event_goal_view_0", R.layout.latest_event_goal_view);
      layoutIdLookup.put("layout/latest_event_state_view_0", R.layout.latest_event_state_view);
      layoutIdLookup.put("layout/latest_events_fragment_0", R.layout.latest_events_fragment);
    }
  }
}
