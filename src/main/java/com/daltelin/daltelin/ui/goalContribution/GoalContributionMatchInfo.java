/*
 * Holds one loaded goal's match data: match and team ids, team names, the score, the own-goal and
 * goal-side flags, and the existing scorer and assister. Instances are immutable, and the
 * constructor rejects null team names. equals, hashCode and toString cover every field. equals
 * accepts any GoalContribution and compares through its getters, so two implementations holding
 * the same values are equal.
 */
package com.daltelin.daltelin.ui.goalContribution;

/**
 * Value implementation of {@link GoalContribution}.
 */
/* package */ final class GoalContributionMatchInfo extends GoalContribution {

    private final int matchId;
    private final int homeTeamId;
    private final int awayTeamId;
    private final String homeTeamName;
    private final String awayTeamName;
    /**
     * The score as loaded. For a new goal, the presenter adds one for the scoring side before it
     * submits.
     */
    private final int homeGoals;
    private final int awayGoals;
    private final boolean isOwnGoal;
    private final boolean isGoalForHomeTeam;
    /**
     * The presenter reads this only when hasScorer is true, while the pager passes it to the
     * fragments as it is.
     */
    private final int scoringPlayerId;
    private final boolean hasScorer;
    /**
     * The presenter reads this only when hasAssister is true.
     */
    private final int assistingPlayerId;
    private final boolean hasAssister;

    GoalContributionMatchInfo(final int matchId,
                              final int homeTeamId,
                              final int awayTeamId,
                              final String homeTeamName,
                              final String awayTeamName,
                              final int homeGoals,
                              final int awayGoals,
                              final boolean isOwnGoal,
                              final boolean isGoalForHomeTeam,
                              final int scoringPlayerId,
                              final boolean hasScorer,
                              final int assistingPlayerId,
                              final boolean hasAssister) {
        this.matchId = matchId;
        this.homeTeamId = homeTeamId;
        this.awayTeamId = awayTeamId;
        // Only the two names are checked, and a null name throws before the object exists. Ids,
        // goals and flags are stored as given.
        if (homeTeamName == null) {
            throw new NullPointerException("Null getHomeTeamName");
        }
        this.homeTeamName = homeTeamName;
        if (awayTeamName == null) {
            throw new NullPointerException("Null getAwayTeamName");
        }
        this.awayTeamName = awayTeamName;
        this.homeGoals = homeGoals;
        this.awayGoals = awayGoals;
        this.isOwnGoal = isOwnGoal;
        this.isGoalForHomeTeam = isGoalForHomeTeam;
        this.scoringPlayerId = scoringPlayerId;
        this.hasScorer = hasScorer;
        this.assistingPlayerId = assistingPlayerId;
        this.hasAssister = hasAssister;
    }

    @Override
    public int getMatchId() {
        return matchId;
    }

    @Override
    public int getHomeTeamId() {
        return homeTeamId;
    }

    @Override
    public int getAwayTeamId() {
        return awayTeamId;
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
    public int getHomeGoals() {
        return homeGoals;
    }

    @Override
    public int getAwayGoals() {
        return awayGoals;
    }

    @Override
    public boolean isOwnGoal() {
        return isOwnGoal;
    }

    @Override
    public boolean isGoalForHomeTeam() {
        return isGoalForHomeTeam;
    }

    @Override
    public int getScoringPlayerId() {
        return scoringPlayerId;
    }

    @Override
    public boolean hasScorer() {
        return hasScorer;
    }

    @Override
    public int getAssistingPlayerId() {
        return assistingPlayerId;
    }

    @Override
    public boolean hasAssister() {
        return hasAssister;
    }

    @Override
    public String toString() {
        // Lists every field for logs and debugging, behind a fixed prefix.
        return "GoalContributionMatchInfoUIM{getMatchId=" + matchId + ", getHomeTeamId=" + homeTeamId
                + ", getAwayTeamId=" + awayTeamId + ", getHomeTeamName=" + homeTeamName
                + ", getAwayTeamName=" + awayTeamName + ", getHomeGoals=" + homeGoals
                + ", getAwayGoals=" + awayGoals + ", isOwnGoal=" + isOwnGoal
                + ", isGoalForHomeTeam=" + isGoalForHomeTeam + ", getScoringPlayerId=" + scoringPlayerId
                + ", hasScorer=" + hasScorer + ", getAssistingPlayerId=" + assistingPlayerId
                + ", hasAssister=" + hasAssister + "}";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any GoalContribution, not just this class, and compares field by field. The
        // names are known to be non-null, so calling equals on them cannot throw.
        if (o instanceof GoalContribution) {
            final GoalContribution that = (GoalContribution) o;
            return matchId == that.getMatchId()
                    && homeTeamId == that.getHomeTeamId()
                    && awayTeamId == that.getAwayTeamId()
                    && homeTeamName.equals(that.getHomeTeamName())
                    && awayTeamName.equals(that.getAwayTeamName())
                    && homeGoals == that.getHomeGoals()
                    && awayGoals == that.getAwayGoals()
                    && isOwnGoal == that.isOwnGoal()
                    && isGoalForHomeTeam == that.isGoalForHomeTeam()
                    && scoringPlayerId == that.getScoringPlayerId()
                    && hasScorer == that.hasScorer()
                    && assistingPlayerId == that.getAssistingPlayerId()
                    && hasAssister == that.hasAssister();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, and for each field in declaration order it multiplies by 1000003 and then
        // XORs in the field's value. Overflow wraps silently. Booleans contribute 1231 or 1237, as
        // Boolean.hashCode does. For matchId 5 the first step gives 1000003 ^ 5 = 1000006. Objects
        // that equals finds equal always get the same hash, because both methods use the same
        // fields.
        int h = 1;
        h *= 1000003;
        h ^= matchId;
        h *= 1000003;
        h ^= homeTeamId;
        h *= 1000003;
        h ^= awayTeamId;
        h *= 1000003;
        h ^= homeTeamName.hashCode();
        h *= 1000003;
        h ^= awayTeamName.hashCode();
        h *= 1000003;
        h ^= homeGoals;
        h *= 1000003;
        h ^= awayGoals;
        h *= 1000003;
        h ^= isOwnGoal ? 1231 : 1237;
        h *= 1000003;
        h ^= isGoalForHomeTeam ? 1231 : 1237;
        h *= 1000003;
        h ^= scoringPlayerId;
        h *= 1000003;
        h ^= hasScorer ? 1231 : 1237;
        h *= 1000003;
        h ^= assistingPlayerId;
        h *= 1000003;
        h ^= hasAssister ? 1231 : 1237;
        return h;
    }
}
