/*
 * Wraps the final list of per-competition groups that the repository delivers through
 * getTeamScorers, with equals and hashCode based only on that list.
 */
package com.daltelin.daltelin.ui.teamDetails.scorers;

import java.util.ArrayList;

final class TeamScorersUIM extends TeamScorers {

    TeamScorersUIM(ArrayList<TeamScorersForCompetition> teamScorersForCompetitions){
        if (teamScorersForCompetitions == null) {
            throw new NullPointerException("Null teamScorers");
        }
        this.teamScorers = teamScorersForCompetitions;
    }

    private final ArrayList<TeamScorersForCompetition> teamScorers;

    @Override
    public ArrayList<TeamScorersForCompetition> getTeamScorers() {
        return teamScorers;
    }

    @Override
    public String toString() {
        return "TeamScorersUIM{" +
                "teamScorers=" + teamScorers +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any TeamScorers whose list is equal element by element and in the same order.
        if (o instanceof TeamScorers) {
            TeamScorers that = (TeamScorers) o;
            return (this.teamScorers.equals(that.getTeamScorers()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        // Applies the multiply-by-1000003 and XOR step once, to the list's hash.
        h$ *= 1000003;
        h$ ^= teamScorers.hashCode();
        return h$;
    }
}
