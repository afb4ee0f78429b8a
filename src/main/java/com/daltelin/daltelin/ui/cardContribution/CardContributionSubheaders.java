/*
 * View holder for a player row. It binds a display wrapper for the player, mirrors the player's
 * selection in the root view's selected state, and reports clicks with the player's id to the
 * TimelineCoordinator.
 */
package com.daltelin.daltelin.ui.cardContribution;

import android.view.View;

import com.daltelin.daltelin.databinding.CardContributionPlayerBinding;

public class CardContributionSubheaders extends CardContributionViewHolder {
    interface TimelineCoordinator {
        void onPlayerClick(int playerId);
    }

    /**
     * Replaced on every bind, so the single click handler created in the constructor always
     * reports the row's current player.
     */
    private PlayerItem player;
    private final CardContributionPlayerBinding binding;
    private final TimelineCoordinator listener;

    CardContributionSubheaders(CardContributionPlayerBinding binding, TimelineCoordinator listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.binding.setPlayerHandler(new CardContributionListener());
        this.listener = listener;
    }

    public void bind(PlayerItem player) {
        this.player = player;
        binding.setPlayer(new CardContributionPlayer(binding.getRoot().getContext(), player));
        // Set on every bind, so a recycled view never keeps the selected state of the row it
        // showed before.
        binding.getRoot().setSelected(player.isSelected());
    }

    public class CardContributionListener {
        public void onClick(View view) {
            listener.onPlayerClick(player.getId());
        }
    }
}
