/*
 * Shows a match's video highlight in a collapsible card with an embedded YouTube player. setUp
 * stores the match id and fragment references and applies the saved card state. resumePlayback
 * then either fetches the highlight's source id from CommentApiClient or, once the id is known,
 * initializes the player again with it. The view hides itself when there is no video, the request
 * fails or player initialization reports an error. playbackMillis and isPlaying are handed over
 * through setPlaybackState and used by the next player initialization that is not restored. The
 * fullscreen button starts VideoHighlightsFullscreenActivity from the parent fragment with the
 * current player values, and cancelAndRelease cancels the pending request.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.videoHighlights;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.preferences.CardStatePreference;
import com.daltelin.daltelin.data.analytics.AnalyticsTracker;
import com.daltelin.daltelin.data.sources.api.retrofit.CommentApiClient;
import com.daltelin.daltelin.model.ui.matchDetails.video.MatchVideoHighlights;
import com.daltelin.daltelin.ui.matchDetails.sections.info.MatchDetailsInfoFragment;
import com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.common.MatchInfoCardHeader;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.google.android.youtube.player.c_2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoHighlightsView extends FrameLayout implements c_2.c_3 {

    //UI

    @BindView(R.id.video_highlights_view_vh_card_header)
    MatchInfoCardHeader mMatchInfoCardHeader;

    @BindView(R.id.video_highlights_view_vh_fullscreen_button)
    ImageView mFullscreenButton;

    @BindString(R.string.youtube_api_key)
    String mYoutubeApiKey;

    /**
     * Looked up in setUp and null before it runs, which is why showPlayer and hidePlayer check it.
     */
    private YouTubePlayerSupportFragment playerFragment;
    private FragmentManager fragmentManager;
    /**
     * Assigned by the initialization listener and null until then. Every use is guarded by a null
     * check.
     */
    private c_2 youTubePlayer;
    /**
     * Reset to 0 and false in setUp, changed by setPlaybackState and hidePlayer, and read when a
     * player is set up without being restored.
     */
    private int playbackMillis = 0;
    private boolean isPlaying = false;
    /**
     * Kept so cancelAndRelease can cancel a request still in flight.
     */
    private Call<MatchVideoHighlights> highlightsCall;
    private MatchDetailsInfoFragment parentFragment;
    private int matchId;
    private boolean expanded;
    /**
     * Set once a response contains a video. When non-null, resumePlayback skips the request and
     * the fullscreen button is allowed to act.
     */
    private String sourceId;

    //Lifecycle

    public VideoHighlightsView(Context context) {
        this(context, null);
    }

    public VideoHighlightsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoHighlightsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The shorter constructors chain here, so every instance inflates and binds its layout on
        // creation.
        inflateLayout(context);
    }

    //Init

    private void inflateLayout(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root adds the layout as children. ButterKnife.bind must follow,
        // or the BindView fields find nothing.
        inflater.inflate(R.layout.video_highlights_view, this);
        ButterKnife.bind(this);
    }

    /**
     * Must run before resumePlayback and the toggle methods, since it supplies matchId,
     * parentFragment and the fragments. If the saved state is collapsed, hidePlayer hides the
     * fragment, hides the fullscreen button and saves the collapsed state again.
     */
    public void setUp(int matchId,
                       MatchDetailsInfoFragment parentFragment) {
        this.matchId = matchId;
        playbackMillis = 0;
        isPlaying = false;
        this.parentFragment = parentFragment;
        fragmentManager = parentFragment.getFragmentManager();
        playerFragment = (YouTubePlayerSupportFragment) fragmentManager
                .findFragmentById(R.id.video_highlights_view_vh_youtubePlayerFragment);

        expanded = CardStatePreference.isVideoCardExpanded();
        if (!expanded)
            hidePlayer();
    }

    private void loadHighlights(int matchId) {
        highlightsCall = CommentApiClient.getVideoHighlights(matchId);
        highlightsCall.enqueue(new Callback<MatchVideoHighlights>() {
            @Override
            public void onResponse(Call<MatchVideoHighlights> call,
                                   Response<MatchVideoHighlights> response) {
                // There are three outcomes. A successful response with a video shows the card and
                // starts player setup. A successful response with a null body or no video hides
                // the view, and so does an unsuccessful response.
                if (response.isSuccessful()) {
                    MatchVideoHighlights matchVideoHighlights = response.body();
                    if (matchVideoHighlights != null && matchVideoHighlights.hasVideo()) {
                        mMatchInfoCardHeader.hideProgress();
                        // The fullscreen button follows the card state, so a collapsed card keeps
                        // it hidden.
                        mFullscreenButton.setVisibility(expanded ? VISIBLE : GONE);
                        // Stored before player setup so that resumePlayback and onFullScreenClick
                        // can reuse the id.
                        sourceId = matchVideoHighlights.getSourceId();
                        setUpYoutubePlayer(matchVideoHighlights.getSourceId());
                    } else {
                        setVisibility(GONE);
                    }
                } else {
                    setVisibility(GONE);
                }
            }

            @Override
            public void onFailure(Call<MatchVideoHighlights> call,
                                  Throwable throwable) {
                // Calls cancelled by cancelAndRelease leave the view visible. Only real failures
                // hide it.
                if (!call.isCanceled()) {
                    setVisibility(GONE);
                }
            }
        });
    }

    //Listeners

    @OnClick(R.id.video_highlights_view_vh_fullscreen_button)
    public void onFullScreenClick() {
        // Nothing happens until a source id is known. With no player yet, the intent carries
        // position 0 and not playing: createIntent(ctx, sourceId, 0, false).
        if(sourceId != null) {
            int currentMillis = youTubePlayer != null ? youTubePlayer.d() : 0;
            parentFragment.startActivityForResult(
                    VideoHighlightsFullscreenActivity.createIntent(
                            parentFragment.getContext(),
                            sourceId,
                            currentMillis,
                            youTubePlayer != null && youTubePlayer.c()),
                    100);
        }
    }

    private void setUpYoutubePlayer(String videoId) {
        c_2.b_2 listener = new c_2.b_2() {
            @Override
            public void a(
                    c_2.d_2 provider,
                    c_2 player,
                    boolean wasRestored) {
                // The callback may arrive after the fragment was removed, and is then ignored.
                if (playerFragment.isAdded()) {
                    // When wasRestored is true, the player is left untouched and only youTubePlayer
                    // is reassigned.
                    if (!wasRestored) {
                        player.a(false);

                        // Uses the handed-over state: when isPlaying is true, b(videoId,
                        // playbackMillis) is called, otherwise a(videoId, playbackMillis). For
                        // example, after setPlaybackState(30000, false) the second call gets
                        // 30000.
                        if (isPlaying) {
                            player.b(videoId, playbackMillis);
                        } else {
                            player.a(videoId, playbackMillis);
                        }
                        // Registers this view for the player callbacks below. Of those, only f()
                        // does anything.
                        player.a(VideoHighlightsView.this);
                        youTubePlayer = player;
                    } else {
                        youTubePlayer = player;
                    }
                }
            }

            @Override
            public void a(
                    c_2.d_2 provider,
                    com.google.android.youtube.player.b_2 error) {
                // Any initialization error hides the whole card.
                setVisibility(GONE);
            }
        };

        playerFragment.a(mYoutubeApiKey, listener);
    }

    @OnClick(R.id.video_highlights_view_vh_card_header)
    public void onCardViewHeaderClick() {
        if (expanded)
            hidePlayer();
        else
            showPlayer();
        // The flag flips after the action, so consecutive clicks alternate between showing and
        // hiding.
        expanded = !expanded;
    }

    //API


    public void showPlayer() {
        // Guarded because setUp may not have run. Without it the call has no effect, and the
        // preference and button are left unchanged.
        if (fragmentManager != null && playerFragment != null) {
            fragmentManager.beginTransaction().show(playerFragment).commit();

            //expand/collapse actions
            CardStatePreference.saveVideoCardExpanded();

            //open/close fullscreen button
            mFullscreenButton.setVisibility(VISIBLE);
        }
    }

    public void hidePlayer() {
        // When a player exists and c() is true, b() is called and isPlaying is cleared, so a later
        // initialization takes the not-playing branch.
        if (youTubePlayer != null && youTubePlayer.c()) {
            youTubePlayer.b();
            isPlaying = false;
        }

        if (fragmentManager != null && playerFragment != null) {
            fragmentManager.beginTransaction().hide(playerFragment).commit();

            //expand/collapse actions
            CardStatePreference.saveVideoCardCollapsed();

            //open/close fullscreen button
            mFullscreenButton.setVisibility(GONE);
        }
    }

    /**
     * The values are only stored here. They take effect the next time setUpYoutubePlayer
     * initializes a player that is not restored.
     */
    public void setPlaybackState(int playbackMillis, boolean isPlaying) {
        this.playbackMillis = playbackMillis;
        this.isPlaying = isPlaying;

        if (youTubePlayer != null)
            youTubePlayer.a();
    }

    /**
     * The first call, with sourceId still null, fetches the highlights. Later calls skip the
     * network and set the player up again with the known id.
     */
    public void resumePlayback() {
        if (sourceId == null) {
            loadHighlights(matchId);
        } else {
            setUpYoutubePlayer(sourceId);
        }
    }

    //YouTube player callbacks

    @Override
    public void d() {
        //no-op
    }

    @Override
    public void a(String youtubeVideoId) {
        //no-op
    }

    @Override
    public void e() {
        //no-op
    }

    /**
     * Records the highlights event through AnalyticsTracker.
     */
    @Override
    public void f() {
        AnalyticsTracker.trackVideoHighlightsEvent();
    }

    @Override
    public void g() {
        //no-op
    }

    @Override
    public void a(c_2.a_2 youTubePlayerError) {
        //no-op
    }

    //Utility

    public void cancelAndRelease() {
        // Cancelling makes onFailure see isCanceled() as true, so the view is not hidden as a side
        // effect.
        if (highlightsCall != null)
            highlightsCall.cancel();
        if (youTubePlayer != null)
            youTubePlayer.a();
    }
}
