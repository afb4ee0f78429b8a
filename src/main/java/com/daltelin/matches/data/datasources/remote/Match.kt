/*
 * Models one match as read from remote JSON through Moshi field annotations, then filled out by a
 * caller with ids and flags through setters. Each JSON-mapped field is a private var exposed only
 * by a getter. The unannotated fields can change only through their setters, so a fully built
 * match needs a parse step followed by the setter calls. The winner and length helpers derive
 * answers from the parsed outcome and half lengths. The nested score, aggregate, possible-states,
 * shootout and outcome classes each have value equality, and Match's own equals and hashCode build
 * on theirs.
 */
package com.daltelin.matches.data.datasources.remote

import com.daltelin.apicommon.model.UserIdentitySetter
import com.squareup.moshi.Json

/**
 * Implements UserIdentitySetter, which is why id and type are public overriding vars while every
 * other JSON field is private with a getter.
 */
class Match : UserIdentitySetter {

    /**
     * A missing key keeps the initializer value, so id reads 0 and type reads an empty string when
     * the JSON omits them.
     */
    @field:Json(name = "id") override var id: Int = 0
    @field:Json(name = "type") override var type: String = ""
    /**
     * Stays null when the JSON has no aggregate object; hasAggregateScore reports exactly that
     * null check.
     */
    @field:Json(name = "aggregate_score") private var aggregateScore: AggregateScoreAM? = null
    /**
     * The key "is_state_possible" holds an object with "penalties" and "extra_time" flags, not a
     * single Boolean.
     */
    @field:Json(name = "is_state_possible") private var possibleStates: PossibleStatesAM? = null
    @field:Json(name = "is_completed") private var isCompleted: Boolean = false
    @field:Json(name = "attribution") private var attribution: String? = null
    /**
     * Stays null when absent; hasPenaltyShootout reports that, and the shootout's own score may
     * still be null inside a present object.
     */
    @field:Json(name = "penalty_shootout") private var penaltyShootout: PenaltyShootoutAM? = null
    @field:Json(name = "start") private var matchStart: Long = 0
    @field:Json(name = "score") private var score: ScoreAM? = null
    @field:Json(name = "is_knockout_match") private var isKnockoutMatch: Boolean = false
    /**
     * isHomeWinner, isAwayWinner, isDraw, hasWinner and hasNonEmptyWinner all read the winner
     * string held here, so a null outcome makes each of them return false.
     */
    @field:Json(name = "outcome") private var outcome: OutcomeAM? = null
    @field:Json(name = "is_limited_coverage") private var isLimitedCoverage: Boolean = false

    /**
     * Only the two regular halves feed getRegulationLengthInMinutes; the extra-time lengths below
     * are exposed separately and never added in.
     */
    @field:Json(name = "first_half_mins") private var firstHalfLengthInMinutes: Int = 0
    @field:Json(name = "second_half_mins") private var secondHalfLengthInMinutes: Int = 0
    @field:Json(name = "extra_time_first_half_mins") private var extraTimeFirstHalfLengthInMinutes: Int = 0
    @field:Json(name = "extra_time_second_half_mins") private var extraTimeSecondHalfLengthInMinutes: Int = 0
    @field:Json(name = "starting_players_count") private var maxNumberForStartingElevenPlayers: Int = 0
    @field:Json(name = "bench_players_count") private var maxNumberForBench: Int = 0
    @field:Json(name = "amateur") private var isAmateur: Boolean = false

    // Not read from the JSON; filled in through the setters below
    private var roundId: Int = 0
    private var stadiumId: Int = 0
    private var homeTeamId: Int = 0
    private var awayTeamId: Int = 0
    private var competitionId: Int = 0
    /**
     * currentStateId, currentStateCode and currentStateStart have independent setters, and nothing
     * here keeps the three in step with each other.
     */
    private var currentStateId: Int = 0
    private var currentStateCode: Int = 0
    private var currentStateStart: Long = 0
    private var organizationId: Int = 0
    /**
     * Nothing in this class links hasOrganization to organizationId, so a caller must set both to
     * keep them consistent.
     */
    private var hasOrganization: Boolean = false
    private var homeTeamDismissals: Int = 0
    private var awayTeamDismissals: Int = 0
    private var playerOfTheMatchPlayerId: Int = 0
    /**
     * As with the organization pair, hasPlayerOfTheMatch and playerOfTheMatchPlayerId are set
     * separately and nothing here checks one against the other.
     */
    private var hasPlayerOfTheMatch: Boolean = false

    /**
     * These getters hand out the stored nested objects themselves; since the nested classes expose
     * no setters, callers can read them but not change them.
     */
    fun getAggregateScore(): AggregateScoreAM? = aggregateScore
    fun getPossibleStates(): PossibleStatesAM? = possibleStates
    fun isCompleted(): Boolean = isCompleted
    fun getAttribution(): String? = attribution
    fun getPenaltyShootout(): PenaltyShootoutAM? = penaltyShootout
    fun getMatchStart(): Long = matchStart
    fun getScore(): ScoreAM? = score
    fun isKnockoutMatch(): Boolean = isKnockoutMatch
    fun getOutcome(): OutcomeAM? = outcome
    fun isLimitedCoverage(): Boolean = isLimitedCoverage

    fun getFirstHalfLengthInMinutes(): Int = firstHalfLengthInMinutes
    fun getSecondHalfLengthInMinutes(): Int = secondHalfLengthInMinutes
    fun getExtraTimeFirstHalfLengthInMinutes(): Int = extraTimeFirstHalfLengthInMinutes
    fun getExtraTimeSecondHalfLengthInMinutes(): Int = extraTimeSecondHalfLengthInMinutes
    fun getMaxNumberForStartingElevenPlayers(): Int = maxNumberForStartingElevenPlayers
    fun getMaxNumberForBench(): Int = maxNumberForBench
    fun isAmateur(): Boolean = isAmateur

    /**
     * Each setter overwrites its field unconditionally, so calling one twice keeps the last value.
     * Because equals and hashCode include these fields, setting them changes the match's equality
     * and hash.
     */
    fun getRoundId(): Int = roundId
    fun setRoundId(roundId: Int) {
        this.roundId = roundId
    }

    fun getStadiumId(): Int = stadiumId
    fun setStadiumId(stadiumId: Int) {
        this.stadiumId = stadiumId
    }

    fun getHomeTeamId(): Int = homeTeamId
    fun setHomeTeamId(homeTeamId: Int) {
        this.homeTeamId = homeTeamId
    }

    fun getAwayTeamId(): Int = awayTeamId
    fun setAwayTeamId(awayTeamId: Int) {
        this.awayTeamId = awayTeamId
    }

    fun getCompetitionId(): Int = competitionId
    fun setCompetitionId(competitionId: Int) {
        this.competitionId = competitionId
    }

    fun getCurrentStateId(): Int = currentStateId
    fun setCurrentStateId(currentStateId: Int) {
        this.currentStateId = currentStateId
    }

    fun getCurrentStateCode(): Int = currentStateCode
    fun setCurrentStateCode(currentStateCode: Int) {
        this.currentStateCode = currentStateCode
    }

    fun getCurrentStateStart(): Long = currentStateStart
    fun setCurrentStateStart(currentStateStart: Long) {
        this.currentStateStart = currentStateStart
    }

    fun getHomeTeamDismissals(): Int = homeTeamDismissals
    fun setHomeTeamDismissals(homeTeamDismissals: Int) {
        this.homeTeamDismissals = homeTeamDismissals
    }

    fun getAwayTeamDismissals(): Int = awayTeamDismissals
    fun setAwayTeamDismissals(awayTeamDismissals: Int) {
        this.awayTeamDismissals = awayTeamDismissals
    }

    fun getOrganizationId(): Int = organizationId
    fun setOrganizationId(organizationId: Int) {
        this.organizationId = organizationId
    }

    fun hasOrganization(): Boolean = hasOrganization
    fun setHasOrganization(hasOrganization: Boolean) {
        this.hasOrganization = hasOrganization
    }

    fun getPlayerOfTheMatchPlayerId(): Int = playerOfTheMatchPlayerId
    fun setPlayerOfTheMatchPlayerId(playerOfTheMatchPlayerId: Int) {
        this.playerOfTheMatchPlayerId = playerOfTheMatchPlayerId
    }

    fun hasPlayerOfTheMatch(): Boolean = hasPlayerOfTheMatch
    fun setHasPlayerOfTheMatch(hasPlayerOfTheMatch: Boolean) {
        this.hasPlayerOfTheMatch = hasPlayerOfTheMatch
    }

    /**
     * A null outcome or null winner makes the comparison null == "home", which is false. For
     * example, winner "HOME" also gives false, because the match is case-sensitive.
     */
    fun isHomeWinner(): Boolean {
        return outcome?.getWinner() == "home"
    }

    /**
     * Same rule as isHomeWinner, with the literal "away".
     */
    fun isAwayWinner(): Boolean {
        return outcome?.getWinner() == "away"
    }

    /**
     * Same rule, with the literal "draw". Any other winner string, such as an empty one, makes all
     * three of these checks false.
     */
    fun isDraw(): Boolean {
        return outcome?.getWinner() == "draw"
    }

    /**
     * True for any non-empty winner, including "draw". For example, winner "draw" gives hasWinner
     * true and isDraw true, but both isHomeWinner and isAwayWinner false.
     */
    fun hasWinner(): Boolean = outcome?.getWinner() != null && outcome?.getWinner()?.isNotEmpty() == true

    /**
     * Uses the same expression as hasWinner, so the two return the same value for every outcome.
     */
    fun hasNonEmptyWinner(): Boolean {
        return outcome?.getWinner() != null && outcome?.getWinner()?.isNotEmpty() == true
    }

    /**
     * For example, halves of 45 and 45 give 90, and a match whose JSON lacks both keys gives 0.
     */
    fun getRegulationLengthInMinutes(): Int {
        return firstHalfLengthInMinutes + secondHalfLengthInMinutes
    }

    fun hasAggregateScore(): Boolean = aggregateScore != null

    fun hasPenaltyShootout(): Boolean = penaltyShootout != null

    /**
     * The text is labelled "MatchAM" rather than the class name, and it includes the
     * setter-assigned fields as well as the parsed ones.
     */
    override fun toString(): String {
        return "MatchAM(id=$id, type=$type, aggregateScore=$aggregateScore, possibleStates=$possibleStates, isCompleted=$isCompleted, attribution=$attribution, penaltyShootout=$penaltyShootout, matchStart=$matchStart, score=$score, isKnockoutMatch=$isKnockoutMatch, outcome=$outcome, isLimitedCoverage=$isLimitedCoverage, firstHalfLengthInMinutes=$firstHalfLengthInMinutes, secondHalfLengthInMinutes=$secondHalfLengthInMinutes, extraTimeFirstHalfLengthInMinutes=$extraTimeFirstHalfLengthInMinutes, extraTimeSecondHalfLengthInMinutes=$extraTimeSecondHalfLengthInMinutes, maxNumberForStartingElevenPlayers=$maxNumberForStartingElevenPlayers, maxNumberForBench=$maxNumberForBench, isAmateur=$isAmateur, roundId=$roundId, stadiumId=$stadiumId, homeTeamId=$homeTeamId, awayTeamId=$awayTeamId, competitionId=$competitionId, currentStateId=$currentStateId, currentStateCode=$currentStateCode, currentStateStart=$currentStateStart, homeTeamDismissals=$homeTeamDismissals, awayTeamDismissals=$awayTeamDismissals, organizationId=$organizationId, hasOrganization=$hasOrganization, playerOfTheMatchPlayerId=$playerOfTheMatchPlayerId, hasPlayerOfTheMatch=$hasPlayerOfTheMatch)"
    }

    /**
     * Compares every field from both groups, using the nested classes' equals for the object
     * fields. A parsed match therefore stops equaling its twin once only one of them has had a
     * setter called.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Match is final, so the is check accepts only Match instances and the comparison stays
        // symmetric.
        if (other is Match) {
            return this.id == other.id &&
                    this.type == other.type &&
                    this.aggregateScore == other.aggregateScore &&
                    this.possibleStates == other.possibleStates &&
                    this.isCompleted == other.isCompleted &&
                    this.attribution == other.attribution &&
                    this.penaltyShootout == other.penaltyShootout &&
                    this.matchStart == other.matchStart &&
                    this.score == other.score &&
                    this.isKnockoutMatch == other.isKnockoutMatch &&
                    this.outcome == other.outcome &&
                    this.isLimitedCoverage == other.isLimitedCoverage &&
                    this.firstHalfLengthInMinutes == other.firstHalfLengthInMinutes &&
                    this.secondHalfLengthInMinutes == other.secondHalfLengthInMinutes &&
                    this.extraTimeFirstHalfLengthInMinutes == other.extraTimeFirstHalfLengthInMinutes &&
                    this.extraTimeSecondHalfLengthInMinutes == other.extraTimeSecondHalfLengthInMinutes &&
                    this.maxNumberForStartingElevenPlayers == other.maxNumberForStartingElevenPlayers &&
                    this.maxNumberForBench == other.maxNumberForBench &&
                    this.isAmateur == other.isAmateur &&
                    this.roundId == other.roundId &&
                    this.stadiumId == other.stadiumId &&
                    this.homeTeamId == other.homeTeamId &&
                    this.awayTeamId == other.awayTeamId &&
                    this.competitionId == other.competitionId &&
                    this.currentStateId == other.currentStateId &&
                    this.currentStateCode == other.currentStateCode &&
                    this.currentStateStart == other.currentStateStart &&
                    this.homeTeamDismissals == other.homeTeamDismissals &&
                    this.awayTeamDismissals == other.awayTeamDismissals &&
                    this.organizationId == other.organizationId &&
                    this.hasOrganization == other.hasOrganization &&
                    this.playerOfTheMatchPlayerId == other.playerOfTheMatchPlayerId &&
                    this.hasPlayerOfTheMatch == other.hasPlayerOfTheMatch
        } else {
            return false
        }
    }

    /**
     * Hashes the same fields in the same order as equals, so equal matches get equal hashes.
     * Booleans count as 1 or 0, null objects as 0, and Longs use their own hashCode. Int overflow
     * wraps silently. For example, id 7 starts the result at 7, and the type step gives 217 plus
     * the type string's hash.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + type.hashCode()
        result = 31 * result + (aggregateScore?.hashCode() ?: 0)
        result = 31 * result + (possibleStates?.hashCode() ?: 0)
        result = 31 * result + (if (isCompleted) 1 else 0)
        result = 31 * result + (attribution?.hashCode() ?: 0)
        result = 31 * result + (penaltyShootout?.hashCode() ?: 0)
        result = 31 * result + matchStart.hashCode()
        result = 31 * result + (score?.hashCode() ?: 0)
        result = 31 * result + (if (isKnockoutMatch) 1 else 0)
        result = 31 * result + (outcome?.hashCode() ?: 0)
        result = 31 * result + (if (isLimitedCoverage) 1 else 0)
        result = 31 * result + firstHalfLengthInMinutes
        result = 31 * result + secondHalfLengthInMinutes
        result = 31 * result + extraTimeFirstHalfLengthInMinutes
        result = 31 * result + extraTimeSecondHalfLengthInMinutes
        result = 31 * result + maxNumberForStartingElevenPlayers
        result = 31 * result + maxNumberForBench
        result = 31 * result + (if (isAmateur) 1 else 0)
        result = 31 * result + roundId
        result = 31 * result + stadiumId
        result = 31 * result + homeTeamId
        result = 31 * result + awayTeamId
        result = 31 * result + competitionId
        result = 31 * result + currentStateId
        result = 31 * result + currentStateCode
        result = 31 * result + currentStateStart.hashCode()
        result = 31 * result + homeTeamDismissals
        result = 31 * result + awayTeamDismissals
        result = 31 * result + organizationId
        result = 31 * result + (if (hasOrganization) 1 else 0)
        result = 31 * result + playerOfTheMatchPlayerId
        result = 31 * result + (if (hasPlayerOfTheMatch) 1 else 0)
        return result
    }

    /**
     * Holds the goals read from the "home" and "away" keys. It is used for the match score and
     * inside a penalty shootout.
     */
    class ScoreAM {

        @field:Json(name = "home") private var homeGoals: Int = 0
        @field:Json(name = "away") private var awayGoals: Int = 0

        fun getHomeGoals(): Int = homeGoals
        fun getAwayGoals(): Int = awayGoals

        override fun toString(): String {
            return "ScoreAM(homeGoals=$homeGoals, awayGoals=$awayGoals)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other is ScoreAM) {
                return this.homeGoals == other.homeGoals &&
                        this.awayGoals == other.awayGoals
            } else {
                return false
            }
        }

        /**
         * For example, home 2 and away 1 give 31 * 2 + 1 = 63.
         */
        override fun hashCode(): Int {
            var result = homeGoals
            result = 31 * result + awayGoals
            return result
        }
    }

    /**
     * Has the same fields as ScoreAM but is a separate class, so an aggregate and a score with
     * equal goals never compare equal.
     */
    class AggregateScoreAM {

        @field:Json(name = "home") private var homeGoals: Int = 0
        @field:Json(name = "away") private var awayGoals: Int = 0

        fun getHomeGoals(): Int = homeGoals
        fun getAwayGoals(): Int = awayGoals

        override fun toString(): String {
            return "AggregateScoreAM(homeGoals=$homeGoals, awayGoals=$awayGoals)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other is AggregateScoreAM) {
                return this.homeGoals == other.homeGoals &&
                        this.awayGoals == other.awayGoals
            } else {
                return false
            }
        }

        /**
         * Same formula as ScoreAM: home 1 and away 3 give 34.
         */
        override fun hashCode(): Int {
            var result = homeGoals
            result = 31 * result + awayGoals
            return result
        }
    }

    /**
     * Both flags default to false when the nested object or its keys are missing.
     */
    class PossibleStatesAM {

        @field:Json(name = "penalties") private var isPenaltyShootoutPossible: Boolean = false
        @field:Json(name = "extra_time") private var isExtraTimePossible: Boolean = false

        fun isPenaltyShootoutPossible(): Boolean = isPenaltyShootoutPossible
        fun isExtraTimePossible(): Boolean = isExtraTimePossible

        override fun toString(): String {
            return "PossibleStatesAM(isPenaltyShootoutPossible=$isPenaltyShootoutPossible, isExtraTimePossible=$isExtraTimePossible)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other is PossibleStatesAM) {
                return this.isPenaltyShootoutPossible == other.isPenaltyShootoutPossible &&
                        this.isExtraTimePossible == other.isExtraTimePossible
            } else {
                return false
            }
        }

        /**
         * For example, penalties true and extra time false give 31 * 1 + 0 = 31, while the reverse
         * gives 1.
         */
        override fun hashCode(): Int {
            var result = if (isPenaltyShootoutPossible) 1 else 0
            result = 31 * result + (if (isExtraTimePossible) 1 else 0)
            return result
        }
    }

    /**
     * Wraps a nullable ScoreAM under the key "score", so a present shootout can still carry no
     * score.
     */
    class PenaltyShootoutAM {

        @field:Json(name = "score") private var score: ScoreAM? = null

        fun getScore(): ScoreAM? = score

        override fun toString(): String {
            return "PenaltyShootoutAM(score=$score)"
        }

        /**
         * Delegates to ScoreAM.equals, so two shootouts with null scores are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other is PenaltyShootoutAM) {
                return this.score == other.score
            } else {
                return false
            }
        }

        /**
         * A null score hashes to 0, the same as Match's own handling of null fields.
         */
        override fun hashCode(): Int {
            return score?.hashCode() ?: 0
        }
    }

    /**
     * The winner string is what Match's helpers compare against "home", "away" and "draw". type
     * here is nullable and separate from Match.type.
     */
    class OutcomeAM {

        @field:Json(name = "winner") private var winner: String? = null

        @field:Json(name = "type") private var type: String? = null

        @field:Json(name = "after_extra_time") private var isAfterExtraTime: Boolean = false

        fun getWinner(): String? = winner
        fun getType(): String? = type
        fun isAfterExtraTime(): Boolean = isAfterExtraTime

        override fun toString(): String {
            // Labels the flag finishedAfterExtraTime even though the field is isAfterExtraTime.
            return "OutcomeAM(winner=$winner, type=$type, finishedAfterExtraTime=$isAfterExtraTime)"
        }

        /**
         * Two outcomes are equal only when winner, type and the extra-time flag all match. Null
         * winners or types compare equal to each other.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other is OutcomeAM) {
                return this.winner == other.winner &&
                        this.type == other.type &&
                        this.isAfterExtraTime == other.isAfterExtraTime
            } else {
                return false
            }
        }

        /**
         * Null winner and type both contribute 0. For example, all-null with the flag true gives
         * 31 * (31 * 0 + 0) + 1 = 1.
         */
        override fun hashCode(): Int {
            var result = winner?.hashCode() ?: 0
            result = 31 * result + (type?.hashCode() ?: 0)
            result = 31 * result + (if (isAfterExtraTime) 1 else 0)
            return result
        }
    }

}
