/*
 * Converts a UserSummary into a CurrentUserDM by passing its fields by position, so their order
 * must match the CurrentUserDM constructor; the single picture URL fills the last four arguments.
 */
package com.daltelin.apicommon.model

import com.daltelin.model.CurrentUserDM

fun UserSummary.toDomainModel(): CurrentUserDM {
    return CurrentUserDM(
        id,
        username,
        firstName,
        lastName,
        email,
        favouriteTeamId,
        hasFavouriteTeam,
        biography,
        dateJoined,
        commentsCount,
        receivedLikesCount,
        contributionsCount,
        isHellbanned,
        verifiedStatus,
        profilePictureUrl,
        profilePictureUrl,
        profilePictureUrl,
        profilePictureUrl
    )
}
