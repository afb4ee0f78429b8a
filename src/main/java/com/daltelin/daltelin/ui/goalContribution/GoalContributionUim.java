/*
 * Holds one selection to submit: the match and team, the goal side, the optional scorer and
 * assister, the resulting score and two flags. Instances are immutable, and every value is stored
 * as given without checks. The presenter builds selections through GoalContributionSelection's
 * factories, and the repository maps them to the domain model. equals accepts any
 * GoalContributionSelection and compares every field through its getters, and hashCode covers the
 * same fields.
 */
package com.daltelin.daltelin.ui.goalContribution;

/**
 * Value implementation of {@link GoalContributionSelection}.
 */
/* package */ final class GoalContributionUim extends GoalContributionSelection {

    private final int matchId;
    private final int teamId;
    private final boolean isGoalForHomeTeam;
    /**
     * The has flags are kept separately from the ids, so equality and hashing compare both.
     */
    private final boolean hasScorer;
    private final int scorerId;
    private final boolean hasAssister;
    private final int assisterId;
    /**
     * The score after the goal as the presenter computed it: for a new goal, one higher on the
     * scoring side than the loaded score.
     */
    private final int homeGoals;
    private final int awayGoals;
    private final boolean isOwnGoal;
    /**
     * The automatic submit after loading passes false for both trailing flags, so it is never an
     * update.
     */
    private final boolean isUpdate;

    GoalContributionUim(final int matchId, final int teamId,
                        final boolean isGoalForHomeTeam,
                        final boolean hasScorer, final int scorerId,
                        final boolean hasAssister, final int assisterId,
                        final int homeGoals, final int awayGoals,
                        final boolean isOwnGoal, final boolean isUpdate) {
        this.matchId = matchId;
        this.teamId = teamId;
        this.isGoalForHomeTeam = isGoalForHomeTeam;
        this.hasScorer = hasScorer;
        this.scorerId = scorerId;
        this.hasAssister = hasAssister;
        this.assisterId = assisterId;
        this.homeGoals = homeGoals;
        this.awayGoals = awayGoals;
        this.isOwnGoal = isOwnGoal;
        this.isUpdate = isUpdate;
    }

    @Override
    public int getMatchId() {
        return matchId;
    }

    @Override
    public int getTeamId() {
        return teamId;
    }

    @Override
    public boolean isGoalForHomeTeam() {
        return isGoalForHomeTeam;
    }

    @Override
    public boolean hasScorer() {
        return hasScorer;
    }

    @Override
    public int getScorerId() {
        return scorerId;
    }

    @Override
    public boolean hasAssister() {
        return hasAssister;
    }

    @Override
    public int getAssisterId() {
        return assisterId;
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
    public boolean isUpdate() {
        return isUpdate;
    }

    @Override
    public String toString() {
        // Lists every field for logs, behind a fixed prefix.
        return "GoalContributionUIM{getMatchId=" + matchId + ", getTeamId=" + teamId
                + ", isGoalForHomeTeam=" + isGoalForHomeTeam + ", hasScorer=" + hasScorer
                + ", getScorerId=" + scorerId + ", hasAssister=" + hasAssister
                + ", getAssisterId=" + assisterId + ", getHomeGoals=" + homeGoals
                + ", getAwayGoals=" + awayGoals + ", isOwnGoal=" + isOwnGoal
                + ", isUpdate=" + isUpdate + "}";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any GoalContributionSelection, field by field through its getters.
        if (o instanceof GoalContributionSelection) {
            final GoalContributionSelection that = (GoalContributionSelection) o;
            return matchId == that.getMatchId()
                    && teamId == that.getTeamId()
                    && isGoalForHomeTeam == that.isGoalForHomeTeam()
                    && hasScorer == that.hasScorer()
                    && scorerId == that.getScorerId()
                    && hasAssister == that.hasAssister()
                    && assisterId == that.getAssisterId()
                    && homeGoals == that.getHomeGoals()
                    && awayGoals == that.getAwayGoals()
                    && isOwnGoal == that.isOwnGoal()
                    && isUpdate == that.isUpdate();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same scheme as GoalContributionMatchInfo: for each field, multiply by 1000003
        // and then XOR, with booleans as 1231 or 1237. With teamId 0, the second step only
        // multiplies, because XOR with 0 leaves h unchanged.
        int h = 1;
        h *= 1000003;
        h ^= matchId;
        h *= 1000003;
        h ^= teamId;
        h *= 1000003;
        h ^= isGoalForHomeTeam ? 1231 : 1237;
        h *= 1000003;
        h ^= hasScorer ? 1231 : 1237;
        h *= 1000003;
        h ^= scorerId;
        h *= 1000003;
        h ^= hasAssister ? 1231 : 1237;
        h *= 1000003;
        h ^= assisterId;
        h *= 1000003;
        h ^= homeGoals;
        h *= 1000003;
        h ^= awayGoals;
        h *= 1000003;
        h ^= isOwnGoal ? 1231 : 1237;
        h *= 1000003;
        h ^= isUpdate ? 1231 : 1237;
        return h;
    }
}
