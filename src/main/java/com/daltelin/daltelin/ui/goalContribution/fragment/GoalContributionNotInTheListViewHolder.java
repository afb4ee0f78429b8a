/*
 * Binds the footer row's click to a Listener that takes no arguments, through a ClickHandler set
 * on the data binding.
 */
package com.daltelin.daltelin.ui.goalContribution.fragment;

import android.view.View;

import com.daltelin.daltelin.databinding.GoalContributionNotInListVhBinding;

public class GoalContributionNotInTheListViewHolder extends GoalContributionViewHolder {

    private final Listener listener;

    GoalContributionNotInTheListViewHolder(GoalContributionNotInListVhBinding binding, Listener listener) {
        super(binding.getRoot());

        this.listener = listener;

        binding.setContribution(new ClickHandler());
    }

    public class ClickHandler {
        /**
         * Ignores the clicked View and just notifies the listener.
         */
        public void onClick(View view) {
            listener.onClick();
        }
    }

    public interface Listener {
        void onClick();
    }
}
