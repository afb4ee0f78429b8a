/*
 * Adapts a ContributionsSheetUiModel for Android views. It resolves the model's state label
 * resource to text through the Context and turns each option flag into a View visibility constant.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions;

import android.content.Context;
import android.view.View;

public class ContributionsSheetBinder {

    private final ContributionsSheetUiModel sheetState;
    private final Context context;

    public ContributionsSheetBinder(Context context, ContributionsSheetUiModel sheetState) {
        this.sheetState = sheetState;
        this.context = context;
    }

    /**
     * Context.getString throws Resources.NotFoundException if the model holds an id that is not a
     * string resource.
     */
    public String getStateText() {
        return context.getString(sheetState.getStateStringResId());
    }

    /**
     * Hidden options use View.GONE rather than INVISIBLE, so they take no layout space. The five
     * getters below follow the same rule.
     */
    public int getStateVisibility() {
        return sheetState.isStateContributionOptionVisible() ? View.VISIBLE : View.GONE;
    }

    public int getGoalVisibility() {
        return sheetState.isGoalContributionOptionVisible() ? View.VISIBLE : View.GONE;
    }

    public int getPenaltyVisibility() {
        return sheetState.isPenaltyContributionOptionVisible() ? View.VISIBLE : View.GONE;
    }

    public int getCardVisibility() {
        return sheetState.isCardContributionOptionVisible() ? View.VISIBLE : View.GONE;
    }

    public int getSubstitutionVisibility() {
        return sheetState.isSubstitutionContributionOptionVisible() ? View.VISIBLE : View.GONE;
    }

    public int getFinalScoreVisibility() {
        return sheetState.isFinalScoreContributionOptionVisible() ? View.VISIBLE : View.GONE;
    }
}
