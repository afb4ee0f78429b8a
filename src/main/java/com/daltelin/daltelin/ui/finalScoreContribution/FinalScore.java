/*
 * Immutable value holding one match's submitted final score: normal-time, extra-time and
 * penalty-shootout goals for both sides, plus two flags telling whether the extra-time and
 * shootout values are present. Getters return the constructor values unchanged, and equals and
 * hashCode cover all nine values, so two scores compare by content rather than identity.
 */
package com.daltelin.daltelin.ui.finalScoreContribution;

/**
 * Package-private and final, so code outside this package sees it only as a ContributionCounts.
 */
final class FinalScore extends ContributionCounts {
    private final int matchId;
    private final int normalTimeHomeGoals;
    private final int normalTimeAwayGoals;
    private final int extraTimeHomeGoals;
    private final int extraTimeAwayGoals;
    private final int penaltyShootoutHomeGoals;
    private final int penaltyShootoutAwayGoals;
    private final boolean hasExtraTimeScore;
    private final boolean hasPenaltyShootoutScore;

    /**
     * Stores every argument as given with no range checks; goal values are kept even when the
     * matching has-flag is false, so the flags decide whether those goals count.
     */
    FinalScore(int matchId, int normalTimeHomeGoals, int normalTimeAwayGoals, int extraTimeHomeGoals, int extraTimeAwayGoals, int penaltyShootoutHomeGoals, int penaltyShootoutAwayGoals, boolean hasExtraTimeScore, boolean hasPenaltyShootoutScore) {
        this.matchId = matchId;
        this.normalTimeHomeGoals = normalTimeHomeGoals;
        this.normalTimeAwayGoals = normalTimeAwayGoals;
        this.extraTimeHomeGoals = extraTimeHomeGoals;
        this.extraTimeAwayGoals = extraTimeAwayGoals;
        this.penaltyShootoutHomeGoals = penaltyShootoutHomeGoals;
        this.penaltyShootoutAwayGoals = penaltyShootoutAwayGoals;
        this.hasExtraTimeScore = hasExtraTimeScore;
        this.hasPenaltyShootoutScore = hasPenaltyShootoutScore;
    }

    @Override
    public int getMatchId() {
        return matchId;
    }

    @Override
    public int getNormalTimeHomeGoals() {
        return normalTimeHomeGoals;
    }

    @Override
    public int getNormalTimeAwayGoals() {
        return normalTimeAwayGoals;
    }

    @Override
    public int getExtraTimeHomeGoals() {
        return extraTimeHomeGoals;
    }

    @Override
    public int getExtraTimeAwayGoals() {
        return extraTimeAwayGoals;
    }

    @Override
    public int getPenaltyShootoutHomeGoals() {
        return penaltyShootoutHomeGoals;
    }

    @Override
    public int getPenaltyShootoutAwayGoals() {
        return penaltyShootoutAwayGoals;
    }

    @Override
    public boolean hasExtraTimeScore() {
        return hasExtraTimeScore;
    }

    @Override
    public boolean hasPenaltyShootoutScore() {
        return hasPenaltyShootoutScore;
    }

    @Override
    public String toString() {
        // Lists all nine values in declaration order, with keys named after the getters.
        return "FinalScoreUIM{" +
          "getMatchId=" + matchId +
          ", getNormalTimeHomeGoals=" + normalTimeHomeGoals +
          ", getNormalTimeAwayGoals=" + normalTimeAwayGoals +
          ", getExtraTimeHomeGoals=" + extraTimeHomeGoals +
          ", getExtraTimeAwayGoals=" + extraTimeAwayGoals +
          ", getPenaltyShootoutHomeGoals=" + penaltyShootoutHomeGoals +
          ", getPenaltyShootoutAwayGoals=" + penaltyShootoutAwayGoals +
          ", hasExtraTimeScore=" + hasExtraTimeScore +
          ", hasPenaltyShootoutScore=" + hasPenaltyShootoutScore +
          "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ContributionCounts, not only FinalScore, and compares through its getters,
        // so a different implementation holding the same nine values is equal to this one.
        if (o instanceof ContributionCounts) {
            ContributionCounts that = (ContributionCounts) o;
            return (matchId == that.getMatchId())
              && (normalTimeHomeGoals == that.getNormalTimeHomeGoals())
              && (normalTimeAwayGoals == that.getNormalTimeAwayGoals())
              && (extraTimeHomeGoals == that.getExtraTimeHomeGoals())
              && (extraTimeAwayGoals == that.getExtraTimeAwayGoals())
              && (penaltyShootoutHomeGoals == that.getPenaltyShootoutHomeGoals())
              && (penaltyShootoutAwayGoals == that.getPenaltyShootoutAwayGoals())
              && (hasExtraTimeScore == that.hasExtraTimeScore())
              && (hasPenaltyShootoutScore == that.hasPenaltyShootoutScore());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds each value in the same order equals checks them: multiply by 1000003, then XOR in
        // the value, letting int overflow wrap. Booleans enter as 1231 for true and 1237 for
        // false, the values Boolean.hashCode uses. Example: after the first step h is 1000003, and
        // matchId 5 gives 1000003 ^ 5 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= matchId;
        h *= 1000003;
        h ^= normalTimeHomeGoals;
        h *= 1000003;
        h ^= normalTimeAwayGoals;
        h *= 1000003;
        h ^= extraTimeHomeGoals;
        h *= 1000003;
        h ^= extraTimeAwayGoals;
        h *= 1000003;
        h ^= penaltyShootoutHomeGoals;
        h *= 1000003;
        h ^= penaltyShootoutAwayGoals;
        h *= 1000003;
        h ^= hasExtraTimeScore ? 1231 : 1237;
        h *= 1000003;
        h ^= hasPenaltyShootoutScore ? 1231 : 1237;
        return h;
    }
}
