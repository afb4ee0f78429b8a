/*
 * Builds the Explore competition list from a SparseArray of competitions, attaching each one's
 * sub-region name and sorting by ordering.
 */
package com.daltelin.daltelin.model.ui.explore.competitions;

import android.util.SparseArray;

import com.daltelin.daltelin.model.domain.CompetitionDM;
import com.daltelin.daltelin.model.domain.SubRegionDM;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Ui model of a competition list, for use in the Explore section
 */
public abstract class ExploreCompetitionsUIM {

    /**
     * Factory method for creating the ui model
     */
    public static ExploreCompetitionsUIM create(SparseArray<CompetitionDM> competitionsSparseArray, SparseArray<SubRegionDM> subRegionsSparseArray) {

        final int competitionArraySize = competitionsSparseArray.size();
        ArrayList<ExploreCompetitionUIM> competitionList = new ArrayList<>(competitionArraySize);

        for (int i = 0; i < competitionArraySize; i++) {

            final CompetitionDM competitionDM = competitionsSparseArray.valueAt(i);
            // SparseArray.get returns null for an unknown sub-region id, and create turns that
            // null into an empty sub-region name.
            competitionList.add(ExploreCompetitionUIM.create(competitionDM, subRegionsSparseArray.get(competitionDM.getSubRegionId())));
        }

        // Collections.sort is stable, so competitions with equal ordering keep the ascending key
        // order that the valueAt iteration produced.
        Collections.sort(competitionList, ExploreCompetitionUIM.Comparators.COMPETITION_ORDERING);

        return new AutoValue_ExploreCompetitionsUIM(competitionList);
    }


    public abstract ArrayList<ExploreCompetitionUIM> competitions();
}
