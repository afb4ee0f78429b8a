/*
 * Declares the Room access paths for the organization table: lookup by one id or a set of ids,
 * upsert of a list, and deletion of a list of rows.
 */
package com.daltelin.organizations.data.datasources.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface OrganizationsDao {

    /**
     * Returns null rather than throwing when no row has this id.
     */
    @Query("SELECT * FROM OrganizationRm where id = :id")
    fun getOrganization(id: Int): OrganizationRM?

    @Query("SELECT * FROM OrganizationRm WHERE id IN (:ids)")
    fun getOrganizations(ids: Set<Int>): List<OrganizationRM>

    /**
     * REPLACE overwrites any row whose id already exists, so saving again refreshes every column.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrganizations(matches: List<OrganizationRM>)

    /**
     * Room matches the rows to delete by primary key.
     */
    @Delete
    fun deleteOrganizations(organizations: List<OrganizationRM>)
}
