/*
 * Holds a state event with its code, score and match time, and passes id, type, matchId,
 * numberOfComments and happenedAt up to CommentableEvent in that order. Unlike the other
 * properties, matchId and numberOfComments have no Json name.
 */
package com.daltelin.matchevents.data.datasources.remote.events

import com.squareup.moshi.Json

data class StateEventAM(
        @field:Json(name = "id")
        override var id: Int,

        @field:Json(name = "type")
        override var type: String,

        override var matchId: Int?,

        @field:Json(name = "happened_at")
        override val happenedAt: Long?,

        override var numberOfComments: Int?,

        @field:Json(name = "state_code")
        val stateCode: Int?,

        @field:Json(name = "score")
        val score: Score2?,

        @field:Json(name = "match_time")
        val matchTime: MatchTime2?): CommentableEvent(id, type, matchId, numberOfComments, happenedAt)
