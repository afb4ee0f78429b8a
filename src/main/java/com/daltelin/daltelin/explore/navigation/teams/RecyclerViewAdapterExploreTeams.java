/*
 * Adapter for a competition's teams. It keeps them sorted by Team.Comparators.FULL_NAME, binds
 * each one to a ViewHolderExploreTeam, and passes row clicks from each holder on to the
 * ListViewRowClick the fragment supplied. The positions given to that listener, and the ones given
 * to getTeam, refer to the sorted list, so the owner turns a position into a team by calling
 * getTeam.
 */
package com.daltelin.daltelin.explore.navigation.teams;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.team.Team;
import com.daltelin.daltelin.dataModel.team.TeamCompetition;

import java.util.ArrayList;
import java.util.Collections;

class RecyclerViewAdapterExploreTeams extends RecyclerView.Adapter {

    private ArrayList<TeamCompetition> mArrayList_Teams;
    /**
     * Final and set once in the constructor. Every holder created later forwards its clicks to it.
     */
    private final ListViewRowClick mListViewRowClick;

    public RecyclerViewAdapterExploreTeams(@NonNull ArrayList<TeamCompetition> arrayList_Teams,
                                           @NonNull ListViewRowClick listViewRowClick) {

        getDataReady(arrayList_Teams);

        this.mListViewRowClick = listViewRowClick;
    }

    public void setData(@NonNull ArrayList<TeamCompetition> arrayList_Teams) {
        getDataReady(arrayList_Teams);
        notifyDataSetChanged();
    }

    /**
     * Sorts the given list itself, not a copy, and then keeps a reference to it. The caller's list
     * is reordered, and any later change to that list also changes what the adapter shows.
     */
    private void getDataReady(@NonNull ArrayList<TeamCompetition> arrayList_Teams) {
        Collections.sort(arrayList_Teams, Team.Comparators.FULL_NAME);
        mArrayList_Teams = arrayList_Teams;
    }

    public TeamCompetition getTeam(int position) {
        return mArrayList_Teams.get(position);
    }

    /**
     * Row actions reported as adapter positions rather than as teams.
     */
    public interface ListViewRowClick {

        void onOpenTeam(int position);

        void onExplorePlayers(int position);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.explore_teams_view_holder_row, parent, false);

        ViewHolderExploreTeam viewHolderExploreTeam = new ViewHolderExploreTeam(view);

        // Each holder gets its own forwarder, created once in onCreateViewHolder. The holder works
        // out the position when the click happens, so a recycled holder still reports the row it
        // currently shows.
        ViewHolderExploreTeam.ViewHolderClickListener viewHolderClickListener = new ViewHolderExploreTeam.ViewHolderClickListener() {
            @Override
            public void onOpenTeam(int position) {
                mListViewRowClick.onOpenTeam(position);
            }

            @Override
            public void onExplorePlayers(int position) {
                mListViewRowClick.onExplorePlayers(position);
            }
        };
        viewHolderExploreTeam.setViewHolderClickListener(viewHolderClickListener);

        return viewHolderExploreTeam;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolderExploreTeam) holder).setData(mArrayList_Teams.get(position));
    }

    @Override
    public int getItemCount() {
        return mArrayList_Teams.size();
    }
}
