/*
 * Converts teams between the Room row (TeamRM), the domain model (TeamDM) and the remote Team,
 * singly and as sets. Remote data is checked and given defaults on the way in. toEntity stamps
 * each row with the current time, which the local source later uses to judge expiry.
 */
package com.daltelin.teams.data.datasources

import com.daltelin.teams.data.datasources.local.TeamRM
import com.daltelin.utils.common.extensions.toIntOrZero
import com.daltelin.utils.common.time.nowMillis

fun TeamRM.toDomain()= com.daltelin.model.TeamDM(id, name, shortName, badgeId, roundIds, venueId, hasOrganisation, organisationId, subRegionId, featuredCompetitionId, isAmateur, heroImageId)

fun com.daltelin.teams.data.datasources.remote.Team.toDomainFromRemote(): com.daltelin.model.TeamDM {
    val checkId = id.toIntOrZero()

    if (checkId < 1) {
        throw IllegalStateException("Team Id should be greater than 1 ")
    }

    // Each name falls back to the other: a null name with shortName "FCB" gives "FCB" for both.
    val checkedName = if (name.isNullOrEmpty()) shortName.orEmpty() else name.orEmpty()
    val checkedShortName = if (shortName.isNullOrEmpty()) name.orEmpty() else shortName.orEmpty()

    return com.daltelin.model.TeamDM(id, checkedName, checkedShortName, badgeId.orEmpty(), roundIds.orEmpty(), stadiumId.toIntOrZero(), hasOrganisation, organisationId, subRegionId,
            featuredCompetitionId, isAmateur ?: false, heroImageId.orEmpty())
}

fun com.daltelin.model.TeamDM.toEntity() = TeamRM(id, name, shortName, badgeId, venueId, roundIds, hasOrganisation, organisationId, subRegionId, isAmateur,
        featuredCompetitionId, heroImageId, nowMillis())

fun Set<TeamRM>.toDomainSet() = mapTo(HashSet()) { it.toDomain() }

fun Set<com.daltelin.model.TeamDM>.toEntityList() = map { it.toEntity() }

fun Set<com.daltelin.teams.data.datasources.remote.Team>.toDomainSetFromRemote() =
        mapTo(HashSet()) { it.toDomainFromRemote() }
