/*
 * Describes a goal event in a match on top of the id, match id, time and comment count passed to
 * TimedMatchEvent. It adds clock minutes, stoppage minutes, a state code, which side the event is
 * for, own-goal and penalty flags, the score, and optional scorer and assister ids. The teamIds
 * override builds its set from those ids, and equals, hashCode and toString cover every field.
 */
package com.daltelin.model

class GoalEventDM(
        override val id: Int,
        override val matchId: Int,
        val stateCode: Int,
        val minutes: Int,
        val stoppageMinutes: Int,
        override val happenedAt: Long,
        override val numberOfComments: Int,
        val isHomeTeamEvent: Boolean,
        val isOwnGoal: Boolean,
        val isPenalty: Boolean,
        val homeTeamScore: Int,
        val awayTeamScore: Int,
        val scorerId: Int = -1,
        val assisterId: Int = -1
) : TimedMatchEvent(id, matchId, happenedAt, numberOfComments) {

    /**
     * An empty companion object; it gives GoalEventDM.Companion as a receiver for extension
     * functions.
     */
    companion object

    /**
     * -1 marks a missing scorer or assister; these flags are set once from the constructor values.
     */
    val hasScorer = scorerId != -1

    val hasAssister = assisterId != -1

    /**
     * Collects whichever of scorerId and assisterId is set. A scorer of 9 with no assister gives
     * {9}, neither id gives an empty set, and equal ids collapse to one element.
     */
    override val teamIds: Set<Int> get() = when {
        hasScorer && hasAssister -> setOf(scorerId, assisterId)
        hasScorer -> setOf(scorerId)
        hasAssister -> setOf(assisterId)
        else -> setOf()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoalEventDM) return false

        if (id != other.id) return false
        if (matchId != other.matchId) return false
        if (stateCode != other.stateCode) return false
        if (minutes != other.minutes) return false
        if (stoppageMinutes != other.stoppageMinutes) return false
        if (happenedAt != other.happenedAt) return false
        if (numberOfComments != other.numberOfComments) return false
        if (isHomeTeamEvent != other.isHomeTeamEvent) return false
        if (isOwnGoal != other.isOwnGoal) return false
        if (isPenalty != other.isPenalty) return false
        if (homeTeamScore != other.homeTeamScore) return false
        if (awayTeamScore != other.awayTeamScore) return false
        if (scorerId != other.scorerId) return false
        if (assisterId != other.assisterId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + matchId
        result = 31 * result + stateCode
        result = 31 * result + minutes
        result = 31 * result + stoppageMinutes
        // happenedAt is a Long, so its own hashCode folds it into an Int before it is mixed in.
        result = 31 * result + happenedAt.hashCode()
        result = 31 * result + numberOfComments
        result = 31 * result + (if (isHomeTeamEvent) 1 else 0)
        result = 31 * result + (if (isOwnGoal) 1 else 0)
        result = 31 * result + (if (isPenalty) 1 else 0)
        result = 31 * result + homeTeamScore
        result = 31 * result + awayTeamScore
        result = 31 * result + scorerId
        result = 31 * result + assisterId
        return result
    }

    override fun toString(): String {
        return "GoalEventDM(id=$id, matchId=$matchId, stateCode=$stateCode, minutes=$minutes, stoppageMinutes=$stoppageMinutes, happenedAt=$happenedAt, numberOfComments=$numberOfComments, isHomeTeamEvent=$isHomeTeamEvent, isOwnGoal=$isOwnGoal, isPenalty=$isPenalty, homeTeamScore=$homeTeamScore, awayTeamScore=$awayTeamScore, scorerId=$scorerId, assisterId=$assisterId)"
    }

}
