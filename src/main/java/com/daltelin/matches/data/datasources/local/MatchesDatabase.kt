/*
 * Room database holding only the match table at version 8, with no exported schema; getMatchDao
 * supplies its DAO.
 */
package com.daltelin.matches.data.datasources.local

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [MatchRoomModel::class], version = 8, exportSchema = false)
abstract class MatchesDatabase : RoomDatabase() {
    abstract fun getMatchDao(): MatchDao
}
