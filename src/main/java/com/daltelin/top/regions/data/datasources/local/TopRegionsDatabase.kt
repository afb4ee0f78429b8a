/*
 * Room database type whose only member hands out the top-region DAO.
 */
package com.daltelin.top.regions.data.datasources.local

import androidx.room.RoomDatabase

abstract class TopRegionsDatabase : RoomDatabase() {
    abstract fun topRegionDao(): TopRegionDao
}
