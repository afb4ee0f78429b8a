/*
 * Shows one player row in the goal contribution list and reports taps by player id. The binding
 * gets one ClickHandler at construction. bindPlayer replaces the current player and the view
 * state, so a reused holder reports whichever player was bound last.
 */
package com.daltelin.daltelin.ui.goalContribution.fragment;

import android.view.View;

import com.daltelin.daltelin.databinding.GoalContributionPlayerBinding;

/**
 * {@link GoalContributionViewHolder} for player items.
 */
public class GoalContributionPlayerViewHolder extends GoalContributionViewHolder {
    private final GoalContributionPlayerBinding binding;
    private final PlayerClickListener listener;

    private GoalContributionPlayer player;

    GoalContributionPlayerViewHolder(final GoalContributionPlayerBinding binding,
                                     final PlayerClickListener listener) {
        super(binding.getRoot());

        this.binding = binding;
        this.listener = listener;
        binding.setPlayerHandler(new ClickHandler());
        // All three badges are hidden once here, and nothing in this class makes them visible
        // again.
        binding.secondaryBadge.setVisibility(View.GONE);
        binding.extraBadge.setVisibility(View.GONE);
        binding.badge.setVisibility(View.GONE);
    }

    public void bindPlayer(final GoalContributionPlayer player) {
        this.player = player;
        binding.setPlayer(new GoalContributionPlayerViewState(player));
    }

    /**
     * Handles click events on the player item.
     */
    public class ClickHandler {
        public void onClick(final View view) {
            // Reads the player field at click time, so bindPlayer must have run first; the field
            // starts out null.
            listener.onClick(player.getId());
        }
    }

    /**
     * Listener for click events on the player item.
     */
    public interface PlayerClickListener {
        void onClick(final int playerId);
    }
}
