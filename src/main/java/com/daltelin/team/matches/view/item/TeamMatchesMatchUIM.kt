/*
 * Flat, immutable description of one match row, carrying scores, state flags, team ids and
 * competition details. TeamMatchesMatchViewModel reads it to build the row's display values. The
 * body properties are derived from constructor values once, at construction.
 */
package com.daltelin.team.matches.view.item

data class TeamMatchesMatchUIM(
    val id: Int,
    val matchStart: Long,
    val currentStateCode: Int,
    val currentStateStart: Long,
    val homeTeamId: Int,
    val awayTeamId: Int,
    val homeTeamName: String,
    val awayTeamName: String,
    val homeTeamScore: Int,
    val awayTeamScore: Int,
    val isHomeWinner: Boolean,
    val isAwayWinner: Boolean,
    val hasPenaltiesScore: Boolean,
    val homeTeamPenaltiesScore: String,
    val awayTeamPenaltiesScore: String,
    val hasAggregateScore: Boolean,
    val homeTeamAggregateScore: String,
    val awayTeamAggregateScore: String,
    val competitionName: String,
    val competitionFlagName: String,
    val hasExtraTime: Boolean,
    val hasOutcome: Boolean,
    val hasRoundStage: Boolean,
    val roundStageName: String,
    val isFixture: Boolean,
    val isLive: Boolean,
    val isLimitedCoverage: Boolean,
    val isPostponed: Boolean,
    val isAbandoned: Boolean,
    val isFinished: Boolean,
    val firstHalfLengthInMins: Int,
    val extraTimeFirstHalfLengthInMins: Int,
    val teamId: Int
) : TeamMatchesItem() {

    /**
     * Body properties are not part of the data class equals, hashCode or copy parameters, but
     * copy() recomputes them. isNotLive is always the opposite of isLive.
     */
    val isNotLive = !isLive
    val isLiveFlag = isLive
    val hasRoundStageFlag = hasRoundStage
    val isAbandonedFlag = isAbandoned
    val hasPenaltiesScoreFlag = hasPenaltiesScore
    val hasAggregateScoreFlag = hasAggregateScore
    val hasOutcomeFlag = hasOutcome
    /**
     * True when any of aggregate, penalties or abandoned applies. For example, aggregate false,
     * penalties true and abandoned false gives true. The view model maps it to one combined
     * visibility.
     */
    val hasPenaltiesAggregateOrAbandoned = hasAggregateScoreFlag || hasPenaltiesScoreFlag || isAbandonedFlag
}
