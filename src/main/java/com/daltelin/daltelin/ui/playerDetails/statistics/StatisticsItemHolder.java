/*
 * Binds one CompetitionItem to a statistics item layout by wrapping it in a
 * StatisticsItemViewModel; executePendingBindings applies the change at once instead of on the
 * next frame.
 */
package com.daltelin.daltelin.ui.playerDetails.statistics;

import com.daltelin.daltelin.databinding.StatisticsItemBinding;

class StatisticsItemHolder {
    private final StatisticsItemBinding binding;

    StatisticsItemHolder(StatisticsItemBinding binding) {
        this.binding = binding;
    }

    public void bind(CompetitionItem item) {
        binding.setViewModel(new StatisticsItemViewModel(item));
        binding.executePendingBindings();
    }
}
