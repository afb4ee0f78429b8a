/*
 * Abstract Room database whose only member hands out the UsersDao.
 */
package com.daltelin.users.datasources.local

import androidx.room.RoomDatabase

internal abstract class UsersDatabase : RoomDatabase() {

    abstract fun usersDao(): UsersDao
}
