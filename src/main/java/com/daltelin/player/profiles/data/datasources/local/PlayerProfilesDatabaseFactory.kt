/*
 * Builds the Room database file named "Players Database" and hands out its profile DAO.
 */
package com.daltelin.player.profiles.data.datasources.local

import android.content.Context
import androidx.room.Room

object PlayerProfilesDatabaseFactory {

    /**
     * fallbackToDestructiveMigration drops and recreates tables when the version changes with no
     * migration, which loses the cached profiles.
     */
    @JvmStatic
    fun buildDatabase(context: Context): PlayerProfilesDatabase = Room.databaseBuilder(
        context,
        PlayerProfilesDatabase::class.java,
        "Players Database"
    ).fallbackToDestructiveMigration().build()

    @JvmStatic
    fun providePlayerProfileDao(database: PlayerProfilesDatabase): PlayerProfileDao = database.getPlayerProfileDao()
}
