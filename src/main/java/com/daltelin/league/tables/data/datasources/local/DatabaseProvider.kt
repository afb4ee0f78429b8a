/*
 * Creates the Room database for league tables and hands out its DAO.
 */
package com.daltelin.league.tables.data.datasources.local

import android.content.Context
import androidx.room.Room

object DatabaseProvider {
    @JvmStatic
    fun provideDao(database: LeagueTablesDatabase): LeagueTablesDao {
        return database.getDao()
    }

    @JvmStatic
    fun provideDatabase(context: Context): LeagueTablesDatabase {
        val DATABASE_NAME = "League Tables Database"
        // The application context keeps the database from holding an Activity.
        // fallbackToDestructiveMigration drops and recreates the tables when the schema version
        // changes without a migration, which discards any stored data. Each call builds a new
        // database instance.
        return Room.databaseBuilder(context.applicationContext,
                LeagueTablesDatabase::class.java,
                DATABASE_NAME).fallbackToDestructiveMigration().build()
    }
}
