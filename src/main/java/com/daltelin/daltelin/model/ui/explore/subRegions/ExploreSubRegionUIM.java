/*
 * Abstract sub-region model for the Explore section. create copies a domain sub-region into an
 * immutable AutoValue instance with normalized strings. One comparator orders instances by
 * locale-aware name alone, which is also the natural order; the other puts continental sub-regions
 * ahead of the rest.
 */
package com.daltelin.daltelin.model.ui.explore.subRegions;

import android.support.annotation.NonNull;

import com.daltelin.daltelin.common.utils.ContinentalChecker;
import com.daltelin.daltelin.common.utils.DeviceUtils;
import com.daltelin.daltelin.common.utils.StringUtils;
import com.daltelin.daltelin.model.domain.SubRegionDM;

import java.text.Collator;
import java.util.Comparator;

/**
 * Ui model of a sub region, for use in the Explore section
 */
public abstract class ExploreSubRegionUIM implements Comparable<ExploreSubRegionUIM> {

    /**
     * Factory method for creating the ui model
     */
    public static ExploreSubRegionUIM create(SubRegionDM subRegion) {

        // Name and flag name pass through StringUtils.normalize before the constructor's null
        // checks.
        return new AutoValue_ExploreSubRegionUIM(
                subRegion.getId(),
                StringUtils.normalize(subRegion.getName()),
                StringUtils.normalize(subRegion.getFlagName()));
    }


    public abstract int getId();

    public abstract String getName();

    public abstract String getFlagName();


    public static class Comparators {

        /**
         * Sort sub regions by name
         */
        static final Comparator<ExploreSubRegionUIM> SUB_REGION_NAME = new Comparator<ExploreSubRegionUIM>() {
            @Override
            public int compare(ExploreSubRegionUIM subRegion1, ExploreSubRegionUIM subRegion2) {

                // A new collator for the device locale is fetched on every comparison; at PRIMARY
                // strength it ignores case and accent differences, so names that differ only in
                // those compare as 0.
                Collator collator = Collator.getInstance(DeviceUtils.getLocale());
                collator.setStrength(Collator.PRIMARY);
                return collator.compare(subRegion1.getName(), subRegion2.getName());
            }
        };

        /**
         * Sort sub regions with continental ones first, then countries by name
         */
        static final Comparator<ExploreSubRegionUIM> COUNTRIES_LAST_CONTINENTAL_FIRST = new Comparator<ExploreSubRegionUIM>() {
            @Override
            public int compare(ExploreSubRegionUIM subRegion1, ExploreSubRegionUIM subRegion2) {

                // Continental status comes from ContinentalChecker by id. If only the first is
                // continental the result is -1, and if only the second is, 1, so continental
                // entries sort first.
                if (ContinentalChecker.isContinental(subRegion1.getId())
                        && !ContinentalChecker.isContinental(subRegion2.getId())) {

                    return -1;
                }
                else if (ContinentalChecker.isContinental(subRegion2.getId())
                        && !ContinentalChecker.isContinental(subRegion1.getId())) {

                    return 1;
                }
                else {

                    // Two sub-regions on the same side compare by name with the same locale
                    // collator as SUB_REGION_NAME.
                    Collator collator = Collator.getInstance(DeviceUtils.getLocale());
                    collator.setStrength(Collator.PRIMARY);
                    return collator.compare(subRegion1.getName(), subRegion2.getName());
                }
            }
        };
    }


    @Override
    public int compareTo(@NonNull ExploreSubRegionUIM another) {
        // Natural order uses the name only, so sorting with it does not put continental
        // sub-regions first.
        return Comparators.SUB_REGION_NAME.compare(this, another);
    }
}
