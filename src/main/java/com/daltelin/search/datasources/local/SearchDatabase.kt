/*
 * Abstract Room database that exposes searchDao() for search data access.
 */
package com.daltelin.search.datasources.local

import androidx.room.RoomDatabase

abstract class SearchDatabase : RoomDatabase() {
    abstract fun searchDao(): SearchDao
}
