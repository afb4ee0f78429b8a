package com.daltelin.daltelin.model.ui.explore.subRegions;

import android.util.SparseArray;

import com.daltelin.daltelin.model.domain.SubRegionDM;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Ui model of a list of sub regions, for use in the Explore section
 */
public abstract class ExploreSubRegionsUIM {

    /**
     * Factory method for creating the ui model
     */
    public static ExploreSubRegionsUIM create(SparseArray<SubRegionDM> subRegions) {

        final int subRegionsSize = subRegions.size();
        ArrayList<ExploreSubRegionUIM> subRegionList = new ArrayList<>(subRegionsSize);

        for (int i = 0; i < subRegionsSize; i++) {

            // Keys are ignored and each value is converted in index order. An empty array gives an
            // empty list.
            subRegionList.add(ExploreSubRegionUIM.create(subRegions.valueAt(i)));
        }

        // Continental sub-regions are placed first and the rest by name, before the list is
        // wrapped.
        Collections.sort(subRegionList, ExploreSubRegionUIM.Comparators.COUNTRIES_LAST_CONTINENTAL_FIRST);

        return new AutoValue_ExploreSubRegionsUIM(subRegionList);
    }


    public abstract ArrayList<ExploreSubRegionUIM> subRegions();
}
