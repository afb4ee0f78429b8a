/*
 * Display model for one subregion row in the explore list.
 */
package com.daltelin.explore.subregions.view.model

data class ExploreSubRegionUIM(
    val id: Int,
    val name: String,
    val flagName: String,
    val isContinentalSubRegion: Boolean
)
