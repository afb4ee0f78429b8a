/*
 * Room database class that exposes match storage through one abstract MatchDao accessor.
 */
package com.daltelin.matches.datasources.local

import androidx.room.RoomDatabase

abstract class MatchesDatabase: RoomDatabase() {
    abstract fun matchDao(): MatchDao
}
