/*
 * Builds the organizations Room database and extracts its DAO; getOrganizationsDao needs a
 * database already created by createDatabase.
 */
package com.daltelin.organizations.data.datasources.local

import android.content.Context
import androidx.room.Room

object OrganizationsDatabaseFactory {

    @JvmStatic
    fun createDatabase(appContext: Context): OrganizationsDatabase {

        // fallbackToDestructiveMigration makes a version bump without a migration drop and
        // recreate the table, wiping cached organizations instead of failing.
        return Room.databaseBuilder(appContext, OrganizationsDatabase::class.java, "Organizations Database")
                .fallbackToDestructiveMigration()
                .build()
    }

    @JvmStatic
    fun getOrganizationsDao(organizationsDatabase: OrganizationsDatabase) = organizationsDatabase.organizationsDao()
}
