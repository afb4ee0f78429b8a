/*
 * Builds the rounds Room database and hands out its DAO. The destructive fallback drops stored
 * rounds when the schema version changes with no migration, and each provideDatabase call builds a
 * new instance.
 */
package com.daltelin.rounds.data.datasources.local

import android.content.Context
import androidx.room.Room

internal object RoundsDatabaseProvider {
    @JvmStatic
    fun provideDatabase(context: Context): RoundsDatabase {
        return Room.databaseBuilder(context, RoundsDatabase::class.java, "Rounds Database")
                .fallbackToDestructiveMigration()
                .build()
    }

    @JvmStatic
    fun provideRoundsDao(database: RoundsDatabase): RoundsDao {
        return database.getRoundsDao()
    }
}
