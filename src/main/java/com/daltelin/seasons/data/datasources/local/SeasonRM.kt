/*
 * Room entity for one cached season, keyed by its id, whose stored timestamp is exposed through
 * the CacheItem contract to the cache helpers.
 */
package com.daltelin.seasons.data.datasources.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.daltelin.cache.CacheItem

@Entity(
    tableName = SeasonRM.TABLE_NAME,
    primaryKeys = [SeasonRM.COL_ID]
)
data class SeasonRM(
    @ColumnInfo(name = COL_ID) var id: Int,
    @ColumnInfo(name = COL_STORED_TIMESTAMP) var storedTimestamp: Long,
    @ColumnInfo(name = COL_NAME) val name: String,
    @ColumnInfo(name = COL_START_DATE) val startDate: Long,
    @ColumnInfo(name = COL_END_DATE) val endDate: Long
) : CacheItem {

    override fun getAgeInMillis(): Long = storedTimestamp

    /**
     * SeasonDao builds its query strings from these constants, so renaming one changes schema and
     * queries together, while the version in SeasonsDatabase decides what happens to existing
     * rows.
     */
    companion object {
        const val TABLE_NAME = "seasons_table"

        const val COL_ID = "season_id"
        const val COL_STORED_TIMESTAMP = "season_storedTimestamp"
        const val COL_NAME = "season_name"
        const val COL_START_DATE = "season_startDate"
        const val COL_END_DATE = "season_endDate"
    }

}
