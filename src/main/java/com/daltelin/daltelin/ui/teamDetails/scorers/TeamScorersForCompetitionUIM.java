/*
 * Holds one competition's group: its id, its name and its sorted scorer list, with equals and
 * hashCode over all three. The list is stored and returned as the same instance, so changes a
 * caller makes to it show up in this object and its hash.
 */
package com.daltelin.daltelin.ui.teamDetails.scorers;

import java.util.ArrayList;

final class TeamScorersForCompetitionUIM extends TeamScorersForCompetition {

    TeamScorersForCompetitionUIM(int id, String competitionName, ArrayList<TeamScorer> scorers) {
        this.id = id;
        if (competitionName == null) {
            throw new NullPointerException("Null competitionName");
        }
        this.competitionName = competitionName;
        if (scorers == null) {
            throw new NullPointerException("Null scorers");
        }
        // A null name or list throws NullPointerException. An empty list is accepted here, though
        // the group comparator needs at least one row.
        this.scorers = scorers;
    }

    private final int id;
    private final String competitionName;
    private final ArrayList<TeamScorer> scorers;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getCompetitionName() {
        return competitionName;
    }

    @Override
    public ArrayList<TeamScorer> getScorers() {
        return scorers;
    }

    @Override
    public String toString() {
        return "TeamScorersForCompetitionUIM{" +
                "competitionId=" + id +
                ", competitionName=" + competitionName +
                ", scorers=" + scorers +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any TeamScorersForCompetition with an equal id, name and list. List equality is
        // ArrayList's element-by-element, order-sensitive comparison, using each row's equals.
        if (o instanceof TeamScorersForCompetition) {
            TeamScorersForCompetition that = (TeamScorersForCompetition) o;
            return (this.id == that.getId())
                    && (this.competitionName.equals(that.getCompetitionName()))
                    && (this.scorers.equals(that.getScorers()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= id;
        h$ *= 1000003;
        h$ ^= competitionName.hashCode();
        h$ *= 1000003;
        h$ ^= scorers.hashCode();
        return h$;
    }
}
