/*
 * RecyclerView adapter for one flat list that mixes subheader rows and player rows. The layout
 * resource id doubles as the view type: getItemViewType maps each item to a layout,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder and item
 * to the paired types. Player clicks go to the listener given at construction, which every player
 * holder shares.
 */
package com.daltelin.daltelin.ui.substitutionContribution.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.SubstitutionContributionPlayerVhBinding;
import com.daltelin.daltelin.databinding.SubstitutionContributionSubheaderVhBinding;

import java.util.ArrayList;

class SubstitutionContributionAdapter extends RecyclerView.Adapter<SubstitutionContributionViewHolder> {
    private ArrayList<SubstitutionContributionItemUIM> items;
    private final SubstitutionPlayerViewHolder.PlayerSelectionListener listener;

    SubstitutionContributionAdapter(ArrayList<SubstitutionContributionItemUIM> items,
                                    SubstitutionPlayerViewHolder.PlayerSelectionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public void updateItems(ArrayList<SubstitutionContributionItemUIM> newItems) {
        // The diff is computed synchronously on the calling thread against the current list. It is
        // then applied as insert, remove, move and change notifications, so only the affected rows
        // animate and rebind instead of the whole list refreshing.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new SubstitutionContributionDiffCallback(items, newItems));
        diffResult.dispatchUpdatesTo(this);
        this.items = newItems;
    }

    @Override
    public SubstitutionContributionViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        switch (viewType) {
            // Because layout ids serve as view types, these case labels and getItemViewType must
            // name the same layouts, and a new row type needs an entry in both places.
            case R.layout.substitution_contribution_subheader_vh:
                return new SubheaderViewHolder(SubstitutionContributionSubheaderVhBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case R.layout.substitution_contribution_player_vh:
                return new SubstitutionPlayerViewHolder(SubstitutionContributionPlayerVhBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), listener);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(SubstitutionContributionViewHolder holder, int position) {
        // Holder and item types agree because the holder was created from the view type that
        // getItemViewType derived from the item at this same position.
        if (holder.isSubheader()) {
            ((SubheaderViewHolder) holder).bind((SubheaderItem) items.get(position));
        } else if (holder.isPlayer()) {
            ((SubstitutionPlayerViewHolder) holder).bind((SubstitutionPlayerItemUIM) items.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        SubstitutionContributionItemUIM item = items.get(position);
        if (item.isSubheader()) {
            return R.layout.substitution_contribution_subheader_vh;
        } else if (item.isPlayer()) {
            return R.layout.substitution_contribution_player_vh;
        } else {
            return -1;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
