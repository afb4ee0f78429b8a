/*
 * Holds one card incident in a match as an immutable value built on TimedMatchEvent, adding
 * match-clock minutes, side, player and card flags. Equality, hashing and the text form are
 * written by hand over all eleven constructor values, so two instances built from the same values
 * compare equal and hash alike.
 */
package com.daltelin.model

class CardEventDM(override val id: Int,
                  override val matchId: Int,
                  val stateCode: Int,
                  val minutes: Int,
                  val stoppageMinutes: Int,
                  override val happenedAt: Long,
                  override val numberOfComments: Int,
                  val isHomeTeamEvent: Boolean,
                  val playerId: Int,
                  val isYellowCard: Boolean,
                  val isRedCard: Boolean) : TimedMatchEvent(id, matchId, happenedAt, numberOfComments) {

    override val teamIds: Set<Int>
        get() = setOf(playerId)

    /**
     * Checks identity first, then type, then each constructor value in declaration order,
     * returning false at the first mismatch; because the class is final, only another CardEventDM
     * can ever be equal.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is CardEventDM -> false
        id != other.id -> false
        matchId != other.matchId -> false
        stateCode != other.stateCode -> false
        minutes != other.minutes -> false
        stoppageMinutes != other.stoppageMinutes -> false
        happenedAt != other.happenedAt -> false
        numberOfComments != other.numberOfComments -> false
        isHomeTeamEvent != other.isHomeTeamEvent -> false
        playerId != other.playerId -> false
        isYellowCard != other.isYellowCard -> false
        isRedCard != other.isRedCard -> false
        else -> true
    }

    /**
     * Folds the values in the same order equals compares them, multiplying by 31 before each
     * addition and letting Int overflow wrap silently; booleans add 1 or 0 and happenedAt goes
     * through Long.hashCode. With id=1 and matchId=2 the first two steps give 1, then 31*1+2=33.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + matchId
        result = 31 * result + stateCode
        result = 31 * result + minutes
        result = 31 * result + stoppageMinutes
        result = 31 * result + happenedAt.hashCode()
        result = 31 * result + numberOfComments
        result = 31 * result + if (isHomeTeamEvent) 1 else 0
        result = 31 * result + playerId
        result = 31 * result + if (isYellowCard) 1 else 0
        result = 31 * result + if (isRedCard) 1 else 0
        return result
    }

    /**
     * Lists every constructor value but not the derived teamIds.
     */
    override fun toString() = "CardEventDM(id=$id, matchId=$matchId, stateCode=$stateCode, minutes=$minutes, " +
            "stoppageMinutes=$stoppageMinutes, happenedAt=$happenedAt, numberOfComments=$numberOfComments, " +
            "isHomeTeamEvent=$isHomeTeamEvent, playerId=$playerId, isYellowCard=$isYellowCard, isRedCard=$isRedCard)"
}
