/*
 * Room queries for the Teams table, used by TeamsRoomDataSource, which also reads and writes the
 * inherited language state.
 */
package com.daltelin.teams.data.datasources.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.daltelin.cache.LanguageStateHolder

@Dao interface TeamsDao : LanguageStateHolder {

    @Query("SELECT * FROM Teams WHERE id = :id") fun findTeam(id: Int): TeamRM?

    @Query("SELECT * FROM Teams") fun getAllTeams(): List<TeamRM>

    @Query("SELECT * FROM Teams WHERE id IN (:ids)") fun findTeamsByIds(ids: Set<Int>): List<TeamRM>

    /**
     * Matches the pattern against the stored roundIds column, so this finds teams by round,
     * whatever its name says.
     */
    @Query("SELECT * FROM Teams WHERE roundIds LIKE :name") fun findTeamsByName(name: String)
            : List<TeamRM>

    /**
     * REPLACE overwrites any row with the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE) fun insertTeams(teams: List<TeamRM>)

    @Update(onConflict = OnConflictStrategy.REPLACE) fun updateTeams(teams: List<TeamRM>)

    @Query("DELETE FROM Teams") fun deleteAllTeams()
}
