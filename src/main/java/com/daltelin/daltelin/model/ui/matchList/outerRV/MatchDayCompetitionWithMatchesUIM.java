/*
 * Groups one competition header with its match rows and orders the groups by the competition's
 * ordering value. create only wraps its two arguments in
 * AutoValue_MatchDayCompetitionWithMatchesUIM, which also rejects null for either one.
 */
package com.daltelin.daltelin.model.ui.matchList.outerRV;

import com.daltelin.daltelin.model.ui.matchList.innerRV.MatchDayMatchUIM;

import java.util.ArrayList;

public abstract class MatchDayCompetitionWithMatchesUIM implements Comparable<MatchDayCompetitionWithMatchesUIM> {

    public static MatchDayCompetitionWithMatchesUIM create(MatchDayCompetitionUIM competition, ArrayList<MatchDayMatchUIM> matches) {
        MatchDayCompetitionWithMatchesUIM competitionWithMatchesUIM = new AutoValue_MatchDayCompetitionWithMatchesUIM(competition, matches);
        return competitionWithMatchesUIM;
    }

    public abstract MatchDayCompetitionUIM getCompetition();

    public abstract ArrayList<MatchDayMatchUIM> getMatches();

    //=====================================================================
    // Public Method Overrides
    //=====================================================================
    @Override
    public int compareTo(MatchDayCompetitionWithMatchesUIM another) {
        // Lower ordering sorts first: orderings 2 and 7 give -1. Equal orderings return 0,
        // regardless of name or matches, so their relative order is left to the sort.
        if (this.getCompetition().ordering() > another.getCompetition().ordering()) {
            return 1;
        } else if (this.getCompetition().ordering() < another.getCompetition().ordering()) {
            return -1;
        } else {
            return 0;
        }
    }
}
