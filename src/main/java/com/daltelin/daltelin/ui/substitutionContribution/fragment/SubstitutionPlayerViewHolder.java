/*
 * Row holder for one player. It binds the display model and the selected state, and reports clicks
 * with the id of whichever item it bound last.
 */
package com.daltelin.daltelin.ui.substitutionContribution.fragment;

import android.content.Context;
import android.view.View;

import com.daltelin.daltelin.databinding.SubstitutionContributionPlayerVhBinding;

public class SubstitutionPlayerViewHolder extends SubstitutionContributionViewHolder {

    private final Context context;
    private final SubstitutionContributionPlayerVhBinding binding;
    private final PlayerSelectionListener listener;

    /**
     * Updated on every bind, so after recycling a click reports the current row's player, not the
     * one the holder first showed.
     */
    private int playerId;

    //region View Holder
    SubstitutionPlayerViewHolder(final SubstitutionContributionPlayerVhBinding binding, PlayerSelectionListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        context = itemView.getContext();
        this.listener = listener;

        // One click handler is set per holder at creation. It reads playerId at click time instead
        // of capturing an id.
        this.binding.setPresenter(new SubstitutionContributionListener());
    }

    public void bind(SubstitutionPlayerItemUIM item) {
        playerId = item.getId();
        binding.setPlayer(new SubstitutionPlayerItem(context, item));
        binding.getRoot().setSelected(item.isSelected());
    }
    //endregion

    public class SubstitutionContributionListener {
        public void onClick(View view) {
            listener.onPlayerSelected(playerId);
        }
    }

    interface PlayerSelectionListener {
        void onPlayerSelected(int playerId);
    }
}
