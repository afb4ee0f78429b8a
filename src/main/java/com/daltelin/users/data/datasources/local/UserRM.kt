/*
 * Room row for one user in the users table, keyed by id. It doubles as a CacheItem whose age
 * source is the save time.
 */
package com.daltelin.users.data.datasources.local

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.daltelin.cache.CacheItem

@Entity(tableName = "users")
data class UserRM(

    @PrimaryKey
    var id: Int,

    val username: String,
    val verifiedStatus: String,
    val dateJoined: Long,

    val profilePictureUrlOriginal: String,
    val profilePictureUrlLarge: String,
    val profilePictureUrlMedium: String,
    val profilePictureUrlSmall: String,

    val favouriteTeamId: Int,
    val receivedLikesCount: Int,
    val contributionsCount: Int,
    val commentsCount: Int,

    val followedCompetitions: Set<Int>,
    val followedTeams: Set<Int>,
    val followedPlayers: Set<Int>,


    // TODO: Long?
    var storedTimestamp: Long
) : CacheItem {

    /**
     * Returns storedTimestamp, the time toRM stamped when the row was built.
     */
    override fun getAgeInMillis() = storedTimestamp
}
