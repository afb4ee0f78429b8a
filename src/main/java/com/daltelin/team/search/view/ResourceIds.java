/*
 * Holds only int constants copied from the app's R class into two holders, one for layouts and one
 * for view ids. There is no logic or state. Callers name a resource as
 * ResourceIds.ViewIds.search_bar instead of through R.
 */
package com.daltelin.team.search.view;

import com.daltelin.daltelin.R;

/**
 * The layouts and view ids of the team search screen, as its mapper and bindings name them.
 */
public final class ResourceIds {
  /**
   * The screen's activity layout and its result row layout.
   */
  public static final class LayoutIds {
    public static final int team_search_activity = R.layout.team_search_activity;
    public static final int team_search_result_vh = R.layout.team_search_result_vh;
  }
  /**
   * View ids inside those layouts; each field keeps the name of the R.id it copies.
   */
  public static final class ViewIds {
    public static final int alternative_message = R.id.alternative_message;
    public static final int cardView = R.id.cardView;
    public static final int divider = R.id.divider;
    public static final int hint_message = R.id.hint_message;
    public static final int magnifying_glass = R.id.magnifying_glass;
    public static final int progress_bar = R.id.progress_bar;
    public static final int recycler_view = R.id.recycler_view;
    public static final int screen_vertical_center = R.id.screen_vertical_center;
    public static final int search_bar = R.id.search_bar;
  }
}
