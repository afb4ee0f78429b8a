/*
 * Room access to the follows row kept for each installation id: a one-shot read, a LiveData read
 * that emits again when the table changes, and an insert that replaces any conflicting row, so
 * every write is a full overwrite.
 */
package com.daltelin.follows.datasources.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.daltelin.follows.model.FollowsRM

@Dao
interface FollowsDao {

    @Query("SELECT * FROM FollowsRealmModel WHERE installationId == :installationId")
    fun getFollows(installationId: String): FollowsRM?

    @Query("SELECT * FROM FollowsRealmModel WHERE installationId == :installationId")
    fun observeFollows(installationId: String): LiveData<FollowsRM?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFollows(follows: FollowsRM)

}
