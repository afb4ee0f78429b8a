/*
 * Maps a competition, its sub-region and an optional organization into the screen's UIM, asserting
 * that it is not running on the main thread.
 */
package com.daltelin.daltelin.ui.competitionDetails

import com.daltelin.model.CompetitionDM
import com.daltelin.model.OrganizationDM
import com.daltelin.model.SubRegionDM
import com.daltelin.utils.common.android.assertNotOnMainThread

/**
 * Maps a [CompetitionDetailsUIM] from the given DM, sub region and organization.
 */
fun CompetitionDM.toUIM(subRegion: SubRegionDM,
                        organization: OrganizationDM?): CompetitionDetailsUIM {

    // countryName comes from the sub-region's name, a null organization gives an empty
    // organizationName, and the thread assertion runs after the UIM has been built.
    return CompetitionDetailsUIM(id = this.id,
            name = this.name,
            countryName = subRegion.name,
            flagName = this.flagName,
            isLeagueTableAvailable = this.hasLeagueTable,
            areScorersAvailable = this.hasStats,
            seasonsIds = this.seasonIds,
            hasOrganization = this.hasOrganisation,
            organizationId = this.organisationId,
            organizationName = organization?.name.orEmpty())
            .also { assertNotOnMainThread() }
}
