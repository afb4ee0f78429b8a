/*
 * Tells DiffUtil how two team lists relate. Rows with the same team id are the same item, and they
 * count as unchanged only when FollowTeamItem.equals holds. A change to a row's name, checked
 * state or edit mode therefore rebinds that row.
 */
package com.daltelin.daltelin.ui.follow.teams;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;

class FollowTeamsDiffCallback extends DiffUtil.Callback {

    private final ArrayList<FollowTeamItem> oldTeams;
    private final ArrayList<FollowTeamItem> newTeams;

    FollowTeamsDiffCallback(ArrayList<FollowTeamItem> oldTeams, ArrayList<FollowTeamItem> newTeams) {
        this.newTeams = newTeams;
        this.oldTeams = oldTeams;
    }

    /**
     * {@link DiffUtil.Callback}
     */

    @Override
    public int getOldListSize() {
        return oldTeams.size();
    }

    @Override
    public int getNewListSize() {
        return newTeams.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Matching on id means a renamed team is reported as changed in place, not removed and
        // inserted.
        return oldTeams.get(oldItemPosition).getId() == newTeams.get(newItemPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldTeams.get(oldItemPosition).equals(newTeams.get(newItemPosition));
    }
}
