/*
 * Room DAO for the search_results_rm table: it reads every row, inserts one row, and deletes rows
 * whose stored_timestamp is strictly below a given time.
 */
package com.daltelin.search.data.datasources.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface SearchDao {
    @Query("SELECT * FROM search_results_rm")
    fun getAll(): List<SearchResultRM>

    @Insert(onConflict = 1)
    fun insert(searchResultEntity: SearchResultRM): Unit

    @Query("DELETE FROM search_results_rm WHERE stored_timestamp < :timestamp")
    fun deleteOlderThan(timestamp: Long): Unit

}
