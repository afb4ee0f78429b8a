/*
 * Plays a YouTube video full screen and passes a playback position back to its caller.
 * createIntent packs a video key, a start position in milliseconds and a playing flag into extras.
 * The player is initialized on resume, and its listener reads those extras and hands them to the
 * player. Storing the player in youTubePlayer stops later resumes from initializing it again. On
 * back, the activity returns RESULT_OK with the extras currentMillis and videoIsPlaying, taken
 * from the player, or 0 and false when no player exists.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.videoHighlights;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import butterknife.BindString;
import butterknife.ButterKnife;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.BaseActivity;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.google.android.youtube.player.b_2;
import com.google.android.youtube.player.c_2;
import com.google.firebase.perf.metrics.AppStartTrace;

public class VideoHighlightsFullscreenActivity extends BaseActivity {

    /**
     * Filled from the string resource by ButterKnife.bind in bindViews, which runs in onCreate
     * before initPlayer reads it.
     */
    @BindString(R.string.youtube_api_key)
    String mYoutubeApiKey;

    /**
     * Stays null until initialization succeeds. Both onResume and onBackPressed branch on that.
     */
    private c_2 youTubePlayer;
    private YouTubePlayerSupportFragment playerFragment;

    /**
     * These extra keys must match the ones the player listener reads. A currentMillis of 0 selects
     * the branch that passes only the key: for example, createIntent(ctx, key, 0, true) never
     * looks at the playing flag.
     */
    public static Intent createIntent(
            Context context,
            String youtubeVideoKey,
            int currentMillis,
            boolean videoIsPlaying) {
        Intent intent = new Intent(context, VideoHighlightsFullscreenActivity.class);
        intent.putExtra("youtubeVideoKey", youtubeVideoKey);
        intent.putExtra("currentMillis", currentMillis);
        intent.putExtra("videoIsPlaying", videoIsPlaying);
        return intent;
    }

    @Override
    protected String getScreenName() {
        return "Video highlights fullscreen";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppStartTrace.setLauncherActivityOnCreateTime("com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.videoHighlights.VideoHighlightsFullscreenActivity");
        super.onCreate(savedInstanceState);
        // The layout has to be set before bindViews, because the fragment lookup and binding need
        // the inflated views.
        setContentView(R.layout.video_highlights_fragment_fullscreen);

        bindViews();
    }

    private void bindViews() {
        ButterKnife.bind(this);
        playerFragment = (YouTubePlayerSupportFragment) getSupportFragmentManager()
                .findFragmentById(R.id.video_highlights_fragment_fullscreen_youtube_player_support_fragment);
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.videoHighlights.VideoHighlightsFullscreenActivity");
        super.onResume();
        int flagFullscreen = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        // The fullscreen flag is applied on every resume, not just once in onCreate.
        getWindow().setFlags(flagFullscreen, flagFullscreen);
        // Runs on resume until a player has been initialized, so returning to the foreground keeps
        // the current player and its position.
        if (youTubePlayer == null) {
            initPlayer();
        }
    }

    private void initPlayer() {
        c_2.b_2 listener = new c_2.b_2() {
            @Override
            public void a(c_2.d_2 provider,
                               c_2 player,
                               boolean wasRestored) {
                player.a(false);
                player.a(2);
                player.a(1);

                // The extras are read inside the callback, so they always come from the launching
                // intent.
                String youtubeKey = getIntent().getStringExtra("youtubeVideoKey");
                int currentMillis = getIntent().getIntExtra("currentMillis", 0);
                // There are three branches. With currentMillis 0, only the key is passed. With a
                // non-zero position and videoIsPlaying true, b(key, millis) is called. With a
                // non-zero position and videoIsPlaying false, a(key, millis) is called. For
                // example, 42000 and false take the last branch.
                if (currentMillis == 0) {
                    player.a(youtubeKey);
                } else {
                    boolean videoIsPlaying = getIntent().getBooleanExtra("videoIsPlaying", false);
                    if (videoIsPlaying) {
                        player.b(youtubeKey, currentMillis);
                    } else {
                        player.a(youtubeKey, currentMillis);
                    }
                }
                // Assigned only on success. Until then, every onResume calls initPlayer again.
                youTubePlayer = player;
            }

            // Failures are ignored and youTubePlayer stays null, so a later resume retries and
            // back returns 0 and false.
            @Override
            public void a(c_2.d_2 provider,
                                                b_2 initializationResult) {
            }
        };

        playerFragment.a(mYoutubeApiKey, listener);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();

        // Without a player the result is position 0 and not playing. The && also keeps c() from
        // being called on null.
        boolean youtubePlayerIsNull = youTubePlayer == null;
        int currentMillis = youtubePlayerIsNull ? 0 : youTubePlayer.d();
        boolean videoIsPlaying = !youtubePlayerIsNull && youTubePlayer.c();

        intent.putExtra("currentMillis", currentMillis);
        intent.putExtra("videoIsPlaying", videoIsPlaying);
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives these extras.
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.videoHighlights.VideoHighlightsFullscreenActivity");
        super.onStart();
    }
}
