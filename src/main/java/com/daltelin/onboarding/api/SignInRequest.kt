/*
 * JSON request body pairing a username with a password under those same key names.
 */
package com.daltelin.onboarding.api

import com.squareup.moshi.Json

data class SignInRequest(

    @field:Json(name = "username")
    val username: String,

    @field:Json(name = "password")
    val password: String
) {
    override fun toString(): String = "SignInRequestAM(username=$username, password=$password)"
}
