/*
 * Pairs a competition header with its list of match rows as one value object. The constructor
 * rejects a null competition or a null list. equals and hashCode combine both parts, and toString
 * prints them.
 */
package com.daltelin.daltelin.model.ui.matchList.outerRV;

import com.daltelin.daltelin.model.ui.matchList.innerRV.MatchDayMatchUIM;

import java.util.ArrayList;

final class AutoValue_MatchDayCompetitionWithMatchesUIM extends MatchDayCompetitionWithMatchesUIM {

    private final MatchDayCompetitionUIM competition;
    private final ArrayList<MatchDayMatchUIM> matches;

    AutoValue_MatchDayCompetitionWithMatchesUIM(
            MatchDayCompetitionUIM competition,
            ArrayList<MatchDayMatchUIM> matches) {
        if (competition == null) {
            throw new NullPointerException("Null competition");
        }
        this.competition = competition;
        if (matches == null) {
            throw new NullPointerException("Null matches");
        }
        // The list is stored as given, not copied. Changes made through the caller's reference or
        // through getMatches() therefore show up here and change equals and hashCode.
        this.matches = matches;
    }

    @Override
    public MatchDayCompetitionUIM getCompetition() {
        return competition;
    }

    @Override
    public ArrayList<MatchDayMatchUIM> getMatches() {
        return matches;
    }

    @Override
    public String toString() {
        return "MatchDayCompetitionWithMatchesUIM{"
                + "competition=" + competition + ", "
                + "matches=" + matches
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MatchDayCompetitionWithMatchesUIM) {
            MatchDayCompetitionWithMatchesUIM that = (MatchDayCompetitionWithMatchesUIM) o;
            // ArrayList.equals compares elements pairwise in order, so the same matches in a
            // different order make two groups unequal.
            return this.competition.equals(that.getCompetition())
                    && this.matches.equals(that.getMatches());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.competition.hashCode();
        h *= 1000003;
        h ^= this.matches.hashCode();
        return h;
    }

}
