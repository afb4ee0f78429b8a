/*
 * Builds the match players Room database and hands out its DAO. fallbackToDestructiveMigration
 * means a schema version change drops and recreates the table, so all cached rows are lost.
 */
package com.daltelin.match.players.data.datasources.local

import android.content.Context
import androidx.room.Room

object MatchPlayersDatabaseProvider {

    @JvmStatic
    fun createDatabase(context: Context): MatchPlayersDatabase {
        return Room.databaseBuilder(context, MatchPlayersDatabase::class.java, "Match Players Database").fallbackToDestructiveMigration().build()
    }
    
    @JvmStatic
    fun provideMatchPlayersDao(database: MatchPlayersDatabase): MatchPlayersDao {
        return database.matchPlayersDao()
    }
}
