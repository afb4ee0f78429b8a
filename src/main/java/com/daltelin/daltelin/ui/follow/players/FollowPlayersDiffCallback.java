/*
 * Tells DiffUtil how two player lists relate: rows match when their ids match, and matched rows
 * are unchanged only when the models are equal in every field.
 */
package com.daltelin.daltelin.ui.follow.players;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;

class FollowPlayersDiffCallback extends DiffUtil.Callback {

    private final ArrayList<FollowPlayerUiModel> newPlayers;
    private final ArrayList<FollowPlayerUiModel> oldPlayers;

    FollowPlayersDiffCallback(ArrayList<FollowPlayerUiModel> oldPlayers, ArrayList<FollowPlayerUiModel> newPlayers) {
        this.newPlayers = newPlayers;
        this.oldPlayers = oldPlayers;
    }

    @Override
    public int getOldListSize() {
        return oldPlayers.size();
    }

    @Override
    public int getNewListSize() {
        return newPlayers.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity is the player id alone. Renaming player 7 therefore updates that row in place
        // instead of removing and inserting it.
        return oldPlayers.get(oldItemPosition).getId() == newPlayers.get(newItemPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) { //this is called only if areItemsTheSame returns true
        // Uses FollowPlayerValue.equals, so a change to the checked state, edit mode or
        // organization alone counts as changed content.
        return oldPlayers.get(oldItemPosition).equals(newPlayers.get(newItemPosition));
    }

}
