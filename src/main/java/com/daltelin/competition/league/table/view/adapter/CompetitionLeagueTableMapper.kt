/*
 * Turns domain league tables into list items. Each table gets its round name by roundId, team
 * details per row, and rows sorted by rank. Tables are then sorted by sub-round or round name, and
 * a glossary is appended after them. The set size goes into every item so the header can hide when
 * there is a single table.
 */
package com.daltelin.competition.league.table.view.adapter

import com.daltelin.league.table.LeagueTableGlossaryUIM
import com.daltelin.league.table.LeagueTableHeaderUIM
import com.daltelin.league.table.LeagueTableRowUIM
import com.daltelin.league.table.mapToLeagueTablePositionCategory
import com.daltelin.model.RoundDM
import com.daltelin.model.TeamDM
import com.daltelin.model.leaguetable.LeagueTable
import com.daltelin.utils.common.android.assertNotOnMainThread

fun Set<LeagueTable>.toUIM(teams: Set<TeamDM>, rounds: Set<RoundDM>): List<CompetitionLeagueTableItemUIM> {
    val mutableList = mutableListOf<CompetitionLeagueTableItemUIM>()
    // Example: three tables give three items, each with numberOfLeagueTables 3, ordered by
    // SubRoundComparator.
    mutableList.addAll(this.map { it.toLeagueTableUIM(teams, rounds, this.size) }.sortedWith(getSubRoundComparator()))
    // An empty set yields an empty list with no glossary.
    if (mutableList.isNotEmpty()) {
        mutableList.add(CompetitionLeagueTableGlossaryUIM(LeagueTableGlossaryUIM()))
    }
    // This check runs after the mapping, so calling on the main thread fails only once the work is
    // done.
    assertNotOnMainThread()
    return mutableList
}

private fun LeagueTable.toLeagueTableUIM(teams: Set<TeamDM>, rounds: Set<RoundDM>, numberOfLeagueTables: Int): CompetitionLeagueTableUIM {
    return CompetitionLeagueTableUIM(
            id = this.id,
            roundName = rounds.first { it.id == this.roundId }.name,
            subRoundName = this.subRoundName,
            numberOfLeagueTables = numberOfLeagueTables,
            header = LeagueTableHeaderUIM(),
            rows = this.rows.map { it.toRowUIM(teams) }.sortedWith(getTeamRankComparator())
    )
}

private fun LeagueTable.LeagueTableRow.toRowUIM(teams: Set<TeamDM>): LeagueTableRowUIM {
    // Every row's teamId must exist in teams, or first throws NoSuchElementException.
    val team = teams.first { it.id == this.teamId }
    val position = this.rank.mapToLeagueTablePositionCategory()

    return LeagueTableRowUIM(
            teamId = this.teamId,
            teamBadgeId = team.badgeId,
            teamName = team.name,
            teamShortName = team.shortName,
            teamRank = this.rank,
            teamPositionCategory = position,
            gamesPlayed = this.gamesPlayed,
            wins = this.wins,
            draws = this.draws,
            losses = this.losses,
            goalsFor = this.goalsFor,
            goalsAgainst = this.goalsAgainst,
            goalDifference = this.goalDifference,
            points = this.points
    )
}

private fun getSubRoundComparator(): Comparator<CompetitionLeagueTableUIM> = SubRoundComparator

private fun getTeamRankComparator(): Comparator<LeagueTableRowUIM> = TeamRankComparator
