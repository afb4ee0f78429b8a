/*
 * Request body for a card report. It turns the home-team flag into a side string and the two
 * yellow-card flags into a card type, and always sends the type card_reports.
 */
package com.daltelin.contributions.data.datasources.remote

import com.squareup.moshi.Json

internal data class CardContribution(val matchId: Int,
                                     val playerId: Int,
                                     private val isHomeTeam: Boolean,
                                     private val isFirstYellow: Boolean,
                                     private val isSecondYellow: Boolean)

    : Contribution() {
    @field:Json(name = "type")
    val type = "card_reports"
    val side = if (isHomeTeam) "home" else "away"
    /**
     * If both yellow flags are set, first-yellow wins. If neither is set, the card is sent as red.
     */
    val cardType = when {
        isFirstYellow -> "first-yellow"
        isSecondYellow -> "second-yellow"
        else -> "red"
    }

    override fun toString(): String {
        return "CardContributionAM(matchId=$matchId, playerId=$playerId, isHomeTeam=$isHomeTeam, " +
                "isFirstYellow=$isFirstYellow, isSecondYellow=$isSecondYellow)"
    }
}
