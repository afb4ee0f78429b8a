/*
 * Builds the player stats Room database and hands out its DAO.
 */
package com.daltelin.player.stats.data.datasources.local

import android.content.Context
import androidx.room.Room

internal object PlayerStatsDatabaseProvider {

    @JvmStatic
    fun daoFrom(database: PlayerStatsDatabase) = database.getPlayerStatsDao()

    @JvmStatic
    fun buildDatabase(context: Context) = Room
        .databaseBuilder(context, PlayerStatsDatabase::class.java, "Player Stats Database")
        .fallbackToDestructiveMigration()
        .build()
}
