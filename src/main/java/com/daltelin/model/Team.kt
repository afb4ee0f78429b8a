/*
 * Team record linking a venue, sub-region, organisation and featured competition by id.
 */
package com.daltelin.model

import com.daltelin.model.base.Identifiable

/**
 * organisationId is read by organizationIds() only when hasOrganisation is true.
 */
data class TeamDM(
    override var id: Int,
    val name: String,
    val shortName: String,
    val badgeId: String,
    val roundIds: Set<Int>,
    val venueId: Int,
    val hasOrganisation: Boolean,
    val organisationId: Int,
    val subRegionId: Int,
    val featuredCompetitionId: Int,
    val isAmateur: Boolean,
    val heroImageId: String
) : Identifiable
