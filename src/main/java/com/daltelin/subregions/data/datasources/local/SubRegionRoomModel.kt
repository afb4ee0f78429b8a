/*
 * Room entity for one cached sub-region row, keyed by id. It stores the competition ids as a set,
 * converted through IntSetCodec into the competition_ids column, and keeps storedTimestamp for
 * cache expiry.
 */
package com.daltelin.subregions.data.datasources.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.daltelin.cache.CacheItem
import com.daltelin.cache.IntSetCodec

@Entity(tableName = "sub_region")
data class SubRegionRoomModel(
        @PrimaryKey
        var id: Int,
        val name: String,
        val flagName: String,
        @ColumnInfo(name = "competition_ids")
        @TypeConverters(IntSetCodec::class)
        val competitionIds: Set<Int>,
        val numberOfCompetitions: Int,
        val topRegionId: Int,
        var storedTimestamp: Long
) : CacheItem {

    /**
     * Hands storedTimestamp to CacheItem as its age value, so expiry checks such as
     * atLeastOneIsExpired see this stored number.
     */
    override fun getAgeInMillis() = storedTimestamp

    /**
     * Overrides the data-class default only to print the shorter SubRegionRM label; the fields are
     * the same.
     */
    override fun toString(): String {
        return "SubRegionRM(id=$id, name=$name, flagName=$flagName, competitionIds=$competitionIds, numberOfCompetitions=$numberOfCompetitions, topRegionId=$topRegionId, storedTimestamp=$storedTimestamp)"
    }

}
