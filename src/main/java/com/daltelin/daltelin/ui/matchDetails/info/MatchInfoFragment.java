/*
 * Builds the match info screen and wires its cards to the match being shown. newInstance packs the
 * match id, both team ids and names, the start time and an attribution key into the fragment
 * arguments. onCreateView inflates the layout, and bindData reads those arguments back and hands
 * each card the values it needs, passing the fragment as the host. onViewCreated compares the
 * start time with the clock to decide whether the highlights card is set up or hidden. Cards that
 * fail call showEmptyState, which shows the empty view only when no child of the constraint layout
 * is visible.
 */
package com.daltelin.daltelin.ui.matchDetails.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.MatchInfoFragmentBinding;
import com.daltelin.utils.common.android.ExtrasReader;
import com.daltelin.utils.common.android.Refreshable;

public class MatchInfoFragment extends Fragment implements MatchInfoView, Refreshable {
    /**
     * Argument keys shared by newInstance and every reader below; the writer and the readers must
     * use the same key or the reader falls back to its default.
     */
    private static final String MATCH_ID_EXTRA = "matchId";
    private static final String HOME_TEAM_ID_EXTRA = "homeTeamId";
    private static final String AWAY_TEAM_ID_EXTRA = "awayTeamId";
    private static final String MATCH_START_EXTRA = "matchStart";
    private static final String HOME_TEAM_NAME_EXTRA = "homeTeamName";
    private static final String AWAY_TEAM_NAME_EXTRA = "awayTeamName";
    private static final String ATTRIBUTION_DATA_EXTRA = "attribution";
    /**
     * Only results that carry this code are forwarded to the highlights card; any other result is
     * ignored.
     */
    private static final int VIDEO_PLAYBACK_REQUEST_CODE = 100;
    /**
     * Extra keys read from the intent that the video playback activity returns.
     */
    private static final String CURRENT_MILLIS_EXTRA = "currentMillis";
    private static final String VIDEO_IS_PLAYING_EXTRA = "videoIsPlaying";

    /**
     * Assigned in onCreateView; every later callback dereferences it, so each assumes the view has
     * been created.
     */
    private MatchInfoFragmentBinding binding;

    public MatchInfoFragment() {
    }

    /**
     * Values travel through the arguments Bundle rather than fields, so the same arguments are
     * read again in bindData and onViewCreated.
     */
    public static MatchInfoFragment newInstance(final int matchId, final int homeTeamId, final int awayTeamId, final long matchStart,
                                                final String homeTeamName, final String awayTeamName, final String attributionData) {
        final Bundle args = new Bundle();
        args.putInt(MATCH_ID_EXTRA, matchId);
        args.putInt(HOME_TEAM_ID_EXTRA, homeTeamId);
        args.putInt(AWAY_TEAM_ID_EXTRA, awayTeamId);
        args.putLong(MATCH_START_EXTRA, matchStart);
        args.putString(HOME_TEAM_NAME_EXTRA, homeTeamName);
        args.putString(AWAY_TEAM_NAME_EXTRA, awayTeamName);
        args.putString(ATTRIBUTION_DATA_EXTRA, attributionData);

        MatchInfoFragment fragment = new MatchInfoFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.match_details_info_fragment, container, false);

        // Cards are configured before the root is returned, so they start their work as soon as
        // the view exists.
        bindData();

        return binding.getRoot();
    }

    private void bindData() {
        // Missing arguments fall back to -1 for numbers and the empty string for text.
        final int matchId = ExtrasReader.getIntArgument(MATCH_ID_EXTRA, this, -1);
        final int homeTeamId = ExtrasReader.getIntArgument(HOME_TEAM_ID_EXTRA, this, -1);
        final int awayTeamId = ExtrasReader.getIntArgument(AWAY_TEAM_ID_EXTRA, this, -1);
        final long matchStart = ExtrasReader.getLongArgument(MATCH_START_EXTRA, this, -1L);
        final String homeTeamName = ExtrasReader.getStringArgument(HOME_TEAM_NAME_EXTRA, this, "");
        final String awayTeamName = ExtrasReader.getStringArgument(AWAY_TEAM_NAME_EXTRA, this, "");
        final String attributionData = ExtrasReader.getStringArgument(ATTRIBUTION_DATA_EXTRA, this, "");

        binding.attributionView.setUp(attributionData);
        binding.weatherView.setUpWithMatch(matchId, this);
        binding.stadiumView.attach(matchId, this);
        // FormView registers itself with this fragment's lifecycle and calls back into
        // showEmptyState when its data fails to load.
        binding.formView.initialise(matchId, homeTeamName, awayTeamName, this);
        binding.headToHeadView.loadData(homeTeamId, awayTeamId, matchStart, this);
        binding.pollView.configure(matchId, homeTeamId, awayTeamId, homeTeamName, awayTeamName, this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final long matchStart = ExtrasReader.getLongArgument(MATCH_START_EXTRA, this, -1L);
        // A missing start time reads as -1, which is less than the current time, so such a match
        // is treated as already started and the highlights card is set up.
        if (matchStart < System.currentTimeMillis()) {
            final int matchId = ExtrasReader.getIntArgument(MATCH_ID_EXTRA, this, -1);
            binding.videoHighlightsView.setUpWithMatch(matchId, this);
        } else {
            binding.videoHighlightsView.setVisibility(View.GONE);
            // The highlights card is hidden first, so the empty check below already counts it as
            // hidden.
            showEmptyState();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // data is null when the playback activity returns no intent; missing extras default to a
        // seek position of 0 and not playing.
        if (requestCode == VIDEO_PLAYBACK_REQUEST_CODE && data != null) {
            int seek = data.getIntExtra(CURRENT_MILLIS_EXTRA, 0);
            boolean isPlaying = data.getBooleanExtra(VIDEO_IS_PLAYING_EXTRA, false);
            binding.videoHighlightsView.setPlaybackState(seek, isPlaying);
        }
    }

    @Override
    public void onDestroyView() {
        // Pairs with the attach call in bindData.
        binding.stadiumView.detach();
        super.onDestroyView();
    }

    @Override
    public void refresh() {
        // Refreshing only scrolls back to the top; no card reloads its data.
        binding.nestedScrollView.scrollTo(0, 0);
    }

    @Override
    public void showEmptyState() {
        // A fragment that is not added always gets the empty view hidden, whatever its children
        // show.
        if (isAdded() && allChildrenHidden()) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Only View.VISIBLE counts as shown, so INVISIBLE children count as hidden; a null layout or
     * one with no children counts as all hidden.
     */
    private boolean allChildrenHidden() {
        if (binding.constraintLayout != null) {
            for (int i = 0, n = binding.constraintLayout.getChildCount(); i < n; i++) {
                if (binding.constraintLayout.getChildAt(i).getVisibility() == View.VISIBLE) {
                    return false;
                }
            }
        }

        return true;
    }
}
