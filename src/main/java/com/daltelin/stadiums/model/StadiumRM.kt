/*
 * Cache row for one stadium; getAgeInMillis returns storedTimestamp, which toRM sets to
 * nowMillis().
 */
package com.daltelin.stadiums.model

import com.daltelin.cache.CacheItem

internal data class StadiumRM(
        var id: Int,
        val name: String,
        val capacity: String,
        val latitude: Double,
        val longitude: Double,
        val hasGeolocation: Boolean,
        var storedTimestamp: Long
) : CacheItem {

    override fun getAgeInMillis() = storedTimestamp
}
