package com.daltelin.daltelin.explore.detailPages.competitionDetail.sections.scorers;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.player.PlayerCompetition;

import java.util.ArrayList;

/**
 * Recycler view adapter for the {@link CompetitionScorersFragment}.
 */
class RecyclerViewAdapterCompetitionScorers extends RecyclerView.Adapter {


    // Data for the recycler view.
    private ArrayList<PlayerCompetition> mArrayList_CompetitionScorers;
    /**
     * Each row uses this id to pick that player's stats for this competition out of the player's
     * data.
     */
    private int mCompetitionId;


    /**
     * Constructor.
     *
     * @param arrayList_CompetitionScorers the list of competitionScorers to go into the recycler view
     * @param competitionId the unique id of the competition in the database
     */
    public RecyclerViewAdapterCompetitionScorers(ArrayList<PlayerCompetition> arrayList_CompetitionScorers,
                                                 int competitionId) {
        // The list is kept by reference and not copied. The list the fragment passes becomes the
        // adapter's backing list.
        getDataReady(arrayList_CompetitionScorers, competitionId);
    }


    /**
     * Set the data to the recycler view adapter.
     *
     * @param arrayList_CompetitionScorers the list of scorers to go into the recycler view
     * @param competitionId the unique id of the competition in the database
     */
    public void setData(ArrayList<PlayerCompetition> arrayList_CompetitionScorers,
                        int competitionId) {
        //Get the data ready.
        getDataReady(arrayList_CompetitionScorers, competitionId);
        //Notify all data changed.
        notifyDataSetChanged();
    }


    /**
     * Set the data up for the recycler view.
     *
     * @param arrayList_CompetitionScorers the list of scorers to go into the recycler view
     * @param competitionId the unique id of the competition in the database
     */
    private void getDataReady(ArrayList<PlayerCompetition> arrayList_CompetitionScorers,
                              int competitionId) {
        //Get data ready.
        mArrayList_CompetitionScorers = arrayList_CompetitionScorers;
        // setData calls notifyDataSetChanged after this. The constructor does not need to, because
        // the adapter is not attached yet.
        mCompetitionId = competitionId;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Inflate the view.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.competition_scorers_view_holder_scorer, parent, false);


        //Return view holder.
        return new ViewHolderCompetitionScorer(itemView);
    }


    /**
     * RecyclerView only binds positions below getItemCount, so get stays inside the list.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolderCompetitionScorer) holder).setData(mArrayList_CompetitionScorers.get(position), mCompetitionId);
    }


    @Override
    public int getItemCount() {
        // An empty list yields no rows, but the fragments only build or update the adapter with a
        // non-empty list.
        return mArrayList_CompetitionScorers.size();
    }
}
