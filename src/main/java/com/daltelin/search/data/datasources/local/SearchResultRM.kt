/*
 * Room row for one stored search hit, keyed by its search id, so one row exists per id. entity_id
 * holds the competition, team or player id, and toLocalModel sets exactly one of the three type
 * flags.
 */
package com.daltelin.search.data.datasources.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "search_results_rm")
data class SearchResultRM(
        @PrimaryKey @ColumnInfo(name = "id") val id: String,
        @ColumnInfo(name = "stored_timestamp") val storedTimestamp: Long,
        @ColumnInfo(name = "ordering") val ordering: Int,
        @ColumnInfo(name = "entity_id") val entityId: Int,
        @ColumnInfo(name = "is_competition") val isCompetition: Boolean,
        @ColumnInfo(name = "is_team") val isTeam: Boolean,
        @ColumnInfo(name = "is_player") val isPlayer: Boolean
)
