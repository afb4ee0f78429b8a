/*
 * Builds a team's form list from a SparseArray of matches. Only matches with an outcome are kept,
 * each is converted from teamId's side, and the list is sorted with later start times first before
 * it is wrapped.
 */
package com.daltelin.daltelin.model.ui.teamDetails.info.form;

import android.util.SparseArray;

import com.daltelin.daltelin.model.domain.MatchDM;
import com.google.auto.value.AutoValue;

import java.util.ArrayList;
import java.util.Collections;

@AutoValue
public abstract class TeamDetailsInfoFormUIM {
    public abstract ArrayList<TeamDetailsInfoFormMatchUIM> getTeamMatches();

    public static TeamDetailsInfoFormUIM create(SparseArray<MatchDM> matches, int teamId) {
        // The capacity is an upper bound, since matches without an outcome are skipped.
        ArrayList<TeamDetailsInfoFormMatchUIM> teamMatches = new ArrayList<>(matches.size());

        for (int i = 0, numberOfMatches = matches.size(); i < numberOfMatches; i++) {
            // SparseArray keys are ignored; the sort afterwards sets the final order.
            MatchDM match = matches.valueAt(i);

            if (match.isHasOutcome()) {
                teamMatches.add(TeamDetailsInfoFormMatchUIM.create(match, teamId));
            }
        }

        // The sort is stable, so matches with equal start times keep their SparseArray index
        // order.
        Collections.sort(teamMatches, TeamDetailsInfoFormMatchUIM.Comparators.CHRONOLOGICAL_LAST_TO_FIRST);

        return new AutoValue_TeamDetailsInfoFormUIM(teamMatches);
    }
}
