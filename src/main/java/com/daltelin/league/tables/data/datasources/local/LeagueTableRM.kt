/*
 * Room-side record of a league table that stores row ids instead of the rows themselves, along
 * with the time the record was stored.
 */
package com.daltelin.league.tables.data.datasources.local

import com.daltelin.cache.CacheItem

data class LeagueTableRM(val id: Int,
                         val roundId: Int,
                         val subRoundName: String?,
                         val rowIds: Set<String>?,
                         val storedTimestamp: Long) : CacheItem {

    override fun getAgeInMillis(): Long = storedTimestamp
}
