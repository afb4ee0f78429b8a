package com.daltelin.competitions.data.datasources.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.daltelin.cache.IntSetCodec
import com.daltelin.cache.LanguageState

/** Room database abstract class */
@Database(
        entities = [CompetitionRoomModel::class, LanguageState::class],
        version = 1,
        exportSchema = false
)
/**
 * Needed because seasonIds is a Set<Int>, which Room cannot store without IntSetCodec.
 */
@TypeConverters(IntSetCodec::class)
abstract class CompetitionsDatabase : RoomDatabase() {

    /**
     * Room generates this DAO's implementation.
     */
    abstract fun competitionsDao(): CompetitionsDao

}
