/*
 * Adapts a sorted list of explore competitions to rows and routes row clicks back to a
 * ListViewRowClick supplied at construction. getDataReady sorts the given list in place with
 * COMPETITION_ORDERING and keeps that same list object. As a result, the caller's list is
 * reordered and later changes to it show through. Each new view holder gets a listener that
 * forwards its two kinds of click, with the adapter position, to the matching ListViewRowClick
 * method.
 */
package com.daltelin.daltelin.explore.navigation.competitions;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.explore.ExploreCompetition;

import java.util.Collections;
import java.util.List;

class RecyclerViewAdapterExploreCompetitions extends RecyclerView.Adapter {

    //Variables
    private List<ExploreCompetition> mCompetitions;

    //Listeners
    private final ListViewRowClick mListViewRowClick;

    //Constructor
    public RecyclerViewAdapterExploreCompetitions(List<ExploreCompetition> competitions, ListViewRowClick listViewRowClick) {
        // competitions must not be null, because Collections.sort throws on a null list.
        getDataReady(competitions);
        mListViewRowClick = listViewRowClick;
    }

    public void setData(@NonNull List<ExploreCompetition> competitions){
        getDataReady(competitions);
        // Every row is rebound because sorting again can change the whole order.
        notifyDataSetChanged();
    }

    private void getDataReady(List<ExploreCompetition> competitions) {
        //Sort competitions
        Collections.sort(competitions, ExploreCompetition.Comparators.COMPETITION_ORDERING);
        mCompetitions = competitions;
    }

    //Helper methods
    public ExploreCompetition getCompetition(int position) {
        // Positions follow the sorted order, matching what onBindViewHolder displayed.
        return mCompetitions.get(position);
    }

    //Inner interfaces
    public interface ListViewRowClick {
        void onCompetitionDetails(int position);
        void onExploreTeams(int position);
    }

    //Override methods
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Create a new list item view
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.explore_competitionsview_holder_row, parent, false);

        ViewHolderExploreCompetition viewHolderExploreCompetition = new ViewHolderExploreCompetition(listItem);
        // The bridge is built once per holder at creation, not on each bind. It passes only a
        // position, so the fragment looks the competition up again through getCompetition.
        ViewHolderExploreCompetition.ViewHolderClickListener viewHolderClickListener = new ViewHolderExploreCompetition.ViewHolderClickListener() {
            @Override
            public void onOpenCompetition(int position) {
                mListViewRowClick.onCompetitionDetails(position);
            }

            @Override
            public void onExploreTeams(int position) {
                mListViewRowClick.onExploreTeams(position);
            }
        };
        viewHolderExploreCompetition.setViewHolderClickListener(viewHolderClickListener);
        return viewHolderExploreCompetition;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExploreCompetition competition = mCompetitions.get(position);
        ((ViewHolderExploreCompetition) holder).setData(competition);
    }

    @Override
    public int getItemCount() {
        return mCompetitions.size();
    }

}
