/*
 * Holds one timed match event: database id, type text, round, home and away teams, match and
 * competition ids, and the match time as both an object and a string. Deserializers fill it
 * through the setters, and subclasses such as the card event add fields for their own kind of
 * event. Its natural ordering, used by sorting, puts the latest event first. The nested
 * comparators give that newest-first order and the oldest-first order by comparing `mHappenedAt`
 * only.
 */
package com.daltelin.daltelin.dataModel.vidiprinter;

import android.support.annotation.NonNull;

import com.daltelin.daltelin.dataModel.match.main.MatchTime;
import com.daltelin.daltelin.dataModel.match.sub.Round;
import com.daltelin.daltelin.dataModel.team.TeamMatch;

import java.util.Comparator;

public class VidiprinterEvent implements Comparable<VidiprinterEvent> {
    private int mDbid;
    /**
     * The only field either ordering reads; all other fields play no part in comparing or sorting.
     */
    private long mHappenedAt;
    private String mType;
    private Round mRound;
    private TeamMatch mHomeTeam;
    private int mMatchId;
    private MatchTime mMatchTime;
    private String mMatchTimeString;
    private TeamMatch mAwayTeam;
    private int mCompetitionId;

    public int getDbid() {
        return mDbid;
    }

    public void setDbid(int dbid) {
        mDbid = dbid;
    }

    public long getHappenedAt() {
        return mHappenedAt;
    }

    public void setHappenedAt(long happenedAt) {
        mHappenedAt = happenedAt;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public Round getRound() {
        return mRound;
    }

    public void setRound(Round round) {
        mRound = round;
    }

    public TeamMatch getTeamHome() {
        return mHomeTeam;
    }

    public void setHomeTeam(TeamMatch homeTeam) {
        mHomeTeam = homeTeam;
    }

    public int getMatchId() {
        return mMatchId;
    }

    public void setMatchId(int matchId) {
        mMatchId = matchId;
    }

    public MatchTime getMatchTime() {
        return mMatchTime;
    }

    public void setMatchTime(MatchTime matchTime) {
        mMatchTime = matchTime;
    }

    public String getMatchTimeString() {
        return mMatchTimeString;
    }

    public void setMatchTimeString(String matchTimeString) {
        mMatchTimeString = matchTimeString;
    }

    public TeamMatch getTeamAway() {
        return mAwayTeam;
    }

    public void setAwayTeam(TeamMatch awayTeam) {
        mAwayTeam = awayTeam;
    }

    public int getCompetitionId() {
        return mCompetitionId;
    }

    public void setCompetitionId(int competitionId) {
        mCompetitionId = competitionId;
    }

    /**
     * Delegates to HappenedAtInverse, so sorting a list of events puts the highest `mHappenedAt`
     * first. Events with equal timestamps compare as 0 and keep no defined order between them.
     */
    @Override
    public int compareTo(@NonNull VidiprinterEvent anotherMatchEvent) {
        return Comparators.HappenedAtInverse.compare(this, anotherMatchEvent);
    }

    // Comparators
    public static class Comparators {
        /**
         * Maps the sign of the difference to -1, 1 or 0 in reverse. For example, one at 200 and
         * two at 100 give a difference of 100, which returns -1, so the later event sorts before
         * the earlier one.
         */
        public static final Comparator<VidiprinterEvent> HappenedAtInverse = new Comparator<VidiprinterEvent>() {
            public int compare(VidiprinterEvent matchEventOne, VidiprinterEvent matchEventTwo) {
                long difference = matchEventOne.mHappenedAt - matchEventTwo.mHappenedAt;
                if (difference > 0) {
                    return -1;
                } else if (difference < 0) {
                    return 1;
                } else {
                    return 0;
                }
            }
        };

        /**
         * Same subtraction as above with the signs kept. One at 100 and two at 200 give -100,
         * which returns -1, so the oldest event sorts first.
         */
        public static final Comparator<VidiprinterEvent> HappenedAt = new Comparator<VidiprinterEvent>() {
            public int compare(VidiprinterEvent matchEventOne, VidiprinterEvent matchEventTwo) {
                long difference = matchEventOne.mHappenedAt - matchEventTwo.mHappenedAt;
                if (difference > 0) {
                    return 1;
                } else if (difference < 0) {
                    return -1;
                } else {
                    return 0;
                }
            }
        };
    }
}
