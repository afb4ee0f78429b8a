/*
 * Creates the Room database and takes the DAO from it; call buildDatabase first and pass its
 * result to provideVideoDao.
 */
package com.daltelin.videos.data.datasources.local

import android.content.Context
import androidx.room.Room

object VideosDatabaseProvider {

    @JvmStatic
    fun provideVideoDao(dao: VideosDatabase): VideoDao {
        return dao.getVideoDao()
    }

    @JvmStatic
    fun buildDatabase(context: Context): VideosDatabase {
        return Room
            .databaseBuilder(context, VideosDatabase::class.java, "Videos Database")
            .fallbackToDestructiveMigration()
            .build()
    }
}
