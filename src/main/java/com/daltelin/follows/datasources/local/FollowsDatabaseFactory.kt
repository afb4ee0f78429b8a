/*
 * Creates the Room database for follows and hands out its DAO; callers build the database once and
 * then pass it to getDao.
 */
package com.daltelin.follows.datasources.local

import android.content.Context
import androidx.room.Room

object FollowsDatabaseFactory {

    /* ****************************************************************************************************** *
     * Public
     * ****************************************************************************************************** */
    @JvmStatic
    fun getDao(database: FollowsDatabase): FollowsDao {
        return database.dao()
    }

    @JvmStatic
    fun buildDatabase(context: Context): FollowsDatabase {
        // fallbackToDestructiveMigration makes a schema version change with no migration drop and
        // recreate the tables, so stored follows are lost instead of the app failing to open the
        // database.
        return Room.databaseBuilder(context, FollowsDatabase::class.java, Config.databaseName)
                .fallbackToDestructiveMigration()
                .build()
    }

    /* ****************************************************************************************************** *
     * Config
     * ****************************************************************************************************** */
    private object Config {
        /**
         * Room uses this as the database file name.
         */
        const val databaseName = "Follows Database"
    }

}
