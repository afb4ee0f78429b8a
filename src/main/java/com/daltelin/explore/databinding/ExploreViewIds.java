/*
 * Gathers the layout and view ids of the explore content screen, its popular team rows and its
 * top-region view under two nested classes, each constant copying one R entry. Mapper and binding
 * code read the ids by these names, so an id removed or renamed in R stops this file compiling.
 */
package com.daltelin.explore.databinding;

import com.daltelin.daltelin.R;

/**
 * The layouts and view ids of the explore content screen and its items, as their mapper and
 * bindings name them.
 */
public final class ExploreViewIds {
  public static final class LayoutIds {
    public static final int explore_content_fragment = R.layout.explore_content_fragment;
    public static final int explore_popular_team_vh = R.layout.explore_popular_team_vh;
    public static final int explore_top_region_view = R.layout.explore_top_region_view;
  }

  /**
   * Snake-case counterparts of the view fields in ExploreContentBindingBase, for example
   * latest_events_sub_title for latestEventsSubTitle.
   */
  public static final class ViewIds {
    public static final int progress_bar = R.id.progress_bar;
    public static final int scroll_view = R.id.scroll_view;
    public static final int popular_subheader = R.id.popular_subheader;
    public static final int top_regions_subheader = R.id.top_regions_subheader;
    public static final int top_regions_top_row = R.id.top_regions_top_row;
    public static final int top_regions_top_row_center = R.id.top_regions_top_row_center;
    public static final int top_regions_bottom_row = R.id.top_regions_bottom_row;
    public static final int top_regions_bottom_row_center = R.id.top_regions_bottom_row_center;
    public static final int latest_events_container = R.id.latest_events_container;
    public static final int latest_events_title = R.id.latest_events_title;
    public static final int latest_events_sub_title = R.id.latest_events_sub_title;
    public static final int popular_recycler_view = R.id.popular_recycler_view;
    public static final int empty_view = R.id.empty_view;
    public static final int error_view = R.id.error_view;
  }
}
