/*
 * Describes which contribution entry points the match screen shows, built from a
 * ContributionsVisibility. Timeline contributions follow its any-contribution flag, and lineup
 * contributions follow its separate lineups flag.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions;

public abstract class ContributionsViewUiModel {
    public static ContributionsViewUiModel createFromFlags(ContributionsVisibility visibility) {

        return new ContributionsViewValue(visibility.isAnyContributionVisible(),
                visibility.isLineupsVisible());
    }

    public abstract boolean isTimelineContributionsAvailable();

    public abstract boolean areLineupsContributionsAvailable();
}
