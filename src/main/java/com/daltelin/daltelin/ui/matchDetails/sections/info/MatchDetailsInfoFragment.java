/*
 * Shows a match's info section, with weather, form, head-to-head, poll and video highlights inside
 * one scrolling LinearLayout, plus an empty view as a fallback. newInstance packs the match ids,
 * team names and start time into the arguments. After binding, setupViews reads them back and
 * starts a load on each child view, passing this fragment as the callback. onResume resumes the
 * poll and the video, onStop cancels the loads and releases the video, and onDestroyView clears
 * the bound fields. showEmptyView reveals the empty view only once no child of the layout is
 * visible.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.info;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.customViews.emptyView.EmptyView;
import com.daltelin.daltelin.ui.matchDetails.common.MatchDetailsSectionView;
import com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.form.FormView;
import com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.headToHead.HeadToHeadView;
import com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.matchOutcomePoll.PollView;
import com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.videoHighlights.VideoHighlightsView;
import com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.weather.WeatherView;

public class MatchDetailsInfoFragment extends Fragment implements MatchDetailsSectionView, MatchDetailsInfoCallback {

    //Data
    private Unbinder unbinder;

    @BindView(R.id.match_info_fragment_linearLayout) LinearLayout mLinearLayout;
    @BindView(R.id.match_info_fragment_videoHighlightsView) VideoHighlightsView mVideoHighlightsView;
    @BindView(R.id.match_info_fragment_headToHeadView) HeadToHeadView mHeadToHeadView;
    @BindView(R.id.match_info_fragment_formView) FormView mFormView;
    @BindView(R.id.match_info_fragment_weatherView) WeatherView mWeatherView;
    @BindView(R.id.match_info_fragment_pollView) PollView mPollView;
    @BindView(R.id.match_info_fragment_scrollView) NestedScrollView mNestedScrollView;
    @BindView(R.id.match_info_fragment_empty_view) EmptyView mEmptyView;


    /**
     * The bundle keys must match the ones read in setupViews and onViewCreated; matchStart is
     * compared with System.currentTimeMillis, so it is epoch milliseconds.
     */
    public static MatchDetailsInfoFragment newInstance(int matchId, int homeTeamId, int awayTeamId, long
            matchStart, String homeTeamName, String awayTeamName) {
        Bundle bundle = new Bundle();
        bundle.putInt("matchId", matchId);
        bundle.putInt("homeTeamId", homeTeamId);
        bundle.putInt("awayTeamId", awayTeamId);
        bundle.putLong("matchStart", matchStart);
        bundle.putString("homeTeamName", homeTeamName);
        bundle.putString("awayTeamName", awayTeamName);

        MatchDetailsInfoFragment fragment = new MatchDetailsInfoFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * The layout is inflated with attachToRoot set to false, because the fragment manager attaches
     * the returned view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //Inflate the layout
        View view = inflater.inflate(R.layout.match_details_info_fragment, container, false);

        //Setup the views
        setupViews(view);

        return view;
    }

    /**
     * Initialises views and related data
     *
     * @param root The root view
     */
    private void setupViews(View root) {
        //Bind the views
        unbinder = ButterKnife.bind(this, root);

        //Get the match related ids, names and dates passed in.
        int matchId = getArguments().getInt("matchId");
        // A missing key gives 0 for the ints and matchStart, and null for the names.
        int homeTeamId = getArguments().getInt("homeTeamId");
        int awayTeamId = getArguments().getInt("awayTeamId");
        long dateInMillis = getArguments().getLong("matchStart");
        String homeTeamName = getArguments().getString("homeTeamName");
        String awayTeamName = getArguments().getString("awayTeamName");

        //Load what's relevant, based on the retrieved match info
        mWeatherView.loadWeather(matchId, this);
        // These loads run from onCreateView, so they start again each time the fragment's view is
        // recreated.
        mFormView.bindMatch(matchId, homeTeamName, awayTeamName, this);
        mHeadToHeadView.loadMatches(homeTeamId, awayTeamId, dateInMillis, this);
        mPollView.loadPoll(matchId, homeTeamId, awayTeamId, homeTeamName, awayTeamName, this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //If the match hasn't yet started, don't try and load any highlights.
        if (getArguments().getLong("matchStart") < System.currentTimeMillis()) {
            // Highlights load only when the start time is strictly in the past; for example, a
            // start 1000 ms before now loads them, while a start equal to now takes the else
            // branch.
            mVideoHighlightsView.setUp(getArguments().getInt("matchId"), this);
        } else {
            // The highlights view is hidden before showEmptyView runs, so isContentEmpty no longer
            // counts it as visible content.
            mVideoHighlightsView.setVisibility(View.GONE);
            showEmptyView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mPollView.resume();
        mVideoHighlightsView.resumePlayback();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not consulted; with request code 100, missing extras restore playback
        // at position 0 and paused.
        if (requestCode == 100) {
            //Restore the playback of the event
            int currentMillis = data.getIntExtra("currentMillis", 0);
            boolean isPlaying = data.getBooleanExtra("videoIsPlaying", false);

            mVideoHighlightsView.setPlaybackState(currentMillis, isPlaying);
        }
    }

    @Override
    public void onStop() {
        // The loads are cancelled here but not restarted in onResume; only a new view, through
        // setupViews, starts them again.
        super.onStop();

        //Cancel requests
        mFormView.cancelRequest();
        mPollView.cancelRequest();
        mWeatherView.cancelRequest();
        mHeadToHeadView.cancelRequest();

        //Release video resources
        mVideoHighlightsView.cancelAndRelease();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call, unbind sets the bound fields to null, which the null checks in
        // showEmptyView and isContentEmpty depend on.
        unbinder.unbind();
    }

    @Override
    public void scrollToTop() {
        mNestedScrollView.smoothScrollTo(0, 0);
    }

    @Override
    public void showEmptyView() {
        // Callbacks may call this while the fragment is detached or its view is gone, and the checks skip it then.
        // This class only ever shows the empty view and never hides it again.
        if (isAdded() && mEmptyView != null && isContentEmpty()) mEmptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Check whether the match has any relevant data on showing
     *
     * @return True if content is empty, false otherwise
     */
    private boolean isContentEmpty() {
        // A null layout means the views are unbound, and that case counts as empty.
        if (mLinearLayout == null) return true;

        // Only VISIBLE counts as content. For example, if the weather view is VISIBLE and the
        // others are GONE, the result is false; if every child is GONE or INVISIBLE, it is true.
        for (int i = 0, childCount = mLinearLayout.getChildCount(); i < childCount; i++) {
            if (mLinearLayout.getChildAt(i).getVisibility() == View.VISIBLE) {
                return false;
            }
        }

        return true;
    }
}
