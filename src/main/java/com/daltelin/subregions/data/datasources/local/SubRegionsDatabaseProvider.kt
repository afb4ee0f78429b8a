/*
 * Builds the Room database named "Sub Regions Database" and hands out its DAO.
 * fallbackToDestructiveMigration makes a schema version change drop and recreate the tables,
 * losing cached rows, rather than migrating them.
 */
package com.daltelin.subregions.data.datasources.local

import android.content.Context
import androidx.room.Room

object SubRegionsDatabaseProvider {

    @JvmStatic
    fun buildDatabase(context: Context): SubRegionsDatabase {
        return Room.databaseBuilder(
                context,
                SubRegionsDatabase::class.java,
                "Sub Regions Database"
        ).fallbackToDestructiveMigration().build()
    }

    @JvmStatic
    fun getDao(database: SubRegionsDatabase): SubRegionDao {
        return database.subRegionDao()
    }

}
