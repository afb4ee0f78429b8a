/*
 * Room database that exposes the DAO for top regions.
 */
package com.daltelin.topregions.data.datasources.local

import androidx.room.RoomDatabase

abstract class TopRegionsDatabase : RoomDatabase() {
    abstract fun getRegionDao(): TopRegionsDao
}
