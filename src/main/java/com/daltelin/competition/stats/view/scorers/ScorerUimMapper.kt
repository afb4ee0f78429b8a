/*
 * Turns a set of per-player stats into sorted scorer rows. Players without goals are dropped, each
 * remaining stat is joined to its profile and team, and the rows are ordered by the three
 * comparators below. It must run off the main thread.
 */
package com.daltelin.competition.stats.view.scorers

import com.daltelin.model.TeamDM
import com.daltelin.model.entity.ApiPlayerMatchStats
import com.daltelin.model.entity.PlayerProfileDM
import com.daltelin.utils.common.android.assertNotOnMainThread
import com.daltelin.utils.common.extensions.CompositeComparator

private val goalsComparator: Comparator<CompetitionScorerUim> = GoalsComparator
private val assistsComparator: Comparator<CompetitionScorerUim> = AssistsComparator
private val nameComparator: Comparator<CompetitionScorerUim> = NameComparator

/**
 * Descending: b is compared with a, so compare(a=2 goals, b=5 goals) returns 1 and the player with
 * 5 goals sorts first.
 */
private object GoalsComparator : Comparator<CompetitionScorerUim> {
    override fun compare(a: CompetitionScorerUim, b: CompetitionScorerUim): Int =
        b.numberOfGoals.compareTo(a.numberOfGoals)
}

/**
 * Descending too, and only consulted when goals tie: 3 goals with 2 assists sorts before 3 goals
 * with 1 assist.
 */
private object AssistsComparator : Comparator<CompetitionScorerUim> {
    override fun compare(a: CompetitionScorerUim, b: CompetitionScorerUim): Int =
        b.numberOfAssists.compareTo(a.numberOfAssists)
}

/**
 * Ascending, ignoring case, so "ana" and "Bo" order as ana, Bo.
 */
private object NameComparator : Comparator<CompetitionScorerUim> {
    override fun compare(a: CompetitionScorerUim, b: CompetitionScorerUim): Int =
        a.playerShortName.compareTo(b.playerShortName, true)
}

fun Set<ApiPlayerMatchStats>.toUIM(
    playerProfiles: Set<PlayerProfileDM>,
    teams: Set<TeamDM>
): List<CompetitionScorerUim> {

    // A stat with zero goals produces no row, even if it has assists.
    val statsList = filter { stats ->
        stats.goalsScored > 0
    }

    val scorersList = mutableListOf<CompetitionScorerUim>()

    statsList.forEach { stats ->
        val profile = playerProfiles.first { profile -> profile.id == stats.playerId }
        val team = teams.first { team -> team.id == stats.teamId }
        scorersList.add(createUim(stats, profile, team))
    }

    // Most goals first, then most assists, then short name ignoring case.
    return scorersList.sortedWith(
        CompositeComparator(
            listOf(goalsComparator, assistsComparator, nameComparator)
        )
    ).also {
        // Runs inside also, so the check fires only after the mapping and sort have finished.
        assertNotOnMainThread()
    }
}

/**
 * The row id is the player id, which the view holder later reports on click.
 */
private fun createUim(
    stats: ApiPlayerMatchStats,
    profile: PlayerProfileDM,
    team: TeamDM
): CompetitionScorerUim =
    CompetitionScorerUim(
        stats.playerId,
        team.name,
        profile.photoName,
        profile.name,
        profile.shortName,
        stats.goalsScored,
        stats.goalsAssisted
    )
