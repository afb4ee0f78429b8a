package com.daltelin.currentuser.model

import com.daltelin.apicommon.model.ProfilePicture2
import com.squareup.moshi.Json

data class CurrentUser2(
    @Json(name = "dbid")
    val id: Int = 0,
    @Json(name = "username")
    val username: String? = null,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "first_name")
    val firstName: String? = null,
    @Json(name = "last_name")
    val lastName: String? = null,
    @Json(name = "favourite_team")
    val favouriteTeam: FavouriteTeam? = null,
    @Json(name = "profile_picture")
    val profilePicture: ProfilePicture2? = null
) {
    override fun toString(): String {
        return "CurrentUserAfterEditAM(id=$id, username=$username, email=$email, firstName=$firstName, " +
                "lastName=$lastName, favouriteTeam=$favouriteTeam, profilePictures=$profilePicture)"
    }

    /**
     * Holds only the team's dbid, not the full team.
     */
    data class FavouriteTeam(
        @Json(name = "dbid")
        val id: Int = 0) {
        override fun toString(): String {
            return "FavouriteTeamId(id=$id)"
        }
    }
}
