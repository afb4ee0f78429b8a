/*
 * Converts competitions between the remote API model, the domain model CompetitionDM and the Room
 * entity. API data enters through the API toDM, which checks the id and fills defaults for
 * nullable fields. Domain objects go to storage through toRM, which stamps the storage time, and
 * stored rows come back through the Room toDM. The collection helpers apply the same per-item
 * conversions, giving sets on the domain side and a list for Room.
 */
package com.daltelin.competitions.data.datasources

import com.daltelin.competitions.data.datasources.local.CompetitionRoomModel
import com.daltelin.competitions.data.datasources.remote.CompetitionApiModel
import com.daltelin.model.CompetitionDM
import com.daltelin.utils.common.time.nowMillis

/**
 * Null name and flagName become empty strings, a null ordering becomes NO_ORDERING, and null
 * domestic or amateur flags become false; every other field passes through unchanged.
 */
internal fun CompetitionApiModel.toDM(): CompetitionDM {
    // An id of 0 or less throws IllegalStateException, so one bad item aborts the conversion of a
    // whole set.
    check(id > 0) { "Competition Id should be greater than 0" }

    return CompetitionDM(
        id = id,
        name = name.orEmpty(),
        flagName = flagName.orEmpty(),
        hasStats = hasStats,
        hasLeagueTable = hasLeagueTable,
        subRegionId = subRegionId,
        currentSeasonId = currentSeasonId,
        seasonIds = seasonIds,
        hasOrganisation = hasOrganisation,
        organisationId = organisationId,
        ordering = ordering ?: NO_ORDERING,
        isDomesticLeague = domesticLeague ?: false,
        isAmateur = amateur ?: false
    )
}

/**
 * storedTimestamp is set to the current time when the conversion runs rather than copied from the
 * model, so each save marks the row as freshly stored.
 */
internal fun CompetitionDM.toRM(): CompetitionRoomModel {
    return CompetitionRoomModel(
        id = id,
        storedTimestamp = nowMillis(),
        name = name,
        flagName = flagName,
        hasStats = hasStats,
        hasLeagueTable = hasLeagueTable,
        currentSeasonId = currentSeasonId,
        seasonIds = seasonIds,
        subRegionId = subRegionId,
        hasOrganisation = hasOrganisation,
        organisationId = organisationId,
        ordering = ordering,
        isDomesticLeague = isDomesticLeague,
        isAmateur = isAmateur
    )
}

/**
 * A field-for-field copy back; storedTimestamp is not carried into the domain model.
 */
internal fun CompetitionRoomModel.toDM(): CompetitionDM {
    return CompetitionDM(
        id = id,
        name = name,
        flagName = flagName,
        hasStats = hasStats,
        hasLeagueTable = hasLeagueTable,
        subRegionId = subRegionId,
        currentSeasonId = currentSeasonId,
        seasonIds = seasonIds,
        hasOrganisation = hasOrganisation,
        organisationId = organisationId,
        ordering = ordering,
        isDomesticLeague = isDomesticLeague,
        isAmateur = isAmateur
    )
}

/**
 * Collects into a HashSet, so items that are equal by equals collapse into one.
 */
internal fun Set<CompetitionApiModel>.toDM(): Set<CompetitionDM> =
    mapTo(HashSet()) { it.toDM() }

/**
 * Room gets a list whose order follows the set's iteration order.
 */
internal fun Set<CompetitionDM>.toRM(): List<CompetitionRoomModel> =
    map { it.toRM() }

internal fun List<CompetitionRoomModel>.toDM(): Set<CompetitionDM> =
    mapTo(HashSet()) { it.toDM() }

// Used when the API gives no ordering
private const val NO_ORDERING = -1
