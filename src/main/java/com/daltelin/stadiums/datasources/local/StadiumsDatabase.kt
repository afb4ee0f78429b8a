/*
 * Room database base class whose generated implementation supplies the StadiumDao.
 */
package com.daltelin.stadiums.datasources.local

import androidx.room.RoomDatabase

internal abstract class StadiumsDatabase : RoomDatabase() {
    abstract fun getStadiumDao(): StadiumDao
}
