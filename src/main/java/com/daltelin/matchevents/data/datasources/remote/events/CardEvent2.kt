/*
 * Holds one card event mapped by Moshi from the JSON keys named in the @Json annotations. The
 * shared id, type, match id, comment count and timestamp are passed up to CommentableEvent.
 * matchId, numberOfComments and cardedPlayerId have no JSON name. The three predicates classify
 * the card from cardType alone.
 */
package com.daltelin.matchevents.data.datasources.remote.events

import com.squareup.moshi.Json

/**
 * Data transfer object class for cards shown in a match
 */
data class CardEvent2(
    @field:Json(name = "id")
    override var id: Int,

    @field:Json(name = "type")
    override var type: String,

    override var matchId: Int?,

    @field:Json(name = "happened_at")
    override val happenedAt: Long?,

    override var numberOfComments: Int?,

    var cardedPlayerId: Int?,

    @field:Json(name = "card_type")
    val cardType: String?,

    @field:Json(name = "side")
    val side: String?,

    @field:Json(name = "match_time")
    val matchTime: MatchTime2?
) : CommentableEvent(id, type, matchId, numberOfComments, happenedAt) {

    /**
     * This is an exact, case-sensitive match on cardType, so a null or any other value gives
     * false.
     */
    fun isFirstYellow(): Boolean {
        return cardType != null && cardType == "first-yellow"
    }

    fun isSecondYellow(): Boolean {
        return cardType != null && cardType == "second-yellow"
    }

    /**
     * Each predicate tests a different literal, so at most one of the three holds for an event,
     * and a second yellow is never also red.
     */
    fun isRed(): Boolean {
        return cardType != null && cardType == "red"
    }

    override fun toString(): String {
        return "CardEventAM(id=$id, type=$type, matchId=$matchId, happenedAt=$happenedAt, numberOfComments=$numberOfComments, cardedPlayerId=$cardedPlayerId, cardType=$cardType, side=$side, matchTime=$matchTime)"
    }
}
