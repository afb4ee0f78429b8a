/*
 * Shows a horizontal strip of a team's match results, loaded over the network each time the view
 * is created. onCreateView inflates the layout, and initialise wires the list and tap handling
 * before requesting matches for the team id held in the arguments. The Retrofit callback sends a
 * null body or a failure to the loading view's error state. Otherwise onDataReceived ends loading
 * and either shows the empty state or installs a fresh adapter. Tapping a row opens
 * MatchDetailsActivity with that match serialised to JSON.
 */
package com.daltelin.daltelin.explore.detailPages.teamDetails.sections.stats;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.common.RecyclerViewOnItemClickListener;
import com.daltelin.daltelin.customViews.loadingView.LoadingView;
import com.daltelin.daltelin.dataModel.match.main.Match;
import com.daltelin.daltelin.matchDetails.MatchDetailsActivity;
import com.daltelin.daltelin.network.api.ApiCalls;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamStatsFragment extends Fragment {

    //Argument keys
    public static final String sARGUMENT_TEAM_ID = "teamID";

    //Fragment id
    public static final String sFragmentId = "Team Stats Fragment";

    //Views
    private LoadingView mLoadingView;
    private RecyclerView mRecyclerView;

    //Variables
    private RecyclerViewAdapterTeamMatchResults mRecyclerViewAdapterTeamMatchResults;


    //Constructor
    public TeamStatsFragment() {
    }

    //Newinstance
    public static TeamStatsFragment newInstance(@NonNull Bundle args) {
        // args should carry sARGUMENT_TEAM_ID. initialise and setAdapterData read it with
        // Bundle.getInt, which returns 0 when the key is absent.
        TeamStatsFragment teamMatchesFragment = new TeamStatsFragment();
        teamMatchesFragment.setArguments(args);
        return teamMatchesFragment;
    }


    //Override methods
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.team_stats_fragment, container, false);
        initialise(rootView);
        return rootView;
    }

    private void initialise(@NonNull View rootView) {
        final Context context = rootView.getContext();
        mLoadingView = (LoadingView) rootView.findViewById(R.id.team_stats_fragment_loading_view);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.team_stats_fragment_match_results_recycler_view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // Horizontal orientation lays the results side by side in a single scrolling row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // Taps are caught by a touch listener on the whole RecyclerView rather than by each
        // holder. The position indexes the adapter's filtered list, and the adapter field is
        // assigned only in setAdapterData, after data arrives.
        mRecyclerView.addOnItemTouchListener(new RecyclerViewOnItemClickListener(context, new RecyclerViewOnItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent_matchDetails = new Intent(context, MatchDetailsActivity.class);
                // The full Match travels as a Gson JSON string under the extra key "match".
                intent_matchDetails.putExtra("match", new Gson().toJson(mRecyclerViewAdapterTeamMatchResults.getMatch(position)));
                startActivity(intent_matchDetails);
            }
        }));

        // The request runs on every onCreateView, so recreating the view issues a new network
        // call.
        getTeamMatches(getArguments().getInt(sARGUMENT_TEAM_ID));
    }

    //Retrieve matches
    private void getTeamMatches(int teamId) {
        // The loading state is set before enqueue so it shows while the asynchronous call runs.
        // onResponse or onFailure is delivered later.
        mLoadingView.onStartLoading();

        Call<ArrayList<Match>> call = ApiCalls.getTeamMatchesCall(teamId);
        call.enqueue(new Callback<ArrayList<Match>>() {
            @Override
            public void onResponse(Response<ArrayList<Match>> response) {
                ArrayList<Match> teamMatches = response.body();
                // Retrofit gives a null body for an unsuccessful response. That case is treated
                // like a transport failure.
                if (teamMatches == null) {
                    mLoadingView.onErrorLoading();
                } else {
                    onDataReceived(teamMatches);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mLoadingView.onErrorLoading();
            }
        });
    }

    private void onDataReceived(@NonNull ArrayList<Match> teamMatches) {
        // Loading is ended before either branch, so the empty state or the list takes the place of
        // the progress display.
        mLoadingView.onFinishLoading();
        // The empty state is also shown when the adapter keeps no match after filtering.
        if (teamMatches.size() == 0) {
            mLoadingView.onEmptyData();
        } else {
            setAdapterData(teamMatches);
            if (mRecyclerViewAdapterTeamMatchResults.getItemCount() == 0) {
                mLoadingView.onEmptyData();
            }
        }
    }

    private void setAdapterData(@NonNull ArrayList<Match> teamMatches){
        // Each successful load builds a new adapter instead of calling setData, which drops any
        // earlier rows. The team id is read again so rows are judged from this team's side.
        mRecyclerViewAdapterTeamMatchResults = new RecyclerViewAdapterTeamMatchResults(teamMatches, getArguments().getInt(sARGUMENT_TEAM_ID));
        mRecyclerView.setAdapter(mRecyclerViewAdapterTeamMatchResults);
    }

}
