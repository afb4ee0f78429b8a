/*
 * Converts a set of subregion domain models into a display list in which continental subregions
 * come first, each group ordered by ASCII-converted name.
 */
package com.daltelin.explore.subregions.view.model

import com.daltelin.model.SubRegionDM
import com.daltelin.utils.common.android.assertNotOnMainThread
import com.daltelin.utils.common.extensions.convertToASCII

/**
 * sortedByDescending is stable, so it keeps the name order from the previous sort. For example,
 * continental "Öland" and "Aland" and non-continental "Bay" end up as Aland, Öland, Bay.
 * assertNotOnMainThread runs only after the mapping and sorting are done.
 */
fun Set<SubRegionDM>.toUIM(): List<ExploreSubRegionUIM> {
    return this
            .map { toUIM(it) }
            .sortedBy { it.name.convertToASCII() }
            .sortedByDescending { it.isContinentalSubRegion }
            .also { assertNotOnMainThread() }
}

/**
 * isContinentalSubRegion is taken from the domain model's isRegionKnown.
 */
private fun toUIM(subRegion: SubRegionDM): ExploreSubRegionUIM {
    return ExploreSubRegionUIM(
            id = subRegion.id,
            name = subRegion.name,
            flagName = subRegion.flagName,
            isContinentalSubRegion = subRegion.isRegionKnown
    )
}
