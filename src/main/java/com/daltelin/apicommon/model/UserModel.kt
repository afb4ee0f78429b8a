/*
 * Holds one user as read from the API: JSON names are bound at field level, and the four counters
 * without a mapping are set afterwards by UserJsonAdapter. equals, hashCode and toString cover all
 * fifteen properties, and the mapper functions turn the model into UserDM or CurrentUserDM.
 */
package com.daltelin.apicommon.model

import com.squareup.moshi.Json

class UserModel : UserIdentitySetter {

    /**
     * id and type keep public setters because they override the mutable properties of
     * UserIdentitySetter.
     */
    @field:Json(name = "id")
    override var id: Int = 0

    @field:Json(name = "type")
    override var type: String = ""

    @field:Json(name = "username")
    var username: String? = null
        private set

    @field:Json(name = "first_name")
    var firstName: String? = null
        private set

    @field:Json(name = "last_name")
    var lastName: String? = null
        private set

    @field:Json(name = "is_hellbanned")
    var isHellbanned: Boolean = false
        private set

    @field:Json(name = "auth_token")
    var authToken: String? = null
        private set

    @field:Json(name = "verified_status")
    var verifiedStatus: String? = null
        private set

    /**
     * Compared by value in equals and hashCode, since ProfilePicture2 overrides both.
     */
    @field:Json(name = "profile_picture")
    var profilePicture: ProfilePicture2? = null
        private set

    @field:Json(name = "email")
    var email: String? = null
        private set

    @field:Json(name = "date_joined")
    var dateJoined: Long = 0L
        private set

    /**
     * These four counters are public so UserJsonAdapter can assign them after the entity is
     * created.
     */
    var receivedLikesCount: Int = 0
    var commentsCount: Int = 0
    var contributionsCount: Int = 0
    /**
     * 0 means no favourite team; the mappers derive hasFavouriteTeam from this value.
     */
    var favouriteTeamId: Int = 0

    /**
     * Two models are equal only when all fifteen properties match; keep this list in step with
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserModel) return false
        return id == other.id &&
            type == other.type &&
            username == other.username &&
            firstName == other.firstName &&
            lastName == other.lastName &&
            isHellbanned == other.isHellbanned &&
            authToken == other.authToken &&
            verifiedStatus == other.verifiedStatus &&
            profilePicture == other.profilePicture &&
            email == other.email &&
            dateJoined == other.dateJoined &&
            receivedLikesCount == other.receivedLikesCount &&
            commentsCount == other.commentsCount &&
            contributionsCount == other.contributionsCount &&
            favouriteTeamId == other.favouriteTeamId
    }

    /**
     * Each step multiplies by 31 and adds the next property's hash, with null as 0 and the Boolean
     * as 1 or 0; Long.hashCode folds the high and low 32 bits together.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + type.hashCode()
        result = 31 * result + (username?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (if (isHellbanned) 1 else 0)
        result = 31 * result + (authToken?.hashCode() ?: 0)
        result = 31 * result + (verifiedStatus?.hashCode() ?: 0)
        result = 31 * result + (profilePicture?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + dateJoined.hashCode()
        result = 31 * result + receivedLikesCount
        result = 31 * result + commentsCount
        result = 31 * result + contributionsCount
        result = 31 * result + favouriteTeamId
        return result
    }

    override fun toString(): String {
        return "UserAM(id=$id, " +
            "type=$type, " +
            "username=$username, " +
            "firstName=$firstName, " +
            "lastName=$lastName, " +
            "isHellbanned=$isHellbanned, " +
            "authToken=$authToken, " +
            "verifiedStatus=$verifiedStatus, " +
            "profilePictures=$profilePicture, " +
            "email=$email, " +
            "dateJoined=$dateJoined, " +
            "receivedLikesCount=$receivedLikesCount, " +
            "commentsCount=$commentsCount, " +
            "contributionsCount=$contributionsCount, " +
            "favouriteTeamId=$favouriteTeamId)"
    }

}
