/*
 * Room database holding only the users table, exposing its DAO.
 */
package com.daltelin.users.data.datasources.local

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [UserRM::class], version = 2, exportSchema = false)
abstract class UsersDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
}
