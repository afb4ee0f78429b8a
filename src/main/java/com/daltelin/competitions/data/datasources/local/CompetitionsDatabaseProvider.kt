/*
 * Builds the Room database and exposes its DAO.
 */
package com.daltelin.competitions.data.datasources.local

import android.content.Context
import androidx.room.Room

object CompetitionsDatabaseProvider {

    @JvmStatic
    fun getDao(database: CompetitionsDatabase): CompetitionsDao = database.competitionsDao()

    /**
     * fallbackToDestructiveMigration drops and recreates the tables when the schema version
     * changes, so cached competitions are lost rather than migrated.
     */
    @JvmStatic
    fun buildDatabase(context: Context): CompetitionsDatabase = Room
            .databaseBuilder(context, CompetitionsDatabase::class.java, "Competitions Database")
            .fallbackToDestructiveMigration()
            .build()

}
