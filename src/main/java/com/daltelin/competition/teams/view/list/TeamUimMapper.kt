/*
 * Turns a set of team domain models into UI models sorted by name, with the club badge flag set
 * whenever the badge id is non-empty.
 */
package com.daltelin.competition.teams.view.list

import com.daltelin.model.TeamDM
import com.daltelin.utils.common.android.assertNotOnMainThread
import com.daltelin.utils.common.extensions.convertToASCII
import java.util.Locale

/**
 * Sorts on the lowercased convertToASCII result, so letter case does not affect the order.
 */
fun Set<TeamDM>.toUIM(): List<CompetitionTeamUIM> = this
    .map { it.toTeamUim() }
    .sortedBy { it.name.convertToASCII().toLowerCase(Locale.getDefault()) }
    .also { assertNotOnMainThread() }


private fun TeamDM.toTeamUim(): CompetitionTeamUIM = CompetitionTeamUIM(
    id = id,
    name = name,
    shortName = shortName,
    badgeId = badgeId,
    hasClubBadge = badgeId.isNotEmpty()
)
