/*
 * Converts the signed-in user model into a UserDM; the JvmName annotation fixes the class name
 * Java callers use for this top-level function.
 */
@file:JvmName("CurrentUserDMConvertersKt")

package com.daltelin.model

/**
 * Passes fields through in constructor order, places token after isHellbanned, and reads the
 * picture URLs from profilePictures because the backing constructor values are private.
 */
fun CurrentUserDM.toUserDM(token: String) = UserDM(this.id,
        this.username,
        this.firstName,
        this.lastName,
        this.email,
        this.favouriteTeamId,
        this.hasFavouriteTeam,
        this.biography,
        this.dateJoined,
        this.commentsCount,
        this.receivedLikesCount,
        this.contributionsCount,
        this.isHellbanned,
        token,
        this.verifiedStatus,
        this.profilePictures.originalUrl,
        this.profilePictures.largeUrl,
        this.profilePictures.mediumUrl,
        this.profilePictures.smallUrl)
