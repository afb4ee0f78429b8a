/*
 * Sub-region record tied to a top region by topRegionId, with the ids of its competitions.
 */
package com.daltelin.model

import com.daltelin.model.base.Identifiable

data class SubRegionDM(
    override var id: Int,
    val name: String,
    val flagName: String,
    val topRegionId: Int,
    val competitionIds: Set<Int>
) : Identifiable {
    /**
     * Computed once when the object is built, by comparing id with the id of six continent
     * wrappers built with their defaults; a later change to the mutable id won't update it.
     */
    val isRegionKnown =
        id == AfricaSubRegion().id || id == EuropeSubRegion().id || id == AsiaSubRegion().id || id == OceaniaSubRegion().id || id == NorthAmericaSubRegion().id || id == SouthAmericaSubRegion().id
}
