package com.daltelin.seasons.view;

import com.daltelin.daltelin.R;

/**
 * The layouts and view ids of the season picker, as its mapper and bindings name them.
 */
public final class SeasonsResources {
  public static final class LayoutIds {
    public static final int season_picker_vh = R.layout.season_picker_vh;
    public static final int season_picker_view = R.layout.season_picker_view;
  }

  public static final class ViewIds {
    public static final int icon = R.id.icon;
    public static final int season_name = R.id.season_name;
  }
}
