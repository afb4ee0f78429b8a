/*
 * Abstract model of one goal header with twelve read-only values, which the presenter and view
 * model read through package-level accessors. fromMatchEvent copies ids, state, minute, score and
 * goal-type flags straight from the event. It resolves the scorer and assister names by looking
 * them up in a SparseArray of player profiles keyed by id.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.goalDiscussionHeader;

import android.util.SparseArray;

import com.daltelin.model.GoalEventDM;
import com.daltelin.model.entity.PlayerProfileDM;

public abstract class GoalDiscussionHeaderUim {

    public static GoalDiscussionHeaderUim fromMatchEvent(
            GoalEventDM matchEvent,
            SparseArray<PlayerProfileDM> playerList) {

        boolean hasAssisterId = matchEvent.getHasAssister();
        boolean hasScorerId = matchEvent.getHasScorer();

        // Profiles may be missing when loading them failed
        PlayerProfileDM scorer = hasScorerId ? playerList.get(matchEvent.getScorerId()) : null;
        // The assister is looked up only when the event says there is one; otherwise the lookup is
        // skipped and the name stays empty.
        PlayerProfileDM assister = hasAssisterId ? playerList.get(matchEvent.getAssisterId()) : null;

        // A missing profile gives an empty name, never null, which the concrete constructor
        // requires; the ids and flags are still copied, so hasScorer can be true with scorer id 7
        // while the scorer name is empty.
        return new AutoValueGoalDiscussionHeaderUim(
                hasScorerId,
                matchEvent.getScorerId(),
                scorer != null ? scorer.getName() : "",
                hasAssisterId,
                assister != null ? assister.getName() : "",
                matchEvent.getStateCode(),
                matchEvent.getMinutes(),
                matchEvent.getHomeTeamScore(),
                matchEvent.getAwayTeamScore(),
                matchEvent.isOwnGoal(),
                matchEvent.isPenalty(),
                matchEvent.getMatchId());
    }

    abstract boolean hasScorer();

    abstract int getScorerId();

    abstract String getScorerName();

    abstract boolean hasAssister();

    abstract String getAssisterName();

    abstract int getStateCode();

    abstract int getMinute();

    abstract int getHomeGoals();

    abstract int getAwayGoals();

    abstract boolean isOwnGoal();

    abstract boolean isPenalty();

    abstract int getMatchId();
}
