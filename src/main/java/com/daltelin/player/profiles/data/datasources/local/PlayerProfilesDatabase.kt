/*
 * Room database holding the profile table and the LanguageState table at schema version 1, and
 * exposing the profile DAO.
 */
package com.daltelin.player.profiles.data.datasources.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.daltelin.cache.LanguageState

@Database(
    entities = [
        PlayerProfileRM::class,
        LanguageState::class
    ],
    version = 1
)
abstract class PlayerProfilesDatabase : RoomDatabase() {
    abstract fun getPlayerProfileDao(): PlayerProfileDao
}
