/*
 * Holds a substitution report for one match: the players coming on and going off, and which side
 * made the change. SubstitutionContributionJsonAdapter writes it.
 */
package com.daltelin.contributions.data.datasources.remote

import com.squareup.moshi.Json

internal class SubstitutionContribution(
        val matchId: Int,
        private val isHomeTeam: Boolean,
        val playerOnId: Int,
        val playerOffId: Int
) : Contribution() {

    @Json(name = "type")
    val type: String = "substitution_reports"

    /**
     * Fixed at construction from the private isHomeTeam: true gives "home" and false gives "away".
     * This string is what the adapter writes.
     */
    val side: String = if (isHomeTeam) "home" else "away"

    override fun toString(): String {
        return "SubstitutionContributionAM(matchId=$matchId, isHomeTeam=$isHomeTeam, playerOnId=$playerOnId, playerOffId=$playerOffId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubstitutionContribution) return false

        if (matchId != other.matchId) return false
        if (isHomeTeam != other.isHomeTeam) return false
        if (playerOnId != other.playerOnId) return false
        if (playerOffId != other.playerOffId) return false

        return true
    }

    /**
     * Booleans count as 1 or 0, so matchId 5, home, player on 7 and player off 9 give 150142.
     */
    override fun hashCode(): Int {
        var result = matchId
        result = 31 * result + if (isHomeTeam) 1 else 0
        result = 31 * result + playerOnId
        result = 31 * result + playerOffId
        return result
    }
}
