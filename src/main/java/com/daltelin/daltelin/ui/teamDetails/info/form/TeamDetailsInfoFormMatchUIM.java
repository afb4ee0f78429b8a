/*
 * Immutable value holder for one form match. The scores are checked for null in the constructor,
 * so equals and hashCode can call methods on them without checks. Equality covers all seven fields
 * and reads them through the getters of any TeamDetailsInfoFormMatch.
 */
package com.daltelin.daltelin.ui.teamDetails.info.form;

final class TeamDetailsInfoFormMatchUIM extends TeamDetailsInfoFormMatch {
    private final int matchId;
    private final long matchStart;
    private final int outcomeInitialResourceId;
    private final String homeTeamScore;
    private final String awayTeamScore;
    private final int circleBackgroundResourceId;
    private final int viewHolderBackgroundResourceId;

    /**
     * Resource ids and the start time are stored unchecked. Only the two score strings are
     * rejected when null, with a NullPointerException naming the field.
     */
    TeamDetailsInfoFormMatchUIM(int matchId, long matchStart, int outcomeInitialResourceId, String homeTeamScore,
            String awayTeamScore, int circleBackgroundResourceId, int viewHolderBackgroundResourceId) {
        this.matchId = matchId;
        this.matchStart = matchStart;
        this.outcomeInitialResourceId = outcomeInitialResourceId;
        if (homeTeamScore == null) {
            throw new NullPointerException("Null homeTeamScore");
        }
        this.homeTeamScore = homeTeamScore;
        if (awayTeamScore == null) {
            throw new NullPointerException("Null awayTeamScore");
        }
        this.awayTeamScore = awayTeamScore;
        this.circleBackgroundResourceId = circleBackgroundResourceId;
        this.viewHolderBackgroundResourceId = viewHolderBackgroundResourceId;
    }

    @Override
    public int getMatchId() {
        return matchId;
    }

    @Override
    public long getMatchStart() {
        return matchStart;
    }

    @Override
    public int getOutcomeInitialResourceId() {
        return outcomeInitialResourceId;
    }

    @Override
    public String getHomeTeamScore() {
        return homeTeamScore;
    }

    @Override
    public String getAwayTeamScore() {
        return awayTeamScore;
    }

    @Override
    public int getCircleBackgroundResourceId() {
        return circleBackgroundResourceId;
    }

    @Override
    public int getViewHolderBackgroundResourceId() {
        return viewHolderBackgroundResourceId;
    }

    @Override
    public String toString() {
        return "TeamDetailsInfoFormMatchUIM{matchId=" + matchId + ", matchStart=" + matchStart
                + ", outcomeInitialResourceId=" + outcomeInitialResourceId + ", homeTeamScore=" + homeTeamScore
                + ", awayTeamScore=" + awayTeamScore + ", circleBackgroundResourceId=" + circleBackgroundResourceId
                + ", viewHolderBackgroundResourceId=" + viewHolderBackgroundResourceId + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any TeamDetailsInfoFormMatch, not only this class, and reads the other side
        // through its getters. Two implementations with equal fields therefore compare equal.
        if (o instanceof TeamDetailsInfoFormMatch) {
            TeamDetailsInfoFormMatch that = (TeamDetailsInfoFormMatch) o;
            return matchId == that.getMatchId()
                    && matchStart == that.getMatchStart()
                    && outcomeInitialResourceId == that.getOutcomeInitialResourceId()
                    && homeTeamScore.equals(that.getHomeTeamScore())
                    && awayTeamScore.equals(that.getAwayTeamScore())
                    && circleBackgroundResourceId == that.getCircleBackgroundResourceId()
                    && viewHolderBackgroundResourceId == that.getViewHolderBackgroundResourceId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in equals order, multiplies by 1000003 and XORs in the
        // field's hash, so field order changes the result. Equal objects share every input, which
        // keeps hashCode consistent with equals. Int overflow just wraps.
        int h = 1;
        h *= 1000003;
        h ^= matchId;
        h *= 1000003;
        // Folds the 64-bit start into 32 bits by XORing its high and low halves, the same mix
        // Long.hashCode uses. A start of 2^32 + 5 gives 1 XOR 5 = 4.
        h ^= (int) ((matchStart >>> 32) ^ matchStart);
        h *= 1000003;
        h ^= outcomeInitialResourceId;
        h *= 1000003;
        h ^= homeTeamScore.hashCode();
        h *= 1000003;
        h ^= awayTeamScore.hashCode();
        h *= 1000003;
        h ^= circleBackgroundResourceId;
        h *= 1000003;
        h ^= viewHolderBackgroundResourceId;
        return h;
    }
}
