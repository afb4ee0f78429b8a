/*
 * Groups one competition's matches for a match-day list together with the round they share. The
 * three-argument constructor seeds the match list with the first match found, addMatch appends
 * later ones and records their stage name on the round, and the round then decides which stage
 * name getRoundStageName shows. Instances sort by the competition's ordering value.
 */
package com.daltelin.daltelin.model.ui.matchList;

import java.util.ArrayList;
import java.util.Comparator;

public class MatchDay implements Comparable<MatchDay> {

    private MatchDayRound mMatchDayRound;
    private MatchDayCompetition mCompetition;
    private ArrayList<MatchDayMatch> mMatches;

    /**
     * Leaves every field null, so the setters must run before getMatches, addMatch or the
     * round-stage methods are used.
     */
    public MatchDay() {
    }

    MatchDay(MatchDayCompetition competition, MatchDayRound matchDayRound, MatchDayMatch firstMatchInCompetition) {
        mMatchDayRound = matchDayRound;
        mCompetition = competition;
        mMatches = new ArrayList<>();
        mMatches.add(firstMatchInCompetition);
    }

    public MatchDayCompetition getCompetition() {
        return mCompetition;
    }

    public void setCompetition(MatchDayCompetition competition) {
        mCompetition = competition;
    }

    public ArrayList<MatchDayMatch> getMatches() {
        return mMatches;
    }

    public void setMatches(ArrayList<MatchDayMatch> matches) {
        mMatches = matches;
    }

    void addMatch(MatchDayMatch match, String stageName) {
        mMatches.add(match);
        mMatchDayRound.setRoundStageName(stageName);
    }

    public boolean hasRoundStage() {
        return mMatchDayRound.hasRoundStage();
    }

    public String getRoundStageName() {
        return mMatchDayRound.getRoundStageName();
    }

    public MatchDayRound getMatchDayRound() {
        return mMatchDayRound;
    }

    public void setMatchDayRound(MatchDayRound matchDayRound) {
        mMatchDayRound = matchDayRound;
    }

    @Override
    public int compareTo(MatchDay another) {
        return Comparators.BY_COMPETITION_ORDER.compare(this, another);
    }

    public static class Comparators {

        static final Comparator<MatchDay> BY_COMPETITION_ORDER = new Comparator<MatchDay>() {
            @Override
            public int compare(MatchDay matchDay1, MatchDay matchDay2) {
                int ordering1 = matchDay1.getCompetition().getOrdering();
                int ordering2 = matchDay2.getCompetition().getOrdering();

                // Ascending by ordering: orderings 2 and 5 give -1, so the competition with 2
                // comes first; comparing rather than subtracting keeps the sign right where the
                // difference would overflow.
                return ordering1 > ordering2 ? 1 : (ordering1 < ordering2 ? -1 : 0);
            }
        };
    }
}
