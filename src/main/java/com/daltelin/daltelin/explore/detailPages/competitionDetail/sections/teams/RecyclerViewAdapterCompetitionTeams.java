/*
 * Feeds a list of competition teams to a RecyclerView, one row per team showing its name. Every
 * list it receives, from the constructor or setData, is first sorted in place with
 * Team.Comparators.FULL_NAME, so positions given to getTeam and onBindViewHolder refer to that
 * sorted order.
 */
package com.daltelin.daltelin.explore.detailPages.competitionDetail.sections.teams;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.team.Team;
import com.daltelin.daltelin.dataModel.team.TeamCompetition;

import java.util.ArrayList;
import java.util.Collections;

class RecyclerViewAdapterCompetitionTeams extends RecyclerView.Adapter {

    private ArrayList<TeamCompetition> mArrayList_CompetitionTeams;

    public RecyclerViewAdapterCompetitionTeams(ArrayList<TeamCompetition> arrayList_CompetitionTeams) {
        getDataReady(arrayList_CompetitionTeams);
    }

    public void setData(ArrayList<TeamCompetition> arrayList_CompetitionTeams) {
        getDataReady(arrayList_CompetitionTeams);
        // Redraws all rows, since the whole list may have been replaced and reordered.
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself rather than a copy, so the sort also reorders the list the
     * fragment passed in.
     */
    private void getDataReady(ArrayList<TeamCompetition> arrayList_CompetitionTeams) {
        mArrayList_CompetitionTeams = arrayList_CompetitionTeams;
        Collections.sort(mArrayList_CompetitionTeams, Team.Comparators.FULL_NAME);
    }

    public TeamCompetition getTeam(int position) {
        return mArrayList_CompetitionTeams.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.competition_teams_view_holder_team, parent, false);
        return new ViewHolderCompetitionTeam(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns ViewHolderCompetitionTeam.
        ViewHolderCompetitionTeam viewHolderCompetitionTeam = (ViewHolderCompetitionTeam) holder;
        viewHolderCompetitionTeam.getTextView_TeamName().setText(mArrayList_CompetitionTeams.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return mArrayList_CompetitionTeams.size();
    }
}
