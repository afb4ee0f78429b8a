package com.daltelin.matchevents.data.datasources.local.events

import com.daltelin.cache.CacheItem

/**
 * Base interface for all events
 */
interface BaseEventRM : CacheItem {
    val storedTimestamp: Long

    override fun getAgeInMillis(): Long = storedTimestamp
}
