/*
 * Models a JSON response holding a token and a nested user profile, and the profile in turn holds
 * a favourite team reference. Moshi fills the fields through their field-targeted annotations,
 * while the private setters keep other code from changing them afterwards. Value equality and
 * hashing are written by hand over every field, so parsed instances compare by content.
 */
package com.daltelin.onboarding.api

import com.daltelin.apicommon.model.ProfilePicture2
import com.squareup.moshi.Json

class SocialSignedUser {
    @field:Json(name = "token")
    var token: String? = null
        private set

    @field:Json(name = "user")
    var user: SignedUserProfile? = null
        private set

    /**
     * Equal when token and user match, where the user comparison relies on
     * SignedUserProfile.equals checking field by field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is SocialSignedUser && token == other.token && user == other.user
    }

    /**
     * Null parts hash as 0, so an instance with both fields null hashes to 0; otherwise the result
     * is the token hash times 31 plus the user hash.
     */
    override fun hashCode(): Int = (token?.hashCode() ?: 0) * 31 + (user?.hashCode() ?: 0)

    override fun toString(): String = "SocialSignedUserAM(token=$token, user=$user)"

    /**
     * Profile fields are all nullable except dbId, which stays 0 when not set.
     */
    class SignedUserProfile {
        @field:Json(name = "profile_picture")
        var profilePicture: ProfilePicture2? = null
            private set
        @field:Json(name = "dbid")
        var dbId: Int = 0
            private set
        @field:Json(name = "username")
        var username: String? = null
            private set
        @field:Json(name = "first_name")
        var firstName: String? = null
            private set
        @field:Json(name = "last_name")
        var lastName: String? = null
            private set
        @field:Json(name = "email")
        var email: String? = null
            private set
        @field:Json(name = "favourite_team")
        var favouriteTeam: FavouriteTeam? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is SignedUserProfile &&
                    profilePicture == other.profilePicture &&
                    dbId == other.dbId &&
                    username == other.username &&
                    firstName == other.firstName &&
                    lastName == other.lastName &&
                    email == other.email &&
                    favouriteTeam == other.favouriteTeam
        }

        override fun hashCode(): Int {
            var result = profilePicture?.hashCode() ?: 0
            // dbId is an Int and enters the hash directly rather than through hashCode.
            result = result * 31 + dbId
            result = result * 31 + (username?.hashCode() ?: 0)
            result = result * 31 + (firstName?.hashCode() ?: 0)
            result = result * 31 + (lastName?.hashCode() ?: 0)
            result = result * 31 + (email?.hashCode() ?: 0)
            result = result * 31 + (favouriteTeam?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
                "User(profilePictures=$profilePicture, id=$dbId, username=$username, firstName=$firstName, lastName=$lastName, email=$email, favouriteTeam=$favouriteTeam)"
    }

    /**
     * The -1 default for teamId matches the value toSocialUserDM falls back to when favouriteTeam
     * is null.
     */
    data class FavouriteTeam @JvmOverloads constructor(

        @field:Json(name = "dbid")
        val teamId: Int = -1
    )
}
