/*
 * Converts a Twitter SDK user plus a session token and secret into a domain model, replacing null
 * strings with empty ones.
 */
package com.daltelin.onboarding.api

import com.daltelin.model.TwitterUserDM
import com.twitter.sdk.android.core.models.User

fun User.toTwitterUser(token: String, secret: String): TwitterUserDM {
    // The first field is filled from name, not from any numeric id.
    val userId = when {
        name != null -> name
        else -> ""
    }
    val email = when {
        email != null -> email
        else -> ""
    }

    return TwitterUserDM(
            userId,
            email,
            screenName ?: "",
            token,
            secret,
            profileBannerUrl ?: "",
            profileImageUrl ?: "",
            profileBackgroundImageUrl ?: ""
    )
}
