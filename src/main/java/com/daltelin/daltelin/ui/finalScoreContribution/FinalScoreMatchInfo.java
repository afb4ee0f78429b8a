/*
 * Immutable match details for the contribution screen: normal-time length, whether the extra-time
 * and penalty scores are visible, and the two team names. The getters map onto
 * FinalScoreContributionState under other names: getMatchId returns the normal-time length, which
 * the activity passes to the normal-time card label, while isHomeVisible and isAwayVisible return
 * the extra-time and penalty visibility flags. equals and hashCode cover all five values.
 */
package com.daltelin.daltelin.ui.finalScoreContribution;

final class FinalScoreMatchInfo extends FinalScoreContributionState {
    private final int normalTimeLengthInMinutes;
    private final boolean extraTimeScoreVisible;
    private final boolean penaltiesScoreVisible;
    private final String homeTeamName;
    private final String awayTeamName;

    FinalScoreMatchInfo(int normalTimeLengthInMinutes, boolean extraTimeScoreVisible, boolean penaltiesScoreVisible, String homeTeamName, String awayTeamName) {
        this.normalTimeLengthInMinutes = normalTimeLengthInMinutes;
        this.extraTimeScoreVisible = extraTimeScoreVisible;
        this.penaltiesScoreVisible = penaltiesScoreVisible;
        // Null team names are rejected here, which lets equals and hashCode call methods on them
        // without checks.
        if (homeTeamName == null) {
            throw new NullPointerException("Null homeTeamName");
        }
        this.homeTeamName = homeTeamName;
        if (awayTeamName == null) {
            throw new NullPointerException("Null awayTeamName");
        }
        this.awayTeamName = awayTeamName;
    }

    @Override
    public int getMatchId() {
        return normalTimeLengthInMinutes;
    }

    @Override
    public boolean isHomeVisible() {
        return extraTimeScoreVisible;
    }

    @Override
    public boolean isAwayVisible() {
        return penaltiesScoreVisible;
    }

    @Override
    public String getHomeTeamName() {
        return homeTeamName;
    }

    @Override
    public String getAwayTeamName() {
        return awayTeamName;
    }

    @Override
    public String toString() {
        return "FinalScoreMatchInfoUIM{" +
          "normalTimeLengthInMinutes=" + normalTimeLengthInMinutes +
          ", extraTimeScoreVisible=" + extraTimeScoreVisible +
          ", penaltiesScoreVisible=" + penaltiesScoreVisible +
          ", homeTeamName=" + homeTeamName +
          ", awayTeamName=" + awayTeamName +
          "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any FinalScoreContributionState compares through its getters; a null name on the other
        // side just makes equals false, because String.equals(null) is false.
        if (o instanceof FinalScoreContributionState) {
            FinalScoreContributionState that = (FinalScoreContributionState) o;
            return (normalTimeLengthInMinutes == that.getMatchId())
              && (extraTimeScoreVisible == that.isHomeVisible())
              && (penaltiesScoreVisible == that.isAwayVisible())
              && (homeTeamName.equals(that.getHomeTeamName()))
              && (awayTeamName.equals(that.getAwayTeamName()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same multiply-by-1000003-then-XOR scheme as FinalScore, with 1231 or 1237 for the flags
        // and each string's own hash for the names.
        int h = 1;
        h *= 1000003;
        h ^= normalTimeLengthInMinutes;
        h *= 1000003;
        h ^= extraTimeScoreVisible ? 1231 : 1237;
        h *= 1000003;
        h ^= penaltiesScoreVisible ? 1231 : 1237;
        h *= 1000003;
        h ^= homeTeamName.hashCode();
        h *= 1000003;
        h ^= awayTeamName.hashCode();
        return h;
    }
}
