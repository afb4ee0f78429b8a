/*
 * Room queries for home_feed_item: reads return only rows stored under the given follows hash,
 * inserts replace rows that share a primary key, and deleteAll clears every row.
 */
package com.daltelin.home.feed.data.datasources.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface HomeFeedDao {

    @Query("SELECT * from home_feed_item WHERE follows_hash_code = :hashCode")
    fun getItems(hashCode: Int): List<HomeFeedItem>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItems(homeFeedItems: List<HomeFeedItem>)

    @Query("DELETE FROM home_feed_item")
    fun deleteAll()
}
