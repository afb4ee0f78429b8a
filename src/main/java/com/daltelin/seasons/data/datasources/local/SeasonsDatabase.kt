/*
 * Room database that holds only the seasons table and exposes its DAO through seasonDao.
 */
package com.daltelin.seasons.data.datasources.local

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = arrayOf(SeasonRM::class), version = 1, exportSchema = false)
abstract class SeasonsDatabase : RoomDatabase() {

    abstract fun seasonDao(): SeasonDao

}
