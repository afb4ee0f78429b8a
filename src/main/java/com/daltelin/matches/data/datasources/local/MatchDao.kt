/*
 * Room queries over the match table used by the local data source; the range query returns
 * LiveData, which Room re-runs whenever the table changes.
 */
package com.daltelin.matches.data.datasources.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.IGNORE
import androidx.room.Query

@Dao
interface MatchDao {
    /**
     * Rows whose id already exists are skipped, not updated.
     */
    @Insert(onConflict = IGNORE)
    fun insertMatches(matches: List<MatchRoomModel>)

    @Query("SELECT * FROM match WHERE id = :id LIMIT 1")
    fun getMatchById(id: Int): MatchRoomModel?

    @Query("SELECT * FROM match WHERE id IN (:ids)")
    fun getMatchesByIds(ids: List<Int>): List<MatchRoomModel>

    /**
     * BETWEEN includes both endpoints, and the rows come sorted by start time.
     */
    @Query("SELECT * FROM match WHERE matchStart BETWEEN :startMillis AND :endMillis ORDER BY matchStart ASC")
    fun getMatchesInRange(startMillis: Long, endMillis: Long): LiveData<List<MatchRoomModel>>

    @Delete
    fun deleteMatches(matches: List<MatchRoomModel>): Unit
}
