/*
 * Feeds a RecyclerView from a list of CardContributionItem rows that mixes subheader rows and
 * player rows. getItemViewType returns a layout resource id for each row, createHolder turns that
 * id into the matching holder, and bind casts the row at that position to the type the holder
 * expects. setItems replaces the list through a DiffUtil pass so that only changed rows are
 * updated. Player clicks go to the listener given at construction.
 */
package com.daltelin.daltelin.ui.cardContribution;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.CardContributionPlayerBinding;
import com.daltelin.daltelin.databinding.CardContributionSubheaderBinding;

import java.util.ArrayList;

class CardContributionAdapter extends RecyclerView.Adapter {

    private ArrayList<CardContributionItem> items;
    /**
     * Handed to every player holder so that row clicks reach it; subheader holders never receive
     * it.
     */
    private final CardContributionSubheaders.TimelineCoordinator listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind(((CardContributionViewHolder) holder), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    CardContributionAdapter(ArrayList<CardContributionItem> items, CardContributionSubheaders.TimelineCoordinator listener) {
        this.items = items;
        this.listener = listener;
    }

    /**
     * Update Adapter with new data
     */
    public void setItems(ArrayList<CardContributionItem> receivedItems) {
        // The callback keeps references to both lists, so passing the very list the adapter
        // already holds compares that list with itself and dispatches no updates.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new CardContributionDiffCallback(items, receivedItems));
        diffResult.dispatchUpdatesTo(this);
        // The received list is kept by reference, not copied, and from here on it backs binds,
        // view types and the item count.
        items = receivedItems;
    }

    /**
     * The view type is a layout id from getItemViewType; any id other than the two cases below
     * gives null.
     */
    public CardContributionViewHolder createHolder(ViewGroup parent, int layoutResId) {
        switch (layoutResId) {
            case R.layout.card_contribution_player_vh:
                return new CardContributionSubheaders(CardContributionPlayerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), listener);
            case R.layout.card_contribution_subheader_vh:
                return new ReplyActionsMenu(CardContributionSubheaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            default:
                return null;
        }
    }

    public void bind(CardContributionViewHolder holder, int position) {
        // The holder type was chosen from the row type in getItemViewType, so each cast matches
        // the item at this position.
        if (holder instanceof ReplyActionsMenu) {
            ((ReplyActionsMenu) holder).bind((SubheaderItem)(items.get(position)));
        } else if (holder instanceof CardContributionSubheaders) {
            ((CardContributionSubheaders) holder).bind((PlayerItem)(items.get(position)));
        }
    }


    @Override
    public int getItemViewType(int position) {
        CardContributionItem item = items.get(position);

        if (item.isSubheader()) {
            return R.layout.card_contribution_subheader_vh;
        } else if (item.isPlayer()) {
            return R.layout.card_contribution_player_vh;
        } else {
            return -1;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
