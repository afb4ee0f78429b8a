/*
 * Converts team and region data models into the list models above, one item per set element, in
 * the set's iteration order.
 */
package com.daltelin.explore.content.view.list

import com.daltelin.explore.content.view.list.adapter.PopularTeam
import com.daltelin.model.TopRegionDM
import com.daltelin.model.TeamDM

fun Set<TeamDM>.toPopularTeams(): List<PopularTeam> = map { it.toPopularTeam() }

fun Set<TopRegionDM>.toTopRegions(): List<TopRegion> =
    map { it.toTopRegion() }

private fun TeamDM.toPopularTeam() = PopularTeam(
    id = id,
    name = name,
    photoName = heroImageId
)

/**
 * Renames fields: federation becomes federationName and isWorldwide becomes isIntercontinental.
 */
private fun TopRegionDM.toTopRegion() = TopRegion(
    id = id,
    name = name,
    federationName = federation,
    heroImageName = heroImageId,
    isIntercontinental = isWorldwide
)
