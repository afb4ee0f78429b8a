package com.daltelin.matchevents.data.datasources.local.events

import com.daltelin.cache.CacheItem

/**
 * Base interface for all events
 */
interface BaseEventRM : CacheItem
