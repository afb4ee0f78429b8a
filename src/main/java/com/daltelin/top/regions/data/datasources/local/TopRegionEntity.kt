/*
 * Room row for one cached top region. It takes part in the cache's expiry helpers through
 * CacheItem.
 */
package com.daltelin.top.regions.data.datasources.local

import com.daltelin.cache.CacheItem

data class TopRegionEntity(
    var id: Int,

    val name: String,

    val flagName: String,

    val federation: String,

    val heroImageId: String,

    private var storedTimestamp: Long
) : CacheItem {

    /**
     * Returns the raw stored timestamp, which toEntity set from nowMillis(), rather than a
     * difference.
     */
    override fun getAgeInMillis() = storedTimestamp

    override fun toString() =
        "TopRegionRM(id=$id, name=$name, flagName=$flagName, federation=$federation, heroImageId=$heroImageId, storedTimestamp=$storedTimestamp)"
}
