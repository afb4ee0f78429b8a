/*
 * Builds the team list model from a sparse array of domain teams. Each value is converted in index
 * order, and the array keys are ignored. The list is then sorted by name and wrapped.
 */
package com.daltelin.daltelin.model.ui.explore.teams;

import android.util.SparseArray;

import com.daltelin.daltelin.model.domain.TeamDM;

import java.util.ArrayList;
import java.util.Collections;

public abstract class ExploreTeamsUIM {

    //region constructor
    public static ExploreTeamsUIM create(SparseArray<TeamDM> teamsDM) {
        int teamsDMSize = teamsDM.size();
        ArrayList<ExploreTeamUIM> exploreTeamsUIM = new ArrayList<>(teamsDMSize);
        for (int i = 0; i < teamsDMSize; i++) {
            TeamDM teamDM = teamsDM.valueAt(i);
            ExploreTeamUIM exploreTeamUIM = ExploreTeamUIM.create(teamDM);
            exploreTeamsUIM.add(exploreTeamUIM);
        }
        // Collections.sort is stable, so teams whose names are equal at primary strength keep the
        // sparse array's index order.
        Collections.sort(exploreTeamsUIM, ExploreTeamUIM.Comparators.BY_NAME);

        return new AutoValue_ExploreTeamsUIM(exploreTeamsUIM);
    }
    //endregion constructor

    public abstract ArrayList<ExploreTeamUIM> teams();

}
