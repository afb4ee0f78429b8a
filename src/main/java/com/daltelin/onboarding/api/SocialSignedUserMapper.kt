/*
 * Converts a parsed social sign-in response into the domain user model, failing fast on missing
 * required fields and substituting defaults for optional ones.
 */
package com.daltelin.onboarding.api

import com.daltelin.model.UserSocialSignedDM

fun SocialSignedUser.toSocialUserDM(): UserSocialSignedDM {
    // Throws NullPointerException if user, token, email, username, firstName or lastName is null.
    val user = user!!
    return UserSocialSignedDM(
            id = user.dbId,
            email = user.email!!,
            username = user.username!!,
            firstName = user.firstName!!,
            lastName = user.lastName!!,
            authToken = token!!,
            favouriteTeamId = user.favouriteTeam?.teamId ?: -1,
            originalSizeProfilePictureUrl = user.profilePicture?.original ?: "",
            largeProfilePictureUrl = user.profilePicture?.large ?: "",
            mediumSizeProfilePictureUrl = user.profilePicture?.medium ?: "",
            smallSizeProfilePictureUrl = user.profilePicture?.small ?: ""
    )
}
