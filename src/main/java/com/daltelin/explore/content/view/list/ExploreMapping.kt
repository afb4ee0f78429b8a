package com.daltelin.explore.content.view.list

import com.daltelin.explore.content.view.list.adapter.PopularTeam
import com.daltelin.model.Region
import com.daltelin.model.Team

/**
 * Output order follows the set's iteration order; nothing here sorts or filters.
 */
fun Set<Team>.toPopularTeams(): List<PopularTeam> = map { it.toPopularTeam() }

fun Set<Region>.toTopRegions(): List<TopRegion> =
    map { it.toTopRegion() }

private fun Team.toPopularTeam() = PopularTeam(
    id = id,
    name = name,
    photoName = heroImageId
)

/**
 * Fields map one to one; isWorldwide becomes isIntercontinental.
 */
private fun Region.toTopRegion() = TopRegion(
    id = id,
    name = name,
    federationName = federation,
    heroImageName = heroImageId,
    isIntercontinental = isWorldwide
)
