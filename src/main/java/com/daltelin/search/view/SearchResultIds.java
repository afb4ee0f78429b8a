/*
 * Holds only int constants copied from this package's R class, grouped into nested holders for
 * view ids and layouts. There is no logic or state. Two holders repeat entries of the others:
 * LayoutIds.search_result_team_vh and ViewIds.follow_icon_touch_target read the same R entries as
 * layout and id.
 */
package com.daltelin.search.view;

/**
 * The search screen's resources, as its bindings and mapper name them.
 */
public final class SearchResultIds {

  /**
   * Named in lower case after R.id, so callers write SearchResultIds.id.emptyView just as they
   * would with R.
   */
  public static final class id {
    public static final int emptyView = R.id.emptyView;
    public static final int errorView = R.id.errorView;
    public static final int follow_icon_touch_target = R.id.follow_icon_touch_target;
    public static final int nestedScrollView = R.id.nestedScrollView;
    public static final int progress_bar = R.id.progress_bar;
    public static final int search_layout = R.id.search_layout;
  }

  /**
   * Named after R.layout, for the activity and the three result row layouts.
   */
  public static final class layout {
    public static final int search_activity = R.layout.search_activity;
    public static final int search_result_competition_vh = R.layout.search_result_competition_vh;
    public static final int search_result_player_vh = R.layout.search_result_player_vh;
    public static final int search_result_team_vh = R.layout.search_result_team_vh;
  }

  /**
   * Same value as layout.search_result_team_vh.
   */
  public static final class LayoutIds {
    public static final int search_result_team_vh = R.layout.search_result_team_vh;
  }

  /**
   * Same value as id.follow_icon_touch_target.
   */
  public static final class ViewIds {
    public static final int follow_icon_touch_target = R.id.follow_icon_touch_target;
  }
}
