/*
 * Puts the API key string resource into a VideoHighlightsFullscreenActivity. No views or listeners
 * are bound, so unbind has nothing to clear.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.videoHighlights;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import com.daltelin.daltelin.R;

public class VideoHighlightsFullscreenActivity_ViewBinding implements Unbinder {
    @Deprecated
    public VideoHighlightsFullscreenActivity_ViewBinding(VideoHighlightsFullscreenActivity target, View source) {
        // Uses only the view's context and defers to the Context constructor.
        this(target, source.getContext());
    }

    public VideoHighlightsFullscreenActivity_ViewBinding(VideoHighlightsFullscreenActivity target, Context context) {
        target.mYoutubeApiKey = context.getResources().getString(R.string.youtube_api_key);
    }

    @Override
    public void unbind() {
    }
}
