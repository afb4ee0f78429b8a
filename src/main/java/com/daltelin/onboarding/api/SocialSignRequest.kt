/*
 * Builds the JSON body for a request that pairs a username and email with third-party credential
 * tokens.
 */
package com.daltelin.onboarding.api

import com.squareup.moshi.Json

/**
 * Each token defaults to an empty string, so callers set only the ones they have and the rest
 * serialize as empty.
 */
data class SocialSignRequest(

    @field:Json(name = "username")
    val username: String,

    @field:Json(name = "email")
    val email: String,

    @field:Json(name = "access_token")
    val accessToken: String = "",

    @field:Json(name = "access_token_secret")
    val accessTokenSecret: String = "",

    @field:Json(name = "id_token")
    val tokenId: String = ""
) {
    override fun toString(): String =
            "SocialSignRequestAM(username=$username, email=$email, accessToken=$accessToken, accessTokenSecret=$accessTokenSecret, tokenId=$tokenId)"
}
