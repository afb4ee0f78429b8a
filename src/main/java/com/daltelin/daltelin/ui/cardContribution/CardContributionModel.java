/*
 * Turns the match players and their profiles into the ordered rows of the contribution list.
 * buildPlayers pairs each match player with its profile, flags the selected one and sorts them
 * with PlayerItem's comparator. buildItems then walks the sorted players and inserts a subheader
 * before the first starter, the first bench player and the first remaining squad player. The
 * result is wrapped in CardContributionItems, which getItems exposes.
 */
package com.daltelin.daltelin.ui.cardContribution;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.daltelin.model.entity.MatchPlayer;
import com.daltelin.model.entity.PlayerProfileDM;

import java.util.ArrayList;
import java.util.Collections;

public abstract class CardContributionModel {

    @NonNull
    public abstract ArrayList<CardContributionItem> getItems();

    public static CardContributionModel create(
            SparseArray<MatchPlayer> matchPlayers,
            SparseArray<PlayerProfileDM> profileSparseArray,
            int selectedPlayerId
    ) {
        final ArrayList<PlayerItem> players = buildPlayers(matchPlayers, profileSparseArray, selectedPlayerId);
        return new CardContributionItems(buildItems(players));
    }

    public static CardContributionModel create(
            SparseArray<MatchPlayer> matchPlayers,
            SparseArray<PlayerProfileDM> profileSparseArray
    ) {
        // 0 means no selection, because buildPlayers flags a player only when the selected id is
        // non-zero.
        return create(matchPlayers, profileSparseArray, 0);
    }

    private static ArrayList<PlayerItem> buildPlayers(SparseArray<MatchPlayer> matchPlayers, SparseArray<PlayerProfileDM> profileSparseArray, int selectedPlayerId) {
        final int matchPlayersSize = matchPlayers.size();
        final ArrayList<PlayerItem> players = new ArrayList<>(matchPlayersSize);
        for (int i = 0; i < matchPlayersSize; i++) {
            final MatchPlayer matchPlayer = matchPlayers.valueAt(i);
            // Profiles are looked up by the match player's player id, so each match player needs a
            // profile stored under that key.
            final PlayerProfileDM playerProfile = profileSparseArray.get(matchPlayer.getPlayerId());
            players.add(PlayerItem.create(playerProfile, matchPlayer, selectedPlayerId != 0 && playerProfile.getId() == selectedPlayerId));
        }
        // Sorting groups starters first, then bench players, then the rest. buildItems depends on
        // this order to emit each subheader only once.
        Collections.sort(players, PlayerItem.PlayerComparator.COMPARATOR);
        return players;
    }

    private static ArrayList<CardContributionItem> buildItems(ArrayList<PlayerItem> players) {
        final int playersSize = players.size();
        final ArrayList<CardContributionItem> items = new ArrayList<>(playersSize + 1);

        boolean startingSectionAdded = false;
        boolean benchSectionAdded = false;
        boolean squadSectionAdded = false;

        for (int i = 0; i < playersSize; i++) {
            final PlayerItem player = players.get(i);

            // Example: sorted starters A and B plus bench player C give [starting, A, B, bench,
            // C]; a group with no players gets no subheader.
            if (player.isStarting() && !startingSectionAdded) {
                startingSectionAdded = true;
                items.add(SubheaderItem.starting());
            } else if (player.isBench() && !benchSectionAdded) {
                benchSectionAdded = true;
                items.add(SubheaderItem.bench());
            } else if (!player.isStarting() && !player.isBench() && !squadSectionAdded) {
                squadSectionAdded = true;
                items.add(SubheaderItem.squad());
            }

            items.add(player);
        }

        return items;
    }

}
