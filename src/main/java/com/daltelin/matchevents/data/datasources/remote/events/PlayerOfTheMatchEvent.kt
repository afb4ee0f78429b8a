package com.daltelin.matchevents.data.datasources.remote.events

import com.squareup.moshi.Json

/**
 * Data transfer object class for player of the match in a match
 */
data class PlayerOfTheMatchEvent(
    @field:Json(name = "id")
    override var id: Int,

    @field:Json(name = "type")
    override var type: String,

    override var matchId: Int?,

    var playerId: Int?
) : EventBase(id, type, matchId) {

    /**
     * Extends EventBase, not CommentableEvent, so there is no comment count or happenedAt to
     * print.
     */
    override fun toString(): String {
        return "PlayerOfTheMatchEventAM(id=$id, type=$type, matchId=$matchId, playerId=$playerId)"
    }
}
