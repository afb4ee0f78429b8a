/*
 * Builds the file-backed home feed database and returns its DAO, both as static methods that Java
 * callers can use.
 */
package com.daltelin.home.feed.data.datasources.local

import android.content.Context
import androidx.room.Room

object HomeFeedDatabaseProvider {

    /**
     * On any schema version change Room drops and recreates the tables instead of migrating them,
     * so cached feed rows are lost.
     */
    @JvmStatic
    fun buildDatabase(context: Context): HomeFeedDatabase =
            Room.databaseBuilder(
                    context,
                    HomeFeedDatabase::class.java,
                    "Home Feed Database"
            ).fallbackToDestructiveMigration().build()


    @JvmStatic
    fun getDao(database: HomeFeedDatabase): HomeFeedDao =
            database.dao()
}
