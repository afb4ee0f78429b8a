/*
 * Flat holder of one user's profile data with a single picture URL; UserSummaryMapper turns it
 * into a CurrentUserDM.
 */
package com.daltelin.apicommon.model

@Suppress("unused")
class UserSummary(
    val id: Int,
    val username: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val profilePictureUrl: String,
    val biography: String,
    val verifiedStatus: String,
    val isHellbanned: Boolean,
    val dateJoined: Long,
    val commentsCount: Int,
    val receivedLikesCount: Int,
    val contributionsCount: Int,
    val hasFavouriteTeam: Boolean,
    val favouriteTeamId: Int
)
