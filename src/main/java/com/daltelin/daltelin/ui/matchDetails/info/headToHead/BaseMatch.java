/*
 * Holds one match copied from a MatchEMOld when it is built (ids, score, outcome, start time,
 * round), plus display data that callers fill in later through setters: team names, fallback
 * names, event time and state code. The text colour for each side is worked out from the state
 * code and outcome the first time it is asked for, then cached, so the state code must be set
 * before the first colour request. Matches sort by start time, earliest first, and ties are broken
 * by home team name ignoring case.
 */
package com.daltelin.daltelin.ui.matchDetails.info.headToHead;

import android.content.Context;

import com.daltelin.daltelin.model.api.MatchEMOld;
import com.daltelin.daltelin.model.api.Score;
import com.daltelin.daltelin.model.other.match.sub.Outcome;
import com.daltelin.daltelin.model.ui.utils.MatchDecoratorUtils;

import java.util.Comparator;

/**
 * Implements raw Comparable, so compareTo casts its argument and throws ClassCastException for
 * anything that is not a BaseMatch.
 */
public class BaseMatch implements Comparable {

    private final int currentStateEventId;
    private final int matchId;
    private final Score score;
    private final Outcome outcome;
    protected final long startTime;
    private final boolean limitedCoverage;
    private final int roundId;
    protected final int homeTeamId;
    protected final int awayTeamId;
    private String homeTeamName;
    private String awayTeamName;
    private String homeTeamFallbackName;
    private String awayTeamFallbackName;
    private long eventTime;
    private int stateCode;
    /**
     * -1 means the colour has not been computed yet; a computed colour equal to -1 is computed
     * again on every call.
     */
    private int homeTextColor = -1;
    private int awayTextColor = -1;

    public BaseMatch(MatchEMOld m) {
        matchId = m.getId();
        startTime = m.getStart();
        score = m.getScore();
        outcome = m.getOutcome();
        roundId = m.getRoundId();

        m.getNextState();

        homeTeamId = m.getHomeTeamId();
        awayTeamId = m.getAwayTeamId();

        m.getAggregateScore();

        limitedCoverage = m.isLimitedCoverage();
        currentStateEventId = m.getCurrentStateEventId();
        if (m.getPossibleStates() != null) {
            m.getPossibleStates().canGoToExtraTime();
        }
        if (m.getPossibleStates() != null) {
            m.getPossibleStates().canGoToPenalties();
        }
    }

    @Override
    public int compareTo(Object another) {
        return compareWith((BaseMatch) another);
    }

    /**
     * The home colour depends on whether the away side won, and getAwayTextColor does the same the
     * other way round. The first result is cached, so a state code set afterwards does not change
     * it.
     */
    public int getHomeTextColor(Context context) {
        if (homeTextColor == -1) {
            homeTextColor = MatchDecoratorUtils.getTeamDisplayTextColor(context, isSpecialState(), isAwayWinner());
        }

        return homeTextColor;
    }

    public int getAwayTextColor(Context context) {
        if (awayTextColor == -1) {
            awayTextColor = MatchDecoratorUtils.getTeamDisplayTextColor(context, isSpecialState(), isHomeWinner());
        }

        return awayTextColor;
    }

    public int compareWith(BaseMatch competitionMatch) {
        return StartComparator.comparator.compare(this, competitionMatch);
    }

    public int getMatchId() {
        return matchId;
    }

    public int getRoundId() {
        return roundId;
    }

    public int getHomeTeamId() {
        return homeTeamId;
    }

    public int getAwayTeamId() {
        return awayTeamId;
    }

    public int getCurrentStateEventId() {
        return currentStateEventId;
    }

    public boolean isSpecialState() {
        return stateCode == 101;
    }

    public boolean isHomeWinner() {
        return outcome != null && outcome.isHomeWinner();
    }

    public boolean isAwayWinner() {
        return outcome != null && outcome.isAwayWinner();
    }

    /**
     * Tries the name, then the fallback name, then an empty string, so the result is never null;
     * StartComparator relies on this when it calls compareToIgnoreCase.
     */
    public String getHomeTeamName() {
        return homeTeamName != null ? homeTeamName : (homeTeamFallbackName != null ? homeTeamFallbackName : "");
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public String getAwayTeamName() {
        return awayTeamName != null ? awayTeamName : (awayTeamFallbackName != null ? awayTeamFallbackName : "");
    }

    public void setAwayTeamName(String awayTeamName) {
        this.awayTeamName = awayTeamName;
    }

    public void setAwayTeamFallbackName(String fallback) {
        awayTeamFallbackName = fallback;
    }

    public void setHomeTeamFallbackName(String fallback) {
        homeTeamFallbackName = fallback;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    public void setStateCode(int stateCode) {
        this.stateCode = stateCode;
    }

    public Score getScore() {
        return score;
    }

    public static class StartComparator {
        static final Comparator<BaseMatch> comparator = (o1, o2) ->
                compare(o1, o2);

        /**
         * Example: start times 1000 and 2000 give -1, so the earlier match sorts first. Equal
         * start times fall through to the home names, so "arsenal" and "Arsenal" compare as 0.
         */
        private static int compare(BaseMatch o1, BaseMatch o2) {
            if (o1.startTime > o2.startTime) {
                return 1;
            } else if (o1.startTime < o2.startTime) {
                return -1;
            } else {
                String nameO1 = o1.getHomeTeamName();
                String nameO2 = o2.getHomeTeamName();

                return nameO1.compareToIgnoreCase(nameO2);
            }
        }
    }
}
