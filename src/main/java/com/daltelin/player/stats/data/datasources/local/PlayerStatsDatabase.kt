/*
 * Room database holding only the player_stats table, at schema version 2, exposing its DAO.
 */
package com.daltelin.player.stats.data.datasources.local

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [PlayerStatsEntity::class],
    version = 2
)
internal abstract class PlayerStatsDatabase : RoomDatabase() {

    abstract fun getPlayerStatsDao(): PlayerStatsDao
}
