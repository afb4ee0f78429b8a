/*
 * Describes the signed-in user's profile as Moshi reads it, mapping wire keys such as dbid and
 * first_name onto Kotlin properties. Every constructor parameter has a default, so an instance can
 * be built with no arguments. FavouriteTeam carries only the team's id.
 */
package com.daltelin.currentuser.model

import com.daltelin.apicommon.model.ProfilePicture2
import com.squareup.moshi.Json

data class CurrentUser2(
    @field:Json(name = "dbid")
    val id: Int = 0,
    @field:Json(name = "username")
    val username: String? = null,
    @field:Json(name = "email")
    val email: String? = null,
    @field:Json(name = "first_name")
    val firstName: String? = null,
    @field:Json(name = "last_name")
    val lastName: String? = null,
    @field:Json(name = "favourite_team")
    val favouriteTeam: FavouriteTeam? = null,
    @field:Json(name = "profile_picture")
    val profilePicture: ProfilePicture2? = null
) {
    /**
     * The printed label is CurrentUserAfterEditAM and the picture prints as profilePictures, so
     * log output does not match this class or its property names.
     */
    override fun toString(): String {
        return "CurrentUserAfterEditAM(id=$id, username=$username, email=$email, firstName=$firstName, " +
                "lastName=$lastName, favouriteTeam=$favouriteTeam, profilePictures=$profilePicture)"
    }

    data class FavouriteTeam(
        @field:Json(name = "dbid")
        val id: Int = 0) {
        override fun toString(): String {
            return "FavouriteTeamId(id=$id)"
        }
    }
}
