/*
 * Loads the teams of one competition from the network, lists them, and hands a tapped team to the
 * host activity. The arguments bundle carries the competition dbid and name: the dbid drives the
 * request, and the name is passed along with the chosen team. getTeams puts the ContentManagerView
 * into its loading state and enqueues the call. On reply it either shows a connection error or
 * sends the list through onDataReceived into the adapter. The ContentManagerView's refresh
 * listener runs getTeams again, and later loads reuse the same adapter.
 */
package com.daltelin.daltelin.explore.navigation.teams;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.common.RecyclerViewOnItemClickListener;
import com.daltelin.daltelin.customViews.contentManagerView.ContentManagerView;
import com.daltelin.daltelin.customViews.errorView.RefreshListener;
import com.daltelin.daltelin.dataModel.team.TeamCompetition;
import com.daltelin.daltelin.explore.OnExploreClick;
import com.daltelin.daltelin.network.api.ApiCalls;

import java.util.ArrayList;

import retrofit2.Callback;
import retrofit2.Response;

public class ExploreTeamsFragment extends Fragment {

    public static final String sFRAGMENT_ID = "Explore Teams Fragment";
    /**
     * Competition name, passed unchanged to onShowTeamDetails with the chosen team.
     */
    public static final String sARGUMENT_COMPETITION_NAME = "competitionName";
    /**
     * Competition id that getTeams reads to request the teams.
     */
    public static final String sARGUMENT_COMPETITION_DBID = "competitionDbid";

    private ContentManagerView mContentManagerView;
    private RecyclerView mRecyclerView;

    private RecyclerViewAdapterExploreTeams mRecyclerViewAdapterExploreTeams;

    private OnExploreClick mOnExploreClick;

    public static ExploreTeamsFragment newInstance(Bundle arguments) {
        ExploreTeamsFragment exploreCompetitionsFragment = new ExploreTeamsFragment();

        // When the bundle is null, setArguments is not called and the fragment has no arguments.
        if (arguments != null) {
            exploreCompetitionsFragment.setArguments(arguments);
        }

        return exploreCompetitionsFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast makes a host without OnExploreClick fail on attach with a readable message,
            // instead of failing on the first tap.
            mOnExploreClick = (OnExploreClick) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnExploreClick");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.explore_teams_fragment, container, false);
        initialise(view);
        return view;
    }

    private void initialise(@NonNull View view) {

        Context context = view.getContext();

        mContentManagerView = (ContentManagerView) view.findViewById(R.id.explore_teams_fragment_content_manager);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.explore_teams_fragment_recyclerView);

        LinearLayoutManager linearLayoutManager_littleSpaceAbove = new LinearLayoutManager(context);
        linearLayoutManager_littleSpaceAbove.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager_littleSpaceAbove);

        // Row taps are caught at the RecyclerView level and resolved by position against the
        // adapter's sorted list.
        mRecyclerView.addOnItemTouchListener(new RecyclerViewOnItemClickListener(context, new RecyclerViewOnItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                TeamCompetition teamCompetition = mRecyclerViewAdapterExploreTeams.getTeam(position);

                mOnExploreClick.onShowTeamDetails(teamCompetition,
                        getArguments().getString(sARGUMENT_COMPETITION_NAME));
            }
        }));

        // A retry from the ContentManagerView sends the same request again.
        mContentManagerView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                getTeams();
            }
        });

        getTeams();
    }

    private void getTeams() {

        // The loading state is shown before the request, so during a retry it stays visible until
        // one of the callbacks below replaces it.
        mContentManagerView.onStartRefresh();

        int competitionId = getArguments().getInt(sARGUMENT_COMPETITION_DBID);

        ApiCalls.getTeamsForCompetitionCall(competitionId).enqueue(new Callback<ArrayList<TeamCompetition>>() {
            @Override
            public void onResponse(Response<ArrayList<TeamCompetition>> response) {
                // A reply that is not a success is shown the same way as a network failure.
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

    private void onDataReceived(ArrayList<TeamCompetition> arrayList_Teams) {

        // Sets the empty or content state first. The list then goes to the adapter even when it is
        // empty, so a refresh that returns nothing also clears the rows from the previous load.
        if (arrayList_Teams.size() == 0) {
            mContentManagerView.onDataReceived(true);
        } else {
            mContentManagerView.onDataReceived(false);
        }

        setAdapterData(arrayList_Teams);
    }

    private void setAdapterData(ArrayList<TeamCompetition> arrayList_Teams) {

        if (mRecyclerView.getAdapter() == null) {

            // Opening a team from the row's own click listener leads to the same destination as
            // the RecyclerView tap handler above.
            RecyclerViewAdapterExploreTeams.ListViewRowClick listViewRowClick = new RecyclerViewAdapterExploreTeams.ListViewRowClick() {
                @Override
                public void onOpenTeam(int position) {
                    TeamCompetition teamCompetition = mRecyclerViewAdapterExploreTeams.getTeam(position);

                    mOnExploreClick.onShowTeamDetails(teamCompetition,
                            getArguments().getString(sARGUMENT_COMPETITION_NAME));
                }

                @Override
                public void onExplorePlayers(int position) {

                }
            };

            mRecyclerViewAdapterExploreTeams = new RecyclerViewAdapterExploreTeams(arrayList_Teams, listViewRowClick);
            mRecyclerView.setAdapter(mRecyclerViewAdapterExploreTeams);
        } else {
            // Later loads reuse the adapter and its listener. setData sorts the new list and
            // redraws the rows.
            mRecyclerViewAdapterExploreTeams.setData(arrayList_Teams);
        }
    }
}
