/*
 * Immutable value holding the nine sheet fields, each set once through the constructor. The
 * getters return them unchanged, and equals, hashCode and toString cover all nine, so two sheets
 * built from the same inputs compare equal and work as set or map keys.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions;

final class ContributionsSheetValue extends ContributionsSheetUiModel {
    private final boolean stateOptionVisible;
    private final boolean goalOptionVisible;
    private final boolean penaltyOptionVisible;
    private final boolean cardOptionVisible;
    private final boolean substitutionOptionVisible;
    private final boolean finalScoreOptionVisible;
    /**
     * A string resource id. ContributionsSheetBinder passes it to Context.getString, so it must
     * name a string resource.
     */
    private final int stateStringResId;
    /**
     * The state code to send next, as chosen in createFromMatch. Its range is not checked here.
     */
    private final int stateToBeContributedNext;
    /**
     * Taken as given from the caller. createFromMatch computes it from the six flags, but the
     * constructor stores it without recomputing.
     */
    private final boolean onlyStatesAndFinalScoreVisible;

    /**
     * Package-private, so code outside this package reaches it only through
     * ContributionsSheetUiModel.createFromMatch.
     */
    ContributionsSheetValue(boolean stateOptionVisible, boolean goalOptionVisible, boolean penaltyOptionVisible,
                            boolean cardOptionVisible, boolean substitutionOptionVisible, boolean finalScoreOptionVisible,
                            int stateStringResId, int stateToBeContributedNext, boolean onlyStatesAndFinalScoreVisible) {
        this.stateOptionVisible = stateOptionVisible;
        this.goalOptionVisible = goalOptionVisible;
        this.penaltyOptionVisible = penaltyOptionVisible;
        this.cardOptionVisible = cardOptionVisible;
        this.substitutionOptionVisible = substitutionOptionVisible;
        this.finalScoreOptionVisible = finalScoreOptionVisible;
        this.stateStringResId = stateStringResId;
        this.stateToBeContributedNext = stateToBeContributedNext;
        this.onlyStatesAndFinalScoreVisible = onlyStatesAndFinalScoreVisible;
    }

    @Override
    public boolean isStateContributionOptionVisible() {
        return stateOptionVisible;
    }

    @Override
    public boolean isGoalContributionOptionVisible() {
        return goalOptionVisible;
    }

    @Override
    public boolean isPenaltyContributionOptionVisible() {
        return penaltyOptionVisible;
    }

    @Override
    public boolean isCardContributionOptionVisible() {
        return cardOptionVisible;
    }

    @Override
    public boolean isSubstitutionContributionOptionVisible() {
        return substitutionOptionVisible;
    }

    @Override
    public boolean isFinalScoreContributionOptionVisible() {
        return finalScoreOptionVisible;
    }

    @Override
    public int getStateStringResId() {
        return stateStringResId;
    }

    @Override
    public int getStateToBeContributedNext() {
        return stateToBeContributedNext;
    }

    @Override
    public boolean areStatesAndFinalScoreTheOnlyContributionOptionsVisible() {
        return onlyStatesAndFinalScoreVisible;
    }

    @Override
    public String toString() {
        // Keys use the getter names rather than the field names, for example
        // "isGoalContributionOptionVisible=true", and the label is ContributionsSheetUIM.
        return "ContributionsSheetUIM{" +
                "isStateContributionOptionVisible=" + stateOptionVisible + ", " +
                "isGoalContributionOptionVisible=" + goalOptionVisible + ", " +
                "isPenaltyContributionOptionVisible=" + penaltyOptionVisible + ", " +
                "isCardContributionOptionVisible=" + cardOptionVisible + ", " +
                "isSubstitutionContributionOptionVisible=" + substitutionOptionVisible + ", " +
                "isFinalScoreContributionOptionVisible=" + finalScoreOptionVisible + ", " +
                "getStateStringResId=" + stateStringResId + ", " +
                "getStateToBeContributedNext=" + stateToBeContributedNext + ", " +
                "areStatesAndFinalScoreTheOnlyContributionOptionsVisible=" + onlyStatesAndFinalScoreVisible +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        // The identity check skips the nine field comparisons when an object is compared with
        // itself.
        if (o == this) {
            return true;
        }
        // Accepts any ContributionsSheetUiModel, not just this class, and reads the other object
        // only through its getters. Null fails instanceof and returns false.
        if (o instanceof ContributionsSheetUiModel) {
            ContributionsSheetUiModel that = (ContributionsSheetUiModel) o;
            return this.stateOptionVisible == that.isStateContributionOptionVisible()
                    && this.goalOptionVisible == that.isGoalContributionOptionVisible()
                    && this.penaltyOptionVisible == that.isPenaltyContributionOptionVisible()
                    && this.cardOptionVisible == that.isCardContributionOptionVisible()
                    && this.substitutionOptionVisible == that.isSubstitutionContributionOptionVisible()
                    && this.finalScoreOptionVisible == that.isFinalScoreContributionOptionVisible()
                    && this.stateStringResId == that.getStateStringResId()
                    && this.stateToBeContributedNext == that.getStateToBeContributedNext()
                    && this.onlyStatesAndFinalScoreVisible == that.areStatesAndFinalScoreTheOnlyContributionOptionsVisible();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Multiplying by 1000003 before each XOR spreads the earlier fields across the bits. Int
        // overflow wraps silently, and the result stays deterministic.
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false. First step: h = 1
        // * 1000003 = 1000003. XOR 1231 then gives 1001100 when the state option is visible, and
        // XOR 1237 gives 1001110 when it is hidden.
        h ^= stateOptionVisible ? 1231 : 1237;
        h *= 1000003;
        h ^= goalOptionVisible ? 1231 : 1237;
        h *= 1000003;
        h ^= penaltyOptionVisible ? 1231 : 1237;
        h *= 1000003;
        h ^= cardOptionVisible ? 1231 : 1237;
        h *= 1000003;
        h ^= substitutionOptionVisible ? 1231 : 1237;
        h *= 1000003;
        h ^= finalScoreOptionVisible ? 1231 : 1237;
        h *= 1000003;
        // Resource ids and state codes are XORed in as raw ints, so equal values hash identically.
        h ^= stateStringResId;
        h *= 1000003;
        h ^= stateToBeContributedNext;
        h *= 1000003;
        h ^= onlyStatesAndFinalScoreVisible ? 1231 : 1237;
        return h;
    }
}
