/*
 * Plays one YouTube video full screen and hands the playback position back to the screen that
 * opened it. createIntent packs the video key, start position and playing state as extras;
 * onCreate finds the player fragment in the layout, and onResume initialises it, cueing or loading
 * the video from those extras. On back, the result intent carries the position and playing state
 * reached here.
 */
package com.daltelin.daltelin.ui.matchDetails.info.videoHighlights;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.base.BaseActivity;
import com.daltelin.utils.common.android.ExtrasReader;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;

public class VideoHighlightsFullscreenActivity extends BaseActivity {

    /**
     * Holds this activity as a Context so the anonymous listener below can cast it back to
     * Activity and use it for the toast.
     */
    private Context activity;
    private YouTubePlayerSupportFragment playerFragment;
    private YouTubePlayer youTubePlayer;

    /**
     * The extra keys written here must match the ones read in initPlayer and onBackPressed.
     */
    public static Intent createIntent(Context context, String youtubeVideoKey, int currentMillis, boolean videoIsPlaying) {
        Intent intent = new Intent(context, VideoHighlightsFullscreenActivity.class);

        intent.putExtra("youtubeVideoKey", youtubeVideoKey);
        intent.putExtra("currentMillis", currentMillis);
        intent.putExtra("videoIsPlaying", videoIsPlaying);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;

        setContentView(R.layout.video_highlights_fragment_fullscreen);

        findPlayerFragment();
    }

    /**
     * Looked up once in onCreate; initPlayer uses this fragment without a null check, so the
     * layout must contain it.
     */
    private void findPlayerFragment() {
        playerFragment = (YouTubePlayerSupportFragment) getSupportFragmentManager().findFragmentById(R.id.video_highlights_fragment_fullscreen_youtube_player_support_fragment);
    }

    @Override
    protected void onResume() {
        super.onResume();

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The player is set up from the intent's extras only until it exists; after a pause it
        // keeps wherever playback had reached.
        if (youTubePlayer == null) {
            initPlayer();
        }
    }

    private void initPlayer() {
        // Initialisation is asynchronous; if it fails, youTubePlayer stays null and the next
        // onResume calls initialize again.
        playerFragment.initialize(getResources().getString(R.string.youtube_api_key), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                player.setShowFullscreenButton(false);
                player.addFullscreenControlFlag(2);
                player.addFullscreenControlFlag(1);

                String videoKey = getIntent().getStringExtra("youtubeVideoKey");
                int currentMillis = getIntent().getIntExtra("currentMillis", 0);

                // A start position of 0 always cues without playing, even when videoIsPlaying was
                // true; a non-zero position such as 12000 with videoIsPlaying true loads and
                // starts playback at 12 seconds, and with false only cues there.
                if (currentMillis == 0) {
                    player.cueVideo(videoKey);
                } else {
                    if (ExtrasReader.getBooleanExtra2("videoIsPlaying", (Activity) activity, false)) {
                        player.loadVideo(videoKey, currentMillis);
                    } else {
                        player.cueVideo(videoKey, currentMillis);
                    }
                }

                // Stays null until initialisation succeeds, and the failure callback leaves it
                // null. In that case onBackPressed reports the position and state it was started with.
                youTubePlayer = player;
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult error) {
                Toast.makeText(activity, error.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected String getScreenName() {
        return "Video highlights fullscreen";
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();

        boolean playerNotSetUp = youTubePlayer == null;
        // Returned under the same extra keys that createIntent writes, with RESULT_OK whether or
        // not the player ever initialised.
        intent.putExtra("currentMillis", playerNotSetUp ? getIntent().getIntExtra("currentMillis", 0) : youTubePlayer.getCurrentTimeMillis());
        intent.putExtra("videoIsPlaying", playerNotSetUp ? getIntent().getBooleanExtra("videoIsPlaying", false) : youTubePlayer.isPlaying());
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

}
