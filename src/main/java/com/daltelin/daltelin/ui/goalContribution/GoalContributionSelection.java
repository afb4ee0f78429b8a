/*
 * Records the player choice for one goal as an immutable value. It holds the match, team, side,
 * score, own-goal flag, an update flag, and an optional scorer and assister. Four factories cover
 * each mix of present and absent players. All of them build GoalContributionUim with the same
 * argument order, so an absent player is stored as a false flag with id -1.
 */
package com.daltelin.daltelin.ui.goalContribution;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class GoalContributionSelection {

    /**
     * Neither player is set: both flags are false and both ids are -1, leaving only the score and
     * context.
     */
    public static GoalContributionSelection withoutPlayers(int matchId,
                                                           int teamId,
                                                           boolean isHomeTeamEvent,
                                                           int homeTeamScore,
                                                           int awayTeamScore,
                                                           boolean isOwnGoal,
                                                           boolean isUpdate) {
        // Positional order is matchId, teamId, side, hasScorer, scorerId, hasAssister, assisterId,
        // home goals, away goals, own goal, update, mirroring the accessors below. The compiler
        // would not catch two same-typed ints swapped here.
        return new GoalContributionUim(matchId,
                teamId,
                isHomeTeamEvent,
                false,
                -1,
                false,
                -1,
                homeTeamScore,
                awayTeamScore,
                isOwnGoal,
                isUpdate);
    }

    /**
     * Only the scorer is recorded. For example, scorerId 12 gives hasScorer true, getScorerId 12,
     * hasAssister false and getAssisterId -1.
     */
    public static GoalContributionSelection withScorer(int matchId,
                                                       int teamId,
                                                       boolean isHomeTeamEvent,
                                                       int scorerId,
                                                       int homeTeamScore,
                                                       int awayTeamScore,
                                                       boolean isOwnGoal,
                                                       boolean isUpdate) {
        return new GoalContributionUim(matchId,
                teamId,
                isHomeTeamEvent,
                true,
                scorerId,
                false,
                -1,
                homeTeamScore,
                awayTeamScore,
                isOwnGoal,
                isUpdate);
    }

    /**
     * Mirror of withScorer: the assister is set, and the scorer slot gets false and -1.
     */
    public static GoalContributionSelection withAssister(int matchId,
                                                       int teamId,
                                                       boolean isHomeTeamEvent,
                                                       int assisterId,
                                                       int homeTeamScore,
                                                       int awayTeamScore,
                                                       boolean isOwnGoal,
                                                       boolean isUpdate) {
        return new GoalContributionUim(matchId,
                teamId,
                isHomeTeamEvent,
                false,
                -1,
                true,
                assisterId,
                homeTeamScore,
                awayTeamScore,
                isOwnGoal,
                isUpdate);
    }

    /**
     * Sets both flags without comparing the two ids, so the same id can be stored as scorer and
     * assister.
     */
    public static GoalContributionSelection withScorerAndAssister(int matchId,
                                                                  int teamId,
                                                                  boolean isHomeTeamEvent,
                                                                  int scorerId,
                                                                  int assisterId,
                                                                  int homeTeamScore,
                                                                  int awayTeamScore,
                                                                  boolean isOwnGoal,
                                                                  boolean isUpdate) {
        return new GoalContributionUim(matchId,
                teamId,
                isHomeTeamEvent,
                true,
                scorerId,
                true,
                assisterId,
                homeTeamScore,
                awayTeamScore,
                isOwnGoal,
                isUpdate);
    }

    public abstract int getMatchId();

    public abstract int getTeamId();

    public abstract boolean isGoalForHomeTeam();

    /**
     * The factories pair false here with -1 in getScorerId, so check this flag before using the
     * id.
     */
    public abstract boolean hasScorer();

    public abstract int getScorerId();

    public abstract boolean hasAssister();

    public abstract int getAssisterId();

    public abstract int getHomeGoals();

    public abstract int getAwayGoals();

    public abstract boolean isOwnGoal();

    public abstract boolean isUpdate();
}
