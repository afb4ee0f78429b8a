/*
 * Republishes resource ids from the home feed module's R class as constants grouped by kind:
 * layouts, dimensions and view ids. Code in this package can then refer to them through one class.
 * Each field only copies the R value; nothing is computed, and the nested classes serve only as
 * namespaces.
 */
package com.daltelin.databinding;

import com.daltelin.homefeed.R;

/**
 * Resource ids of the home feed layouts: the feed, its cards and their inner lists, spacings and view ids.
 */
public final class AppResources {
  /**
   * Layout ids, named exactly as their R.layout entries, so a renamed or removed layout fails here
   * at compile time.
   */
  public static final class LayoutIds {
    public static final int home_feed_explore_cta_vh = R.layout.home_feed_explore_cta_vh;
    public static final int home_feed_fragment = R.layout.home_feed_fragment;
    public static final int home_feed_matches_competition_vh = R.layout.home_feed_matches_competition_vh;
    public static final int home_feed_matches_match_vh = R.layout.home_feed_matches_match_vh;
    public static final int home_feed_matches_popular_vh = R.layout.home_feed_matches_popular_vh;
    public static final int home_feed_matches_team_vh = R.layout.home_feed_matches_team_vh;
    public static final int home_feed_message_vh = R.layout.home_feed_message_vh;
    public static final int home_feed_partner_message = R.layout.home_feed_partner_message;
    public static final int home_feed_videos_competition_vh = R.layout.home_feed_videos_competition_vh;
    public static final int home_feed_videos_popular_vh = R.layout.home_feed_videos_popular_vh;
    public static final int home_feed_videos_team_vh = R.layout.home_feed_videos_team_vh;
    public static final int home_feed_whats_new_vh = R.layout.home_feed_whats_new_vh;
    public static final int match_state_view = R.layout.match_state_view;
    public static final int matches_competition_view = R.layout.matches_competition_view;
    public static final int matches_inner_match_vh = R.layout.matches_inner_match_vh;
    public static final int matches_inner_match_view = R.layout.matches_inner_match_view;
    public static final int matches_match_view = R.layout.matches_match_view;
    public static final int matches_popular_view = R.layout.matches_popular_view;
    public static final int matches_team_view = R.layout.matches_team_view;
    public static final int videos_competition_view = R.layout.videos_competition_view;
    public static final int videos_inner_video_vh = R.layout.videos_inner_video_vh;
    public static final int videos_popular_view = R.layout.videos_popular_view;
    public static final int videos_team_view = R.layout.videos_team_view;
  }

  /**
   * These are dimension resource ids, not pixel values; read them through Resources, for example
   * getDimensionPixelSize, before use.
   */
  public static final class Dimens {
    public static final int spacing_0 = R.dimen.spacing_0;
    public static final int spacing_16 = R.dimen.spacing_16;
    public static final int spacing_4 = R.dimen.spacing_4;
  }

  /**
   * View ids, not views: each must be looked up in an inflated layout that contains it, or the
   * lookup returns null.
   */
  public static final class Id {
    public static final int empty_view = R.id.empty_view;
    public static final int error_view = R.id.error_view;
    public static final int progress_bar = R.id.progress_bar;
    public static final int recycler_view = R.id.recycler_view;
    public static final int secondary_button = R.id.secondary_button;
  }
}
