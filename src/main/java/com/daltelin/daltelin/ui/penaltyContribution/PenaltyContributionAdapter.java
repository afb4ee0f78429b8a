/*
 * Shows subheader rows and player rows together in one RecyclerView list. getItemViewType uses
 * each item's layout resource id as its view type. onCreateViewHolder inflates the binding that
 * matches that type, and onBindViewHolder casts the item to the type the holder expects. Player
 * holders get the click listener passed to the constructor, which the activity routes to the
 * presenter.
 */
package com.daltelin.daltelin.ui.penaltyContribution;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.PenaltyContributionPlayerBinding;
import com.daltelin.daltelin.databinding.PenaltyContributionSubheaderBinding;

import java.util.ArrayList;

class PenaltyContributionAdapter extends RecyclerView.Adapter<ContributionViewHolder> {

    /**
     * Holds the same list object the caller passed in; updateItems replaces this reference.
     */
    private ArrayList<PenaltyContributionItem> items;

    private final PlayerContributionViewHolder.OnPlayerClickListener listener;

    PenaltyContributionAdapter(ArrayList<PenaltyContributionItem> initialItems, PlayerContributionViewHolder.OnPlayerClickListener onPlayerClickListener) {
        this.items = initialItems;
        this.listener = onPlayerClickListener;
    }

    public void updateItems(ArrayList<PenaltyContributionItem> newItems) {
        // Compares the old and new items with ContributionDiffCallback and sends only the changed
        // ranges to the RecyclerView, not a full refresh. The comparison is made against the old
        // list, before the reference is swapped.
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new ContributionDiffCallback(items, newItems));
        diff.dispatchUpdatesTo(this);

        this.items = newItems;
    }

    @Override
    public ContributionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // Because the view type is the layout id, the layout id alone is enough to pick the
            // binding to inflate.
            case R.layout.penalty_contribution_player_vh:
                PenaltyContributionPlayerBinding cardBinding = PenaltyContributionPlayerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new PlayerContributionViewHolder(cardBinding, listener);
            case R.layout.penalty_contribution_subheader_vh:
                PenaltyContributionSubheaderBinding subheaderBinding = PenaltyContributionSubheaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SubheaderViewHolder(subheaderBinding);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(ContributionViewHolder holder, int position) {
        // The holder's class follows the view type, and the view type follows the item's class, so
        // the cast matches the item at this position.
        if (holder instanceof SubheaderViewHolder) {
            ((SubheaderViewHolder) holder).bind((ContributionSubheader) items.get(position));
        } else if (holder instanceof PlayerContributionViewHolder) {
            ((PlayerContributionViewHolder) holder).bind((PlayerContribution) items.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        final PenaltyContributionItem item = items.get(position);

        // Subheaders are checked first. Items that are neither kind get -1.
        if (item.isSubheader()) return R.layout.penalty_contribution_subheader_vh;
        if (item.isPlayer()) return R.layout.penalty_contribution_player_vh;

        return -1;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
