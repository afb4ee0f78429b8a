/*
 * Builds the players section model from id-keyed lookup tables. Each player's organization is
 * resolved through the player's team, the checked state comes from a set of checked ids, and the
 * rows are sorted by name. The result is stored together with the section's expansion state and
 * its arrow icon.
 */
package com.daltelin.daltelin.ui.follow.players;

import android.util.SparseArray;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.follow.FollowItem;
import com.daltelin.model.OrganizationDM;
import com.daltelin.model.TeamDM;
import com.daltelin.model.entity.PlayerProfileDM;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public abstract class FollowPlayersUiModel extends FollowItem {

    /**
     * Player, team and organization are looked up in SparseArrays keyed by id. The returned list
     * has one row per entry in players.
     */
    public static FollowPlayersUiModel create(SparseArray<PlayerProfileDM> players, Set<Integer> checkedPlayerIds, SparseArray<TeamDM> teams, SparseArray<OrganizationDM> organizations, boolean inEditMode, boolean isExpanded) {

        ArrayList<FollowPlayerUiModel> playerModels = new ArrayList<>(players.size());

        int key = 0;
        int teamId = 0;
        OrganizationDM organization = null;
        PlayerProfileDM player;

        for (int j = 0, size = players.size(); j < size; j++) { //create player model for each player
            player = players.valueAt(j);
            // Reset on every pass, so a player without a team never keeps the previous player's
            // organization.
            organization = null;
            // A team id of 0 means "no team", and only a positive id leads to a team lookup.
            teamId = player.getHasTeam() ? player.getTeamId() : 0;
            if (teamId > 0) {
                TeamDM team = teams.get(teamId); //may be null
                // A missing team, or a team without an organisation, gives key 0. That key is then
                // used in the organizations lookup.
                key = team != null && team.getHasOrganisation() ? team.getOrganisationId() : 0;
                organization = organizations.get(key);
            }

            // A player's checkbox is checked when that player's id is in checkedPlayerIds.
            playerModels.add(FollowPlayerUiModel.create(players.valueAt(j), organization, inEditMode, checkedPlayerIds.contains(player.getId())));
        }

        // Sorting happens after every row is built, so the order comes from the name comparator
        // and not from the SparseArray's order by id.
        Collections.sort(playerModels, FollowPlayerUiModel.NameComparator.nameComparator);

        // The arrow icon follows isExpanded: up when expanded, down when collapsed.
        return new FollowPlayersValue(playerModels, isExpanded, isExpanded ? R.drawable.ic_round_keyboard_arrow_up_white_24dp : R.drawable.ic_round_keyboard_arrow_down_white_24dp);
    }

    public abstract ArrayList<FollowPlayerUiModel> getPlayers();

    public abstract boolean isExpanded();

    abstract int getArrowIconResourceId();
}
