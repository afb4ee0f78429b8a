/*
 * Holds home and away counts read from the home and away keys. Score2() prints Score(home=0,
 * away=0).
 */
package com.daltelin.matchevents.data.datasources.remote.events

import com.squareup.moshi.Json

data class Score2(
    @field:Json(name = "home")
    val home: Int? = 0,
    @field:Json(name = "away")
    val away: Int? = 0
) {

    override fun toString(): String {
        return "Score(home=$home, away=$away)"
    }
}
