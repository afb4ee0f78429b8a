/*
 * Converts a UserModel into the two domain user types: null strings become empty, a missing
 * profile picture gives four empty URLs, biography is always empty, and hasFavouriteTeam is
 * derived from the team id.
 */
package com.daltelin.apicommon.model

import com.daltelin.model.CurrentUserDM
import com.daltelin.model.UserDM

/**
 * Example: favouriteTeamId 0 gives hasFavouriteTeam false and 7 gives true; a null profilePicture
 * yields empty strings for all four URLs. authToken is carried over here.
 */
fun UserModel.toDomainModel(): UserDM = UserDM(
    id = id,
    username = username ?: "",
    firstName = firstName ?: "",
    lastName = lastName ?: "",
    email = email ?: "",
    favouriteTeamId = favouriteTeamId,
    hasFavouriteTeam = favouriteTeamId != 0,
    biography = "",
    dateJoined = dateJoined,
    commentsCount = commentsCount,
    receivedLikesCount = receivedLikesCount,
    contributionsCount = contributionsCount,
    isHellbanned = isHellbanned,
    authToken = authToken ?: "",
    verifiedStatus = verifiedStatus ?: "",
    profilePictureUrlOriginal = profilePicture?.original ?: "",
    profilePictureUrlLarge = profilePicture?.large ?: "",
    profilePictureUrlMedium = profilePicture?.medium ?: "",
    profilePictureUrlSmall = profilePicture?.small ?: ""
)

fun UserModel.toCurrentUserDomainModel(): CurrentUserDM = CurrentUserDM(
    id = id,
    username = username ?: "",
    firstName = firstName ?: "",
    lastName = lastName ?: "",
    email = email ?: "",
    favouriteTeamId = favouriteTeamId,
    hasFavouriteTeam = favouriteTeamId != 0,
    biography = "",
    dateJoined = dateJoined,
    commentsCount = commentsCount,
    receivedLikesCount = receivedLikesCount,
    contributionsCount = contributionsCount,
    isHellbanned = isHellbanned,
    verifiedStatus = verifiedStatus ?: "",
    originalSizeProfilePictureUrl = profilePicture?.original ?: "",
    largeProfilePictureUrl = profilePicture?.large ?: "",
    mediumSizeProfilePictureUrl = profilePicture?.medium ?: "",
    smallSizeProfilePictureUrl = profilePicture?.small ?: ""
)
