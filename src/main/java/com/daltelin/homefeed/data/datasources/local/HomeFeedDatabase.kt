/*
 * Room database type that gives access to the home feed DAO.
 */
package com.daltelin.homefeed.data.datasources.local

import androidx.room.RoomDatabase

abstract class HomeFeedDatabase : RoomDatabase() {

    abstract fun homeFeedDao(): HomeFeedDao

}
