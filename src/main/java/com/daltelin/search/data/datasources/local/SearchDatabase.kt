/*
 * Room database whose searchDao accessor exposes the search results table.
 */
package com.daltelin.search.data.datasources.local

import androidx.room.RoomDatabase

abstract class SearchDatabase : RoomDatabase() {
    abstract fun searchDao(): SearchDao

}
