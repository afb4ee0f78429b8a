/*
 * Maps player profiles to row models sorted by name, meant for a worker thread. For each player,
 * the team lookup yields a team id, that team yields an organisation id, the organisation set
 * resolves it, and the followed-id set gives the follow state.
 */
package com.daltelin.explore.players.view.items

import androidx.annotation.WorkerThread
import com.daltelin.model.OrganizationDM
import com.daltelin.model.TeamDM
import com.daltelin.model.entity.PlayerProfileDM
import com.daltelin.utils.common.android.assertNotOnMainThread
import com.daltelin.utils.common.extensions.convertToASCII
import com.daltelin.utils.common.extensions.toIntOrZero

@WorkerThread
fun Set<PlayerProfileDM>.toUIM(
    teams: Set<TeamDM>,
    organizations: Set<OrganizationDM>,
    followedPlayerIds: Set<Int>
): List<ExplorePlayerUIM> {
    // Presized to the profile count, since each profile adds exactly one row.
    val unsortedPlayers = ArrayList<ExplorePlayerUIM>(size)
    forEach { player ->
        val teamId = if (player.hasTeam) {
            // A player flagged with a team whose id is not in teams ends up with teamId 0, the
            // same as a player with no team.
            val team = teams.find { team -> team.id == player.teamId }
            team?.id.toIntOrZero()
        } else {
            0
        }

        // Only a positive teamId reaches first, and that id was taken from a team found in the
        // same set, so the lookup has a match.
        val organisationId = if (teamId > 0) {
            teams.first { team -> team.id == teamId }.organisationId
        } else {
            0
        }

        val isFollowed = followedPlayerIds.contains(player.id)

        // With organisationId 0 this finds nothing unless an organisation has id 0; no match gives
        // a null organisation.
        val organization = organizations.firstOrNull { it.id == organisationId }

        val uim = toPlayerUim(player, isFollowed, organization)
        unsortedPlayers.add(uim)
    }

    // Names are compared by their convertToASCII form, not their raw text; rows are sorted only
    // after all are built.
    val sortedPlayers = unsortedPlayers.sortedBy { it.name.convertToASCII() }

    // The thread check runs after the mapping, so a main-thread call is reported only once the
    // work is done.
    assertNotOnMainThread()

    return sortedPlayers
}

/**
 * A null organisation gives hasOrganization false, toIntOrZero of a null id and an empty
 * organisation name.
 */
private fun toPlayerUim(player: PlayerProfileDM, isFollowed: Boolean, organization: OrganizationDM?): ExplorePlayerUIM {
    return ExplorePlayerUIM(
        id = player.id,
        name = player.name,
        photoName = player.photoName,
        isFollowed = isFollowed,
        hasOrganization = organization != null,
        organizationId = organization?.id.toIntOrZero(),
        organizationName = organization?.name.orEmpty()
    )
}
