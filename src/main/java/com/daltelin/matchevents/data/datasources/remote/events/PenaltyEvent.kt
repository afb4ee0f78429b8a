/*
 * Holds one penalty kick, with side, index, scored flag and score mapped from the JSON keys named
 * in @Json. The fields takerId, matchId and numberOfComments have no JSON name. The shared fields
 * go up to CommentableEvent, and Score2 holds the home and away counts.
 */
package com.daltelin.matchevents.data.datasources.remote.events

import com.squareup.moshi.Json

/**
 * Data transfer object class for penalties taken in a match
 */
data class PenaltyEvent(
    @field:Json(name = "id")
    override var id: Int,

    @field:Json(name = "type")
    override var type: String,

    override var matchId: Int?,

    @field:Json(name = "happened_at")
    override val happenedAt: Long?,

    override var numberOfComments: Int?,

    var takerId: Int?,

    @field:Json(name = "side")
    val side: String?,

    @field:Json(name = "index")
    val index: Int?,

    @field:Json(name = "scored")
    val scored: Boolean?,

    @field:Json(name = "score")
    val score: Score2?
) : CommentableEvent(id, type, matchId, numberOfComments, happenedAt) {

    /**
     * The nested score prints through Score2's own toString, for example score=Score(home=1,
     * away=0).
     */
    override fun toString(): String {
        return "PenaltyEventAM(id=$id, type=$type, matchId=$matchId, happenedAt=$happenedAt, numberOfComments=$numberOfComments, takerId=$takerId, side=$side, index=$index, scored=$scored, score=$score)"
    }
}
