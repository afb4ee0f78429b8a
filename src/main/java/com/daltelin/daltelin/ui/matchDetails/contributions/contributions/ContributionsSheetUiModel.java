/*
 * Describes the contribution sheet for one match: which option groups are shown, the label
 * resource and code for the next state to contribute, and a flag for the layout where only state
 * and final score appear. createFromMatch is the single factory. It combines a MatchDM's state
 * with a ContributionsVisibility, and the concrete values live in ContributionsSheetValue.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions;

import com.daltelin.daltelin.model.ui.matchDetails.contributions.ContributionUtils;
import com.daltelin.model.MatchDM;

public abstract class ContributionsSheetUiModel {
    public static ContributionsSheetUiModel createFromMatch(MatchDM match, ContributionsVisibility visibility) {

        // The next state and its label are looked up with identical arguments: the current state
        // code and whether extra time and penalties are possible.
        final int stateToBeContributed = ContributionUtils.getStateToBeContributed(match.getCurrentStateCode(), match.isExtraTimeStatePossible(),
                match.isPenaltiesStatePossible());
        final int contributeStateLabelResId = ContributionUtils.getContributeStateLabelResId(match.getCurrentStateCode(), match.isExtraTimeStatePossible(),
                match.isPenaltiesStatePossible());

        final ContributionsSheetUiModel contributionsSheetUiModel;
        // The last argument is true only when state and final score are visible and goal, penalty,
        // card and substitution are all hidden. For example, state true, final score true and the
        // other four false gives true, while any one of those four being true gives false.
        contributionsSheetUiModel = new ContributionsSheetValue(visibility.isStateVisible(), visibility.isGoalVisible(),
                visibility.isPenaltyVisible(), visibility.isCardVisible(), visibility.isSubstitutionVisible(), visibility.isFinalScoreVisible(),
                contributeStateLabelResId, stateToBeContributed, (visibility.isStateVisible()
                && visibility.isFinalScoreVisible()
                && !visibility.isGoalVisible()
                && !visibility.isPenaltyVisible()
                && !visibility.isCardVisible()
                && !visibility.isSubstitutionVisible()));

        return contributionsSheetUiModel;
    }

    public abstract boolean isStateContributionOptionVisible();

    public abstract boolean isGoalContributionOptionVisible();

    public abstract boolean isPenaltyContributionOptionVisible();

    public abstract boolean isCardContributionOptionVisible();

    public abstract boolean isSubstitutionContributionOptionVisible();

    public abstract boolean isFinalScoreContributionOptionVisible();

    public abstract int getStateStringResId();

    /**
     * Returns the stateToBeContributed value computed in createFromMatch.
     */
    public abstract int getStateToBeContributedNext();

    public abstract boolean areStatesAndFinalScoreTheOnlyContributionOptionsVisible();
}
