/*
 * Builds the seasons Room database and hands out its DAO.
 */
package com.daltelin.seasons.data.datasources.local

import android.content.Context
import androidx.room.Room

object SeasonsDatabaseFactory {

    /**
     * If the schema version changes and no migration exists, the destructive fallback drops and
     * recreates the table, so cached seasons are lost.
     */
    @JvmStatic
    fun createDatabase(context: Context): SeasonsDatabase = Room.databaseBuilder(
        context,
        SeasonsDatabase::class.java,
        "Seasons Database"
    ).fallbackToDestructiveMigration()
        .build()

    @JvmStatic
    fun getSeasonDao(database: SeasonsDatabase) = database.seasonDao()

}
