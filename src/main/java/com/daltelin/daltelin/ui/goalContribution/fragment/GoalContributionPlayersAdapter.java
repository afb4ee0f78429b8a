/*
 * Shows the picker's rows in a RecyclerView, with one view type per row kind, keyed by its layout
 * resource id. getItemViewType maps subheaders and players to their own layouts and every other
 * item to the not-in-list layout. onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder fills subheader and player holders. updateItems diffs the old and new lists
 * with GoalContributionDiffCallback, then dispatches the changes before swapping in the new list.
 */
package com.daltelin.daltelin.ui.goalContribution.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.GoalContributionNotInListVhBinding;
import com.daltelin.daltelin.databinding.GoalContributionPlayerBinding;
import com.daltelin.daltelin.databinding.GoalContributionSubheaderBinding;

import java.util.ArrayList;

class GoalContributionPlayersAdapter
        extends RecyclerView.Adapter<GoalContributionViewHolder> {

    /**
     * Given to each player holder created; the footer holder gets notInListListener instead.
     */
    private final GoalContributionPlayerViewHolder.PlayerClickListener listener;
    private final GoalContributionNotInTheListViewHolder.Listener notInListListener;
    /**
     * Not final, because updateItems replaces it; positions always refer to whichever list is
     * current.
     */
    private ArrayList<GoalContributionItem> items;

    GoalContributionPlayersAdapter(ArrayList<GoalContributionItem> items,
                                   GoalContributionPlayerViewHolder.PlayerClickListener listener,
                                   GoalContributionNotInTheListViewHolder.Listener notInListListener) {
        this.listener = listener;
        this.items = items;
        this.notInListListener = notInListListener;
    }

    void updateItems(ArrayList<GoalContributionItem> newItems) {
        // calculateDiff runs synchronously on the calling thread and compares rows pairwise, so
        // the cost grows with the size of both lists.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new GoalContributionDiffCallback(items,
                newItems));
        diffResult.dispatchUpdatesTo(this);

        // From here on, positions refer to newItems.
        items = newItems;
    }

    @Override
    public GoalContributionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Layout resource ids double as view types, so the value from getItemViewType picks which
        // binding to inflate.
        switch (viewType) {
            case R.layout.goal_contribution_player_vh:
                GoalContributionPlayerBinding playerBinding = GoalContributionPlayerBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new GoalContributionPlayerViewHolder(playerBinding, listener);
            case R.layout.goal_contribution_subheader_vh:
                GoalContributionSubheaderBinding subheaderBinding = GoalContributionSubheaderBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new GoalContributionSubheaderViewHolder(subheaderBinding);
            case R.layout.goal_contribution_not_in_the_list_vh:
                GoalContributionNotInListVhBinding notInListVhBinding = GoalContributionNotInListVhBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new GoalContributionNotInTheListViewHolder(notInListVhBinding, notInListListener);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(GoalContributionViewHolder holder, int position) {
        // The holder's own type decides the cast. Footer holders match neither branch and keep the
        // click handler bound when they were created.
        if (holder.isSubheader()) {
            ((GoalContributionSubheaderViewHolder) holder).bind((GoalContributionSubheader) items.get(position));
        } else if (holder.isPlayer()) {
            ((GoalContributionPlayerViewHolder) holder).bindPlayer((GoalContributionPlayer) items.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        GoalContributionItem item = items.get(position);

        if (item instanceof GoalContributionSubheader) {
            return R.layout.goal_contribution_subheader_vh;
        }

        if (item instanceof GoalContributionPlayer) {
            return R.layout.goal_contribution_player_vh;
        }

        // Any item that is neither a subheader nor a player, such as the footer, gets the
        // not-in-list row.
        return R.layout.goal_contribution_not_in_the_list_vh;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
