/*
 * Room database, schema version 1, holding the sub_region table and the language state entity,
 * both reached through subRegionDao.
 */
package com.daltelin.subregions.data.datasources.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.daltelin.cache.LanguageState

@Database(entities = [SubRegionRoomModel::class, LanguageState::class], version = 1)
abstract class SubRegionsDatabase : RoomDatabase(){
    abstract fun subRegionDao(): SubRegionDao
}
