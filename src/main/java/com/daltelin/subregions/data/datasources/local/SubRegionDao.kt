/*
 * Room data-access interface for the sub_region table: it reads rows by id, by a set of ids, by
 * top region or all at once, and writes them in bulk. It also extends LanguageStateHolder, whose
 * state property the local data source uses to store the language.
 */
package com.daltelin.subregions.data.datasources.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.daltelin.cache.LanguageStateHolder

@Dao
interface SubRegionDao : LanguageStateHolder {

    @Query("SELECT * FROM sub_region WHERE id LIKE :arg0")
    fun getById(subRegionId: Int): SubRegionRoomModel?

    @Query("SELECT * FROM sub_region")
    fun getAll(): List<SubRegionRoomModel>

    /**
     * Only matching rows come back, so the list can be shorter than subRegionIds; the local data
     * source checks this by comparing sizes.
     */
    @Transaction
    @Query("SELECT * from sub_region WHERE id in (:subRegionIds)")
    fun getByIds(subRegionIds: Set<Int>): List<SubRegionRoomModel>

    /**
     * REPLACE means a row whose id already exists is overwritten, so saving the same sub-region
     * twice leaves one row.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(subRegionList: List<SubRegionRoomModel>)

    @Transaction
    @Query("SELECT * FROM sub_region WHERE topRegionId LIKE :arg0")
    fun getByTopRegion(topRegionId: Int): List<SubRegionRoomModel>

    @Transaction
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateAll(subRegionList: List<SubRegionRoomModel>)

    /**
     * Only sub_region rows are deleted; the language state entity is not touched by this query.
     */
    @Transaction
    @Query("DELETE FROM sub_region")
    fun clear()

}
