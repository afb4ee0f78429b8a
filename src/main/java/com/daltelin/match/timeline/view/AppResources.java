/*
 * Collects the match timeline's resource ids in nested classes by kind: row and screen layouts,
 * drawables, strings, plurals, one color and view ids. Each constant copies one R entry from this
 * package, so timeline code can refer to them by grouped names. PlayerOfTheMatchViewModel reads
 * the account circle drawable from here as its photo placeholder.
 */
package com.daltelin.match.timeline.view;

/**
 * Resource ids of the match timeline: event row layouts, view ids, empty state texts and images.
 */
public final class AppResources {
  /**
   * Card, goal, penalty and substitution events each have a home and an away row layout, matching
   * PenaltyViewHolder's two constructors; player of the match and state rows have one layout each.
   */
  public static final class Layout {
    public static final int card_event_vh_away = R.layout.card_event_vh_away;
    public static final int card_event_vh_home = R.layout.card_event_vh_home;
    public static final int goal_event_vh_away = R.layout.goal_event_vh_away;
    public static final int goal_event_vh_home = R.layout.goal_event_vh_home;
    public static final int match_timeline_fragment = R.layout.match_timeline_fragment;
    public static final int penalty_event_vh_away = R.layout.penalty_event_vh_away;
    public static final int penalty_event_vh_home = R.layout.penalty_event_vh_home;
    public static final int player_of_the_match_event_vh = R.layout.player_of_the_match_event_vh;
    public static final int state_event_vh = R.layout.state_event_vh;
    public static final int substitution_event_vh_away = R.layout.substitution_event_vh_away;
    public static final int substitution_event_vh_home = R.layout.substitution_event_vh_home;
  }

  public static final class Drawables {
    public static final int ic_account_circle_no_padding_black_40dp = R.drawable.ic_account_circle_no_padding_black_40dp;
    public static final int image_calendar = R.drawable.image_calendar;
    public static final int image_timer = R.drawable.image_timer;
    public static final int image_whistle = R.drawable.image_whistle;
    public static final int image_whistle_crossed = R.drawable.image_whistle_crossed;
  }

  public static final class Strings {
    public static final int empty_view_countdown_title = R.string.empty_view_countdown_title;
    public static final int empty_view_subtitle_postponed_match = R.string.empty_view_subtitle_postponed_match;
    public static final int empty_view_subtitle_pre_kick_off = R.string.empty_view_subtitle_pre_kick_off;
    public static final int empty_view_title_pre_kick_off = R.string.empty_view_title_pre_kick_off;
    public static final int match_list_show_today = R.string.match_list_show_today;
    public static final int match_state_short_postponed = R.string.match_state_short_postponed;
    public static final int tomorrow = R.string.tomorrow;
  }

  /**
   * Plural resources: Resources.getQuantityString picks the form for a given count, so the caller
   * must pass the count as well as the id.
   */
  public static final class Plurals {
    public static final int months_left = R.plurals.months_left;
    public static final int weeks_left = R.plurals.weeks_left;
    public static final int years_left = R.plurals.years_left;
  }

  public static final class Colors {
    public static final int green_A400 = R.color.green_A400;
  }

  /**
   * View ids shared by the timeline's screen and row layouts; card_view is the view whose clicks
   * the holders listen to through the binding's cardView field.
   */
  public static final class Id {
    public static final int card_view = R.id.card_view;
    public static final int card_view_width_guideline = R.id.card_view_width_guideline;
    public static final int empty_view = R.id.empty_view;
    public static final int error_view = R.id.error_view;
    public static final int goal_indicator = R.id.goal_indicator;
    public static final int header = R.id.header;
    public static final int icon = R.id.icon;
    public static final int progress_bar = R.id.progress_bar;
    public static final int recycler_view = R.id.recycler_view;
    public static final int swipe_refresh = R.id.swipe_refresh;
    public static final int wreath = R.id.wreath;
  }
}
