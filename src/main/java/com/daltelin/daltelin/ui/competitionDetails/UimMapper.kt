package com.daltelin.daltelin.ui.competitionDetails

import com.daltelin.model.CompetitionDM
import com.daltelin.model.Organization
import com.daltelin.model.SubRegion
import com.daltelin.utils.common.android.assertNotOnMainThread

/**
 * Maps a [CompetitionDetailsUIM] from the given DM, sub region and organization.
 */
fun CompetitionDM.toUIM(subRegion: SubRegion,
                        organization: Organization?): CompetitionDetailsUIM {

    // The organization name is empty when no organization was loaded. assertNotOnMainThread runs
    // after construction, so callers must map off the main thread.
    return CompetitionDetailsUIM(id = this.id,
            name = this.name,
            subRegionName = subRegion.name,
            flagName = this.flagName,
            leagueTableAvailable = this.hasLeagueTable,
            areScorersAvailable = this.hasStats,
            seasonIds = this.seasonIds,
            hasOrganisation = this.hasOrganisation,
            organizationId = this.organisationId,
            organizationName = organization?.name.orEmpty())
            .also { assertNotOnMainThread() }
}
