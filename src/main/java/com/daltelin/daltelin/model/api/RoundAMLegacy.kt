/*
 * Round data that Gson reads from JSON. competitionId has no SerializedName, so Gson matches it by
 * its field name, and it stays 0 when absent.
 */
package com.daltelin.daltelin.model.api

import com.google.gson.annotations.SerializedName

data class RoundAMLegacy(

    @SerializedName("name") var name: String? = null,
    @SerializedName("stage") var stageName: String? = null,
    var competitionId: Int = 0,
    @SerializedName("has_league_table") var hasLeagueTable: Boolean = false,
    @SerializedName("in_current_season") var isRoundInCurrentSeason: Boolean = false
) : ApiDefModel()
