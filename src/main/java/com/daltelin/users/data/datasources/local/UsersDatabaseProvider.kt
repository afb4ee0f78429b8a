package com.daltelin.users.data.datasources.local

import android.content.Context
import androidx.room.Room

/**
 * Provides the relevant RoomDB instances for users.
 */
object UsersDatabaseProvider {

    @JvmStatic
    fun provideDatabase(context: Context): UsersDatabase {
        // Each call builds a new database. fallbackToDestructiveMigration drops and recreates the
        // tables when the schema version changes without a migration, which discards all cached
        // users.
        return Room.databaseBuilder(
            context,
            UsersDatabase::class.java, "Users Database"
        )
            .fallbackToDestructiveMigration()
            .build()
    }
    
    @JvmStatic
    fun provideDao(database: UsersDatabase): UserDao {
        return database.userDao()
    }
}
