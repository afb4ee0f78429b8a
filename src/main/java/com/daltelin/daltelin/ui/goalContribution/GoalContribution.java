/*
 * Builds an immutable value describing one goal, or a match with no goal yet, for the goal
 * contribution screen. Two factories fill the same thirteen-value constructor. fromMatch takes the
 * score from the match and leaves scorer, assister and own goal empty. fromGoalEvent copies the
 * score, own-goal flag, side and player ids from an existing goal event. In both factories the
 * team names come from the TeamDM arguments.
 */
package com.daltelin.daltelin.ui.goalContribution;

import com.daltelin.model.TeamDM;
import com.daltelin.model.GoalEventDM;
import com.daltelin.model.MatchDM;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class GoalContribution {

    /**
     * The side is derived by comparing the selected id with the match's home team id. For example,
     * selectedId 7 with home team 7 gives true, and any other id gives false.
     */
    public static GoalContribution fromMatch(int selectedId, MatchDM match, TeamDM homeTeam, TeamDM awayTeam) {
        return new GoalContributionMatchInfo(
                match.getId(),
                match.getHomeTeamId(),
                match.getAwayTeamId(),
                homeTeam.getShortName(),
                awayTeam.getShortName(),
                match.getHomeTeamScore(),
                match.getAwayTeamScore(),
                false,
                selectedId == match.getHomeTeamId(),
                -1,
                false,
                -1,
                false);
    }

    /**
     * The score here is the one stored on the goal event, not the match's current score.
     */
    public static GoalContribution fromGoalEvent(GoalEventDM goalEvent, MatchDM match, TeamDM homeTeam, TeamDM awayTeam) {
        return new GoalContributionMatchInfo(match.getId(),
                match.getHomeTeamId(),
                match.getAwayTeamId(),
                homeTeam.getShortName(),
                awayTeam.getShortName(),
                goalEvent.getHomeTeamScore(),
                goalEvent.getAwayTeamScore(),
                goalEvent.isOwnGoal(),
                goalEvent.isHomeTeamEvent(),
                goalEvent.getScorerId(),
                goalEvent.getHasScorer(),
                goalEvent.getAssisterId(),
                goalEvent.getHasAssister()
        );
    }

    public abstract int getMatchId();

    public abstract int getHomeTeamId();

    public abstract int getAwayTeamId();

    public abstract String getHomeTeamName();

    public abstract String getAwayTeamName();

    public abstract int getHomeGoals();

    public abstract int getAwayGoals();

    public abstract boolean isOwnGoal();

    public abstract boolean isGoalForHomeTeam();

    /**
     * Holds a real id only when hasScorer is true; fromMatch stores -1.
     */
    public abstract int getScoringPlayerId();

    public abstract boolean hasScorer();

    public abstract int getAssistingPlayerId();

    public abstract boolean hasAssister();
}
