/*
 * Lists the teams of a single competition and starts the team detail activity for a tapped row.
 * The fragment arguments carry the competition as JSON, which is parsed while the view is built.
 * Its dbid is used for a Retrofit request whose result drives a ContentManagerView through its
 * loading, empty and error states. Non-empty results populate one adapter that is built once and
 * then refilled, and both the tap handler and the retry listener depend on the parsed competition
 * and that adapter field.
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

public class CompetitionTeamsFragmentAlpha extends Fragment {

    public static final String sFragmentId = "Competition Teams Fragment";
    /**
     * Private, so code outside this class must put the competition JSON under the literal key
     * "competition".
     */
    private static final String sARGUMENT_COMPETITION = "competition";

    private ContentManagerView mContentManagerView;
    private RecyclerView mRecyclerView;
    private ExploreCompetition mCompetition;
    private RecyclerViewAdapterCompetitionTeams mRecyclerViewAdapterCompetitionTeams;

    /**
     * Without a bundle no arguments are set, yet initialise always reads the competition string
     * from them, so a bundle with the competition JSON is required.
     */
    public static CompetitionTeamsFragmentAlpha newInstance(Bundle bundle) {
        CompetitionTeamsFragmentAlpha competitionTeamsFragment = new CompetitionTeamsFragmentAlpha();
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
        // Both listeners below read mCompetition, for its full name on a tap and its dbid on a
        // retry, so it has to be set before they can fire.
        mCompetition = new Gson().fromJson(getArguments().getString(sARGUMENT_COMPETITION), ExploreCompetition.class);

        mContentManagerView = (ContentManagerView) view.findViewById(R.id.competition_teams_fragment_content_manager);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.competition_teams_fragment_recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // The row position indexes the adapter's sorted list, so the JSON sent as "team" matches
        // the tapped row; the adapter field exists only after a non-empty load.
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

        // Initial request; the retry listener above issues the same call again.
        getCompetitionTeams(mCompetition.getDbid());
    }

    private void getCompetitionTeams(int competitionId) {
        // Puts the content view into its loading state before the asynchronous call, so every
        // refresh begins there regardless of the last result.
        mContentManagerView.onStartRefresh();
        ApiCalls.getTeamsForCompetitionCall(competitionId).enqueue(new Callback<ArrayList<TeamCompetition>>() {
            @Override
            public void onResponse(Response<ArrayList<TeamCompetition>> response) {
                // A non-successful response is treated like a failed connection and shows the same
                // error state.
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
        // For an empty list only the empty state is shown; the adapter keeps whatever rows it held
        // before.
        if (arrayList_CompetitionTeams.size() == 0) {
            mContentManagerView.onDataReceived(true);
        } else {
            mContentManagerView.onDataReceived(false);
            setAdapterData(arrayList_CompetitionTeams);
        }
    }

    private void setAdapterData(ArrayList<TeamCompetition> arrayList_CompetitionTeams) {
        // Built and attached on the first non-empty result only; later results reuse it through
        // setData, keeping the tap handler's field and the attached adapter the same object.
        if (mRecyclerView.getAdapter() == null) {
            mRecyclerViewAdapterCompetitionTeams = new RecyclerViewAdapterCompetitionTeams(arrayList_CompetitionTeams);
            mRecyclerView.setAdapter(mRecyclerViewAdapterCompetitionTeams);
        } else {
            mRecyclerViewAdapterCompetitionTeams.setData(arrayList_CompetitionTeams);
        }
    }
}
