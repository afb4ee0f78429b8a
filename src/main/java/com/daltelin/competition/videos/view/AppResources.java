/*
 * Each field copies the value of the same name from com.daltelin.daltelin.R into one of two
 * holders: four layout ids and five view ids. Nothing here computes or changes a value.
 */
package com.daltelin.competition.videos.view;

import com.daltelin.daltelin.R;

/**
 * The layouts and view ids of the competition screens' tabs, as their bindings and mappers name them.
 */
public final class AppResources {
  public static final class ResourceLayouts {
    public static final int competition_scorer_vh = R.layout.competition_scorer_vh;
    public static final int competition_video_header_vh = R.layout.competition_video_header_vh;
    public static final int competition_video_vh = R.layout.competition_video_vh;
    public static final int competition_videos_fragment = R.layout.competition_videos_fragment;
  }
  /**
   * These ids are app-wide, so recycler_view, for example, has the same R.id value in every layout
   * that declares it. A lookup must start from the right root view.
   */
  public static final class ResourceIds {
    public static final int empty_view = R.id.empty_view;
    public static final int error_view = R.id.error_view;
    public static final int progress_bar = R.id.progress_bar;
    public static final int recycler_view = R.id.recycler_view;
    public static final int swipe_refresh_layout = R.id.swipe_refresh_layout;
  }
}
