/*
 * Tells DiffUtil how two competition lists relate. Rows are the same item when their ids match,
 * and unchanged when equals holds, which for FollowCompetitionItem compares every field, including
 * check and edit-mode state.
 */
package com.daltelin.daltelin.ui.follow.competition;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;

class CompetitionDiffCallback extends DiffUtil.Callback {
    private final ArrayList<FollowCompetition> oldList;
    private final ArrayList<FollowCompetition> newList;

    CompetitionDiffCallback(ArrayList<FollowCompetition> oldList,
                            ArrayList<FollowCompetition> newList) {

        this.newList = newList;
        this.oldList = oldList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Ids are ints, so == compares values, and a row keeps its identity across reordering as
        // long as its id is unchanged.
        return oldList.get(oldItemPosition).getId() == newList.get(newItemPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }
}
