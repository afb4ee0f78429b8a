/*
 * Player-of-the-match body. Its fields can be set only inside the class, and it has a protected
 * no-argument constructor.
 */
package com.daltelin.contributions.data.datasources.remote

import com.squareup.moshi.Json

internal class PlayerOfTheMatchContribution protected constructor() : Contribution() {

    @Json(name = "type")
    var type: String? = null
        private set

    var matchId: Int = 0
        private set

    var playerId: Int = 0
        private set

    /**
     * @return true if the contribution's matchId and playerId are the same as other's
     */
    override fun equals(other: Any?): Boolean {
        // Identity depends only on matchId and playerId, so two reports that differ only in type
        // are equal.
        return this === other || other is PlayerOfTheMatchContribution
                && matchId == other.matchId
                && playerId == other.playerId
    }

    override fun hashCode(): Int {
        // Combines the same two fields as equals, using the usual 31 multiplier, so equal objects
        // hash alike.
        var result = matchId
        result = 31 * result + playerId
        return result
    }

    override fun toString(): String {
        return "PlayerOfTheMatchContributionAM(matchId=$matchId, playerId=$playerId)"
    }
}
