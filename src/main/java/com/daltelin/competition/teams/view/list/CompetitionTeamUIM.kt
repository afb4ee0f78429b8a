package com.daltelin.competition.teams.view.list

/**
 * UI model representing a team in the scope of a competition view
 */
data class CompetitionTeamUIM(
    val id: Int,
    val name: String,
    val shortName: String,
    val badgeId: String,
    val hasClubBadge: Boolean
)
