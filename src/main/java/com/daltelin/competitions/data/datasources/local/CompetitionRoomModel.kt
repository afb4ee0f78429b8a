/*
 * Room row for one cached competition; the table is named competitions and keyed by id. It
 * implements CacheItem so the local data source can judge staleness from storedTimestamp.
 * seasonIds is a Set<Int>, which the database class stores through IntSetCodec.
 */
package com.daltelin.competitions.data.datasources.local

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.daltelin.cache.CacheItem

/** Competition database (Room) model. */
@Entity(tableName = "competitions")
data class CompetitionRoomModel(
        @field:PrimaryKey
        val id: Int,
        val storedTimestamp: Long,
        val name: String,
        val flagName: String,
        val hasStats: Boolean,
        val hasLeagueTable: Boolean,
        val currentSeasonId: Int,
        val seasonIds: Set<Int>,
        val subRegionId: Int,
        val hasOrganisation: Boolean,
        val organisationId: Int,
        val ordering: Int,
        val isDomesticLeague: Boolean,
        val isAmateur: Boolean
) : CacheItem {

    /**
     * Returns storedTimestamp unchanged, so the cache helpers read the stored millisecond value
     * through this method.
     */
    override fun getAgeInMillis(): Long = storedTimestamp

    override fun toString(): String {
        // Logs the value under the label storedTimestamp, read through getAgeInMillis(), which
        // returns that same field.
        return "CompetitionRM(id=$id, storedTimestamp=${getAgeInMillis()}, name=$name, flagName=$flagName," +
                " hasStats=$hasStats, hasLeagueTable=$hasLeagueTable, currentSeasonId=$currentSeasonId," +
                " seasonIds=$seasonIds, subRegionId=$subRegionId, hasOrganisation=$hasOrganisation," +
                " organisationId=$organisationId, ordering=$ordering, isDomesticLeague=$isDomesticLeague," +
                " isAmateur=$isAmateur)"
    }

}
