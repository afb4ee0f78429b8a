/*
 * Builds the rows of the contribution screen from match players and their profiles.
 * collectContributions pairs each match player with its profile, marks the selected player and
 * sorts the result with PlayerComparator. buildItems then walks that sorted list and puts a
 * heading before the first starter, the first bench player and the first squad player. The rows
 * are wrapped in PenaltyContributionItems and read back through getItems.
 */
package com.daltelin.daltelin.ui.penaltyContribution;

import android.util.SparseArray;

import com.daltelin.model.entity.MatchPlayer;
import com.daltelin.model.entity.PlayerProfileDM;

import java.util.ArrayList;
import java.util.Collections;

public abstract class PenaltyContributionList {

    public abstract ArrayList<PenaltyContributionItem> getItems();

    public static PenaltyContributionList create(SparseArray<MatchPlayer> matchPlayers,
                                                 SparseArray<PlayerProfileDM> players,
                                                 int selectedPlayerId) {
        ArrayList<PlayerContribution> playerCollection = collectContributions(matchPlayers, players, selectedPlayerId);
        ArrayList<PenaltyContributionItem> list = buildItems(playerCollection);
        return new PenaltyContributionItems(list);
    }

    public static PenaltyContributionList create(SparseArray<MatchPlayer> matchPlayers,
                                                 SparseArray<PlayerProfileDM> players) {
        // Passing -1 means no player is selected, because collectContributions treats -1 as no
        // selection.
        return create(matchPlayers, players, -1);
    }

    /**
     * Relies on the input already being sorted so that each group is contiguous; a heading is only
     * ever added above the first member of its group. Example: starters A and B, bench C and squad
     * D give [starting, A, B, bench, C, squad, D]. An empty input gives an empty list with no
     * headings.
     */
    private static ArrayList<PenaltyContributionItem> buildItems(ArrayList<PlayerContribution> playerCollection) {
        int added = 0;

        int objectsCount = playerCollection.size();
        // The capacity is only a hint; up to three headings are added, and the ArrayList grows
        // past it when needed.
        ArrayList<PenaltyContributionItem> items = new ArrayList<>(objectsCount + 1);

        boolean hasStarterSubheader = false;
        boolean hasSubstituteSubheader = false;
        boolean hasSquadSubheader = false;

        while (added < objectsCount) {
            PlayerContribution currentPlayer = playerCollection.get(added);

            if (currentPlayer.isStarting() && !hasStarterSubheader) {
                hasStarterSubheader = true;
                items.add(ContributionSubheader.startingSubheader());
            } else if (currentPlayer.isBench() && !hasSubstituteSubheader) {
                hasSubstituteSubheader = true;
                items.add(ContributionSubheader.benchSubheader());
            } else if (!currentPlayer.isStarting() && !currentPlayer.isBench() && !hasSquadSubheader) {
                hasSquadSubheader = true;
                items.add(ContributionSubheader.squadSubheader());
            }

            items.add(currentPlayer);
            added++;
        }

        return items;
    }

    /**
     * Method that creates a list {@link PlayerContribution} from lists of {@link MatchPlayer} and
     * {@link PlayerProfileDM}, marking the selected player.
     */
    private static ArrayList<PlayerContribution> collectContributions(SparseArray<MatchPlayer> players,
                                                                     SparseArray<PlayerProfileDM> playerProfiles,
                                                                     int selectedPlayerId) {
        final int numPlayers = players.size();
        ArrayList<PlayerContribution> playerCollection = new ArrayList<>(numPlayers);

        // Collect all players and sort them
        for (int i = 0; i < numPlayers; i++) {
            MatchPlayer matchPlayer = players.valueAt(i);
            // Every match player needs a profile under its player id. SparseArray.get returns null
            // for a missing key, and the getId call below then throws a NullPointerException.
            PlayerProfileDM playerProfile = playerProfiles.get(matchPlayer.getPlayerId());
            // A selectedPlayerId of -1 never marks anyone, even a profile whose id is -1.
            boolean isSelected = selectedPlayerId != -1 && playerProfile.getId() == selectedPlayerId;

            playerCollection.add(PlayerContribution.create(
                    playerProfile,
                    matchPlayer,
                    isSelected));
        }

        // Sorting here is what gives buildItems its contiguous starter, bench and squad groups.
        Collections.sort(playerCollection, PlayerContribution.PlayerComparator.COMPARATOR);
        return playerCollection;
    }
}
