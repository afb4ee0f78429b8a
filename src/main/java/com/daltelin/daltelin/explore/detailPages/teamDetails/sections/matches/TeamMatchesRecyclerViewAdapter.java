package com.daltelin.daltelin.explore.detailPages.teamDetails.sections.matches;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.match.main.Match;
import com.daltelin.daltelin.explore.detailPages.teamDetails.sections.matches.viewHolders.ViewHolderTeamMatchAfterKickOff;
import com.daltelin.daltelin.explore.detailPages.teamDetails.sections.matches.viewHolders.ViewHolderTeamMatchFixture;
import com.daltelin.daltelin.explore.detailPages.teamDetails.sections.matches.viewHolders.ViewHolderTeamMatchesSubheader;
import com.daltelin.daltelin.utils.UtilsTime;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Entries are matches in START order, with a null before the first match of each month standing
 * for a subheader. A null is always followed by a match.
 */
class TeamMatchesRecyclerViewAdapter extends RecyclerView.Adapter {

    private static final int ITEM_TYPE_SUBHEADER = 0;
    private static final int ITEM_TYPE_FIXTURE = 1;
    private static final int ITEM_TYPE_AFTER_KICK_OFF = 2;

    private ArrayList<Match> mTeamMatchesData;

    public TeamMatchesRecyclerViewAdapter(@NonNull ArrayList<Match> teamMatches) {
        getDataReady(teamMatches);
    }

    /**
     * The list is rebuilt from scratch, so every row is refreshed.
     */
    public void setData(@NonNull ArrayList<Match> teamMatches) {
        getDataReady(teamMatches);
        notifyDataSetChanged();
    }

    @Nullable
    public Match getMatch(int position){
        Match match = mTeamMatchesData.get(position);

        return (match != null) ? mTeamMatchesData.get(position) : null ;
    }

    //Position of the first match that is live or still to come.
    public int getDefaultScrollPosition(){
        // Example: [null, past, null, future] gives 3. If no match is live or upcoming, the result
        // is the size, one past the last row.
        for( int i = 0, size = mTeamMatchesData.size(); i < size; i++){
            Match match = mTeamMatchesData.get(i);
            if( null != match && (match.isLive() || match.getStart()>System.currentTimeMillis())){
                return i;
            }
        }
        return mTeamMatchesData.size();
    }

    private void getDataReady(@NonNull ArrayList<Match> teamMatches) {

        // The first match gets a subheader whenever its month number differs from 0.
        int month = 0;
        int previousMonth;

        // This sorts the caller's list in place. Subheaders only group neighbouring entries, so
        // the order matters.
        Collections.sort(teamMatches, Match.Comparators.START);

        mTeamMatchesData = new ArrayList<>();

        //We want to add in a subheader before the first match of each month.
        for (int i = 0; i < teamMatches.size(); ) {

            // i only advances when a match is added. Starts in Mar, Mar, Apr give [null, M1, M2,
            // null, A1].
            previousMonth = month;
            month = UtilsTime.getMonthNumberFromMillis(teamMatches.get(i).getStart());

            //If the previous month doesn't equal to same month
            if (previousMonth != month) {
                mTeamMatchesData.add(null);//add in a subheader, the same match is then added on the next pass.
            } else {
                mTeamMatchesData.add(teamMatches.get(i));//Add the team matches in.
                i++;
            }
        }
    }

    //Creates the viewHolder for the given view type.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the three types from getItemViewType reach here, and any other type would return
        // null.
        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {
            //this case would create a viewHolder that uses the layout 'team_matches_subheader'
            case ITEM_TYPE_SUBHEADER:
                viewHolder = new ViewHolderTeamMatchesSubheader(LayoutInflater.from(parent.getContext()).inflate(R.layout.team_matches_subheader, parent, false));
                break;

            //this case would create a viewHolder that uses the layout 'team_matches_view_holder_fixture'
            case ITEM_TYPE_FIXTURE:
                viewHolder = new ViewHolderTeamMatchFixture(LayoutInflater.from(parent.getContext()).inflate(R.layout.team_matches_view_holder_fixture, parent, false));
                break;

            //this case would create a viewHolder that uses the layout 'team_matches_view_holder_after_kick_off'
            case ITEM_TYPE_AFTER_KICK_OFF:
                viewHolder = new ViewHolderTeamMatchAfterKickOff(LayoutInflater.from(parent.getContext()).inflate(R.layout.team_matches_view_holder_after_kick_off, parent, false));
                break;
        }
        return viewHolder;
    }


    //Binds the match data to the viewHolder; a subheader shows the month of the match that follows it.
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder.getItemViewType() == ITEM_TYPE_SUBHEADER) {
            ViewHolderTeamMatchesSubheader viewHolderSubheading = (ViewHolderTeamMatchesSubheader) holder;
            // A subheader takes its month from the next entry, which is always a match.
            viewHolderSubheading.setData(mTeamMatchesData.get(position + 1));

        } else if (holder.getItemViewType() == ITEM_TYPE_FIXTURE) {
            ViewHolderTeamMatchFixture viewHolder = (ViewHolderTeamMatchFixture) holder;
            viewHolder.setData(mTeamMatchesData.get(position));

        } else if (holder.getItemViewType() == ITEM_TYPE_AFTER_KICK_OFF) {
            ViewHolderTeamMatchAfterKickOff viewHolder = (ViewHolderTeamMatchAfterKickOff) holder;
            viewHolder.setData(mTeamMatchesData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mTeamMatchesData.size();
    }

    @Override
    public int getItemViewType(int position) {
        Match match = mTeamMatchesData.get(position);

        //State 0 is a match that hasn't kicked off yet.
        return (match == null) ? ITEM_TYPE_SUBHEADER : (match.getCurrentState() == 0) ? ITEM_TYPE_FIXTURE : ITEM_TYPE_AFTER_KICK_OFF ;
    }
}
