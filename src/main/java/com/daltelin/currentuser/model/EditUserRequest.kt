/*
 * Body of a user-edit request. Moshi writes each field under a camelCase key such as firstName,
 * unlike the snake_case keys CurrentUser2 reads. favouriteTeamId goes out under the key
 * favouriteTeam.
 */
package com.daltelin.currentuser.model

import com.squareup.moshi.Json

data class EditUserRequest(
    @Json(name = "username")
    val username: String,
    @Json(name = "email")
    val email: String,
    @Json(name = "firstName")
    val firstName: String,
    @Json(name = "lastName")
    val lastName: String,
    @Json(name = "favouriteTeam")
    val favouriteTeamId: Int
) {
    override fun toString(): String {
        return "EditUserRequestAM(username=$username, email=$email, firstName=$firstName, lastName=$lastName," +
                " favouriteTeamId=$favouriteTeamId)"
    }
}
