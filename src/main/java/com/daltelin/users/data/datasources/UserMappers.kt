/*
 * Maps the user model between its three forms: the API form (UserAM) and Room row (UserRM) both
 * become the domain UserDM, and UserDM becomes a UserRM for storage. Nullable API fields are
 * flattened to zero or empty values. The hasFavouriteTeam flag is never stored and is derived
 * again from favouriteTeamId on each conversion to UserDM.
 */
package com.daltelin.users.data.datasources

import com.daltelin.model.UserDM
import com.daltelin.users.data.datasources.local.UserRM
import com.daltelin.users.data.datasources.remote.UserAM
import com.daltelin.utils.common.extensions.toIntOrZero
import com.daltelin.utils.common.extensions.toLongOrZero
import com.daltelin.utils.common.time.nowMillis

/**
 * Convert [UserRPM] into a [UserDM]
 */
fun UserAM.toDM(): UserDM {
    // If profilePicture is null, all four picture URLs become empty strings. hasFavouriteTeam is
    // true only when the converted favourite team id is non-zero, so any value toIntOrZero turns
    // into 0 means no favourite team.
    return UserDM(
        id = id.toIntOrZero(),
        username = username.orEmpty(),
        profilePictureUrlMedium = profilePicture?.medium.orEmpty(),
        favouriteTeamId = favouriteTeamId.toIntOrZero(),
        hasFavouriteTeam = favouriteTeamId.toIntOrZero() != 0,
        dateJoined = dateJoined.toLongOrZero(),
        commentsCount = commentsCount.toIntOrZero(),
        receivedLikesCount = receivedLikesCount.toIntOrZero(),
        contributionsCount = contributionsCount.toIntOrZero(),
        verifiedStatus = verifiedStatus.orEmpty(),
        profilePictureUrlOriginal = profilePicture?.original.orEmpty(),
        profilePictureUrlLarge = profilePicture?.large.orEmpty(),
        profilePictureUrlSmall = profilePicture?.small.orEmpty(),
        followedCompetitions = followedCompetitions,
        followedTeams = followedTeams,
        followedPlayers = followedPlayers
    )
}

/**
 * Convert a [UserDM] into a [UserRM]
 */
fun UserDM.toRM(): UserRM {
    // storedTimestamp is set to the current time at conversion, so each save restarts the row's
    // cache age. hasFavouriteTeam has no column and is not carried over.
    return UserRM(
        id = id,
        username = username,
        verifiedStatus = verifiedStatus,
        dateJoined = dateJoined,
        profilePictureUrlOriginal = profilePictures.originalUrl,
        profilePictureUrlSmall = profilePictures.smallUrl,
        profilePictureUrlMedium = profilePictures.mediumUrl,
        profilePictureUrlLarge = profilePictures.largeUrl,
        favouriteTeamId = favouriteTeamId,
        receivedLikesCount = receivedLikesCount,
        contributionsCount = contributionsCount,
        commentsCount = commentsCount,
        followedTeams = followedTeams,
        followedCompetitions = followedCompetitions,
        followedPlayers = followedPlayers,
        storedTimestamp = nowMillis()
    )
}

/**
 * Convert a [UserRM] into a [UserDM]
 */
fun UserRM.toDM(): UserDM {
    // hasFavouriteTeam is rebuilt from the stored id, so a stored favouriteTeamId of 0 loads as
    // false and 7 loads as true.
    return UserDM(
        id = id,
        username = username,
        profilePictureUrlMedium = profilePictureUrlMedium,
        favouriteTeamId = favouriteTeamId,
        hasFavouriteTeam = favouriteTeamId != 0,
        dateJoined = dateJoined,
        commentsCount = commentsCount,
        receivedLikesCount = receivedLikesCount,
        contributionsCount = contributionsCount,
        verifiedStatus = verifiedStatus,
        profilePictureUrlOriginal = profilePictureUrlOriginal,
        profilePictureUrlLarge = profilePictureUrlLarge,
        profilePictureUrlSmall = profilePictureUrlSmall,
        followedCompetitions = followedCompetitions,
        followedTeams = followedTeams,
        followedPlayers = followedPlayers
    )
}
