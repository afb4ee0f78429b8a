package com.daltelin.daltelin.matchList.vidiprinter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.vidiprinter.VidiprinterEvent;
import com.daltelin.daltelin.dataModel.vidiprinter.VidiprinterEventCard;
import com.daltelin.daltelin.dataModel.vidiprinter.VidiprinterEventGoal;
import com.daltelin.daltelin.dataModel.vidiprinter.VidiprinterEventState;
import com.daltelin.daltelin.matchList.vidiprinter.viewHolders.ViewHolderVidiprinterCard;
import com.daltelin.daltelin.matchList.vidiprinter.viewHolders.ViewHolderVidiprinterGoal;
import com.daltelin.daltelin.matchList.vidiprinter.viewHolders.ViewHolderVidiprinterState;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Adapter for the vidiprinter list: keeps events in the order they were added, skips any event
 * whose dbid it has already added, and picks a layout for each event's type.
 */
class RecyclerViewAdapterVidiprinter extends RecyclerView.Adapter {


    /**
     * This is the caller's list itself, not a copy, and getData returns the same list, so adding
     * here and changing it outside are one and the same.
     */
    private final ArrayList<VidiprinterEvent> mVidiprinterEvents;
    /**
     * Holds the dbids of every event in mVidiprinterEvents; setData checks it to skip events
     * already added.
     */
    private final Set<Integer> mAlreadyShowedEvents = new HashSet<>();
    private OnNewItemInserted mOnNewItemInserted;

    public RecyclerViewAdapterVidiprinter(ArrayList<VidiprinterEvent> vidiprinterEvents) {
        mVidiprinterEvents = vidiprinterEvents;
        registerShowedElements(mVidiprinterEvents);
    }

    /**
     * Only appends events with an unseen dbid. It never removes or reorders anything, and an event
     * already shown keeps its old data even if the new batch carries a changed version.
     */
    public void setData(ArrayList<VidiprinterEvent> vidiprinterEvents) {
        int previousSize = mVidiprinterEvents.size();
        for (VidiprinterEvent vidiprinterEvent : vidiprinterEvents) {
            if (!mAlreadyShowedEvents.contains(vidiprinterEvent.getDbid())) {
                mVidiprinterEvents.add(vidiprinterEvent);
                notifyItemInserted(mVidiprinterEvents.size() - 1);
                // setOnNewItemInserted must be called before any setData that adds an item. This
                // runs after notifyItemInserted, so getItemCount already counts the new item.
                mOnNewItemInserted.scrollToTheRealBottom();
            }
        }
        // Registers the dbids only when something was added; re-adding ids already in the set has
        // no effect.
        if (previousSize < mVidiprinterEvents.size()) {
            registerShowedElements(mVidiprinterEvents);
        }
    }

    public void setOnNewItemInserted(OnNewItemInserted onNewItemInserted) {
        mOnNewItemInserted = onNewItemInserted;
    }

    public ArrayList<VidiprinterEvent> getData() {
        return mVidiprinterEvents;
    }

    private void registerShowedElements(ArrayList<VidiprinterEvent> vidiprinterEvents) {
        for (VidiprinterEvent vidiprinterEvent : vidiprinterEvents) {
            mAlreadyShowedEvents.add(vidiprinterEvent.getDbid());
        }
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        RecyclerView.ViewHolder viewHolder = null;
        // viewType is one of the TYPE_ constants returned by getItemViewType.
        switch (viewType) {
            case TYPE_GOAL:
                View rootView_vidiprinterEvent_goal = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.vidiprinter_event_goal_body, parent, false);
                viewHolder = new ViewHolderVidiprinterGoal(rootView_vidiprinterEvent_goal);
                break;
            case TYPE_CARD:
                View rootView_vidiprinterEvent_card = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.vidiprinter_event_card_body, parent, false);
                viewHolder = new ViewHolderVidiprinterCard(rootView_vidiprinterEvent_card);
                break;
            case TYPE_STATE:
                View rootView_vidiprinterEvent_state = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.vidiprinter_event_state_body, parent, false);
                viewHolder = new ViewHolderVidiprinterState(rootView_vidiprinterEvent_state);
                break;
        }
        return viewHolder;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        switch (holder.getItemViewType()) {
            case TYPE_GOAL:
                ViewHolderVidiprinterGoal viewHolderVidiprinterGoal = (ViewHolderVidiprinterGoal) holder;
                // The cast depends on every "goal" event being a VidiprinterEventGoal; the same
                // holds for card and state below.
                final VidiprinterEventGoal vidiprinterEventGoal = (VidiprinterEventGoal) mVidiprinterEvents.get(position);
                viewHolderVidiprinterGoal.setData(vidiprinterEventGoal);

                break;
            case TYPE_CARD:
                ViewHolderVidiprinterCard viewHolderVidiprinterCard = (ViewHolderVidiprinterCard) holder;
                final VidiprinterEventCard vidiprinterEventCard = (VidiprinterEventCard) mVidiprinterEvents.get(position);
                viewHolderVidiprinterCard.setData(vidiprinterEventCard);

                break;
            case TYPE_STATE:
                ViewHolderVidiprinterState viewHolderVidiprinterState = (ViewHolderVidiprinterState) holder;
                final VidiprinterEventState vidiprinterEventState = (VidiprinterEventState) mVidiprinterEvents.get(position);
                viewHolderVidiprinterState.setData(vidiprinterEventState);

                break;
        }
    }

    /**
     * These codes connect getItemViewType to onCreateViewHolder and onBindViewHolder, so all three
     * must stay in step.
     */
    private static final int TYPE_GOAL = 1;
    private static final int TYPE_CARD = 2;
    private static final int TYPE_STATE = 3;

    @Override
    public int getItemViewType(int position) {
        int typeCode = -1;

        final String vidiprinterEventType = mVidiprinterEvents.get(position).getType();

        switch (vidiprinterEventType) {
            case "goal":
                typeCode = TYPE_GOAL;
                break;
            case "card":
                typeCode = TYPE_CARD;
                break;
            case "state":
                //no break
            case "penalties":
                // "penalties" events share the state layout, so they must be VidiprinterEventState
                // instances for the cast in onBindViewHolder.
                typeCode = TYPE_STATE;
                break;
        }

        return typeCode;
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mVidiprinterEvents.size();
    }

    /**
     * Called once for each item setData inserts, right after the insert is notified.
     */
    public interface OnNewItemInserted {
        void scrollToTheRealBottom();
    }
}
