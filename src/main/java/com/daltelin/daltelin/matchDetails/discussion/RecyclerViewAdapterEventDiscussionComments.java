/*
 * Shows the comments of one MatchEvent as a flat list with a single row layout. The adapter keeps
 * the MatchEvent it is given and sorts that event's comment list in place by HappenedAt, both when
 * it is built and on every setData, so rows follow time order. Row positions map straight to
 * indices in that list.
 */
package com.daltelin.daltelin.matchDetails.discussion;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.match.main.MatchEvent;
import com.daltelin.daltelin.dataModel.match.main.MatchEventDiscussion;
import com.daltelin.daltelin.matchDetails.discussion.ViewHolders.ViewHolderComment;

import java.util.Collections;

/**
 * Adapter for comments in event discussions
 */
class RecyclerViewAdapterEventDiscussionComments extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The same object the caller passed, so changes the caller makes to its comment list appear
     * here after the next notify.
     */
    private MatchEvent mMatchEvent;

    /**
     * Constructor
     */
    public RecyclerViewAdapterEventDiscussionComments(@NonNull MatchEvent matchEvent) {

        getDataReady(matchEvent);
    }

    /**
     * Sets the recyclerView's data
     *
     * @param matchEvent The MatchEvent's details
     */
    public void setData(MatchEvent matchEvent) {

        getDataReady(matchEvent);
        notifyDataSetChanged();
    }

    /**
     * Prepares the data for the adapter
     *
     * @param matchEvent The MatchEvent's details
     */
    private void getDataReady(MatchEvent matchEvent) {

        mMatchEvent = matchEvent;

        // Sorting in place also reorders the caller's list, since it is the same list.
        Collections.sort(mMatchEvent.getComments(), MatchEvent.Comparators.HappenedAt);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Create a new view.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.event_discussion_view_holder_comment, parent, false);

        // There is only one view type, so viewType is not used.
        return new ViewHolderComment(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {

        final ViewHolderComment viewHolderComment = (ViewHolderComment) viewHolder;

        final MatchEventDiscussion matchEventDiscussion =
                mMatchEvent.getComments().get(position);

        viewHolderComment.setData(matchEventDiscussion);
    }

    @Override
    public int getItemCount() {

        // A missing comment list counts as zero rows.
        return mMatchEvent.getComments() == null ? 0 : mMatchEvent.getComments().size();
    }
}
