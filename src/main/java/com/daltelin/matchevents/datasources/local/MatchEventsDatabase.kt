/*
 * Declares the Room database over the MatchEvent entity at schema version 1, converting column
 * types through DbMatchEventsTypeConverters and exposing matchEventDao.
 */
package com.daltelin.matchevents.datasources.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * The Room database for match events.
 */
@Database(entities = arrayOf(MatchEvent::class), version = 1, exportSchema = false)
@TypeConverters(DbMatchEventsTypeConverters::class)
internal abstract class MatchEventsDatabase : RoomDatabase() {
    abstract fun matchEventDao(): MatchEventDao
}
