package com.daltelin.daltelin.explore.detailPages.teamDetails.sections.matches;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.common.RecyclerViewOnItemClickListener;
import com.daltelin.daltelin.customViews.contentManagerView.ContentManagerView;
import com.daltelin.daltelin.customViews.errorView.RefreshListener;
import com.daltelin.daltelin.dataModel.match.main.Match;
import com.daltelin.daltelin.matchDetails.MatchDetailsActivity;
import com.daltelin.daltelin.network.api.ApiCalls;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A fragment that shows the matches of a team, the team being defined by a teamID passed in through its arguments.
 */
public class TeamMatchesFragment extends Fragment {

    public static final String sFragmentId = "Team Matches Fragment";

    /**
     * Read with getInt in initialise. If the key is absent, the team id used for the request is 0.
     */
    public static final String sARGUMENT_TEAM_ID = "teamID";

    /**
     * Null until onCreateOptionsMenu runs, so the scroll listener checks it before use.
     */
    private MenuItem mShowToday;

    private ContentManagerView mContentManagerView;
    private RecyclerView mRecyclerView;

    private LinearLayoutManager mLinearLayoutManager;
    private TeamMatchesRecyclerViewAdapter mTeamMatchesRecyclerViewAdapter;


    /**
     * Returns a new instance of the TeamMatchesFragment with the passed in bundle
     *
     * @return a new instance of TeamMatchesFragment with the passed bundle
     */
    public static TeamMatchesFragment newInstance(@NonNull Bundle arguments) {
        // Arguments are how the team id reaches this fragment, and they stay with it when the
        // fragment is recreated. The bundle has to contain sARGUMENT_TEAM_ID.
        TeamMatchesFragment teamMatchesFragment = new TeamMatchesFragment();
        teamMatchesFragment.setArguments(arguments);
        return teamMatchesFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's view is added to the container by the
        // fragment manager.
        View view = inflater.inflate(R.layout.team_matches_fragment, container, false);
        initialise(view);
        return view;
    }


    //region Set up.

    private void initialise(@NonNull View view) {
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        this.setHasOptionsMenu(true);

        final Context context = view.getContext();
        mContentManagerView = (ContentManagerView) view.findViewById(R.id.team_matches_fragment_content_manager);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.team_matches_fragment_recyclerView);
        mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        //Set up the on click listener on the recyclerView.
        mRecyclerView.addOnItemTouchListener(new RecyclerViewOnItemClickListener(context, new RecyclerViewOnItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The adapter only exists once a non-empty result has arrived, so taps before that
                // are ignored.
                if (mTeamMatchesRecyclerViewAdapter != null) {
                    Match match = mTeamMatchesRecyclerViewAdapter.getMatch(position);

                    if (match != null) { //Subheaders have no match.
                        Intent intent_matchDetails = new Intent(context, MatchDetailsActivity.class);
                        // The match is passed as Gson JSON under the key "match", and the
                        // receiving activity has to read that same key.
                        intent_matchDetails.putExtra("match", new Gson().toJson(match));
                        startActivity(intent_matchDetails);
                    }
                }
            }
        }));


        //On refresh all the team matches are retrieved again.
        final int teamID = getArguments().getInt(sARGUMENT_TEAM_ID);
        // teamID is read once here, so every refresh requests the same team.
        mContentManagerView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                getTeamMatches(teamID);
            }
        });


        // The show-today item is hidden exactly when the first fully visible row is the default
        // position. This is re-checked on every scroll state change.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (mShowToday != null) {
                    mShowToday.setVisible(!isScrolledToDefaultPosition());
                }
            }
        });

        getTeamMatches(teamID);
    }


    // Get the match data and parse it into the layout created above with the use of the recyclerViewAdapter.

    /**
     * Gets the teams matches and sets the content manager view into a loading state.
     *
     * @param teamID the id of the team who's matches are being attempted to be retrieved.
     */
    private void getTeamMatches(final int teamID) {

        // The loading state is shown before the request. A non-success HTTP status and a network
        // failure both end in the same connection error.
        mContentManagerView.onStartRefresh();

        Call<ArrayList<Match>> call = ApiCalls.getTeamMatchesCall(teamID);
        call.enqueue(new Callback<ArrayList<Match>>() {
            @Override
            public void onResponse(Response<ArrayList<Match>> response) {
                if (response.isSuccess()) {
                    onDataReceived(response.body());
                } else {
                    mContentManagerView.onConnectionError();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mContentManagerView.onConnectionError();
            }
        });
    }


    //region Data.

    private boolean isScrolledToDefaultPosition() {
        // Returns true when nothing is loaded yet, which keeps the show-today item hidden until
        // there is data.
        return (mLinearLayoutManager == null || mTeamMatchesRecyclerViewAdapter == null || mLinearLayoutManager.findFirstCompletelyVisibleItemPosition() == mTeamMatchesRecyclerViewAdapter.getDefaultScrollPosition());
    }


    /**
     * An empty list reports true and leaves the adapter untouched, so an earlier result stays in
     * the list.
     */
    private void onDataReceived(@NonNull ArrayList<Match> teamMatches) {

        //If the team in question doesn't have any match data record this. Otherwise set the recyclerView's adapter.
        if (teamMatches.size() == 0) {
            mContentManagerView.onDataReceived(true);
        } else {
            mContentManagerView.onDataReceived(false);
            setAdapterData(teamMatches);
            // This must come after setAdapterData, since the default position is computed from the
            // new data. Offset 0 puts the first live or upcoming match at the top.
            mLinearLayoutManager.scrollToPositionWithOffset(mTeamMatchesRecyclerViewAdapter.getDefaultScrollPosition(), 0);
        }
    }

    /**
     * The adapter is created once, and later refreshes only replace its data.
     */
    private void setAdapterData(@NonNull ArrayList<Match> teamMatches) {

        //We want to ensure that we don't recreate the recycler view adapter each time we adapt it.
        if (mRecyclerView.getAdapter() == null) {
            mTeamMatchesRecyclerViewAdapter = new TeamMatchesRecyclerViewAdapter(teamMatches);
            mRecyclerView.setAdapter(mTeamMatchesRecyclerViewAdapter);
        } else {
            mTeamMatchesRecyclerViewAdapter.setData(teamMatches);
        }
    }

    //endregion
    //endregion


    //region Options Menu.

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.team_matches_fragment, menu);
        mShowToday = menu.findItem(R.id.menu_team_matches_show_today);
        // The menu can be built before or after the data arrives, so visibility comes from the
        // current state.
        mShowToday.setVisible(!isScrolledToDefaultPosition());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean success = false;

        if (item == mShowToday) {

            // Returning false when nothing is loaded lets the selection go on to other handlers.
            if (mLinearLayoutManager != null && mTeamMatchesRecyclerViewAdapter != null) {
                mLinearLayoutManager.scrollToPositionWithOffset(mTeamMatchesRecyclerViewAdapter.getDefaultScrollPosition(), 0);
                // The list is now at the default position, so the item is hidden right away.
                mShowToday.setVisible(false);

                success = true;
            }
        }

        return success;
    }

    //endregion
}
