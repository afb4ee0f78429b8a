/*
 * Room database with the single home_feed_item table at schema version 1, converting set columns
 * through IntSetCodec and exposing its DAO.
 */
package com.daltelin.home.feed.data.datasources.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.daltelin.cache.IntSetCodec

@Database(
        entities = [HomeFeedItem::class],
        version = 1
)
@TypeConverters(IntSetCodec::class)
abstract class HomeFeedDatabase : RoomDatabase() {

    abstract fun dao(): HomeFeedDao
}
