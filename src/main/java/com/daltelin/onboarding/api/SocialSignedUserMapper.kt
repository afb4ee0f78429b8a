package com.daltelin.onboarding.api

import com.daltelin.model.UserSocialSignedDM

fun SocialSignedUser.toSocialUserDM(): UserSocialSignedDM {
    // Throws NullPointerException if user, email, username, firstName, lastName or token is null;
    // team and pictures fall back to -1 and empty strings.
    val user = user!!
    return UserSocialSignedDM(
            id = user.dbId,
            email = user.email!!,
            username = user.username!!,
            firstName = user.firstName!!,
            lastName = user.lastName!!,
            token = token!!,
            favouriteTeamId = user.favouriteTeam?.teamId ?: -1,
            profilePictureOriginal = user.profilePicture?.original ?: "",
            profilePictureLarge = user.profilePicture?.large ?: "",
            profilePictureMedium = user.profilePicture?.medium ?: "",
            profilePictureSmall = user.profilePicture?.small ?: ""
    )
}
