package com.daltelin.users.data.datasources.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query

/**
 * Defines the methods that will interact with the database.
 */
@Dao
interface UserDao {
    /**
     * Returns null when no row has this id. On insert, REPLACE overwrites a row with the same id.
     */
    @Query("SELECT * FROM users WHERE id = :id")
    fun findUser(id: Int): UserRM?

    @Insert(onConflict = REPLACE)
    fun insertUser(user: UserRM)
}
