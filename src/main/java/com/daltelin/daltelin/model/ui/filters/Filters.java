/*
 * Carries the filter choices built by MatchFiltersDeserializer: a name-sorted list of sub-regions,
 * each holding its competitions, and a SparseIntArray whose keys are the ids of all those
 * competitions. The two-argument constructor keeps the given objects themselves, not copies.
 */
package com.daltelin.daltelin.model.ui.filters;

import android.util.SparseIntArray;

import java.util.ArrayList;

public class Filters {

    private ArrayList<SubRegionWithCompetitions> mSubRegionsWithCompetitions;
    private SparseIntArray mCompetitionIds;

    Filters() {
        mSubRegionsWithCompetitions = new ArrayList<>(0);
        mCompetitionIds = new SparseIntArray(0);
    }

    Filters(ArrayList<SubRegionWithCompetitions> subRegionsWithCompetitions, SparseIntArray competitionIds) {
        mCompetitionIds = competitionIds;
        mSubRegionsWithCompetitions = subRegionsWithCompetitions;
    }

    public ArrayList<SubRegionWithCompetitions> getSubRegionsWithCompetitions() {
        return mSubRegionsWithCompetitions;
    }

    public boolean isEmpty() {
        return mSubRegionsWithCompetitions.isEmpty();
    }

    public SparseIntArray getCompetitionIds() {
        return mCompetitionIds;
    }
}
