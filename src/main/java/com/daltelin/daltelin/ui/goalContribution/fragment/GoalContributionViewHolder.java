/*
 * Base holder for every row of the picker list; isPlayer and isSubheader let the adapter choose
 * the right bind call before casting.
 */
package com.daltelin.daltelin.ui.goalContribution.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class GoalContributionViewHolder extends RecyclerView.ViewHolder {

    GoalContributionViewHolder(View itemView) {
        super(itemView);
    }

    public boolean isPlayer() {
        return this instanceof GoalContributionPlayerViewHolder;
    }

    boolean isSubheader() {
        return this instanceof GoalContributionSubheaderViewHolder;
    }
}
