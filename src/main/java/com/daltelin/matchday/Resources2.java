/*
 * Holds only int constants copied from R, grouped into nested holders by resource kind: strings,
 * plurals, drawables and layouts. Callers name a resource as Resources2.Layout.match_day_fragment
 * rather than through R. There is no logic or state. Three match list calendar layouts here read
 * the same R.layout entries as Resources.Layout, so both holders give equal ids for them.
 */
package com.daltelin.matchday;

/**
 * Resource ids of the match day list and the match list screen: layouts, header and live filter texts, arrows.
 */
public final class Resources2 {
  /**
   * Plain string ids; the text comes from resolving them through the resources in the current
   * locale.
   */
  public static final class Strings {
    public static final int match_list_header_other = R.string.match_list_header_other;
    public static final int match_list_live_filter_subtitle_when_no_live_matches = R.string.match_list_live_filter_subtitle_when_no_live_matches;
    public static final int match_list_live_filter_title = R.string.match_list_live_filter_title;
  }

  /**
   * A plurals id: the resources pick the form from a count, so the subtitle reads correctly for
   * one live match and for several.
   */
  public static final class Plurals {
    public static final int match_list_live_filter_subtitle = R.plurals.match_list_live_filter_subtitle;
  }

  /**
   * Drawable ids for the down and up arrows, a pair a view can swap between.
   */
  public static final class Drawables {
    public static final int ic_round_keyboard_arrow_down_white_24dp = R.drawable.ic_round_keyboard_arrow_down_white_24dp;
    public static final int ic_round_keyboard_arrow_up_white_24dp = R.drawable.ic_round_keyboard_arrow_up_white_24dp;
  }

  /**
   * Layouts of the match day list rows and of the match list screen.
   */
  public static final class Layout {
    public static final int match_day_competition_vh = R.layout.match_day_competition_vh;
    public static final int match_day_empty_follows_vh = R.layout.match_day_empty_follows_vh;
    public static final int match_day_follows_cta_vh = R.layout.match_day_follows_cta_vh;
    public static final int match_day_fragment = R.layout.match_day_fragment;
    public static final int match_day_live_filter_vh = R.layout.match_day_live_filter_vh;
    public static final int match_day_match_vh = R.layout.match_day_match_vh;
    public static final int match_day_matches_header_vh = R.layout.match_day_matches_header_vh;
    /**
     * These three point at the same R.layout entries as Resources.Layout, so a change to those
     * layouts affects both holders.
     */
    public static final int match_list_calendar_item_vh = R.layout.match_list_calendar_item_vh;
    public static final int match_list_calendar_view = R.layout.match_list_calendar_view;
    public static final int match_list_fragment = R.layout.match_list_fragment;
    public static final int match_list_months_view = R.layout.match_list_months_view;
    public static final int match_list_show_today_icon = R.layout.match_list_show_today_icon;
  }
}
