/*
 * Converts the teams in a SparseArray into display models sorted alphabetically by name.
 */
package com.daltelin.daltelin.model.ui.competitionDetails.competitionTeams;

import android.util.SparseArray;

import com.daltelin.daltelin.model.domain.TeamDM;

import java.util.ArrayList;
import java.util.Collections;

public abstract class CompetitionTeamsUIM {

    public static CompetitionTeamsUIM create(SparseArray<TeamDM> teams) {
        final int teamsSize = teams.size();
        final ArrayList<CompetitionTeamUIM> teamUIMs = new ArrayList<>(teamsSize);

        for (int i = 0; i < teamsSize; i++) {
            teamUIMs.add(CompetitionTeamUIM.create(teams.valueAt(i)));
        }

        // The sort is stable, so teams whose names collate as equal keep SparseArray order, which
        // is ascending key order.
        Collections.sort(teamUIMs, CompetitionTeamUIM.Comparators.BY_NAME);

        return new AutoValue_CompetitionTeamsUIM(teamUIMs);
    }

    public abstract ArrayList<CompetitionTeamUIM> teams();
}
