/*
 * Builds the snapshot the follow list shows. create adds one section for each non-empty source,
 * always in the order competitions, teams, players, so the list holds 0 to 3 items with each type
 * at most once. It wraps them in FollowUIModelValue, and isEmpty is true only when no section was
 * added. For example, 2 competitions, no teams and 5 players give the list [competitions, players]
 * with isEmpty false.
 */
package com.daltelin.daltelin.ui.follow;

import android.util.SparseArray;

import com.daltelin.daltelin.ui.follow.competition.FollowCompetitionsModel;
import com.daltelin.daltelin.ui.follow.players.FollowPlayersUiModel;
import com.daltelin.daltelin.ui.follow.teams.FollowTeamsSection;
import com.daltelin.model.CompetitionDM;
import com.daltelin.model.OrganizationDM;
import com.daltelin.model.TeamDM;
import com.daltelin.model.entity.PlayerProfileDM;

import java.util.ArrayList;
import java.util.Set;

public abstract class FollowItems {

    public static FollowItems create(SparseArray<CompetitionDM> competitions, Set<Integer> followedCompetitionIds,
                                     SparseArray<TeamDM> teams, Set<Integer> followedTeamIds,
                                     SparseArray<PlayerProfileDM> players, Set<Integer> followedPlayerIds,
                                     SparseArray<OrganizationDM> organization,
                                     boolean competitionsExpanded, boolean teamsExpanded,
                                     boolean playersExpanded, boolean inEditMode) {
        // A capacity of 3 matches the largest number of sections.
        ArrayList<FollowItem> items = new ArrayList<>(3);
        int playerSize = players.size();
        int teamSize = teams.size();

        // A section is added only when its source array has entries; the followed-id sets are not
        // checked here.
        if (competitions.size() > 0) {
            items.add(FollowCompetitionsModel.create(competitions, followedCompetitionIds, organization, inEditMode, competitionsExpanded));
        }

        if (teamSize > 0) {
            items.add(FollowTeamsSection.create(teams, followedTeamIds, organization, inEditMode, teamsExpanded));
        }

        if (playerSize > 0) {
            // The players section also receives the teams array, unlike the competitions section.
            items.add(FollowPlayersUiModel.create(players, followedPlayerIds, teams, organization, inEditMode, playersExpanded));
        }

        return new FollowUIModelValue(items, items.isEmpty(), inEditMode);
    }

    public abstract ArrayList<FollowItem> getItems();

    public abstract boolean isEmpty();

    public abstract boolean isInEditMode();
}
