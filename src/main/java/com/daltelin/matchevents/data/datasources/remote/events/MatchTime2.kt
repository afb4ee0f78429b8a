/*
 * Holds the match clock for an event, read from normal_mins, state_code and stoppage_mins. In a
 * Kotlin constructor call each omitted argument becomes 0, while an explicit null stays null.
 */
package com.daltelin.matchevents.data.datasources.remote.events

import com.squareup.moshi.Json

data class MatchTime2(
    @field:Json(name = "normal_mins")
    val minutes: Int? = 0,

    @field:Json(name = "state_code")
    val stateCode: Int? = 0,

    @field:Json(name = "stoppage_mins")
    val stoppageMinutes: Int? = 0
) {
    override fun toString(): String {
        return "MatchTime(minutes=$minutes, stateCode=$stateCode, stoppageMinutes=$stoppageMinutes)"
    }
}
