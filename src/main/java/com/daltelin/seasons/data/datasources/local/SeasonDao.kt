/*
 * Room DAO that reads, upserts and deletes cached season rows, building its SQL from the table and
 * column constants in SeasonRM so that queries and schema stay in step.
 */
package com.daltelin.seasons.data.datasources.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SeasonDao {

    @Query("SELECT * FROM " + SeasonRM.TABLE_NAME + " WHERE " + SeasonRM.COL_ID + " == :id")
    fun getSeason(id: Int): SeasonRM?

    @Query("SELECT * FROM " + SeasonRM.TABLE_NAME + " WHERE " + SeasonRM.COL_ID + " in (:ids)")
    fun getSeasons(ids: Set<Int>): List<SeasonRM>

    /**
     * REPLACE turns an insert whose season_id already exists into an overwrite of that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSeason(season: SeasonRM)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSeasons(seasons: List<SeasonRM>)

    @Delete
    fun deleteSeasons(seasons: List<SeasonRM>)

}
