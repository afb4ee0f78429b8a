package com.daltelin.daltelin.model.ui.onboarding.account;

import android.util.SparseArray;

import com.daltelin.model.TeamDM;
import com.google.auto.value.AutoValue;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Class that is used to display sets of teams that can be selected.
 * Teams are sorted alphabetically by name.
 */
@AutoValue
public abstract class SelectTeamsUIM {
    public abstract ArrayList<SelectTeamUIM> teams();

    /**
     * An empty SparseArray gives an empty list.
     */
    public static SelectTeamsUIM create(final SparseArray<TeamDM> teams) {
        final int teamCount = teams.size();
        final ArrayList<SelectTeamUIM> teamUimList = new ArrayList<>();

        // valueAt walks the array in ascending key order, so equal names keep that order after the
        // stable sort.
        for (int i = 0; i < teamCount; i++) {
            teamUimList.add(SelectTeamUIM.create(teams.valueAt(i)));
        }

        // Sorted in place. The returned list is the same mutable ArrayList.
        Collections.sort(teamUimList, SelectTeamUIM.Comparators.BY_NAME);

        return new AutoValue_SelectTeamsUIM(teamUimList);
    }
}
