/*
 * Converts the network user into the app's CurrentUserDM, turning absent text into empty strings
 * and an absent team into id 0.
 */
package com.daltelin.currentuser.model

import com.daltelin.model.CurrentUserDM

fun CurrentUser2.toCurrentUserDM(): CurrentUserDM {
    return CurrentUserDM(
        id = id,
        username = username ?: "",
        firstName = firstName ?: "",
        lastName = lastName ?: "",
        email = email ?: "",
        favouriteTeamId = favouriteTeam?.id ?: 0,
        hasFavouriteTeam = if (favouriteTeam != null) favouriteTeam.id > 0 else false,
        "",
        0L,
        0,
        0,
        0,
        false,
        "",
        "",
        "",
        "",
        ""
    )
}
