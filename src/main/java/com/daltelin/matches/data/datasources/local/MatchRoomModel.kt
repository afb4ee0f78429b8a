/*
 * Room row for one match, stored in the match table and keyed by id, that also serves as a
 * CacheItem whose age value is the stored timestamp. It holds scores, states, team, competition
 * and period-length data as plain columns, plus two derived properties that callers read, such as
 * isProfessional in the range filter. Equality, hashing and toString are written out by hand over
 * every column, storedTimestamp included, so two rows with the same match data but different store
 * times are unequal.
 */
package com.daltelin.matches.data.datasources.local

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.daltelin.cache.CacheItem

/**
 * The DAO queries refer to the table name match; id is the primary key that IGNORE inserts and
 * deletes match on.
 */
@Entity(tableName = "match")
class MatchRoomModel(
    @PrimaryKey val id: Int,
    val matchStart: Long,
    val currentStateCode: Int,
    val currentStateStart: Long,

    val isFixture: Boolean,
    val isLive: Boolean,
    val isLimitedCoverage: Boolean,
    val isPostponed: Boolean,
    val isAbandoned: Boolean,

    val attribution: String,
    val roundId: Int,
    val competitionId: Int,

    val stadiumId: Int,

    val homeTeamId: Int,
    val awayTeamId: Int,

    val homeTeamGoals: Int,
    val awayTeamGoals: Int,

    val hasAggregateScore: Boolean,
    val homeTeamAggregateGoals: Int,
    val awayTeamAggregateGoals: Int,

    val penaltyShootoutHappened: Boolean,
    val hasExtraTimeHappened: Boolean,

    val homeTeamPenaltyShootoutGoals: Int,
    val awayTeamPenaltyShootoutGoals: Int,

    val isExtraTimeStatePossible: Boolean,

    val isPenaltiesStatePossible: Boolean,

    val isHomeWinner: Boolean,
    val isAwayWinner: Boolean,
    val isDraw: Boolean,
    val hasOutcome: Boolean,

    val isCompleted: Boolean,
    val winType: String,

    val homeDismissals: Int,
    val awayDismissals: Int,

    val maxNumberOfStartingElevenPlayers: Int,
    val maxNumberOfBenchPlayers: Int,

    val firstHalfLengthInMinutes: Int,
    val secondHalfLengthInMinutes: Int,
    val extraTimeFirstHalfLengthInMinutes: Int,
    val extraTimeSecondHalfLengthInMinutes: Int,

    val isAmateur: Boolean,
    val organizationId: Int,
    val hasOrganization: Boolean,

    val playerOfTheMatchPlayerId: Int,
    val hasPlayerOfTheMatch: Boolean,

    private val storedTimestamp: Long
) : CacheItem {

    // Returns storedTimestamp exactly as given at construction; nothing here subtracts it from the
    // current time, so turning it into an age is left to the caller.
    override fun getAgeInMillis(): Long {
        return storedTimestamp
    }

    // This is a plain negation of isAmateur; the range query's filter keeps every match for which
    // it is true.
    val isProfessional
        get() = !isAmateur

    // Sum of the two regular halves only, for example 45 + 45 gives 90; the extra-time lengths are
    // not included.
    val regularTimeLengthInMinutes
        get() = firstHalfLengthInMinutes + secondHalfLengthInMinutes

    // Compares every constructor column one by one in declaration order and returns false at the
    // first difference. A new column must be added here, in hashCode and in toString to keep all
    // three in step.
    override fun equals(other: Any?): Boolean {
        // The same instance returns true without reading any column.
        if (this === other) return true

        // Objects of any other type are never equal, and this includes null.
        if (other !is MatchRoomModel) return false

        if (id != other.id) return false
        if (matchStart != other.matchStart) return false
        if (currentStateCode != other.currentStateCode) return false
        if (currentStateStart != other.currentStateStart) return false

        if (isFixture != other.isFixture) return false
        if (isLive != other.isLive) return false
        if (isLimitedCoverage != other.isLimitedCoverage) return false
        if (isPostponed != other.isPostponed) return false
        if (isAbandoned != other.isAbandoned) return false

        // attribution and winType are compared by string content, not by reference.
        if (attribution != other.attribution) return false
        if (roundId != other.roundId) return false
        if (competitionId != other.competitionId) return false

        if (stadiumId != other.stadiumId) return false

        if (homeTeamId != other.homeTeamId) return false
        if (awayTeamId != other.awayTeamId) return false

        if (homeTeamGoals != other.homeTeamGoals) return false
        if (awayTeamGoals != other.awayTeamGoals) return false

        if (hasAggregateScore != other.hasAggregateScore) return false
        if (homeTeamAggregateGoals != other.homeTeamAggregateGoals) return false
        if (awayTeamAggregateGoals != other.awayTeamAggregateGoals) return false

        if (penaltyShootoutHappened != other.penaltyShootoutHappened) return false
        if (hasExtraTimeHappened != other.hasExtraTimeHappened) return false

        if (homeTeamPenaltyShootoutGoals != other.homeTeamPenaltyShootoutGoals) return false
        if (awayTeamPenaltyShootoutGoals != other.awayTeamPenaltyShootoutGoals) return false

        if (isExtraTimeStatePossible != other.isExtraTimeStatePossible) return false
        if (isPenaltiesStatePossible != other.isPenaltiesStatePossible) return false

        if (isHomeWinner != other.isHomeWinner) return false
        if (isAwayWinner != other.isAwayWinner) return false
        if (isDraw != other.isDraw) return false
        if (hasOutcome != other.hasOutcome) return false

        if (isCompleted != other.isCompleted) return false
        if (winType != other.winType) return false

        if (homeDismissals != other.homeDismissals) return false
        if (awayDismissals != other.awayDismissals) return false

        if (maxNumberOfStartingElevenPlayers != other.maxNumberOfStartingElevenPlayers) return false
        if (maxNumberOfBenchPlayers != other.maxNumberOfBenchPlayers) return false

        if (firstHalfLengthInMinutes != other.firstHalfLengthInMinutes) return false
        if (secondHalfLengthInMinutes != other.secondHalfLengthInMinutes) return false
        if (extraTimeFirstHalfLengthInMinutes != other.extraTimeFirstHalfLengthInMinutes) return false
        if (extraTimeSecondHalfLengthInMinutes != other.extraTimeSecondHalfLengthInMinutes) return false

        if (isAmateur != other.isAmateur) return false
        if (organizationId != other.organizationId) return false
        if (hasOrganization != other.hasOrganization) return false

        if (playerOfTheMatchPlayerId != other.playerOfTheMatchPlayerId) return false
        if (hasPlayerOfTheMatch != other.hasPlayerOfTheMatch) return false

        // The stored time is compared through getAgeInMillis, so re-saving the same match with a
        // new timestamp produces an unequal row.
        if (getAgeInMillis() != other.getAgeInMillis()) return false

        return true
    }

    // Folds the same columns as equals, in the same order, with a multiply-by-31 step, so equal
    // rows always get equal hashes; Int overflow simply wraps around.
    override fun hashCode(): Int {
        // Worked start: id 7 gives 7, matchStart 0 gives 31 * 7 + 0 = 217, and then
        // currentStateCode 2 gives 31 * 217 + 2 = 6729.
        var result = id
        // Long columns go through Long.hashCode, which folds the upper 32 bits into the lower 32.
        result = 31 * result + matchStart.hashCode()
        result = 31 * result + currentStateCode
        result = 31 * result + currentStateStart.hashCode()

        // Each boolean contributes 1 for true and 0 for false.
        result = 31 * result + (if (isFixture) 1 else 0)
        result = 31 * result + (if (isLive) 1 else 0)
        result = 31 * result + (if (isLimitedCoverage) 1 else 0)
        result = 31 * result + (if (isPostponed) 1 else 0)
        result = 31 * result + (if (isAbandoned) 1 else 0)

        // Strings use String.hashCode, which agrees with the content comparison in equals.
        result = 31 * result + attribution.hashCode()
        // Int columns are added directly, because an Int is its own hash.
        result = 31 * result + roundId
        result = 31 * result + competitionId

        result = 31 * result + stadiumId

        result = 31 * result + homeTeamId
        result = 31 * result + awayTeamId

        result = 31 * result + homeTeamGoals
        result = 31 * result + awayTeamGoals

        result = 31 * result + (if (hasAggregateScore) 1 else 0)
        result = 31 * result + homeTeamAggregateGoals
        result = 31 * result + awayTeamAggregateGoals

        result = 31 * result + (if (penaltyShootoutHappened) 1 else 0)
        result = 31 * result + (if (hasExtraTimeHappened) 1 else 0)

        result = 31 * result + homeTeamPenaltyShootoutGoals
        result = 31 * result + awayTeamPenaltyShootoutGoals

        result = 31 * result + (if (isExtraTimeStatePossible) 1 else 0)
        result = 31 * result + (if (isPenaltiesStatePossible) 1 else 0)

        result = 31 * result + (if (isHomeWinner) 1 else 0)
        result = 31 * result + (if (isAwayWinner) 1 else 0)
        result = 31 * result + (if (isDraw) 1 else 0)
        result = 31 * result + (if (hasOutcome) 1 else 0)

        result = 31 * result + (if (isCompleted) 1 else 0)
        result = 31 * result + winType.hashCode()

        result = 31 * result + homeDismissals
        result = 31 * result + awayDismissals

        result = 31 * result + maxNumberOfStartingElevenPlayers
        result = 31 * result + maxNumberOfBenchPlayers

        result = 31 * result + firstHalfLengthInMinutes
        result = 31 * result + secondHalfLengthInMinutes
        result = 31 * result + extraTimeFirstHalfLengthInMinutes
        result = 31 * result + extraTimeSecondHalfLengthInMinutes

        result = 31 * result + (if (isAmateur) 1 else 0)
        result = 31 * result + organizationId
        result = 31 * result + (if (hasOrganization) 1 else 0)

        result = 31 * result + playerOfTheMatchPlayerId
        result = 31 * result + (if (hasPlayerOfTheMatch) 1 else 0)

        // The stored timestamp is mixed in last, matching the final check in equals.
        result = 31 * result + getAgeInMillis().hashCode()
        return result
    }

    // Lists every column under the label MatchRM and ends with the stored timestamp read through
    // getAgeInMillis.
    override fun toString(): String {
        return "MatchRM(id=$id, matchStart=$matchStart, currentStateCode=$currentStateCode, currentStateStart=$currentStateStart, " +
                "isFixture=$isFixture, isLive=$isLive, isLimitedCoverage=$isLimitedCoverage, isPostponed=$isPostponed, isAbandoned=$isAbandoned, " +
                "attribution=$attribution, roundId=$roundId, competitionId=$competitionId, " +
                "stadiumId=$stadiumId, " +
                "homeTeamId=$homeTeamId, awayTeamId=$awayTeamId, " +
                "homeTeamGoals=$homeTeamGoals, awayTeamGoals=$awayTeamGoals, " +
                "hasAggregateScore=$hasAggregateScore, homeTeamAggregateGoals=$homeTeamAggregateGoals, awayTeamAggregateGoals=$awayTeamAggregateGoals, " +
                "penaltyShootoutHappened=$penaltyShootoutHappened, hasExtraTimeHappened=$hasExtraTimeHappened, homeTeamPenaltyShootoutGoals=$homeTeamPenaltyShootoutGoals, awayTeamPenaltyShootoutGoals=$awayTeamPenaltyShootoutGoals, " +
                "isExtraTimeStatePossible=$isExtraTimeStatePossible, isPenaltiesStatePossible=$isPenaltiesStatePossible, " +
                "isHomeWinner=$isHomeWinner, isAwayWinner=$isAwayWinner, isDraw=$isDraw, hasOutcome=$hasOutcome, isCompleted=$isCompleted, winType=$winType, " +
                "homeDismissals=$homeDismissals, awayDismissals=$awayDismissals, " +
                "maxNumberOfStartingElevenPlayers=$maxNumberOfStartingElevenPlayers, maxNumberOfBenchPlayers=$maxNumberOfBenchPlayers, " +
                "firstHalfLengthInMinutes=$firstHalfLengthInMinutes, secondHalfLengthInMinutes=$secondHalfLengthInMinutes, " +
                "extraTimeFirstHalfLengthInMinutes=$extraTimeFirstHalfLengthInMinutes, extraTimeSecondHalfLengthInMinutes=$extraTimeSecondHalfLengthInMinutes, " +
                "isAmateur=$isAmateur, organizationId=$organizationId, hasOrganization=$hasOrganization, " +
                "playerOfTheMatchPlayerId=$playerOfTheMatchPlayerId, hasPlayerOfTheMatch=$hasPlayerOfTheMatch, " +
                "storedTimestamp=${getAgeInMillis()})"
    }
}
