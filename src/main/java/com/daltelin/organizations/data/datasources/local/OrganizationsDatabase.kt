/*
 * Room database holding only the organization table at schema version 1, exposing its DAO.
 */
package com.daltelin.organizations.data.datasources.local

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [OrganizationRM::class],
    version = 1,
    exportSchema = false
)
abstract class OrganizationsDatabase : RoomDatabase() {

    abstract fun organizationsDao(): OrganizationsDao

}
