/*
 * Room queries for match player rows: one team's squad in one match can be read, and lists of rows
 * can be upserted or deleted.
 */
package com.daltelin.match.players.data.datasources.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface MatchPlayersDao {

    /**
     * LIKE with an integer argument and no wildcard matches only that number, so it filters like
     * equality. Because number is a text column, ordering is by text, so "10" sorts before "2".
     */
    @Query("SELECT * FROM match_players WHERE match_id LIKE :matchId AND team_id LIKE :teamId ORDER BY number")
    fun loadMatchPlayers(matchId: Int, teamId: Int): List<MatchPlayerRm>

    /**
     * REPLACE overwrites any row with the same id, so this one insert serves both saving and
     * updating.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMatchPlayers(matchPlayers: List<MatchPlayerRm>)

    @Delete
    fun deleteMatchPlayers(matchPlayers: List<MatchPlayerRm>)

}
