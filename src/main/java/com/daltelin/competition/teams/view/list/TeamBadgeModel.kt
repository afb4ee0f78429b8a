/*
 * Holds the team name and badge id that a team row's binding reads.
 */
package com.daltelin.competition.teams.view.list

import com.daltelin.utils.common.extensions.orDash

class TeamBadgeModel(team: CompetitionTeamUIM) {
    val name: String = team.name.orDash()
    val badgeId = team.badgeId
}
