/*
 * Models the signed-in user's profile as an immutable Identifiable value: identity, names,
 * contact, favourite team, activity counters, status and four profile picture URLs. The four URLs
 * are private constructor values and are exposed only through profilePictures, which is built once
 * when the object is created. Equality, hashing and the text form are written by hand and read the
 * private URL fields directly rather than profilePictures. The converter in
 * CurrentUserDMConvertersKt relies on profilePictures to get the URLs back out.
 */
package com.daltelin.model

import com.daltelin.model.base.Identifiable

class CurrentUserDM(override val id: Int,
                    val username: String,
                    val firstName: String,
                    val lastName: String,
                    val email: String,
                    val favouriteTeamId: Int,
                    val hasFavouriteTeam: Boolean,
                    val biography: String,
                    val dateJoined: Long,
                    val commentsCount: Int,
                    val receivedLikesCount: Int,
                    val contributionsCount: Int,
                    val isHellbanned: Boolean,
                    val verifiedStatus: String,
                    private val originalSizeProfilePictureUrl: String,
                    private val largeProfilePictureUrl: String,
                    private val mediumSizeProfilePictureUrl: String,
                    private val smallSizeProfilePictureUrl: String) : Identifiable {

    /**
     * Evaluated once during construction, so the same ProfilePictureDM instance is returned on
     * every read; it is not recreated on access.
     */
    val profilePictures = ProfilePictureDM(originalSizeProfilePictureUrl,
            largeProfilePictureUrl,
            mediumSizeProfilePictureUrl,
            smallSizeProfilePictureUrl)

    /**
     * Compares every constructor value, including all four private URLs, returning false at the
     * first mismatch; favouriteTeamId is compared even when hasFavouriteTeam is false.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is CurrentUserDM -> false
        id != other.id -> false
        username != other.username -> false
        firstName != other.firstName -> false
        lastName != other.lastName -> false
        email != other.email -> false
        favouriteTeamId != other.favouriteTeamId -> false
        hasFavouriteTeam != other.hasFavouriteTeam -> false
        biography != other.biography -> false
        dateJoined != other.dateJoined -> false
        commentsCount != other.commentsCount -> false
        receivedLikesCount != other.receivedLikesCount -> false
        contributionsCount != other.contributionsCount -> false
        isHellbanned != other.isHellbanned -> false
        verifiedStatus != other.verifiedStatus -> false
        originalSizeProfilePictureUrl != other.originalSizeProfilePictureUrl -> false
        largeProfilePictureUrl != other.largeProfilePictureUrl -> false
        mediumSizeProfilePictureUrl != other.mediumSizeProfilePictureUrl -> false
        smallSizeProfilePictureUrl != other.smallSizeProfilePictureUrl -> false
        else -> true
    }

    /**
     * Combines fields in the same order as equals with the 31-multiplier scheme, so equal users
     * hash alike; dateJoined uses Long.hashCode, booleans add 1 or 0, and overflow wraps.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + username.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + favouriteTeamId
        result = 31 * result + if (hasFavouriteTeam) 1 else 0
        result = 31 * result + biography.hashCode()
        result = 31 * result + dateJoined.hashCode()
        result = 31 * result + commentsCount
        result = 31 * result + receivedLikesCount
        result = 31 * result + contributionsCount
        result = 31 * result + if (isHellbanned) 1 else 0
        result = 31 * result + verifiedStatus.hashCode()
        result = 31 * result + originalSizeProfilePictureUrl.hashCode()
        result = 31 * result + largeProfilePictureUrl.hashCode()
        result = 31 * result + mediumSizeProfilePictureUrl.hashCode()
        result = 31 * result + smallSizeProfilePictureUrl.hashCode()
        return result
    }

    /**
     * Includes every constructor value, the email and the four private URLs among them, so the
     * resulting string carries all profile data.
     */
    override fun toString() = "CurrentUserDM(id=$id, username=$username, firstName=$firstName, lastName=$lastName, email=$email, " +
            "favouriteTeamId=$favouriteTeamId, hasFavouriteTeam=$hasFavouriteTeam, biography=$biography, dateJoined=$dateJoined, commentsCount=$commentsCount, " +
            "receivedLikesCount=$receivedLikesCount, contributionsCount=$contributionsCount, isHellbanned=$isHellbanned, " +
            "verifiedStatus=$verifiedStatus, originalSizeProfilePictureUrl=$originalSizeProfilePictureUrl, largeProfilePictureUrl=$largeProfilePictureUrl, " +
            "mediumSizeProfilePictureUrl=$mediumSizeProfilePictureUrl, smallSizeProfilePictureUrl=$smallSizeProfilePictureUrl)"
}
