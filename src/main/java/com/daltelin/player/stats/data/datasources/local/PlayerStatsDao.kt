/*
 * Room queries for the player_stats table: read every row of one player, insert lists of rows,
 * delete them.
 */
package com.daltelin.player.stats.data.datasources.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PlayerStatsDao {

    @Query("SELECT * FROM player_stats WHERE playerId == :playerId")
    fun getPlayerStats(playerId: Int): List<PlayerStatsEntity>

    /**
     * REPLACE means a row whose id already exists is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPlayerStats(playerStats: List<PlayerStatsEntity>)

    @Delete
    fun deletePlayerStats(playerStats: List<PlayerStatsEntity>)
}
