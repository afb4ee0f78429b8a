/*
 * Holds one goal event mapped from the JSON keys named in the @Json annotations, with shared
 * fields passed up to CommentableEvent. The player ids have no JSON name. The two known flags are
 * set from those ids when the object is built. Score2 and MatchTime2 carry the score and the
 * clock.
 */
package com.daltelin.matchevents.data.datasources.remote.events

import com.squareup.moshi.Json

/**
 * Data transfer object class for goals in a match
 */
data class GoalEvent2(
    @field:Json(name = "id")
    override var id: Int,

    @field:Json(name = "type")
    override var type: String,

    override var matchId: Int?,

    @field:Json(name = "happened_at")
    override val happenedAt: Long?,

    override var numberOfComments: Int?,

    @field:Json(name = "own_goal")
    val ownGoal: Boolean?,

    @field:Json(name = "penalty")
    val penalty: Boolean?,

    @field:Json(name = "scoring_side")
    val scoringSide: String?,

    @field:Json(name = "score")
    val score: Score2?,

    @field:Json(name = "match_time")
    val matchTime: MatchTime2?,

    var scoringPlayerId: Int?,

    var assistingPlayerId: Int?
) : CommentableEvent(id, type, matchId, numberOfComments, happenedAt) {

    //a player id of -1 marks the player as unknown
    var scoringPlayerKnown: Boolean? = scoringPlayerId == null || scoringPlayerId != -1
    /**
     * The value is computed once, at construction, so a later assignment to assistingPlayerId
     * leaves it unchanged. A null id counts as known, giving 7 → true, null → true and -1 → false.
     * It is not a constructor property, so equals ignores it and copy recomputes it.
     */
    var assistingPlayerKnown: Boolean? = assistingPlayerId == null || assistingPlayerId != -1

    /**
     * The fields ownGoal, penalty and scoringSide are printed under the labels isOwnGoal,
     * isPenalty and side.
     */
    override fun toString(): String {
        return "GoalEventAM(id=$id, type=$type, matchId=$matchId, happenedAt=$happenedAt, numberOfComments=$numberOfComments, isOwnGoal=$ownGoal, isPenalty=$penalty, side=$scoringSide, score=$score, matchTime=$matchTime, scoringPlayerId=$scoringPlayerId, assistingPlayerId=$assistingPlayerId)"
    }
}
