/*
 * Room generates the implementation of these queries on the competitions table. It covers lookup
 * by id, by sub-region and by a set of ids, plus bulk insert, bulk update and a full wipe. As a
 * LanguageStateHolder it also exposes the stored language state.
 */
package com.daltelin.competitions.data.datasources.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.daltelin.cache.LanguageStateHolder

@Dao
interface CompetitionsDao : LanguageStateHolder {

    /**
     * Returns null when no row has this id; the local data source treats that as a cache miss.
     */
    @Query("SELECT * FROM competitions WHERE id = :id")
    fun getCompetition(id: Int): CompetitionRoomModel?

    @Query("SELECT * FROM competitions WHERE subRegionId = :subRegionId ORDER by ordering")
    fun getCompetitionsBySubRegion(subRegionId: Int): List<CompetitionRoomModel>

    /**
     * Ids with no row are left out, so the list can be shorter than the set; callers compare the
     * two sizes.
     */
    @Query("SELECT * FROM competitions WHERE id IN (:ids) ORDER by ordering")
    fun getCompetitionsByIds(ids: Set<Int>): List<CompetitionRoomModel>

    /**
     * With REPLACE, an incoming row whose id already exists replaces the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(competitions: List<CompetitionRoomModel>)

    /**
     * Room's update changes only rows whose id already exists; models with new ids are left out
     * rather than inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateAll(competitions: List<CompetitionRoomModel>)

    /**
     * Removes every competition row; the language state is not touched.
     */
    @Query("DELETE FROM competitions")
    fun clearAll()

}
