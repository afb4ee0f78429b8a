/*
 * Builds the Room matches database and hands out its DAO; when the version changes and no
 * migration exists, stored matches are dropped rather than migrated.
 */
package com.daltelin.matches.data.datasources.local

import android.content.Context
import androidx.room.Room

object DatabaseFactory {

    @JvmStatic
    fun getMatchDao(matchesDatabase: MatchesDatabase): MatchDao = matchesDatabase.getMatchDao()

    @JvmStatic
    fun createDatabase(context: Context): MatchesDatabase = Room
        .databaseBuilder(context, MatchesDatabase::class.java, "Matches Database")
        .fallbackToDestructiveMigration()
        .build()
}
