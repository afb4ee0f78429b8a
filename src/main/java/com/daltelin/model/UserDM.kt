/*
 * Holds a user's account details, activity counts, followed ids and profile images as an
 * identifiable immutable value. The four picture URLs stay private and are reachable only through
 * the grouped profilePictures object.
 */
package com.daltelin.model

import com.daltelin.model.base.Identifiable

data class UserDM(
    override val id: Int,
    val username: String,
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val favouriteTeamId: Int,
    val hasFavouriteTeam: Boolean,
    val biography: String = "",
    val dateJoined: Long,
    val commentsCount: Int,
    val receivedLikesCount: Int,
    val contributionsCount: Int,
    val isHellbanned: Boolean = false,
    val authToken: String = "",
    val verifiedStatus: String,
    private val profilePictureUrlOriginal: String,
    private val profilePictureUrlLarge: String,
    private val profilePictureUrlMedium: String,
    private val profilePictureUrlSmall: String,
    val followedCompetitions: Set<Int> = setOf(),
    val followedTeams: Set<Int> = setOf(),
    val followedPlayers: Set<Int> = setOf()
): Identifiable {
    /**
     * Built in the class body, so it is left out of the generated equals, hashCode and toString,
     * and copy rebuilds it from the private URLs.
     */
    val profilePictures =
        ProfilePictureDM(
            profilePictureUrlOriginal,
            profilePictureUrlLarge,
            profilePictureUrlMedium,
            profilePictureUrlSmall
        )
}
