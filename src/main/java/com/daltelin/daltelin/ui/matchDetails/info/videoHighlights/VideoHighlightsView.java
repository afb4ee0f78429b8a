/*
 * Shows a match's video highlight in a collapsible card with an embedded YouTube player.
 * setUpWithMatch binds the card to a host fragment and subscribes to its lifecycle. Each resume
 * then either fetches the highlights or, once a video key is known, re-initialises the player, and
 * each stop cancels the fetch and releases the player. The saved position and playing state in
 * playbackMillis and isPlaying decide where a new player starts; setPlaybackState updates them and
 * drops the current player, and the fullscreen button hands the same values to
 * VideoHighlightsFullscreenActivity.
 */
package com.daltelin.daltelin.ui.matchDetails.info.videoHighlights;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.daltelin.analytics.CombinedAnalyticsTracker;
import com.daltelin.analytics.core.firebase.AnalyticsTracker;
import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.MatchInfoFullscreenBinding;
import com.daltelin.daltelin.preferences.CardPreferences;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.daltelin.ui.matchDetails.info.MatchInfoFragment;
import com.daltelin.daltelin.ui.matchDetails.info.MatchInfoView;
import com.daltelin.utils.common.extensions.SetsKt;
import com.daltelin.videos.data.datasources.remote.Video;
import com.daltelin.videos.data.datasources.remote.VideosApiService;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;

import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoHighlightsView extends FrameLayout implements View.OnClickListener, LifecycleObserver, YouTubePlayer.PlayerStateChangeListener {

    private MatchInfoFullscreenBinding binding;
    private MatchInfoView listener;
    private MatchInfoFragment hostFragment;
    private FragmentManager fragmentManager;
    private YouTubePlayerSupportFragment playerFragment;
    /**
     * Non-null only between a successful initialisation and the next onStop or setPlaybackState.
     */
    private YouTubePlayer youTubePlayer;
    private Call<Set<Video>> highlightsCall;

    /**
     * Set from the first video's source id; while it is null, onResume fetches and the fullscreen
     * button does nothing.
     */
    private String videoKey;

    /**
     * Position in milliseconds and playing state that a newly initialised player starts from;
     * setUpWithMatch resets them to 0 and false.
     */
    private int playbackMillis = 0;
    private boolean isPlaying = false;

    /**
     * Mirrors the stored card preference and flips on each header click.
     */
    private boolean videoExpanded;

    private int matchId;

    public VideoHighlightsView(Context context) {
        this(context, null);
    }

    public VideoHighlightsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoHighlightsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context);
    }

    private void initBinding(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.video_highlights_view, this, true);
    }

    /**
     * The fields are filled before the observer is added, because an observer added to an already
     * resumed lifecycle receives ON_RESUME at once, and onResume then needs matchId and, on
     * failure, listener.
     */
    public void setUpWithMatch(int matchId, MatchInfoFragment hostFragment) {
        this.matchId = matchId;
        playbackMillis = 0;
        isPlaying = false;
        listener = hostFragment;
        this.hostFragment = hostFragment;
        this.fragmentManager = hostFragment.getFragmentManager();
        hostFragment.getLifecycle().addObserver(this);
        binding.fullscreenButton.setOnClickListener(this);
        binding.cardHeader.setOnClickListener(this);
        playerFragment = (YouTubePlayerSupportFragment) fragmentManager.findFragmentById(R.id.youtubePlayerFragment);
        videoExpanded = CardPreferences.isVideoHighlightsCardExpanded();
        if (!videoExpanded) {
            hidePlayer();
        }
    }

    private void loadHighlights(int matchId) {
        Context context = getContext();
        VideosApiService videosApiService = new VideosApiService(context);
        highlightsCall = videosApiService.fetchMatchHighlights(matchId);
        highlightsCall.enqueue(new Callback<Set<Video>>() {
            @Override
            public void onResponse(Call<Set<Video>> call, final Response<Set<Video>> response) {
                // The response is handled on the main looper because handling it changes view
                // visibility and starts the player.
                new Handler(Looper.getMainLooper()).post(() -> handleResponse(response));
            }

            private void handleResponse(Response<Set<Video>> response) {
                final Set<Video> videos = response.body();

                if (!response.isSuccessful() || videos == null) {
                    hideView();
                    return;
                }

                // Only one video is used, whichever SetsKt.firstItem returns.
                final Video video = SetsKt.firstItem(videos);

                if (video == null || video.getSourceId() == null) {
                    hideView();
                    return;
                }

                binding.cardHeader.hideHelpButton();

                // The fullscreen button appears only if the card is expanded; showPlayer and
                // hidePlayer keep it in step later.
                binding.fullscreenButton.setVisibility(videoExpanded ? VISIBLE : GONE);

                videoKey = video.getSourceId();
                setUpYoutubePlayer(video.getSourceId());
            }

            @Override
            public void onFailure(Call<Set<Video>> call, Throwable throwable) {
                // A call cancelled by onStop is not treated as a missing highlight, so the card
                // stays visible.
                if (!call.isCanceled()) {
                    new Handler(Looper.getMainLooper()).post(() -> hideHighlights(VideoHighlightsView.this));
                }
            }

            private void hideHighlights(VideoHighlightsView videoHighlightsView) {
                videoHighlightsView.hideView();
            }
        });
    }

    private void hideView() {
        setVisibility(View.GONE);
        listener.showEmptyState();
    }

    private void setUpYoutubePlayer(final String videoKey) {
        playerFragment.initialize(getResources().getString(R.string.youtube_api_key), new YouTubePlayer.OnInitializedListener() {

            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                // Ignored if the fragment is no longer added. A player that came back with restored
                // state is only kept.
                if (!playerFragment.isAdded()) return;
                if (wasRestored) {
                    youTubePlayer = player;
                    return;
                }

                // On a fresh player, its own fullscreen button is hidden, since this card's button
                // opens the fullscreen activity instead.
                player.setShowFullscreenButton(false);

                // With the defaults (0, not playing) this takes the cueVideo(videoKey, playbackMillis)
                // branch from position 0.
                if (isPlaying) {
                    player.loadVideo(videoKey, playbackMillis);
                } else {
                    player.cueVideo(videoKey, playbackMillis);
                }

                // A restored player returns before this line, so this call is not made for it.
                player.setPlayerStateChangeListener(VideoHighlightsView.this);

                youTubePlayer = player;
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult error) {
                hideView();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.card_header:
                if (videoExpanded) {
                    hidePlayer();
                } else {
                    showPlayer();
                }
                videoExpanded = !videoExpanded;
                break;
            case R.id.fullscreen_button:
                // Nothing opens until a video key has loaded; without a player, the activity
                // starts at 0 and not playing.
                if (videoKey == null) break;
                int currentMillis = youTubePlayer != null ? youTubePlayer.getCurrentTimeMillis() : 0;
                Context context = hostFragment.getContext();
                // The result is delivered to the host fragment's onActivityResult with request
                // code 100.
                hostFragment.startActivityForResult(VideoHighlightsFullscreenActivity.createIntent(context, videoKey, currentMillis, youTubePlayer != null && youTubePlayer.isPlaying()), 100);
                break;
        }
    }

    public void showPlayer() {
        if (fragmentManager != null && playerFragment != null) {
            // commitAllowingStateLoss lets the transaction run even after the host's state was
            // saved, at the cost of the change being lost if that state is restored.
            fragmentManager.beginTransaction().show(playerFragment).commitAllowingStateLoss();
            CardPreferences.expandVideoHighlightsCard();
            binding.fullscreenButton.setVisibility(VISIBLE);
        }
    }

    public void hidePlayer() {
        // Only the playing flag is recorded here; playbackMillis keeps its last value.
        if (youTubePlayer != null && youTubePlayer.isPlaying()) {
            youTubePlayer.pause();
            isPlaying = false;
        }

        if (fragmentManager != null && playerFragment != null) {
            fragmentManager.beginTransaction().hide(playerFragment).commitAllowingStateLoss();
            CardPreferences.collapseVideoHighlightsCard();
            binding.fullscreenButton.setVisibility(GONE);
        }
    }

    /**
     * Stores the state a new player should start from and releases the current one, so the next
     * onResume's setUpYoutubePlayer call creates a player at currentMillis, loading it when
     * videoIsPlaying is true and cueing it otherwise.
     */
    public void setPlaybackState(int currentMillis, boolean videoIsPlaying) {
        playbackMillis = currentMillis;
        isPlaying = videoIsPlaying;
        if (youTubePlayer != null) {
            youTubePlayer.release();
            youTubePlayer = null;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (videoKey == null) {
            loadHighlights(matchId);
        } else {
            setUpYoutubePlayer(videoKey);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // onFailure's isCanceled check detects this cancel.
        if (highlightsCall != null) {
            highlightsCall.cancel();
        }
        // Releasing here means every resume builds a new player through setUpYoutubePlayer.
        if (youTubePlayer != null) {
            youTubePlayer.release();
            youTubePlayer = null;
        }
    }

    /**
     * Of the player state callbacks, only onVideoStarted does anything.
     */
    @Override
    public void onError(YouTubePlayer.ErrorReason errorReason) {

    }

    @Override
    public void onLoaded(String videoId) {

    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onAdStarted() {

    }

    @Override
    public void onVideoEnded() {

    }

    @Override
    public void onVideoStarted() {
        // Builds a tracker from both analytics back ends on each start and records a highlights
        // view.
        new CombinedAnalyticsTracker(DalteLinApplication.getInstance(), new com.daltelin.analytics2.AnalyticsTracker(DalteLinApplication.getInstance()), new AnalyticsTracker(DalteLinApplication.getInstance())).viewMatchVideoHighlights();
    }
}
