/*
 * Reduces a SubRegionAM to id, name and flag name, and supplies two name-based comparators;
 * natural order uses the name alone.
 */
package com.daltelin.daltelin.model.ui.filters;

import com.daltelin.daltelin.utils.helpers.ContinentalChecker;
import com.daltelin.daltelin.utils.helpers.DeviceUtils;
import com.daltelin.daltelin.model.api.SubRegionAM;

import java.text.Collator;
import java.util.Comparator;

class FiltersSubRegion implements Comparable<FiltersSubRegion> {

    private int mId;
    private String mName;
    private String mFlagName;

    FiltersSubRegion(SubRegionAM subRegion) {
        mId = subRegion.getId();
        mName = subRegion.getName();
        mFlagName = subRegion.getFlagName();
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getFlagName() {
        return mFlagName;
    }

    @Override
    public int compareTo(FiltersSubRegion other) {
        return Comparators.SUB_REGION_NAME.compare(this, other);
    }

    public static class Comparators {
        static final Comparator<FiltersSubRegion> SUB_REGION_NAME = new Comparator<FiltersSubRegion>() {
            @Override
            public int compare(FiltersSubRegion subRegion1, FiltersSubRegion subRegion2) {
                // A collator for the device locale is built on every comparison; at PRIMARY
                // strength names that differ only in case or accents, such as "Cote" and "côte",
                // compare as equal.
                Collator nameCollator = Collator.getInstance(DeviceUtils.getLocale());
                nameCollator.setStrength(Collator.PRIMARY);
                return nameCollator.compare(subRegion1.getName(), subRegion2.getName());
            }
        };
        /**
         * Puts sub-regions whose id ContinentalChecker reports as continental ahead of all others,
         * then orders by name within each group: a continental "Zeta" comes before a
         * non-continental "Alpha", while two of the same kind fall back to the PRIMARY-strength
         * name comparison.
         */
        static final Comparator<FiltersSubRegion> COUNTRIES_LAST_CONTINENTAL_FIRST = new Comparator<FiltersSubRegion>() {
            @Override
            public int compare(FiltersSubRegion subRegion1, FiltersSubRegion subRegion2) {
                if (ContinentalChecker.isContinental(subRegion1.getId()) && !ContinentalChecker.isContinental(subRegion2.getId())) {
                    return -1;
                } else if (ContinentalChecker.isContinental(subRegion2.getId()) && !ContinentalChecker.isContinental(subRegion1.getId())) {
                    return 1;
                } else {
                    Collator nameCollator = Collator.getInstance(DeviceUtils.getLocale());
                    nameCollator.setStrength(Collator.PRIMARY);
                    return nameCollator.compare(subRegion1.getName(), subRegion2.getName());
                }
            }
        };
    }
}
