/*
 * Binds a PlayerContribution into a player row layout and reports clicks on that row, by player
 * id, to an OnPlayerClickListener.
 */
package com.daltelin.daltelin.ui.penaltyContribution;

import android.content.Context;
import android.view.View;

import com.daltelin.daltelin.databinding.PenaltyContributionPlayerBinding;

public class PlayerContributionViewHolder extends ContributionViewHolder {

    private final PenaltyContributionPlayerBinding binding;
    private final OnPlayerClickListener listener;
    private final Context context;

    /**
     * Overwritten on every bind so that, after the holder is recycled, clicks report the player
     * now shown. It is 0 until the first bind.
     */
    private int playerId;

    PlayerContributionViewHolder(final PenaltyContributionPlayerBinding binding,
                                 final OnPlayerClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.context = this.binding.getRoot().getContext();
        // The handler is created only once and reads playerId at click time, not at creation.
        this.binding.setClickHandler(new ItemClickHandler());
    }

    public void bind(final PlayerContribution player) {
        this.playerId = player.getId();
        binding.setPlayer(new PlayerContributionLabel(context, player));
        // Set on every bind, to true or false, so a recycled row does not keep the previous
        // player's selected state.
        binding.getRoot().setSelected(player.isSelected());
    }

    // Click handlers:

    public class ItemClickHandler {

        public void onClick(final View view) {
            listener.onPlayerClick(playerId);
        }
    }

    interface OnPlayerClickListener {
        void onPlayerClick(int playerId);
    }
}
