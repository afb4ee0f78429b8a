/*
 * Builds the list-row model for one match from a domain match and its home and away teams, and
 * orders such rows by start time. create reads the match's current state code once and derives the
 * display flags from it: abandoned, postponed, live, not started, and status label visible. It
 * also copies the scores, aggregate and shootout goals, and turns each side's dismissal count into
 * a red-card flag plus a count. The abstract getters are answered by the
 * AutoValue_MatchDayMatchUIM instance that create returns, and a decorator reads them later when
 * the row is displayed.
 */
package com.daltelin.daltelin.model.ui.matchList.innerRV;

import com.daltelin.daltelin.model.domain.MatchDM;
import com.daltelin.daltelin.model.domain.TeamDM;
import com.daltelin.daltelin.utils.helpers.MatchStateLabels;

public abstract class MatchDayMatchUIM implements Comparable<MatchDayMatchUIM> {

    public static MatchDayMatchUIM create(MatchDM match, TeamDM homeTeam, TeamDM awayTeam) {
        // Every state-derived flag below is computed from this one value, so abandoned, postponed,
        // live and not-started all describe the same snapshot of the match.
        int currentStateCode = match.getCurrentStateCode();

        boolean isAbandoned = MatchStateLabels.isAbandoned(currentStateCode);
        // 101 is the postponed state code
        boolean isPostponed = currentStateCode == 101;

        // The arguments are positional and must follow the constructor's parameter order. Home and
        // away values sit side by side, so swapping a pair still compiles and silently shows one
        // side's figures for the other. Red-card visibility is dismissals > 0: 2 home dismissals
        // give visible true and count 2, while 0 hides the badge.
        MatchDayMatchUIM matchDayMatchUIM = new AutoValue_MatchDayMatchUIM(
                match.getMatchId(),
                match.getStart(),
                currentStateCode,
                match.getCurrentStateStart(),
                homeTeam.getShortName(),
                awayTeam.getShortName(),
                match.getHomeTeamGoals(),
                match.getAwayTeamGoals(),
                match.isHasAggregateScore(),
                match.getHomeTeamAggregateGoals(),
                match.getAwayTeamAggregateGoals(),
                match.isHasPenaltyShootout(),
                match.getHomeTeamPenaltyShootoutGoals(),
                match.getAwayTeamPenaltyShootoutGoals(),
                isAbandoned,
                match.getHomeDismissals() > 0,
                match.getHomeDismissals(),
                match.getAwayDismissals() > 0,
                match.getAwayDismissals(),
                currentStateCode == 102, // live
                currentStateCode == 0, // not started yet
                MatchStateLabels.isStatusLabelVisible(currentStateCode),
                match.isHomeWinner(),
                match.isAwayWinner(),
                isPostponed,
                match.isLimitedCoverage(),
                match.isExtraTimeHasHappened());

        return matchDayMatchUIM;
    }

    public abstract int getMatchId();

    public abstract long getStart();

    public abstract int getCurrentStateCode();

    public abstract long getCurrentStateStart();

    public abstract String getHomeTeamName();

    public abstract String getAwayTeamName();

    public abstract String getHomeTeamScore();

    public abstract String getAwayTeamScore();

    public abstract boolean hasAggregateScore();

    public abstract int getHomeAggregateScore();

    public abstract int getAwayAggregateScore();

    public abstract boolean hasPenaltyShootout();

    public abstract int getHomePenaltiesScore();

    public abstract int getAwayPenaltiesScore();

    public abstract boolean isAbandoned();

    public abstract boolean isHomeRedCardsVisible();

    public abstract int getHomeRedCards();

    public abstract boolean isAwayRedCardsVisible();

    public abstract int getAwayRedCards();

    public abstract boolean isLive();

    public abstract boolean isFixture();

    public abstract boolean isStatusLabelVisible();

    public abstract boolean isHomeWinner();

    public abstract boolean isAwayWinner();

    public abstract boolean isPostponed();

    public abstract boolean isLimitedCoverage();

    public abstract boolean hasExtraTime();

    //=====================================================================
    // Public Method Overrides
    //=====================================================================

    @Override
    public int compareTo(MatchDayMatchUIM another) {
        // Sorts by start, earliest first: starts 1000 and 2000 give -1, so the first match goes
        // ahead. Equal starts return 0, which leaves their relative order to whichever sort is
        // used. Comparing the values, rather than subtracting them and narrowing the long
        // difference to int, avoids wrong signs from overflow.
        if (this.getStart() > another.getStart()) {
            return 1;
        } else if (this.getStart() < another.getStart()) {
            return -1;
        } else {
            return 0;
        }
    }
}
