/*
 * Adds a competition id and a formatted date to BaseMatch, and supplies a comparator that orders
 * head-to-head matches by start time, newest first.
 */
package com.daltelin.daltelin.ui.matchDetails.info.headToHead;

import com.daltelin.daltelin.model.api.MatchEMOld;
import com.daltelin.daltelin.helpers.DateHelper;

import java.util.Comparator;

public class HeadToHeadMatch extends BaseMatch {

    private int competitionId;

    HeadToHeadMatch(MatchEMOld m) {
        super(m);
    }

    public String getFormattedDate() {
        return DateHelper.formatMatchDate(startTime);
    }

    public void setCompetitionId(int competitionId) {
        this.competitionId = competitionId;
    }

    // Most recent matches first
    public static class RecencyComparator {
        static final Comparator<HeadToHeadMatch> comparator = (o1, o2) ->
                compare(o1, o2);

        private static int compare(HeadToHeadMatch o1, HeadToHeadMatch o2) {
            // Equal start times return 0, and because Collections.sort is stable, such matches
            // keep the order they were added in.
            return (o1.startTime > o2.startTime) ? -1 : ((o1.startTime < o2.startTime) ? 1 : 0);
        }
    }
}
