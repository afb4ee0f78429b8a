package com.daltelin.onboarding.api

import com.daltelin.model.TwitterUserDM
import com.twitter.sdk.android.core.a.i

/**
 * Every nullable field on the receiver becomes an empty string; the arguments are positional, so
 * their order must match TwitterUser's constructor.
 */
fun i.toTwitterUser(token: String, secret: String): TwitterUserDM {
    val userId = when {
        b != null -> b
        else -> ""
    }
    val email = when {
        a != null -> a
        else -> ""
    }

    return TwitterUserDM(
            userId,
            email,
            f ?: "",
            token,
            secret,
            d ?: "",
            e ?: "",
            c ?: ""
    )
}
