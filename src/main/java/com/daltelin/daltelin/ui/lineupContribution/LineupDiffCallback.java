/*
 * Tells DiffUtil how two lineup lists correspond. Rows are matched by identity, subheaders by
 * label resource and players by id, and a matched pair is then compared with equals to decide
 * whether the row needs rebinding.
 */
package com.daltelin.daltelin.ui.lineupContribution;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;

class LineupDiffCallback extends DiffUtil.Callback {

	private final ArrayList<LineupListItem> oldItems;
	private final ArrayList<LineupListItem> newItems;

	LineupDiffCallback(ArrayList<LineupListItem> oldItems, ArrayList<LineupListItem> newItems) {
		this.oldItems = oldItems;
		this.newItems = newItems;
	}

	@Override public int getOldListSize() {
		return oldItems.size();
	}

	@Override public int getNewListSize() {
		return newItems.size();
	}

	@Override public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
		final LineupListItem oldItem = oldItems.get(oldItemPosition);
		final LineupListItem newItem = newItems.get(newItemPosition);

		// A subheader and a player never match, so a row that changes kind is treated as one
		// removal plus one insertion.
		if (oldItem instanceof LineupSubheaderItem && newItem instanceof LineupSubheaderItem) {
			return ((LineupSubheaderItem) oldItem).getLabelResId() == ((LineupSubheaderItem) newItem).getLabelResId();
		} else if (oldItem instanceof LineupPlayerItem && newItem instanceof LineupPlayerItem) {
			LineupPlayerItem oldPlayer = (LineupPlayerItem) oldItem;
			LineupPlayerItem newPlayer = (LineupPlayerItem) newItem;

			return (oldPlayer.getId() == newPlayer.getId());
		} else {
			return false;
		}
	}

	@Override public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
		LineupListItem oldItem = oldItems.get(oldItemPosition);
		LineupListItem newItem = newItems.get(newItemPosition);
		// Whether a matched row is rebound depends entirely on how the item classes define equals.
		return oldItem.equals(newItem);
	}
}
