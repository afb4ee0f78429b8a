/*
 * Holds a signed-in user's identity, auth token and favourite team, exposing its four private
 * picture URLs only as one grouped object.
 */
package com.daltelin.model

import com.daltelin.model.base.Identifiable

data class UserSocialSignedDM(
    override val id: Int,
    val email: String,
    val username: String,
    val firstName: String,
    val lastName: String,
    val authToken: String,
    val favouriteTeamId: Int,
    private val originalSizeProfilePictureUrl: String,
    private val largeProfilePictureUrl: String,
    private val mediumSizeProfilePictureUrl: String,
    private val smallSizeProfilePictureUrl: String
) : Identifiable {

    /**
     * Passes the URLs in original, large, medium, small order, the same order UserDM uses.
     */
    val profilePictures =
        ProfilePictureDM(
            originalSizeProfilePictureUrl,
            largeProfilePictureUrl,
            mediumSizeProfilePictureUrl,
            smallSizeProfilePictureUrl
        )
}
