/*
 * Holds a substitution event with its side and match time, and passes the shared fields up to
 * CommentableEvent. matchId, numberOfComments, playerOffId and playerOnId have no Json name.
 */
package com.daltelin.matchevents.data.datasources.remote.events

import com.squareup.moshi.Json

data class SubstitutionEventAM(
        @field:Json(name = "id")
        override var id: Int,

        @field:Json(name = "type")
        override var type: String,

        override var matchId: Int?,

        @field:Json(name = "happened_at")
        override val happenedAt: Long?,

        override var numberOfComments: Int?,

        var playerOffId: Int?,

        var playerOnId: Int?,

        @field:Json(name = "side")
        val side: String?,

        @field:Json(name = "match_time")
        val matchTime: MatchTime2?): CommentableEvent(id, type, matchId, numberOfComments, happenedAt)
