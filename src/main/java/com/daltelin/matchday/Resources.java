/*
 * Holds only int constants, each copied from the module's R class into a nested holder named for
 * its resource kind. Callers reach an id as Resources.IdRes.calendarView instead of through R.
 * There is no logic and no shared state; each field is set when its holder class is initialised.
 */
package com.daltelin.matchday;

/**
 * Resource ids of the match list calendar: its layouts, views, colours, item width and theme colour.
 */
public final class Resources {
  /**
   * View ids from R.id; each field keeps the name of the id it copies, so a rename in the layouts
   * must be repeated here.
   */
  public static final class IdRes {
    public static final int calendarView = R.id.calendarView;
    public static final int day_number = R.id.day_number;
    public static final int fake_selector = R.id.fake_selector;
    public static final int icon = R.id.icon;
    public static final int months_view = R.id.months_view;
    public static final int recycler_view = R.id.recycler_view;
    public static final int viewPager = R.id.viewPager;
  }

  /**
   * Layout ids; inflating one gives the view tree, and this int only names it.
   */
  public static final class Layout {
    public static final int match_list_calendar_item_vh = R.layout.match_list_calendar_item_vh;
    public static final int match_list_calendar_view = R.layout.match_list_calendar_view;
    public static final int match_list_months_view = R.layout.match_list_months_view;
  }

  /**
   * Colour resource ids for the day number text; the int must be resolved through the resources to
   * get the colour itself.
   */
  public static final class ColorResources {
    public static final int day_number_past = R.color.day_number_past;
    public static final int day_number_present_and_future = R.color.day_number_present_and_future;
  }

  /**
   * A dimension resource id; the width in pixels comes from resolving it, not from this int.
   */
  public static final class DimenResources {
    public static final int calendar_item_width = R.dimen.calendar_item_width;
  }

  /**
   * An attribute id, not a colour: it has to be resolved against a theme to give the primary
   * colour in use.
   */
  public static final class AttrResources {
    public static final int colorPrimary = R.attr.colorPrimary;
  }
}
