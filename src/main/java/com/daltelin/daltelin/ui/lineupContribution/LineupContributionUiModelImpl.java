/*
 * Value holder for the built UI model: it stores the item list and the two limits, and defines
 * equality, hashing and toString over all three. Equality accepts any LineupContributionUiModel
 * and compares it through its getters.
 */
package com.daltelin.daltelin.ui.lineupContribution;

import java.util.ArrayList;

final class LineupContributionUiModelImpl extends LineupContributionUiModel {

	private final ArrayList<LineupListItem> items;
	private final int maxStartingPlayers;
	private final int maxBenchPlayers;

	LineupContributionUiModelImpl(
		ArrayList<LineupListItem> items,
		int maxStartingPlayers,
		int maxBenchPlayers
	) {
		// items is rejected when null because equals and hashCode dereference it.
		if (items == null) {
			throw new NullPointerException("Null lineupContributionItemUIMS");
		}
		this.items = items;
		this.maxStartingPlayers = maxStartingPlayers;
		this.maxBenchPlayers = maxBenchPlayers;
	}

	@Override
	public ArrayList<LineupListItem> getItems() {
		// Returns the stored list itself, so a caller that changes it changes this model too.
		return items;
	}

	@Override
	public int getMaxStartingPlayers() {
		return maxStartingPlayers;
	}

	@Override
	public int getMaxBenchPlayers() {
		return maxBenchPlayers;
	}

	@Override
	public String toString() {
		return "LineupContributionUIM{" +
			"lineupContributionItemUIMS=" + items + ", " +
			"maxNumberOfStartingPlayers=" + maxStartingPlayers + ", " +
			"maxNumberOfBenchPlayers=" + maxBenchPlayers +
			"}";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof LineupContributionUiModel) {
			LineupContributionUiModel that = (LineupContributionUiModel) o;
			return (this.items.equals(that.getItems()))
				&& (this.maxStartingPlayers == that.getMaxStartingPlayers())
				&& (this.maxBenchPlayers == that.getMaxBenchPlayers());
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Multiply-then-xor over the same three fields equals compares, in a fixed order, so equal
		// models get equal hashes.
		int h = 1;
		h *= 1000003;
		h ^= this.items.hashCode();
		h *= 1000003;
		h ^= this.maxStartingPlayers;
		h *= 1000003;
		h ^= this.maxBenchPlayers;
		return h;
	}

}
