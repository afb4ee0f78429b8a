/*
 * JSON request body with username, email and password, plus a constant type field always set to
 * users.
 */
package com.daltelin.onboarding.api

import com.squareup.moshi.Json

data class SignUpRequest(

    @field:Json(name = "username")
    val username: String,

    @field:Json(name = "email")
    val email: String,

    @field:Json(name = "password")
    val password: String
) {
    @Json(name = "type")
    val type: String = "users"

    override fun toString(): String = "SignUpRequestAM(username=$username, email=$email, password=$password)"
}
