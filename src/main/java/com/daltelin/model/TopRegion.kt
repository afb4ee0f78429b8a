/*
 * Top-level region record with federation, flag and hero image fields.
 */
package com.daltelin.model

import com.daltelin.model.base.Identifiable

data class TopRegionDM(
    override var id: Int,
    val name: String,
    val flagName: String,
    val federation: String,
    val heroImageId: String
) : Identifiable {
    /**
     * Set once at construction when id equals 2; it is not recomputed if id later changes.
     */
    val isWorldwide = id == 2
}
