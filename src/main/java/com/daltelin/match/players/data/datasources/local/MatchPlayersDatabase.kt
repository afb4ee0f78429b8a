/*
 * Room database containing only the match_players table at schema version 1, reached through its
 * DAO.
 */
package com.daltelin.match.players.data.datasources.local

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [MatchPlayerRm::class], version = 1, exportSchema = false)
abstract class MatchPlayersDatabase : RoomDatabase() {
    abstract fun matchPlayersDao(): MatchPlayersDao
}
