/*
 * Room database holding only the Teams table, at schema version 1, without schema export.
 */
package com.daltelin.teams.data.datasources.local

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [TeamRM::class], version = 1, exportSchema = false)
abstract class TeamsDatabase : RoomDatabase() {
    abstract fun getTeamsDao(): TeamsDao
}
