/*
 * Builds the Room database and hands out its DAO; call createDatabase first, because
 * provideEventsDao needs that database.
 */
package com.daltelin.matchevents.data.datasources.local

import android.content.Context
import androidx.room.Room

object MatchEventsProvider {


    @JvmStatic
    fun provideEventsDao(database: MatchEventsDatabase): MatchEventsDao {
        return database.eventsDao()
    }


    @JvmStatic
    fun createDatabase(context: Context): MatchEventsDatabase {
        return Room.databaseBuilder(context, MatchEventsDatabase::class.java, "Match Events Database")
            .fallbackToDestructiveMigration()
            .build()
    }
}
