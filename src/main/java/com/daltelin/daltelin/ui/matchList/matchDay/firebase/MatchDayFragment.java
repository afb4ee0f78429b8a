/*
 * Shows one match day as a recycler view of competitions and their matches, and acts as the view
 * for a MatchDayContract presenter. The presenter is created and given the tabPosition argument in
 * onCreateView. It is started in onStart, stopped in onStop, and destroyed in onDestroyView before
 * the views are unbound. Clicks from the match and competition view holders go to the presenter,
 * which answers through the open and show methods here. The recycler view pool comes from the
 * parent fragment, so pages under the same parent reuse one pool.
 */
package com.daltelin.daltelin.ui.matchList.matchDay.firebase;

import android.content.Intent;
import android.os.Bundle;
import android.support.d.t;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.ui.matchList.outerRV.MatchDayCompetitionWithMatchesUIM;
import com.daltelin.daltelin.ui.common.RecycledViewPoolProvider;
import com.daltelin.daltelin.ui.competitonDetails.CompetitionDetailsActivity;
import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManagerView;
import com.daltelin.daltelin.ui.matchDetails.MatchDetailsActivity;
import com.daltelin.daltelin.ui.matchList.matchDay.firebase.innerRV.MatchDayMatchVH;
import com.daltelin.daltelin.ui.matchList.matchDay.firebase.outerRV.MatchDayCompetitionAdapter;
import com.daltelin.daltelin.ui.matchList.matchDay.firebase.outerRV.MatchDayCompetitionVH;

import java.util.ArrayList;

public class MatchDayFragment extends Fragment implements MatchDayContract.View2, MatchDayMatchVH.MatchClickListener, MatchDayCompetitionVH.CompetitionCallbacks {

    /**
     * Holds the platform short animation time in milliseconds, used as the transition duration in
     * onExpandedChanged.
     */
    @BindInt(android.R.integer.config_shortAnimTime) int mMediumDuration;
    @BindView(R.id.match_day_content_manager) ContentManagerView mContentManagerView;
    @BindView(R.id.match_day_recyclerView) RecyclerView mRecyclerView;

    private Unbinder unbinder;
    private RecycledViewPoolProvider recycledViewPoolProvider;
    private MatchDayContract.Presenter presenter;
    private MatchDayCompetitionAdapter competitionAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Done in onCreate so the provider is already set when showCompetitions first needs the
        // pool.
        attachParentFragment(getParentFragment());
    }

    public void attachParentFragment(Fragment parentFragment) {
        try {
            // A parent that does not implement RecycledViewPoolProvider is rejected here with a
            // message naming that parent.
            recycledViewPoolProvider = (RecycledViewPoolProvider) parentFragment;
        } catch (ClassCastException ex) {
            throw new ClassCastException(parentFragment.toString() + " must implement SharedRecyclerViewPool");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //Set up
        View rootView = inflater.inflate(R.layout.match_day_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        presenter = new MatchDayPresenter(this);
        // Reads the int stored under tabPosition in the arguments, which gives 0 when the key is
        // absent.
        presenter.init(getArguments().getInt("tabPosition"));
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public void showLoading() {
        mContentManagerView.showLoading();
    }

    @Override
    public void showEmpty() {
        mContentManagerView.showEmpty();
    }

    @Override
    public void onExpandedChanged(boolean wentLiveOnce) {
        // On each change of expanded state, passes a new transition object with its duration set
        // to mMediumDuration, together with the recycler view, to t.a.
        android.support.d.c_2 transition = new android.support.d.c_2();
        transition.a(mMediumDuration);
        t.a(mRecyclerView, transition);
    }

    @Override
    public void onGoToCompetition(int compId) {
        presenter.goToCompetition(compId);
    }

    @Override
    public void onGoToLeagueTable(int compId) {
        presenter.goToLeagueTable(compId);
    }

    @Override
    public void onMatchSelected(boolean matchIsInFuture, int matchId) {
        presenter.onMatchSelected(matchIsInFuture, matchId);
    }

    @Override
    public void openCompetitionDetails(int competitionId) {
        CompetitionDetailsActivity.start(getContext(), competitionId);
    }

    @Override
    public void openCompetitionDetailsTab(int competitionId) {
        // Same as openCompetitionDetails, but also passes 4 to the start call.
        CompetitionDetailsActivity.start(getContext(), competitionId, 4);
    }

    @Override
    public void openMatchDetails(int matchId) {
        Intent intent = MatchDetailsActivity.getIntent(getContext(), matchId);
        startActivity(intent);
    }

    @Override
    public void showLimitedCoverageMessage() {
        Toast.makeText(getContext(), R.string.limited_coverage_message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showCompetitions(ArrayList<MatchDayCompetitionWithMatchesUIM> competitions) {
        mContentManagerView.showContent();

        // The first result for a given view builds the adapter and attaches the shared pool before
        // the adapter is set. Later results only replace the adapter's list. After the view is
        // recreated, the new RecyclerView has no adapter, so a fresh one is built.
        if ( mRecyclerView.getAdapter() == null ) {
            competitionAdapter = new MatchDayCompetitionAdapter(this, competitions);
            mRecyclerView.setRecycledViewPool(recycledViewPoolProvider.getRecycledViewPool());
            mRecyclerView.setAdapter(competitionAdapter);
        } else {
            competitionAdapter.setCompetitions(competitions);
        }
    }

    @Override
    public void onStop() {
        presenter.stop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // The presenter is destroyed while the views are still bound; the bindings are cleared
        // after that.
        presenter.destroy();
        unbinder.unbind();
        super.onDestroyView();
    }

}
