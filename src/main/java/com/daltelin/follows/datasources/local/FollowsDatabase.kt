/*
 * Room database holding only the FollowsRM table, with the DAO implementation generated by Room.
 */
package com.daltelin.follows.datasources.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.daltelin.follows.model.FollowsRM

@Database(entities = [FollowsRM::class], version = 1, exportSchema = false)
abstract class FollowsDatabase : RoomDatabase() {

    abstract fun dao(): FollowsDao

}
