/*
 * Turns match players and their profiles into the ordered row list the players screen displays.
 * create builds one player row per match player, leaving out an optional excluded id, and marks
 * the selected one. It sorts the rows with the player comparator and then inserts a subheader
 * before the first starting, first bench and first other player. The sort must run before the
 * subheaders are added, because a header is emitted only at the first player of each group.
 */
package com.daltelin.daltelin.ui.substitutionContribution.fragment;

import android.util.SparseArray;

import com.daltelin.model.entity.MatchPlayer;
import com.daltelin.model.entity.PlayerProfileDM;

import java.util.ArrayList;
import java.util.Collections;

public abstract class SubstitutionContributionItems {
    public static SubstitutionContributionItems create(SparseArray<MatchPlayer> matchPlayers,
                                                       SparseArray<PlayerProfileDM> profiles) {
        // Passing -1 for both ids means no player is marked selected and, unless some player id is
        // -1, no player is excluded.
        return create(matchPlayers, profiles, -1,-1);
    }

    public static SubstitutionContributionItems create(SparseArray<MatchPlayer> matchPlayers,
                                                       SparseArray<PlayerProfileDM> profiles,
                                                       int selectedPlayerId,
                                                       int excludedPlayerId) {
        ArrayList<SubstitutionPlayerItemUIM> playerItems = buildPlayerItems(matchPlayers, profiles, selectedPlayerId, excludedPlayerId);
        ArrayList<SubstitutionContributionItemUIM> items = addSubheaders(playerItems);
        return new SubstitutionContributionItemsUIM(items);
    }

    private static ArrayList<SubstitutionContributionItemUIM> addSubheaders(ArrayList<SubstitutionPlayerItemUIM> playerItems) {

        int iterations = playerItems.size();
        ArrayList<SubstitutionContributionItemUIM> output = new ArrayList<>(iterations + 1);

        // Each flag makes its header appear at most once. Example: sorted rows [S1, S2, B1, X1],
        // where S is starting, B is bench and X is neither, become [starting header, S1, S2, bench
        // header, B1, squad header, X1].
        boolean starting = false;
        boolean bench = false;
        boolean noStartingAndNotBench = false;
        for (int i = 0; i < iterations; i++) {
            SubstitutionPlayerItemUIM playerItem = playerItems.get(i);
            if (playerItem.isStarting() && !starting) {
                output.add(SubheaderItem.startingHeader());
                starting = true;
            } else if (playerItem.isBench() && !bench) {
                output.add(SubheaderItem.benchHeader());
                bench = true;
            } else if (!playerItem.isStarting() && !playerItem.isBench() && !noStartingAndNotBench) {
                output.add(SubheaderItem.squadHeader());
                noStartingAndNotBench = true;
            }

            output.add(playerItem);
        }
        return output;
    }

    private static ArrayList<SubstitutionPlayerItemUIM> buildPlayerItems(SparseArray<MatchPlayer> matchPlayers, SparseArray<PlayerProfileDM> profiles, int selectedPlayerId, int excludedPlayerId) {
        int iterations = matchPlayers.size();
        ArrayList<SubstitutionPlayerItemUIM> playerAPIMs = new ArrayList<>(iterations);

        for (int i = 0; i < iterations; i++) {
            MatchPlayer matchPlayer = matchPlayers.valueAt(i);
            int playerId = matchPlayer.getPlayerId();
            // The exclusion is checked on the match player's id before any profile lookup, so the
            // excluded player gets no row at all.
            if (playerId != excludedPlayerId) {
                // Profiles are looked up by the match player's id, and buildPlayerItem
                // dereferences the result, so every non-excluded match player needs a matching
                // entry in profiles.
                PlayerProfileDM profile = profiles.get(playerId);
                playerAPIMs.add(buildPlayerItem(matchPlayer, profile, selectedPlayerId));
            }
        }
        Collections.sort(playerAPIMs, SubstitutionPlayerItemUIM.PlayerComparator.COMPARATOR);

        return playerAPIMs;
    }

    private static SubstitutionPlayerItemUIM buildPlayerItem(MatchPlayer matchPlayer, PlayerProfileDM profile, int selectedPlayerId) {
        // Selection is matched against the profile's id, while the exclusion check above used the
        // match player's id.
        return SubstitutionPlayerItemUIM.create(profile, matchPlayer, profile.getId() == selectedPlayerId);
    }

    public abstract ArrayList<SubstitutionContributionItemUIM> getItems();
}
