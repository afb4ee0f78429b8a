/*
 * Converts a domain region into the display model and defines the region order. create runs each
 * string through StringUtils.nonNull before the constructor, which rejects null. The comparator
 * puts regions that RegionUtils.isInternational reports as international after all others. Within
 * each group, names are compared with a locale collator at primary strength.
 */
package com.daltelin.daltelin.model.ui.explore.topRegions;

import com.daltelin.daltelin.model.domain.TopRegionDM;
import com.daltelin.daltelin.utils.common.LocaleUtils;
import com.daltelin.daltelin.utils.common.RegionUtils;
import com.daltelin.daltelin.utils.common.StringUtils;

import java.text.Collator;
import java.util.Comparator;

public abstract class ExploreTopRegionUIM implements Comparable<ExploreTopRegionUIM> {

    //region constructor
    public static ExploreTopRegionUIM create(TopRegionDM topRegionDM) {
        return new AutoValue_ExploreTopRegionUIM(
                topRegionDM.getId(),
                StringUtils.nonNull(topRegionDM.getName()),
                StringUtils.nonNull(topRegionDM.getFlagName()),
                StringUtils.nonNull(topRegionDM.getFederation()));
    }
    //endregion constructor

    public abstract int id();

    public abstract String getName();

    public abstract String getFlagName();

    public abstract String getFederationName();

    //region Comparable
    @Override
    public int compareTo(ExploreTopRegionUIM other) {
        return ExploreTopRegionUIM.Comparators.CONTINENTS_FIRST_INTERNATIONAL_LAST.compare(this, other);
    }

    public static class Comparators {
        static final Comparator<ExploreTopRegionUIM> CONTINENTS_FIRST_INTERNATIONAL_LAST = new Comparator<ExploreTopRegionUIM>() {
            @Override
            public int compare(ExploreTopRegionUIM o1, ExploreTopRegionUIM o2) {
                // Example: an international region against a non-international one returns 1, so
                // the international one goes after it. Two international or two non-international
                // regions fall through to the name comparison.
                if (RegionUtils.isInternational(o1) && !RegionUtils.isInternational(o2)) {
                    return 1;
                } else if (RegionUtils.isInternational(o2) && !RegionUtils.isInternational(o1)) {
                    return -1;
                } else {
                    // A fresh Collator is fetched on every comparison, so the order follows the
                    // locale in effect when sorting. Primary strength treats case and accent
                    // variants of a name as equal.
                    Collator collator = Collator.getInstance(LocaleUtils.getLocale());
                    collator.setStrength(Collator.PRIMARY);

                    return collator.compare(o1.getName(), o2.getName());
                }
            }
        };
    }
    //endregion Comparable
}
