/*
 * Creates the Room database and exposes its DAO for injection.
 */
package com.daltelin.top.regions.data.datasources.local

import android.content.Context
import androidx.room.Room

object TopRegionsDatabaseFactory {

    @JvmStatic
    fun createDatabase(context: Context): TopRegionsDatabase {
        // fallbackToDestructiveMigration drops and recreates tables on a version change with no
        // migration, so the cache empties and the next load reports onEmpty.
        return Room.databaseBuilder(
            context,
            TopRegionsDatabase::class.java,
            "Top Regions Database"
        )
            .fallbackToDestructiveMigration()
            .build()
    }

    @JvmStatic
    fun provideDao(database: TopRegionsDatabase): TopRegionDao = database.topRegionDao()
}
