/*
 * Room database for rounds whose one exposed member is the rounds DAO.
 */
package com.daltelin.rounds.data.datasources.local

import androidx.room.RoomDatabase

internal abstract class RoundsDatabase: RoomDatabase(){
    abstract fun getRoundsDao(): RoundsDao
}
