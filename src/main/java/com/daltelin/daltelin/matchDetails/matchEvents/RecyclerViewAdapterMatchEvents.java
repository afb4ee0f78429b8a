/*
 * Lists a match's events in the order set by the HappenedAtInverse comparator, below a fixed
 * padding row at position 0, so each list position equals the event index plus one. getDataReady
 * sorts the events, keeps both the full list and a filtered copy without discussion entries, and
 * points mAdapterData at one of them. switchComments only swaps that reference. getItemViewType
 * maps position 0 to type 0 and each event to a code from 1 to 6. onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder casts the event to the subclass that holder expects.
 * Kick-off and full-time values from UtilsMatch drive the padding row's line and the discussion
 * rows.
 */
package com.daltelin.daltelin.matchDetails.matchEvents;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.match.main.MatchDetails;
import com.daltelin.daltelin.dataModel.match.main.MatchEvent;
import com.daltelin.daltelin.dataModel.match.main.MatchEventCard;
import com.daltelin.daltelin.dataModel.match.main.MatchEventDiscussion;
import com.daltelin.daltelin.dataModel.match.main.MatchEventGoal;
import com.daltelin.daltelin.dataModel.match.main.MatchEventPenalty;
import com.daltelin.daltelin.dataModel.match.main.MatchEventState;
import com.daltelin.daltelin.dataModel.match.main.MatchEventSubstitution;
import com.daltelin.daltelin.matchDetails.ViewHolder;
import com.daltelin.daltelin.matchDetails.matchEvents.viewHolders.ViewHolderMatchEventCard;
import com.daltelin.daltelin.matchDetails.matchEvents.viewHolders.ViewHolderMatchEventDiscussion;
import com.daltelin.daltelin.matchDetails.matchEvents.viewHolders.ViewHolderMatchEventGoal;
import com.daltelin.daltelin.matchDetails.matchEvents.viewHolders.ViewHolderMatchEventPenalty;
import com.daltelin.daltelin.matchDetails.matchEvents.viewHolders.ViewHolderMatchEventState;
import com.daltelin.daltelin.matchDetails.matchEvents.viewHolders.ViewHolderMatchEventSubstitution;
import com.daltelin.daltelin.matchDetails.matchEvents.viewHolders.ViewHolderMatchEventsTopPadding;
import com.daltelin.daltelin.utils.UtilsMatch;

import java.util.ArrayList;
import java.util.Collections;

class RecyclerViewAdapterMatchEvents extends RecyclerView.Adapter {


    /**
     * Always refers to one of the two lists below and is never a separate copy, so it changes
     * whenever mShowComments is switched.
     */
    private ArrayList<MatchEvent> mAdapterData;
    private boolean mShowComments = true;
    private Context mContext;

    //Will hold the match event data for including comments and excluding comments
    private ArrayList<MatchEvent> mMatchEventsWithComments;
    private ArrayList<MatchEvent> mMatchEventsWithoutComments;

    /**
     * Filled by UtilsMatch in getDataReady. The padding row's line is shown when mFullTime is
     * Long.MAX_VALUE and mKickOffTime is not -1.
     */
    private long mKickOffTime;
    private long mFullTime;


    public RecyclerViewAdapterMatchEvents(@NonNull Context context, @NonNull MatchDetails matchDetails, boolean showComments)
    {
        getDataReady(context, matchDetails, showComments);
    }


    /**
     * Reuses the stored context and the current comment setting, then rebuilds both lists and
     * redraws every row.
     */
    public void setData(@NonNull MatchDetails matchDetails)
    {

        getDataReady(mContext, matchDetails, mShowComments);
        notifyDataSetChanged();
    }


    private void getDataReady(@NonNull Context context, @NonNull MatchDetails matchDetails, boolean showComments)
    {

        mContext = context;
        mShowComments = showComments;
        // Reverse events
        Collections.sort(matchDetails.getArrayList_MatchEvents(), MatchEvent.Comparators.HappenedAtInverse);

        //Initialise the match event only ArrayList
        this.mMatchEventsWithoutComments = new ArrayList<>();
        // This is the list returned by the getter, the one that was just sorted in place. No copy
        // is made here.
        this.mMatchEventsWithComments = matchDetails.getArrayList_MatchEvents();
        // Filtering keeps the sorted order and drops only the entries whose isDiscussion is true.
        for(MatchEvent matchEvent : mMatchEventsWithComments)
        {
            if(!matchEvent.isDiscussion())
            {
                mMatchEventsWithoutComments.add(matchEvent);
            }
        }

        //Set the adapter's actual data
        if(this.mShowComments)
        {
            mAdapterData = mMatchEventsWithComments;
        }
        else
        {
            mAdapterData = mMatchEventsWithoutComments;
        }

        // Recomputed on every load, so setData refreshes the padding line and the discussion
        // timing as well.
        mKickOffTime = UtilsMatch.getKickOffTime(matchDetails);
        mFullTime = UtilsMatch.getFullTime(matchDetails);
    }


    /**
     * Both lists were built in getDataReady, so toggling needs no rebuild, only a full redraw.
     */
    public void switchComments(boolean showComments)
    {
        this.mShowComments = showComments;

        if(this.mShowComments)
        {
            mAdapterData = mMatchEventsWithComments;
        }
        else
        {
            mAdapterData = mMatchEventsWithoutComments;
        }

        notifyDataSetChanged();
    }


    /**
     * Checks whichever list mShowComments selects, which is the one mAdapterData currently refers
     * to.
     */
    public boolean isNotEmpty()
    {
        boolean hasEvents = true;

        if(this.mShowComments)
        {
            if(this.mMatchEventsWithComments.size() == 0)
            {
                hasEvents = false;
            }
        }
        else
        {
            if(this.mMatchEventsWithoutComments.size() == 0)
            {
                hasEvents = false;
            }
        }

        return hasEvents;
    }


    public MatchEvent getEvent(int position)
    {
        // Position 0 (the padding row) and position 1 both map to index 0. Any other position maps
        // to position−1, so position 5 gives index 4.
        position = (position == 0) ? position : position-1;
        return this.mShowComments ? mMatchEventsWithComments.get(position) : mMatchEventsWithoutComments.get(position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {

        // Only codes 0 to 6 produce a holder; any other code leaves viewHolder null.
        ViewHolder viewHolder = null;// View holder
        View viewLayout; // Layout view
        Context context = parent.getContext();

        switch(viewType)
        {

            // Top padding
            case 0:

                viewLayout = LayoutInflater.from(context).inflate(R.layout.match_events_view_holder_top_padding, parent, false);
                viewHolder = new ViewHolderMatchEventsTopPadding(viewLayout);
                break;

            // State
            case 1:

                viewLayout = LayoutInflater.from(context).inflate(R.layout.match_event_view_holder_state, parent, false);
                viewHolder = new ViewHolderMatchEventState(viewLayout);
                break;

            // Goal
            case 2:

                viewLayout = LayoutInflater.from(context).inflate(R.layout.match_event_view_holder_goal, parent, false);
                viewHolder = new ViewHolderMatchEventGoal(viewLayout);
                break;

            // Card
            case 3:
                viewLayout = LayoutInflater.from(context).inflate(R.layout.match_event_view_holder_card, parent, false);
                viewHolder = new ViewHolderMatchEventCard(viewLayout);
                break;

            // Substitution
            case 4:
                viewLayout = LayoutInflater.from(context).inflate(R.layout.match_event_view_holder_substitution, parent, false);
                viewHolder = new ViewHolderMatchEventSubstitution(viewLayout);
                break;

            // Penalty
            case 5:
                viewLayout = LayoutInflater.from(context).inflate(R.layout.match_event_view_holder_penalty, parent, false);
                viewHolder = new ViewHolderMatchEventPenalty(viewLayout);
                break;

            // Comment
            case 6:
                viewLayout = LayoutInflater.from(context).inflate(R.layout.match_event_view_holder_discussion, parent, false);
                viewHolder = new ViewHolderMatchEventDiscussion(viewLayout);
                break;
        }

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {

        // Every event case reads position−1 to skip the padding row, and each cast depends on
        // getItemViewType having picked that case.
        switch(holder.getItemViewType())
        {

            case 0:
                ViewHolderMatchEventsTopPadding viewHolderMatchEventsTopPadding = (ViewHolderMatchEventsTopPadding) holder;
                // Shows the line only when the full-time value is Long.MAX_VALUE and the kick-off
                // value is not -1.
                viewHolderMatchEventsTopPadding.showLine(mFullTime == Long.MAX_VALUE && mKickOffTime != -1);
                break;

            case 1:
                ViewHolderMatchEventState viewHolderMatchEventState = ((ViewHolderMatchEventState) holder);
                viewHolderMatchEventState.setData((MatchEventState) mAdapterData.get(position - 1));
                break;

            case 2:
                ViewHolderMatchEventGoal viewHolderMatchEventGoal = ((ViewHolderMatchEventGoal) holder);
                viewHolderMatchEventGoal.setData((MatchEventGoal) mAdapterData.get(position - 1));
                break;

            case 3:
                ViewHolderMatchEventCard viewHolderMatchEventCard = ((ViewHolderMatchEventCard) holder);
                viewHolderMatchEventCard.setData((MatchEventCard) mAdapterData.get(position - 1));
                break;

            case 4:
                ViewHolderMatchEventSubstitution viewHolderMatchEventSubstitution = ((ViewHolderMatchEventSubstitution) holder);
                viewHolderMatchEventSubstitution.setData((MatchEventSubstitution) mAdapterData.get(position - 1));
                break;

            case 5:
                ViewHolderMatchEventPenalty viewHolderMatchEventPenalty = ((ViewHolderMatchEventPenalty) holder);
                viewHolderMatchEventPenalty.setData((MatchEventPenalty) mAdapterData.get(position - 1));
                break;

            case 6:
                ViewHolderMatchEventDiscussion viewHolderMatchEventDiscussion = ((ViewHolderMatchEventDiscussion) holder);
                // Discussion rows also get the kick-off and full-time values, unlike the other
                // event rows.
                viewHolderMatchEventDiscussion.setData((MatchEventDiscussion) mAdapterData.get(position - 1), mKickOffTime, mFullTime);
                break;
        }
    }


    @Override
    public int getItemViewType(int position)
    {

        // The value stays -1 when an event matches none of the type checks.
        int viewType = -1;

        // Padding View Holder
        if(position == 0)
        {
            viewType = 0;
        }
        else
        {

            MatchEvent matchEvent = mAdapterData.get(position - 1);

            // The checks run in this order and the first match wins, so an event is never given
            // two types.
            if(matchEvent.isState())
            {
                viewType = 1;
            }
            else if(matchEvent.isGoal())
            {
                viewType = 2;
            }
            else if(matchEvent.isCard())
            {
                viewType = 3;
            }
            else if(matchEvent.isSubstitution())
            {
                viewType = 4;
            }
            else if(matchEvent.isPenalty())
            {
                viewType = 5;
            }
            else if(matchEvent.isDiscussion())
            {
                viewType = 6;
            }
        }

        return viewType;
    }


    @Override
    public int getItemCount()
    {

        // The +1 is the padding row, so even an empty list reports one row.
        return mAdapterData.size() + 1;
    }
}
