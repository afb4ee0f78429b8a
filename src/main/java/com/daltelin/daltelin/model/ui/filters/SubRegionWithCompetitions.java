/*
 * Pairs one sub-region, wrapped as FiltersSubRegion, with the list of its FiltersCompetition
 * entries, and exposes the sub-region's id, name and flag name directly. Natural order and the
 * SUB_REGION_NAME comparator both sort by sub-region name under a PRIMARY-strength collator for
 * the device locale.
 */
package com.daltelin.daltelin.model.ui.filters;

import com.daltelin.daltelin.utils.helpers.DeviceUtils;
import com.daltelin.daltelin.model.api.SubRegionAM;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;

public class SubRegionWithCompetitions implements Comparable<SubRegionWithCompetitions> {

    private FiltersSubRegion mSubRegion;
    private ArrayList<FiltersCompetition> mCompetitions;

    SubRegionWithCompetitions(SubRegionAM subRegion, ArrayList<FiltersCompetition> competitions) {
        mSubRegion = new FiltersSubRegion(subRegion);
        // The list is kept by reference, so the deserializer grows and sorts it in place through
        // getCompetitions.
        mCompetitions = competitions;
    }

    public int getSubRegionId() {
        return mSubRegion.getId();
    }

    public String getSubRegionFlagName() {
        return mSubRegion.getFlagName();
    }

    public ArrayList<FiltersCompetition> getCompetitions() {
        return mCompetitions;
    }

    @Override
    public int compareTo(SubRegionWithCompetitions other) {
        return FiltersSubRegion.Comparators.SUB_REGION_NAME.compare(this.mSubRegion,
                other.mSubRegion);
    }

    public String getSubRegionName() {
        return mSubRegion.getName();
    }

    public static class Comparators {
        /**
         * Reads mSubRegion directly and matches compareTo; it builds a new collator per call, so
         * names equal apart from case or accents return 0.
         */
        static final Comparator<SubRegionWithCompetitions> SUB_REGION_NAME = new Comparator<SubRegionWithCompetitions>() {
            @Override
            public int compare(SubRegionWithCompetitions subRegionWithCompetitions1, SubRegionWithCompetitions subRegionWithCompetitions2) {
                Collator nameCollator = Collator.getInstance(DeviceUtils.getLocale());
                nameCollator.setStrength(Collator.PRIMARY);
                return nameCollator.compare(subRegionWithCompetitions1.mSubRegion.getName(),
                        subRegionWithCompetitions2.mSubRegion.getName());
            }
        };
    }
}
