/*
 * Builds the Room database stored as "Teams Database" and hands out its DAO.
 */
package com.daltelin.teams.data.datasources.local

import android.content.Context
import androidx.room.Room

object TeamsDatabaseProvider {

    @JvmStatic
    fun provideDatabase(context: Context): TeamsDatabase {
        // With no migrations given, a version change drops and recreates the tables, losing cached
        // teams.
        return Room.databaseBuilder(context, TeamsDatabase::class.java,
                "Teams Database")
                .fallbackToDestructiveMigration()
                .build()
    }

    @JvmStatic
    fun provideTeamsDao(database: TeamsDatabase): TeamsDao {
        return database.getTeamsDao()
    }
}
