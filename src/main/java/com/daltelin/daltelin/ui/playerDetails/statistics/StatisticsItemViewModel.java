package com.daltelin.daltelin.ui.playerDetails.statistics;

/**
 * One row of the competition spinner: the competition's name and its flag.
 */
public class StatisticsItemViewModel {
    private final CompetitionItem item;

    public StatisticsItemViewModel(CompetitionItem item) {
        this.item = item;
    }

    public String getLabel() {
        return item.getCompetitionName();
    }

    public String getIconUrl() {
        return item.getCompetitionFlagName();
    }
}
