/*
 * Immutable record of one penalty event, built on TimedMatchEvent so it carries the event id,
 * match id, timestamp and comment count. It adds which side it belongs to, its index, whether it
 * was scored, the taker and the running home and away scores. Hand-written equals and hashCode
 * cover all eleven properties.
 */
package com.daltelin.model

class PenaltyEventDM(
    override val id: Int,
    override val matchId: Int,
    override val happenedAt: Long,
    override val numberOfComments: Int,
    val isHomeTeamEvent: Boolean,
    val index: Int,
    val isScored: Boolean,
    val isHasTaker: Boolean,
    val takerId: Int,
    val homeTeamScore: Int,
    val awayTeamScore: Int
) : TimedMatchEvent(id, matchId, happenedAt, numberOfComments) {

    /**
     * Returns a one-element set holding takerId even when isHasTaker is false, so callers that
     * gather ids through playerIds receive whatever value takerId holds.
     */
    override val teamIds: Set<Int>
        get() = setOf(takerId)

    /**
     * numberOfComments takes part in equality, so the same penalty with a changed comment count
     * compares unequal and also hashes differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PenaltyEventDM) return false
        if (id != other.id) return false
        if (matchId != other.matchId) return false
        if (happenedAt != other.happenedAt) return false
        if (numberOfComments != other.numberOfComments) return false
        if (isHomeTeamEvent != other.isHomeTeamEvent) return false
        if (index != other.index) return false
        if (isScored != other.isScored) return false
        if (isHasTaker != other.isHasTaker) return false
        if (takerId != other.takerId) return false
        if (homeTeamScore != other.homeTeamScore) return false
        if (awayTeamScore != other.awayTeamScore) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + matchId
        // Long.hashCode folds the upper and lower 32 bits together with xor, so the timestamp fits
        // into the Int result.
        result = 31 * result + happenedAt.hashCode()
        result = 31 * result + numberOfComments
        result = 31 * result + (if (isHomeTeamEvent) 1 else 0)
        result = 31 * result + index
        result = 31 * result + (if (isScored) 1 else 0)
        result = 31 * result + (if (isHasTaker) 1 else 0)
        result = 31 * result + takerId
        result = 31 * result + homeTeamScore
        result = 31 * result + awayTeamScore
        return result
    }


    override fun toString(): String {
        return "PenaltyEventDM(" +
            "id=$id, " +
            "matchId=$matchId, " +
            "happenedAt=$happenedAt, " +
            "numberOfComments=$numberOfComments, " +
            "isHomeTeamEvent=$isHomeTeamEvent, " +
            "index=$index, " +
            "isScored=$isScored, " +
            "isHasTaker=$isHasTaker, " +
            "takerId=$takerId, " +
            "homeTeamScore=$homeTeamScore, " +
            "awayTeamScore=$awayTeamScore" +
            ")"
    }

}
