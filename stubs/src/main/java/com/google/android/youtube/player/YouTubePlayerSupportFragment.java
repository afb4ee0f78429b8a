/*
 * Stand-in for the YouTube Android Player API's YouTubePlayerSupportFragment (never published to
 * a registry; see YouTubePlayer: a plain stand-in). It extends androidx's Fragment, as the app's
 * current screens hold it in androidx fragment managers. Its view is an empty frame, and
 * initialize() reports SERVICE_MISSING to the listener on the main thread, since the YouTube
 * service that plays videos cannot be had.
 */
package com.google.android.youtube.player;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onInitializationFailure(this, YouTubeInitializationResult.SERVICE_MISSING));
    }
}
