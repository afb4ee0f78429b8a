/*
 * Lays out one header row at position 0 followed by one row per TeamTable, so the item count is
 * the list size plus one and a team's list index is its position minus one. Both kinds of row use
 * ViewHolderTableMatch, but only team rows are bound. Rows whose dbid matches the home or away
 * team id get the emphasised text colour. setData replaces the whole list and redraws every row.
 */
package com.daltelin.daltelin.matchDetails.leagueTable;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.team.TeamTable;

import java.util.ArrayList;

class RecyclerViewAdapterTable extends RecyclerView.Adapter {

    /**
     * sHEADER_TYPE is 0, which is also the header's position; onBindViewHolder relies on that when
     * it switches on position.
     */
    private static final int sHEADER_TYPE = 0;
    private static final int sTEAM_TYPE = 1;

    private ArrayList<TeamTable> mArrayList_TeamTable;
    private final int mHomeTeamId;
    private final int mAwayTeamId;

    public RecyclerViewAdapterTable(ArrayList<TeamTable> pArrayList_LeagueTable, int pHomeTeamId, int pAwayTeamId) {
        mArrayList_TeamTable = pArrayList_LeagueTable;
        mHomeTeamId = pHomeTeamId;
        mAwayTeamId = pAwayTeamId;
    }

    public void setData(ArrayList<TeamTable> pArrayList_LeagueTable){
        mArrayList_TeamTable = pArrayList_LeagueTable;
        // The entire list is replaced, so every row is invalidated; there is no per-item change
        // notice.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView;
        switch (viewType) {
            case sHEADER_TYPE:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.league_table_header, parent, false);
                break;
            default:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_table_view_holder_row, parent, false);
                break;
        }

        // The header row is wrapped in the same holder class, but onBindViewHolder never binds it.
        ViewHolderTableMatch viewHolderTableMatch = new ViewHolderTableMatch(itemView);

        return viewHolderTableMatch;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int rawPosition) {

        //Makes sure each team is loaded into the correct views
        switch (rawPosition) {
            // This switch is on the position, not on the view type; it matches the header only
            // because the header sits at position 0 and sHEADER_TYPE is 0.
            case sHEADER_TYPE:
                break;
            default:
                //Offset to account for header view position, ensures that views are positions properly
                int mTeamPosition = rawPosition - 1;

                ViewHolderTableMatch viewHolderTableMatch = (ViewHolderTableMatch) viewHolder;

                // For example, position 3 reads list index 2.
                viewHolderTableMatch.setData(mArrayList_TeamTable.get(mTeamPosition));

                //Sets the color of playing/involved teams to black
                viewHolderTableMatch.setUpText(
                        mArrayList_TeamTable.get(mTeamPosition).getDbid() == mHomeTeamId ||
                        mArrayList_TeamTable.get(mTeamPosition).getDbid() == mAwayTeamId);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // One extra item for the header, so an empty list still gives a count of 1.
        return mArrayList_TeamTable.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;

        switch (position) {
            case 0:
                viewType = sHEADER_TYPE;
                break;
            default:
                viewType = sTEAM_TYPE;
                break;
        }
        return viewType;
    }
}
