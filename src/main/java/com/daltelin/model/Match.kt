/*
 * Holds one match as an immutable value: the constructor fields carry schedule, state, score,
 * team, timing and coverage data, and computed properties derive flags and totals from them on
 * every read without caching. Equality, hashing and the text form are written by hand over every
 * constructor field in the same order, so two instances built from the same values compare equal,
 * hash alike and print alike, which lets them be deduplicated in sets and maps. Every field is a
 * val, so nothing here changes a match after it is built.
 */
package com.daltelin.model

import com.daltelin.model.base.Identifiable

/**
 * Implements Identifiable through the id override, which lets the id-based helpers in MatchSets.kt
 * work on collections of matches. Flags such as isLive, isFixture and isFinished are stored
 * independently, and the class does not check them against each other or against currentStateCode,
 * so callers must supply consistent values.
 */
class MatchDM(override val id: Int,

              val matchStart: Long,

              val currentStateCode: Int,

              val currentStateStart: Long,

              val roundId: Int,

              val competitionId: Int,

              val stadiumId: Int,

              val isLive: Boolean,

              val isFixture: Boolean,

              val isFinished: Boolean,

              val isPostponed: Boolean,

              val isAbandoned: Boolean,

              val isCompleted: Boolean,

              val isLimitedCoverage: Boolean,

              val attribution: String,

              val homeTeamId: Int,

              val awayTeamId: Int,

              val homeDismissals: Int,

              val awayDismissals: Int,

              val homeTeamScore: Int,

              val awayTeamScore: Int,

              val hasOutcome: Boolean,

              val isHomeWinner: Boolean,

              val isAwayWinner: Boolean,

              val isDraw: Boolean,

              val isFinishedAfterExtraTime: Boolean,

              val winType: String,

              val maxNumberForStartingPlayers: Int,

              val maxNumberForBenchPlayers: Int,

              val normalTimeLengthInMinutes: Int,

              val firstHalfLengthInMinutes: Int,

              val secondHalfLengthInMinutes: Int,

              val extraTimeFirstHalfLengthInMinutes: Int,

              val extraTimeSecondHalfLengthInMinutes: Int,

              val isExtraTimeStatePossible: Boolean,

              val isPenaltiesStatePossible: Boolean,

              val hasAggregateScore: Boolean,

              val homeTeamAggregateScore: Int,

              val awayTeamAggregateScore: Int,

              val hasPenaltiesScore: Boolean,

              val homeTeamPenaltyShootoutScore: Int,

              val awayTeamPenaltyShootoutScore: Int,

              val isAmateur: Boolean,

              val organizationId: Int,

              val hasOrganization: Boolean,

              val hasPlayerOfTheMatch: Boolean,

              val playerOfTheMatchPlayerId: Int

) : Identifiable {

    // True only for a positive stadiumId; zero and any negative id both read as no stadium.
    val hasStadium: Boolean
        get() = stadiumId > 0

    // Built fresh on each read; it normally holds two ids but only one when homeTeamId equals
    // awayTeamId, since the set drops the duplicate, e.g. home 4 and away 4 give {4}.
    val teamIds: Set<Int>
        get() = setOf(homeTeamId, awayTeamId)

    // True only when currentStateCode is exactly 9; code 9 is not among the in-play codes checked
    // by isInPlayState.
    val isStateNine: Boolean
        get() = currentStateCode == 9

    // Plain negation of isAmateur, so exactly one of the two is true for any match.
    val isNotAmateur: Boolean
        get() = !isAmateur

    // True for any positive homeDismissals count; zero or negative counts read as none.
    val hasHomeDismissals: Boolean
        get() = homeDismissals > 0

    // True for any positive awayDismissals count; zero or negative counts read as none.
    val hasAwayDismissals: Boolean
        get() = awayDismissals > 0

    // Sums the two regular halves and the two extra-time halves, and leaves
    // normalTimeLengthInMinutes out. It does not consult isExtraTimeStatePossible or
    // isFinishedAfterExtraTime, so the result depends only on the stored lengths: 45 + 45 + 0 + 0
    // gives 90, while 45 + 45 + 15 + 15 gives 120. Int addition wraps on overflow without error.
    val totalPlayingMinutes: Int
        get() = firstHalfLengthInMinutes + secondHalfLengthInMinutes + extraTimeFirstHalfLengthInMinutes +
                extraTimeSecondHalfLengthInMinutes

    // True only for state codes 1, 3, 5, 7 and 8; every other code, including 2, 4, 6 and 9, gives
    // false. It is read from currentStateCode alone and does not consult the stored isLive flag.
    val isInPlayState: Boolean
        get() = currentStateCode == 1 || currentStateCode == 3 || currentStateCode == 5 ||
                currentStateCode == 7 || currentStateCode == 8

    // Compares every constructor field, with attribution and winType going through String
    // equality; computed properties are left out because they follow from those fields. The class
    // is final, so the is check acts as an exact class check and keeps equality symmetric.
    override fun equals(other: Any?): Boolean {
        // Same reference skips all field comparisons.
        if (this === other) return true
        // The smart cast makes other's fields readable without an explicit cast.
        if (other is MatchDM) {
            // The && chain stops at the first differing field, checked in declaration order.
            return id == other.id &&
                    matchStart == other.matchStart &&
                    currentStateCode == other.currentStateCode &&
                    currentStateStart == other.currentStateStart &&
                    roundId == other.roundId &&
                    competitionId == other.competitionId &&
                    stadiumId == other.stadiumId &&
                    isLive == other.isLive &&
                    isFixture == other.isFixture &&
                    isFinished == other.isFinished &&
                    isPostponed == other.isPostponed &&
                    isAbandoned == other.isAbandoned &&
                    isCompleted == other.isCompleted &&
                    isLimitedCoverage == other.isLimitedCoverage &&
                    attribution == other.attribution &&
                    homeTeamId == other.homeTeamId &&
                    awayTeamId == other.awayTeamId &&
                    homeDismissals == other.homeDismissals &&
                    awayDismissals == other.awayDismissals &&
                    homeTeamScore == other.homeTeamScore &&
                    awayTeamScore == other.awayTeamScore &&
                    hasOutcome == other.hasOutcome &&
                    isHomeWinner == other.isHomeWinner &&
                    isAwayWinner == other.isAwayWinner &&
                    isDraw == other.isDraw &&
                    isFinishedAfterExtraTime == other.isFinishedAfterExtraTime &&
                    winType == other.winType &&
                    maxNumberForStartingPlayers == other.maxNumberForStartingPlayers &&
                    maxNumberForBenchPlayers == other.maxNumberForBenchPlayers &&
                    normalTimeLengthInMinutes == other.normalTimeLengthInMinutes &&
                    firstHalfLengthInMinutes == other.firstHalfLengthInMinutes &&
                    secondHalfLengthInMinutes == other.secondHalfLengthInMinutes &&
                    extraTimeFirstHalfLengthInMinutes == other.extraTimeFirstHalfLengthInMinutes &&
                    extraTimeSecondHalfLengthInMinutes == other.extraTimeSecondHalfLengthInMinutes &&
                    isExtraTimeStatePossible == other.isExtraTimeStatePossible &&
                    isPenaltiesStatePossible == other.isPenaltiesStatePossible &&
                    hasAggregateScore == other.hasAggregateScore &&
                    homeTeamAggregateScore == other.homeTeamAggregateScore &&
                    awayTeamAggregateScore == other.awayTeamAggregateScore &&
                    hasPenaltiesScore == other.hasPenaltiesScore &&
                    homeTeamPenaltyShootoutScore == other.homeTeamPenaltyShootoutScore &&
                    awayTeamPenaltyShootoutScore == other.awayTeamPenaltyShootoutScore &&
                    isAmateur == other.isAmateur &&
                    organizationId == other.organizationId &&
                    hasOrganization == other.hasOrganization &&
                    hasPlayerOfTheMatch == other.hasPlayerOfTheMatch &&
                    playerOfTheMatchPlayerId == other.playerOfTheMatchPlayerId
        }
        // Reached for null or for any object that is not a MatchDM.
        return false
    }

    // Folds every field compared in equals into one Int with the multiply-by-31 scheme, in the
    // same order as equals, so equal matches always hash alike; Int arithmetic wraps silently on
    // overflow, which does not harm the result. Adding a constructor field means adding it here,
    // in equals and in toString together.
    override fun hashCode(): Int {
        // Seeds with id itself, so the id shapes the start value before any other field is mixed
        // in.
        var result = id
        // Long fields go through hashCode(), which folds both 32-bit halves into an Int, while Int
        // fields are added directly.
        result = 31 * result + matchStart.hashCode()
        result = 31 * result + currentStateCode
        result = 31 * result + currentStateStart.hashCode()
        result = 31 * result + roundId
        result = 31 * result + competitionId
        result = 31 * result + stadiumId
        // Booleans contribute 1 for true and 0 for false, e.g. isLive true adds 1 at this step,
        // which every later step multiplies by 31 again.
        result = 31 * result + (if (isLive) 1 else 0)
        result = 31 * result + (if (isFixture) 1 else 0)
        result = 31 * result + (if (isFinished) 1 else 0)
        result = 31 * result + (if (isPostponed) 1 else 0)
        result = 31 * result + (if (isAbandoned) 1 else 0)
        result = 31 * result + (if (isCompleted) 1 else 0)
        result = 31 * result + (if (isLimitedCoverage) 1 else 0)
        // String hash codes depend only on the characters, so equal attribution texts give equal
        // contributions.
        result = 31 * result + attribution.hashCode()
        result = 31 * result + homeTeamId
        result = 31 * result + awayTeamId
        result = 31 * result + homeDismissals
        result = 31 * result + awayDismissals
        result = 31 * result + homeTeamScore
        result = 31 * result + awayTeamScore
        result = 31 * result + (if (hasOutcome) 1 else 0)
        result = 31 * result + (if (isHomeWinner) 1 else 0)
        result = 31 * result + (if (isAwayWinner) 1 else 0)
        result = 31 * result + (if (isDraw) 1 else 0)
        result = 31 * result + (if (isFinishedAfterExtraTime) 1 else 0)
        result = 31 * result + winType.hashCode()
        result = 31 * result + maxNumberForStartingPlayers
        result = 31 * result + maxNumberForBenchPlayers
        result = 31 * result + normalTimeLengthInMinutes
        result = 31 * result + firstHalfLengthInMinutes
        result = 31 * result + secondHalfLengthInMinutes
        result = 31 * result + extraTimeFirstHalfLengthInMinutes
        result = 31 * result + extraTimeSecondHalfLengthInMinutes
        result = 31 * result + (if (isExtraTimeStatePossible) 1 else 0)
        result = 31 * result + (if (isPenaltiesStatePossible) 1 else 0)
        result = 31 * result + (if (hasAggregateScore) 1 else 0)
        result = 31 * result + homeTeamAggregateScore
        result = 31 * result + awayTeamAggregateScore
        result = 31 * result + (if (hasPenaltiesScore) 1 else 0)
        result = 31 * result + homeTeamPenaltyShootoutScore
        result = 31 * result + awayTeamPenaltyShootoutScore
        result = 31 * result + (if (isAmateur) 1 else 0)
        result = 31 * result + organizationId
        result = 31 * result + (if (hasOrganization) 1 else 0)
        result = 31 * result + (if (hasPlayerOfTheMatch) 1 else 0)
        result = 31 * result + playerOfTheMatchPlayerId
        return result
    }

    // Prints each constructor field in declaration order as name=value; computed properties such
    // as teamIds and totalPlayingMinutes are not printed.
    override fun toString(): String {
        return "MatchDM(id=$id, matchStart=$matchStart, currentStateCode=$currentStateCode, currentStateStart=$currentStateStart" +
                ", roundId=$roundId, competitionId=$competitionId, stadiumId=$stadiumId, isLive=$isLive, isFixture=$isFixture" +
                ", isFinished=$isFinished, isPostponed=$isPostponed, isAbandoned=$isAbandoned, isCompleted=$isCompleted" +
                ", isLimitedCoverage=$isLimitedCoverage, attribution=$attribution, homeTeamId=$homeTeamId, awayTeamId=$awayTeamId" +
                ", homeDismissals=$homeDismissals, awayDismissals=$awayDismissals, homeTeamScore=$homeTeamScore, awayTeamScore=$awayTeamScore" +
                ", hasOutcome=$hasOutcome, isHomeWinner=$isHomeWinner, isAwayWinner=$isAwayWinner, isDraw=$isDraw" +
                ", isFinishedAfterExtraTime=$isFinishedAfterExtraTime, winType=$winType, maxNumberForStartingPlayers=$maxNumberForStartingPlayers" +
                ", maxNumberForBenchPlayers=$maxNumberForBenchPlayers, normalTimeLengthInMinutes=$normalTimeLengthInMinutes, firstHalfLengthInMinutes=$firstHalfLengthInMinutes" +
                ", secondHalfLengthInMinutes=$secondHalfLengthInMinutes, extraTimeFirstHalfLengthInMinutes=$extraTimeFirstHalfLengthInMinutes" +
                ", extraTimeSecondHalfLengthInMinutes=$extraTimeSecondHalfLengthInMinutes, isExtraTimeStatePossible=$isExtraTimeStatePossible" +
                ", isPenaltiesStatePossible=$isPenaltiesStatePossible, hasAggregateScore=$hasAggregateScore, homeTeamAggregateScore=$homeTeamAggregateScore" +
                ", awayTeamAggregateScore=$awayTeamAggregateScore, hasPenaltiesScore=$hasPenaltiesScore, homeTeamPenaltyShootoutScore=$homeTeamPenaltyShootoutScore" +
                ", awayTeamPenaltyShootoutScore=$awayTeamPenaltyShootoutScore, isAmateur=$isAmateur, organizationId=$organizationId" +
                ", hasOrganization=$hasOrganization, hasPlayerOfTheMatch=$hasPlayerOfTheMatch, playerOfTheMatchPlayerId=$playerOfTheMatchPlayerId)"
    }
}
