/*
 * Joins domain competitions with their sub-region, organization and follow status to make row
 * models sorted for display.
 */
package com.daltelin.explore.competitions.view.list

import com.daltelin.model.CompetitionDM
import com.daltelin.model.OrganizationDM
import com.daltelin.model.SubRegionDM
import com.daltelin.utils.common.android.assertNotOnMainThread

internal fun Set<CompetitionDM>.toUIM(
    subRegions: Set<SubRegionDM>,
    organizations: Set<OrganizationDM>,
    followedCompetitionIds: Set<Int>
): List<ExploreCompetitionUIM> {
    // Each competition linearly scans both sets, so cost grows with competitions times the
    // sub-regions plus organizations. A competition with no match still produces a row with empty
    // names.
    return map { competition: CompetitionDM ->
        val subRegion = subRegions.find { it.id == competition.subRegionId }
        val organization = organizations.find { it.id == competition.organisationId }
        toUIM(
            competition,
            subRegion,
            organization,
            followedCompetitionIds.contains(competition.id)
        )
    }.sortedBy { it.ordering }.also {
        // Called in also, so the thread check runs only after mapping and sorting are done.
        assertNotOnMainThread()
    }
}

private fun toUIM(
    competition: CompetitionDM,
    subRegion: SubRegionDM?,
    organization: OrganizationDM?,
    isFollowed: Boolean
): ExploreCompetitionUIM {
    return ExploreCompetitionUIM(
        id = competition.id,
        name = competition.name,
        ordering = competition.ordering,
        isFollowed = isFollowed,
        subRegionName = subRegion?.name ?: "",
        flagName = subRegion?.flagName ?: "",
        hasOrganization = competition.hasOrganisation,
        organizationId = competition.organisationId,
        organizationName = organization?.name ?: ""
    )
}
