/*
 * Immutable feed item that names the player of the match for one match. Equality and hashing cover
 * id, matchId and playerId.
 */
package com.daltelin.model

class PlayerOfTheMatchEventDM(
    override val id: Int,
    override val matchId: Int,
    val playerId: Int
) : HomeFeedItem(id, matchId) {

    /**
     * Exposes playerId as the only member of teamIds, which is the value the list extension
     * playerIds collects from each feed item.
     */
    override val teamIds: Set<Int>
        get() = setOf(playerId)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerOfTheMatchEventDM) return false
        if (id != other.id) return false
        if (matchId != other.matchId) return false
        if (playerId != other.playerId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + matchId
        result = 31 * result + playerId
        return result
    }

    override fun toString(): String {
        return "PlayerOfTheMatchEventDM(" +
            "id=$id, " +
            "matchId=$matchId, " +
            "playerId=$playerId" +
            ")"
    }

}
