/*
 * Turns team domain models into sorted list rows. A team is marked followed when its id is in
 * followedTeamIds. It is joined to the first organization whose id equals its organisationId. The
 * rows are sorted by ASCII-converted name, and the function asserts it is off the main thread.
 */
package com.daltelin.explore.teams.view.list

import com.daltelin.model.OrganizationDM
import com.daltelin.model.TeamDM
import com.daltelin.utils.common.android.assertNotOnMainThread
import com.daltelin.utils.common.extensions.convertToASCII

fun Set<TeamDM>.toUIM(
    organizations: Set<OrganizationDM>,
    followedTeamIds: Set<Int>
): List<ExploreTeamUIM> {
    val models =
        map { team ->
            val isFollowed = followedTeamIds.contains(team.id)
            // When no organization matches, organizationName becomes "", while hasOrganization and
            // organizationId are still copied from the team.
            val organization = organizations.firstOrNull { it.id == team.organisationId }
            team.toUiModel(isFollowed, organization)
        }

    // Sorted by the ASCII form of the name so accented names order alongside plain ones
    val sortedModels = models.sortedBy { it.name.convertToASCII() }
    // Checked only after mapping and sorting have already run.
    assertNotOnMainThread()

    return sortedModels
}

private fun TeamDM.toUiModel(
    followed: Boolean,
    organization: OrganizationDM?
): ExploreTeamUIM {
    return ExploreTeamUIM(
        id = id,
        name = name,
        isFollowed = followed,
        badgeId = badgeId,
        hasOrganization = hasOrganisation,
        organizationId = organisationId,
        organizationName = organization?.name.orEmpty()
    )
}
