/*
 * Shows the teams of one competition in a vertical list and opens a team's detail screen when a
 * row is tapped. The competition arrives as JSON in the fragment arguments and is parsed when the
 * view is created. Its dbid drives a Retrofit request, and the request's outcome goes to a
 * ContentManagerView for the loading, empty and error states. A non-empty result fills one
 * adapter, created on the first load and refilled on later refreshes; the click handler and the
 * refresh listener both rely on the parsed competition and on that adapter field.
 */
package com.daltelin.daltelin.explore.detailPages.competitionDetail.sections.teams;

import android.content.Context;
import android.content.Intent;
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
import com.daltelin.daltelin.dataModel.explore.ExploreCompetition;
import com.daltelin.daltelin.dataModel.team.TeamCompetition;
import com.daltelin.daltelin.explore.detailPages.teamDetails.TeamDetailsActivity;
import com.daltelin.daltelin.network.api.ApiCalls;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Callback;
import retrofit2.Response;

public class CompetitionTeamsFragment extends Fragment {

    public static final String sFragmentId = "Competition Teams Fragment";
    public static final String sARGUMENT_COMPETITION = "competition";

    private ContentManagerView mContentManagerView;
    private RecyclerView mRecyclerView;
    private ExploreCompetition mCompetition;
    private RecyclerViewAdapterCompetitionTeams mRecyclerViewAdapterCompetitionTeams;

    /**
     * A null bundle leaves the fragment without arguments, but initialise reads the competition
     * string unconditionally, so callers must pass a bundle holding the competition JSON under
     * sARGUMENT_COMPETITION.
     */
    public static CompetitionTeamsFragment newInstance(Bundle bundle) {
        CompetitionTeamsFragment competitionTeamsFragment = new CompetitionTeamsFragment();
        if (bundle != null) competitionTeamsFragment.setArguments(bundle);
        return competitionTeamsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.competition_teams_fragment, container, false);
        initialise(view);
        return view;
    }

    private void initialise(@NonNull View view) {
        final Context context = view.getContext();
        // Must run before the listeners below are used, since both read mCompetition, the click
        // handler for its full name and the refresh for its dbid.
        mCompetition = new Gson().fromJson(getArguments().getString(sARGUMENT_COMPETITION), ExploreCompetition.class);

        mContentManagerView = (ContentManagerView) view.findViewById(R.id.competition_teams_fragment_content_manager);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.competition_teams_fragment_recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // The tapped position indexes the adapter's sorted list, so the team sent as JSON under
        // "team" is the one shown in that row; the adapter field is set only once a non-empty load
        // has arrived.
        mRecyclerView.addOnItemTouchListener(new RecyclerViewOnItemClickListener(context, new RecyclerViewOnItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent_TeamDetails = new Intent(context, TeamDetailsActivity.class);
                intent_TeamDetails.putExtra("team", new Gson().toJson(mRecyclerViewAdapterCompetitionTeams.getTeam(position)));
                intent_TeamDetails.putExtra("competitionName", mCompetition.getFullName());
                startActivity(intent_TeamDetails);
            }
        }));

        mContentManagerView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                getCompetitionTeams(mCompetition.getDbid());
            }
        });

        // First load; the refresh listener above repeats this same call when a retry is requested.
        getCompetitionTeams(mCompetition.getDbid());
    }

    private void getCompetitionTeams(int competitionId) {
        // Switches the content view to loading before the asynchronous call, so each refresh
        // starts from that state whatever the previous outcome was.
        mContentManagerView.onStartRefresh();
        ApiCalls.getTeamsForCompetitionCall(competitionId).enqueue(new Callback<ArrayList<TeamCompetition>>() {
            @Override
            public void onResponse(Response<ArrayList<TeamCompetition>> response) {
                // A response that arrives but is not successful is shown the same way as a network
                // failure.
                if (response.isSuccess()) {
                    onDataReceived(response.body());
                } else mContentManagerView.onConnectionError();
            }

            @Override
            public void onFailure(Throwable t) {
                mContentManagerView.onConnectionError();
            }
        });
    }

    private void onDataReceived(ArrayList<TeamCompetition> arrayList_CompetitionTeams) {
        // An empty list only switches the content view to its empty state; the adapter is not
        // touched, so rows from an earlier load stay behind it.
        if (arrayList_CompetitionTeams.size() == 0) {
            mContentManagerView.onDataReceived(true);
        } else {
            mContentManagerView.onDataReceived(false);
            setAdapterData(arrayList_CompetitionTeams);
        }
    }

    private void setAdapterData(ArrayList<TeamCompetition> arrayList_CompetitionTeams) {
        // The adapter is created and attached on the first non-empty result only; later results go
        // through setData, so the field used by the click handler and the attached adapter stay
        // one object.
        if (mRecyclerView.getAdapter() == null) {
            mRecyclerViewAdapterCompetitionTeams = new RecyclerViewAdapterCompetitionTeams(arrayList_CompetitionTeams);
            mRecyclerView.setAdapter(mRecyclerViewAdapterCompetitionTeams);
        } else {
            mRecyclerViewAdapterCompetitionTeams.setData(arrayList_CompetitionTeams);
        }
    }
}
