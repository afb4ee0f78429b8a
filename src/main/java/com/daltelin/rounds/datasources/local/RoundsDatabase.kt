/*
 * Abstract Room database that exposes roundDao() for round data access.
 */
package com.daltelin.rounds.datasources.local

import androidx.room.RoomDatabase

abstract class RoundsDatabase : RoomDatabase() {
    abstract fun roundDao(): RoundDao
}
