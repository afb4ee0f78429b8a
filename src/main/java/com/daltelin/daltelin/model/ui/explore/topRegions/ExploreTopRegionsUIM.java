/*
 * Builds the region list model from a sparse array of domain regions. Each value is converted in
 * index order, and the array keys are ignored. The list is then sorted so that international
 * regions come last and the others are ordered by name, and the result is wrapped.
 */
package com.daltelin.daltelin.model.ui.explore.topRegions;

import android.util.SparseArray;

import com.daltelin.daltelin.model.domain.TopRegionDM;

import java.util.ArrayList;
import java.util.Collections;

public abstract class ExploreTopRegionsUIM {

    //region constructor
    public static ExploreTopRegionsUIM create(SparseArray<TopRegionDM> regionsDM) {
        int regionsDMSize = regionsDM.size();
        ArrayList<ExploreTopRegionUIM> exploreTopRegionsUIM = new ArrayList<>(regionsDMSize);
        for (int i = 0; i < regionsDMSize; i++) {
            TopRegionDM topRegionDM = regionsDM.valueAt(i);
            ExploreTopRegionUIM exploreTopRegionUIM = ExploreTopRegionUIM.create(topRegionDM);
            exploreTopRegionsUIM.add(exploreTopRegionUIM);
        }
        // The sort is stable. Regions in the same group whose names are equal at primary strength
        // keep the sparse array's index order.
        Collections.sort(exploreTopRegionsUIM, ExploreTopRegionUIM.Comparators.CONTINENTS_FIRST_INTERNATIONAL_LAST);

        return new AutoValue_ExploreTopRegionsUIM(exploreTopRegionsUIM);
    }
    //endregion constructor

    public abstract ArrayList<ExploreTopRegionUIM> getTopRegions();

}
