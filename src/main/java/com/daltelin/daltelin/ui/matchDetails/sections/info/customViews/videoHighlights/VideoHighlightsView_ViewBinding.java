/*
 * Connects a VideoHighlightsView to its layout. The card header and fullscreen button are each
 * looked up once, stored in their fields and given debounced listeners that call
 * onCardViewHeaderClick and onFullScreenClick. The YouTube API key string resource is also loaded
 * into mYoutubeApiKey. unbind clears both view fields and listeners and may run only once.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.videoHighlights;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.common.MatchInfoCardHeader;

public class VideoHighlightsView_ViewBinding implements Unbinder {
  private VideoHighlightsView target;

  /**
   * The clickable views are kept only so unbind can detach their listeners.
   */
  private View cardHeaderView;

  private View fullscreenButtonView;

  public VideoHighlightsView_ViewBinding(final VideoHighlightsView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.video_highlights_view_vh_card_header, "field 'mMatchInfoCardHeader' and method 'onCardViewHeaderClick'");
    target.mMatchInfoCardHeader = Utils.castView(view, R.id.video_highlights_view_vh_card_header, "field 'mMatchInfoCardHeader'", MatchInfoCardHeader.class);
    cardHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCardViewHeaderClick();
      }
    });
    // Same pattern as the header: one required lookup feeds both the ImageView field and the
    // onFullScreenClick binding, and a missing id throws here.
    view = Utils.findRequiredView(source, R.id.video_highlights_view_vh_fullscreen_button, "field 'mFullscreenButton' and method 'onFullScreenClick'");
    target.mFullscreenButton = Utils.castView(view, R.id.video_highlights_view_vh_fullscreen_button, "field 'mFullscreenButton'", ImageView.class);
    fullscreenButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFullScreenClick();
      }
    });
    // Read from the source view's context, so the key is present as soon as the constructor
    // returns. unbind does not clear it.
    target.mYoutubeApiKey = source.getContext().getResources().getString(R.string.youtube_api_key);
  }

  @Override
  public void unbind() {
    VideoHighlightsView target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMatchInfoCardHeader = null;
    target.mFullscreenButton = null;

    cardHeaderView.setOnClickListener(null);
    cardHeaderView = null;
    fullscreenButtonView.setOnClickListener(null);
    fullscreenButtonView = null;
  }
}
