/*
 * Base model of one live-feed event, tied to a match, its two teams, a round, a match time and a
 * competition. Its fields have no setters and are filled by Gson through
 * VidiprinterEventDeserializer, which builds a subclass for each event type. The natural ordering
 * uses HappenedAtInverse, so sorting puts the largest happenedAt first; HappenedAt is the
 * ascending alternative.
 */
package com.daltelin.daltelin.model.other.vidiprinter;

import com.daltelin.daltelin.model.other.match.main.MatchTimeOld;
import com.daltelin.daltelin.model.other.match.sub.RoundOld;
import com.daltelin.daltelin.model.other.team.TeamV1;

import java.util.Comparator;

public class VidiprinterEvent implements Comparable<VidiprinterEvent> {
    private int dbid;
    private String type;
    private RoundOld round;
    private TeamV1 homeTeam;
    private int matchId;
    private MatchTimeOld matchTime;
    private TeamV1 awayTeam;
    private int competitionId;
    /**
     * Both comparators use only the sign of the difference; events with equal values compare as 0
     * and keep their relative order under a stable sort such as Collections.sort.
     */
    private long happenedAt;

    /*
    	Event types are:
    	- card
    	- goal
    	- state
    	- penalties
    */

    public int getDbid() {
        return dbid;
    }

    public long getHappenedAt() {
        return happenedAt;
    }

    public String getType() {
        return type;
    }

    public RoundOld getRound() {
        return round;
    }

    public TeamV1 getTeamHome() {
        return homeTeam;
    }

    public int getMatchId() {
        return matchId;
    }

    public MatchTimeOld getMatchTime() {
        return matchTime;
    }

    public TeamV1 getTeamAway() {
        return awayTeam;
    }

    public int getCompetitionId() {
        return competitionId;
    }

    @Override
    public int compareTo(VidiprinterEvent another) {
        return VidiprinterEvent.Comparators.HappenedAtInverse.compare(this, another);
    }

    public static class Comparators {
        //Sorts in descending order (first one is the most recent event)
        public static final Comparator<VidiprinterEvent> HappenedAtInverse = new Comparator<VidiprinterEvent>() {
            @Override
            public int compare(VidiprinterEvent lhs, VidiprinterEvent rhs) {

                // Example: lhs.happenedAt 200 and rhs.happenedAt 100 give a result of 100, so -1
                // is returned and lhs sorts ahead as the more recent event.
                long result = lhs.happenedAt - rhs.happenedAt;

                if (result > 0) {
                    return -1;
                } else if (result < 0) {
                    return 1;
                } else {
                    return 0;
                }

            }
        };

        //Sorts in ascending order (last one is the most recent event)
        public static final Comparator<VidiprinterEvent> HappenedAt = new Comparator<VidiprinterEvent>() {
            @Override
            public int compare(VidiprinterEvent lhs, VidiprinterEvent rhs) {
                // The same difference with the signs reversed: 200 against 100 returns 1, so the
                // older event sorts first.
                long result = lhs.happenedAt - rhs.happenedAt;

                if (result > 0) {
                    return 1;
                } else if (result < 0) {
                    return -1;
                } else {
                    return 0;
                }

            }
        };
    }
}
