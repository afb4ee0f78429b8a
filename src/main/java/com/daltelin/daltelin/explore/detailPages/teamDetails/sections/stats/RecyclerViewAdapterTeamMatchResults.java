/*
 * Feeds a RecyclerView with one team's matches, newest start first and limited to those whose
 * current state equals 9. The constructor and setData both run getDataReady, which records the
 * team id and rebuilds the internal list from scratch, so repeated calls replace rows instead of
 * adding to them. setData then calls notifyDataSetChanged so the visible rows rebind. Each row is
 * bound with the stored team id, so the view holder judges the result from that team's side.
 */
package com.daltelin.daltelin.explore.detailPages.teamDetails.sections.stats;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.match.main.Match;
import com.daltelin.daltelin.explore.detailPages.teamDetails.sections.stats.viewHolders.ViewHolderTeamMatchResults;

import java.util.ArrayList;
import java.util.Collections;

class RecyclerViewAdapterTeamMatchResults extends RecyclerView.Adapter{

    //Variables
    private int mTeamId;
    /**
     * The adapter's own filtered list. It is final and is cleared on each rebuild, so the adapter
     * never shares the caller's list object.
     */
    private final ArrayList<Match> mArrayList_TeamMatchesData;

    //Constructors
    public RecyclerViewAdapterTeamMatchResults(ArrayList<Match> arrayList_TeamMatches, int teamId) {
        mArrayList_TeamMatchesData = new ArrayList<>();
        getDataReady(arrayList_TeamMatches, teamId);
    }

    public void setData(ArrayList<Match> arrayList_TeamMatches, int teamId){
        getDataReady(arrayList_TeamMatches, teamId);
        notifyDataSetChanged();
    }

    private void getDataReady(ArrayList<Match> arrayList_TeamMatches, int teamId){
        mTeamId = teamId;
        // Clearing first makes a second call replace the rows rather than append to them. The sort
        // that follows reorders the caller's list in place, so the caller also sees the new order.
        mArrayList_TeamMatchesData.clear();
        //Sort matches in inverse order of start
        Collections.sort(arrayList_TeamMatches, Match.Comparators.START_INVERSE);

        //Only add matches whose current state is 9
        for (Match match : arrayList_TeamMatches) {
            // Filtering after sorting keeps the kept matches newest first. If no match qualifies,
            // the list stays empty and getItemCount returns 0.
            if(match.getCurrentState() == 9){
                mArrayList_TeamMatchesData.add(match);
            }
        }

    }

    //Helper methods
    public Match getMatch(int position){
        // Positions index the filtered list, not the raw input. A position outside
        // 0..getItemCount()-1 throws IndexOutOfBoundsException.
        return mArrayList_TeamMatchesData.get(position);
    }

    //Override Methods
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Create a new list item view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_stats_view_holder_result, parent, false);
        return new ViewHolderTeamMatchResults(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Match match = mArrayList_TeamMatchesData.get(position);
        ((ViewHolderTeamMatchResults) holder).setData(match, mTeamId);
    }

    @Override
    public int getItemCount() {
        return mArrayList_TeamMatchesData.size();
    }

}
