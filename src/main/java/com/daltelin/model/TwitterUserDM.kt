/*
 * Carries an account's profile details and tokens; unlike the other user models, it has no id.
 */
package com.daltelin.model

data class TwitterUserDM(
    val name: String,
    val email: String,
    val username: String,
    val token: String,
    val secretToken: String,
    val profileBannerUrl: String,
    val profilePictureUrl: String,
    val profileBackgroundImageUrl: String
)
