/*
 * Feeds a mixed list of subheader and player rows to a RecyclerView. The row's layout resource id
 * doubles as its view type: getItemViewType picks it from the item, onCreateViewHolder inflates
 * the matching binding, and onBindViewHolder casts the holder and the item to the matching pair.
 * updateItems diffs the new list against the current one so only changed rows are redrawn, and
 * player row clicks go to the listener passed in.
 */
package com.daltelin.daltelin.ui.lineupContribution;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.LineupContributionPlayerBinding;
import com.daltelin.daltelin.databinding.LineupContributionSubheaderBinding;

import java.util.ArrayList;

class LineupContributionAdapter extends RecyclerView.Adapter {

	/**
	 * Replaced as a whole by updateItems; the adapter stores the list reference it is given.
	 */
	private ArrayList<LineupListItem> items;
	private final LineupPlayerViewHolder.OnPlayerClickListener onPlayerClickListener;

	LineupContributionAdapter(ArrayList<LineupListItem> items, LineupPlayerViewHolder.OnPlayerClickListener listener) {
		this.onPlayerClickListener = listener;
		this.items = items;
	}

	public void updateItems(ArrayList<LineupListItem> newItems) {
		LineupDiffCallback diffCallback = new LineupDiffCallback(items, newItems);
		DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);

		// The diff needs the old list, so the field is replaced only after the result has been
		// computed and dispatched.
		diffResult.dispatchUpdatesTo(this);
		items = newItems;
	}

	public LineupBaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		switch (viewType) {
			// Switching on layout ids works because getItemViewType returns exactly these resource
			// ids as view types.
			case R.layout.lineup_contribution_player_vh:
				LineupContributionPlayerBinding playerBinding = LineupContributionPlayerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
				return new LineupPlayerViewHolder(playerBinding, onPlayerClickListener);
			case R.layout.lineup_contribution_subheader_vh:
				LineupContributionSubheaderBinding subheaderBinding = LineupContributionSubheaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
				return new SubheaderViewHolder(subheaderBinding);
		}
		// Reached for the -1 view type, given to an item that is neither a subheader nor a player.
		return null;
	}

	/**
	 * The item casts hold because getItemViewType chose the holder from the same item's kind at
	 * this position.
	 */
	public void bindViewHolder(LineupBaseViewHolder holder, int position) {
		if (holder instanceof SubheaderViewHolder) {
			SubheaderViewHolder subheaderVH = (SubheaderViewHolder) holder;
			subheaderVH.bind((LineupSubheaderItem) items.get(position));
		} else if (holder instanceof LineupPlayerViewHolder) {
			LineupPlayerViewHolder playerVH = (LineupPlayerViewHolder) holder;
			playerVH.bind((LineupPlayerItem) items.get(position));
		}
	}

	@Override
	public int getItemViewType(int position) {
		final LineupListItem item = items.get(position);

		if (item.isSubheader()) {
			return R.layout.lineup_contribution_subheader_vh;
		} else if (item.isPlayer()) {
			return R.layout.lineup_contribution_player_vh;
		} else {
			return -1;
		}
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindViewHolder((LineupBaseViewHolder) holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createItemViewHolder(parent, viewType);
	}
}
