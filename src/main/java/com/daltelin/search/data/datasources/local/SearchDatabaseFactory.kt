/*
 * Builds the search Room database and exposes its DAO. With fallbackToDestructiveMigration, Room
 * drops and recreates tables on a schema version change that has no migration, so stored hits are
 * lost.
 */
package com.daltelin.search.data.datasources.local

import android.content.Context
import androidx.room.Room

object SearchDatabaseFactory {
    @JvmStatic
    fun buildSearchDatabase(context: Context): SearchDatabase = Room.databaseBuilder(context, SearchDatabase::class.java, "Search Database").fallbackToDestructiveMigration().build()

    @JvmStatic
    fun provideSearchDao(searchDatabase: SearchDatabase): SearchDao {
        return searchDatabase.searchDao()
    }
}
