/*
 * Room database whose abstract getter hands out the VideoDao.
 */
package com.daltelin.videos.data.datasources.local

import androidx.room.RoomDatabase

abstract class VideosDatabase : RoomDatabase() {

    abstract fun getVideoDao(): VideoDao
}
