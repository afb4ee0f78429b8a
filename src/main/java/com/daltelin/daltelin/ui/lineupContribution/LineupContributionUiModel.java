/*
 * Turns match, player and profile data into the ordered list the screen shows, along with the
 * match's limits for starters and bench players. create builds one item per match player that has
 * a profile, marks it as starter or bench from the two id arrays, sorts with the player
 * comparator, and then inserts a subheader before the first row of each group. The result is held
 * by LineupContributionUiModelImpl.
 */
package com.daltelin.daltelin.ui.lineupContribution;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.daltelin.model.MatchDM;
import com.daltelin.model.entity.MatchPlayer;
import com.daltelin.model.entity.PlayerProfileDM;

import java.util.ArrayList;
import java.util.Collections;

public abstract class LineupContributionUiModel {

	public abstract ArrayList<LineupListItem> getItems();

	public abstract int getMaxStartingPlayers();

	public abstract int getMaxBenchPlayers();

	/**
	 * match, matchPlayers and playerProfiles must not be null; either id array may be null,
	 * meaning nobody holds that role.
	 */
	public static LineupContributionUiModel create(MatchDM match, SparseArray<MatchPlayer> matchPlayers, SparseArray<PlayerProfileDM> playerProfiles, SparseIntArray matchStartingPlayerIds, SparseIntArray matchBenchPlayerIds) {
		ArrayList<LineupPlayerItem> players = buildPlayerItems(matchPlayers, playerProfiles, matchStartingPlayerIds, matchBenchPlayerIds);
		ArrayList<LineupListItem> items = addSubheaders(players);

		return new LineupContributionUiModelImpl(
				items,
				match.getMaxNumberForStartingPlayers(),
				match.getMaxNumberForBenchPlayers()
		);
	}

	private static ArrayList<LineupPlayerItem> buildPlayerItems(
			SparseArray<MatchPlayer> matchPlayers,
			SparseArray<PlayerProfileDM> playerProfiles,
			SparseIntArray matchStartingPlayerIds,
			SparseIntArray matchBenchPlayerIds) {
		// MatchDM players without a profile are skipped, so the result can be shorter than
		// matchPlayers.
		final int numberOfPlayers = matchPlayers.size();
		ArrayList<LineupPlayerItem> players = new ArrayList<>(numberOfPlayers);
		for (int i = 0; i < numberOfPlayers; i++) {
			MatchPlayer matchPlayer = matchPlayers.valueAt(i);
			// Profiles are looked up by the match player's player id.
			PlayerProfileDM playerProfile = playerProfiles.get(matchPlayer.getPlayerId());
			if (playerProfile != null) {
				// 0 is the absent marker passed to the id lookups, so an id stored with value 0
				// counts as not selected.
				players.add(createPlayerItem(
						matchStartingPlayerIds, matchBenchPlayerIds, playerProfile, matchPlayer, 0));
			}
		}
		// Sorting first is what lets addSubheaders work: starters, then bench players, then the
		// rest end up in contiguous runs.
		Collections.sort(players, LineupPlayerItem.LineupPlayerComparator.comparator);
		return players;
	}

	private static LineupPlayerItem createPlayerItem(
			SparseIntArray matchStartingPlayerIds,
			SparseIntArray matchBenchPlayerIds,
			PlayerProfileDM playerProfile,
			MatchPlayer matchPlayer,
			int defaultValue) {
		// Selection is looked up by the profile id. Example: with starting ids {7→1}, profile 7
		// gives 1 != 0, so isStarter is true; profile 8 gets the default 0, so it is false.
		boolean isStarter = matchStartingPlayerIds != null
				&& matchStartingPlayerIds.get(playerProfile.getId(), defaultValue) != defaultValue;
		boolean isBench = matchBenchPlayerIds != null
				&& matchBenchPlayerIds.get(playerProfile.getId(), defaultValue) != defaultValue;
		return createPlayerItemFromFlags(matchPlayer, playerProfile, isStarter, isBench);
	}

	private static LineupPlayerItem createPlayerItemFromFlags(MatchPlayer matchPlayer,
															  PlayerProfileDM playerProfile,
															  boolean selectedAsStarter,
															  boolean selectedAsBenchPlayer) {
		return LineupPlayerItem.create(matchPlayer, playerProfile, selectedAsStarter, selectedAsBenchPlayer);
	}

	/**
	 * Relies on the sorted order, with one flag per group so each header is added once, just
	 * before that group's first player. Example: sorted [starter A, starter B, squad C] becomes
	 * [Starting, A, B, Squad, C]; a group with no players gets no header.
	 */
	private static ArrayList<LineupListItem> addSubheaders(ArrayList<LineupPlayerItem> players) {
		int numOfPlayers = players.size();
		// Capacity assumes one header beyond the players; the list grows by itself when up to
		// three headers are added.
		int extra = 1;
		boolean addedStarters = false;
		boolean addedBench = false;
		boolean addedSquad = false;

		ArrayList<LineupListItem> items = new ArrayList<>(numOfPlayers + extra);
		for (int i = 0; i < numOfPlayers; i++) {
			LineupPlayerItem player = players.get(i);
			if (player.isStarter() && !addedStarters) {
				items.add(LineupSubheaderItem.createStartingSubheader());
				addedStarters = true;
			} else if (player.isBenchPlayer() && !addedBench) {
				items.add(LineupSubheaderItem.createBenchSubheader());
				addedBench = true;
			} else if (!player.isStarter() && !player.isBenchPlayer() && !addedSquad) {
				items.add(LineupSubheaderItem.createSquadSubheader());
				addedSquad = true;
			}
			items.add(player);
		}
		return items;
	}

}
