/*
 * Serializes an email address with a fixed type of users as a request body.
 */
package com.daltelin.onboarding.api

import com.squareup.moshi.Json

class EmailUserRequest(

    @field:Json(name = "email")
    val email: String

) {
    @Json(name = "type")
    val type: String = "users"
}
