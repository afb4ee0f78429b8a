/*
 * Turns the match's players and their profiles into the flat list of rows the picker shows.
 * buildPlayers joins each match player with its profile, marks the scorer, assister and own-goal
 * selections, and sorts with the player comparator. buildItems then walks the sorted players,
 * inserting a subheader before the first starting, bench and squad player, and adds a footer at
 * the end. The result is wrapped in GoalContributionItemsUIM.
 */
package com.daltelin.daltelin.ui.goalContribution.fragment;

import android.util.SparseArray;

import com.daltelin.model.entity.MatchPlayer;
import com.daltelin.model.entity.PlayerProfileDM;

import java.util.ArrayList;
import java.util.Collections;

public abstract class GoalContributionItems {

    public abstract ArrayList<GoalContributionItem> getItems();

    public static GoalContributionItems create(SparseArray<MatchPlayer> matchPlayers,
                                               SparseArray<PlayerProfileDM> playerProfilesById,
                                               int scorerId,
                                               int assisterId,
                                               boolean isOwnGoal) {
        // Sorting has to finish before buildItems runs, because subheaders are placed at each
        // group's first appearance in the sorted order.
        ArrayList<GoalContributionPlayer> players = buildPlayers(matchPlayers, playerProfilesById, scorerId, assisterId, isOwnGoal);
        ArrayList<GoalContributionItem> items = buildItems(players);
        return new GoalContributionItemsUIM(items);
    }

    private static ArrayList<GoalContributionItem> buildItems(ArrayList<GoalContributionPlayer> players) {
        final int presenterItemsSize = players.size();
        // The +1 reserves room for the footer; up to three subheaders make the list grow past this
        // capacity hint.
        ArrayList<GoalContributionItem> items = new ArrayList<>(presenterItemsSize + 1);

        boolean startingSubheaderShown = false;
        boolean benchSubheaderShown = false;
        boolean squadSubheaderShown = false;

        for (int i = 0; i < presenterItemsSize; i++) {
            GoalContributionPlayer player = players.get(i);

            // Each subheader appears once, before the first player of its group. With 11 starters
            // and 5 bench players sorted, the rows are: starting header, 11 players, bench header,
            // 5 players, footer, for 19 items in total.
            if (player.isStarting() && !startingSubheaderShown) {
                items.add(GoalContributionSubheader.createStartingSubheader());
                startingSubheaderShown = true;
            } else if (player.isBench() && !benchSubheaderShown) {
                items.add(GoalContributionSubheader.createBenchSubheader());
                benchSubheaderShown = true;
            } else if (!player.isStarting() && !player.isBench() && !squadSubheaderShown) {
                items.add(GoalContributionSubheader.createSquadSubheader());
                squadSubheaderShown = true;
            }

            items.add(player);
        }

        // Add footer
        items.add(GoalContributionFooter.create());

        // Never empty: with zero players it holds just the footer.
        return items;
    }

    private static ArrayList<GoalContributionPlayer> buildPlayers(SparseArray<MatchPlayer> matchPlayers,
                                                                  SparseArray<PlayerProfileDM> playerProfilesById,
                                                                  int scorerId,
                                                                  int assisterId,
                                                                  boolean isOwnGoal) {
        int playersSize = matchPlayers.size();
        ArrayList<GoalContributionPlayer> players = new ArrayList<>(playersSize);
        for (int i = 0; i < playersSize; i++) {
            MatchPlayer matchPlayer = matchPlayers.valueAt(i);
            // Profiles are looked up by the match player's player id. A match player with no
            // profile is skipped and gets no row.
            PlayerProfileDM playerProfile = playerProfilesById.get(matchPlayer.getPlayerId());
            if (playerProfile != null) {
                // Selection is matched on the profile's id, not on the match player's key in the
                // SparseArray.
                boolean selectedAsScorer = playerProfile.getId() == scorerId;
                GoalContributionPlayer player = createPlayer(assisterId, isOwnGoal, matchPlayer, playerProfile, selectedAsScorer);
                players.add(player);
            }
        }

        Collections.sort(players, GoalContributionPlayer.PlayerComparator.COMPARATOR);

        return players;
    }

    private static GoalContributionPlayer createPlayer(int assisterId, boolean isOwnGoal, MatchPlayer matchPlayer, PlayerProfileDM playerProfile, boolean selectedAsScorer) {
        boolean selectedAsAssister = playerProfile.getId() == assisterId;
        // Only the selected scorer gets the own-goal mark. With isOwnGoal true and scorerId 9,
        // player 9 is marked as both scorer and own goal, and no one else is.
        boolean selectedAsOG = selectedAsScorer && isOwnGoal;
        return GoalContributionPlayer.create(playerProfile, matchPlayer, selectedAsScorer, selectedAsAssister, selectedAsOG);
    }

}
