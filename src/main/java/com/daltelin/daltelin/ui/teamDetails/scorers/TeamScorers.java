package com.daltelin.daltelin.ui.teamDetails.scorers;

import android.util.SparseArray;

import com.daltelin.model.CompetitionDM;
import com.daltelin.model.ScorerDM;
import com.daltelin.model.entity.PlayerProfileDM;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A team's scorers, one list per competition in which someone scored, the competition with the
 * best top scorer first.
 */
abstract class TeamScorers {

    static TeamScorers create(SparseArray<CompetitionDM> competitions, SparseArray<PlayerProfileDM> profiles,
                              SparseArray<ScorerDM> scorers) {
        final ArrayList<TeamScorersForCompetition> teamScorers = new ArrayList<>(competitions.size());
        for (int i = 0; i < competitions.size(); i++) {
            final TeamScorersForCompetition forCompetition =
                    TeamScorersForCompetition.create(competitions.valueAt(i), scorers, profiles);
            // A competition in which nobody scored has no list to show.
            if (!forCompetition.getScorers().isEmpty()) {
                teamScorers.add(forCompetition);
            }
        }
        Collections.sort(teamScorers, TeamScorersForCompetition.TeamScorersForCompetitionComparators.comparator);
        return new TeamScorersUIM(teamScorers);
    }

    public abstract ArrayList<TeamScorersForCompetition> getTeamScorers();
}
