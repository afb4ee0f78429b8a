/*
 * Holds a match state report, a state code and match id, for StateContributionJsonAdapter to
 * write.
 */
package com.daltelin.contributions.data.datasources.remote

import com.squareup.moshi.Json

internal class StateContribution(
        @Json(name = "stateCode") val stateCode: Int,
        val matchId: Int
) : Contribution() {

    @Json(name = "type")
    val type: String = "state_reports"

    override fun toString(): String {
        return "StateContributionAM(stateCode=$stateCode, matchId=$matchId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateContribution) return false

        if (stateCode != other.stateCode) return false
        if (matchId != other.matchId) return false

        return true
    }

    /**
     * Gives 31 * stateCode + matchId, so stateCode 2 and matchId 10 give 72; the constant type is
     * left out, as in equals.
     */
    override fun hashCode(): Int {
        var result = stateCode
        result = 31 * result + matchId
        return result
    }

}
