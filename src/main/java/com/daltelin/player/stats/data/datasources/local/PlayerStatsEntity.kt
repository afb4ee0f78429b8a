/*
 * One player_stats row: counts for a player together with season, competition and team ids, plus a
 * stored timestamp handed to the cache code through CacheItem.
 */
package com.daltelin.player.stats.data.datasources.local

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.daltelin.cache.CacheItem

@Entity(tableName = "player_stats")
data class PlayerStatsEntity(
    @PrimaryKey
    var id: Int,
    val playerId: Int,
    val seasonId: Int,
    val competitionId: Int,
    val teamId: Int,
    val goalsScored: Int,
    val goalsAssisted: Int,
    val appearances: Int,
    val startingElevenAppearances: Int,
    val benchAppearances: Int,
    val substitutionsOn: Int,
    val substitutionsOff: Int,
    val yellowCardCount: Int,
    val redCardCount: Int,
    var storedTimestamp: Long
) : CacheItem {

    /**
     * Hands the stored timestamp to the cache checks unchanged.
     */
    override fun getAgeInMillis() = storedTimestamp
}
