/*
 * Stand-in for the YouTube Android Player API's YouTubePlayer (never published to a registry).
 * Plain stand-in: the player is a renderer inside the YouTube app, which cannot be had here, so
 * YouTubePlayerSupportFragment never hands out a player; only the types the app names are here.
 */
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void release();

    void cueVideo(String videoId);

    void cueVideo(String videoId, int timeMillis);

    void loadVideo(String videoId, int timeMillis);

    void pause();

    boolean isPlaying();

    int getCurrentTimeMillis();

    void setShowFullscreenButton(boolean show);

    void addFullscreenControlFlag(int controlFlag);

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    /** Something that can initialize a player, such as YouTubePlayerSupportFragment. */
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult error);
    }

    interface PlayerStateChangeListener {
        void onLoading();

        void onLoaded(String videoId);

        void onAdStarted();

        void onVideoStarted();

        void onVideoEnded();

        void onError(ErrorReason reason);
    }

    /** Why playback failed; no player plays here, so none is ever reported. */
    enum ErrorReason {
    }
}
