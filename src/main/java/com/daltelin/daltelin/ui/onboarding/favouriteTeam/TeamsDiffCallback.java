/*
 * Tells DiffUtil how two team lists differ: rows are the same item when their ids match, and
 * unchanged when the teams are equal.
 */
package com.daltelin.daltelin.ui.onboarding.favouriteTeam;

import androidx.recyclerview.widget.DiffUtil;

import com.daltelin.daltelin.model.ui.onboarding.account.SelectTeamUIM;

import java.util.ArrayList;

class TeamsDiffCallback extends DiffUtil.Callback {

    private final ArrayList<SelectTeamUIM> newTeams;
    private final ArrayList<SelectTeamUIM> oldTeams;

    TeamsDiffCallback(ArrayList<SelectTeamUIM> oldTeams, ArrayList<SelectTeamUIM> newTeams) {
        this.newTeams = newTeams;
        this.oldTeams = oldTeams;
    }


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
        // Matching by id lets a team keep its row when filtering shifts its position.
        return oldTeams.get(oldItemPosition).getId() == newTeams.get(newItemPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Relies on SelectTeamUIM's equals; a true result lets DiffUtil skip rebinding that row.
        return oldTeams.get(oldItemPosition).equals(newTeams.get(newItemPosition));
    }
}
