/*
 * Extends the match-list row with a competition id and a formatted date. It also supplies the
 * comparator the head-to-head deserializer uses to order matches latest first.
 */
package com.daltelin.daltelin.model.ui.matchDetails.info.headToHead;

import com.daltelin.daltelin.utils.format.TimeFormatter;
import com.daltelin.daltelin.model.api.MatchEMOld;
import com.daltelin.daltelin.model.ui.matchList.MatchListMatch;

import java.util.Comparator;

public class HeadToHeadMatch extends MatchListMatch {
    private int mCompetitionId;

    HeadToHeadMatch(MatchEMOld rawMatch) {
        super(rawMatch);
    }

    public String getDateToDisplay() {
        return TimeFormatter.formatDate(mStart);
    }

    public int getCompetitionId() {
        return mCompetitionId;
    }

    public void setCompetitionId(int competitionId) {
        this.mCompetitionId = competitionId;
    }

    public static class Comparators {
        static final Comparator<HeadToHeadMatch> BY_FIXTURE_TIME_DESCENDING = new Comparator<HeadToHeadMatch>() {
            @Override
            public int compare(HeadToHeadMatch left, HeadToHeadMatch right) {
                // Compares the long start times directly instead of subtracting them, so the int
                // result cannot overflow. For example, starts 200 and 100 give -1, which places
                // the 200 match first.
                return (left.mStart > right.mStart) ? -1 : ((left.mStart < right.mStart) ? 1 : 0);
            }
        };
    }
}
