/*
 * Room data-access interface for the player_profiles table. Both inserts replace any row with the
 * same primary key. Lookups go by one id, a set of ids or a team id. Deletes remove the given rows
 * or the whole table. It also extends LanguageStateHolder, and the local data source reads and
 * writes dao.state through it.
 */
package com.daltelin.player.profiles.data.datasources.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.daltelin.cache.LanguageStateHolder

@Dao
interface PlayerProfileDao : LanguageStateHolder {

    /**
     * With REPLACE, saving a profile whose id is already stored overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(playerProfile: PlayerProfileRM)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(playerProfiles: List<PlayerProfileRM>)

    @Delete
    fun delete(playerProfiles: List<PlayerProfileRM>)

    @Query("SELECT * FROM player_profiles WHERE id = :id")
    fun findById(id: Int): PlayerProfileRM?

    @Query("SELECT * FROM player_profiles WHERE id IN (:ids)")
    fun findByIds(ids: Set<Int>): List<PlayerProfileRM>

    @Query("SELECT * FROM player_profiles WHERE team_id = :teamId")
    fun findByTeamId(teamId: Int): List<PlayerProfileRM>

    @Query("DELETE FROM player_profiles")
    fun deleteAll()

}
