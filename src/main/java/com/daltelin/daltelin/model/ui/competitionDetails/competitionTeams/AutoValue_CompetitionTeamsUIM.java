/*
 * Immutable wrapper around the list of team display models that CompetitionTeamsUIM.create builds.
 * Equality and hashing delegate to the list, so two wrappers match when their lists hold equal
 * teams in the same order.
 */
package com.daltelin.daltelin.model.ui.competitionDetails.competitionTeams;

import java.util.ArrayList;

final class AutoValue_CompetitionTeamsUIM extends CompetitionTeamsUIM {

    private final ArrayList<CompetitionTeamUIM> teams;

    AutoValue_CompetitionTeamsUIM(
            ArrayList<CompetitionTeamUIM> teams) {
        if (teams == null) {
            throw new NullPointerException("Null teams");
        }
        // The list reference is stored as passed, so the getter hands back that same instance.
        this.teams = teams;
    }

    @Override
    public ArrayList<CompetitionTeamUIM> teams() {
        return teams;
    }

    @Override
    public String toString() {
        return "CompetitionTeamsUIM{"
                + "teams=" + teams
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CompetitionTeamsUIM) {
            CompetitionTeamsUIM that = (CompetitionTeamsUIM) o;
            return (this.teams.equals(that.teams()));
        }
        return false;
    }

    /**
     * The list's own hashCode, which depends on element order, is multiplied into the seed and
     * XOR-ed.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= teams.hashCode();
        return h;
    }

}
