/*
 * Holds the explore screen's teams and seven regions, each looked up by id once, when the object
 * is built.
 */
package com.daltelin.explore.content.view.list

import com.daltelin.explore.content.view.list.adapter.PopularTeam

data class ExploreContent(
    val teams: List<PopularTeam>,
    private val topRegions: List<TopRegion>
) {

    companion object {
        val teamIds = setOf(2, 444, 382, 7, 18, 1, 384, 462, 442, 448, 457, 13, 20, 607, 606)
    }

    /**
     * first throws if no region has this id, so the list must hold ids 1 through 7; with duplicate
     * ids the earliest wins.
     */
    val topRegion4 = topRegions.first { it.id == 4 }
    val topRegion2 = topRegions.first { it.id == 2 }
    val topRegion1 = topRegions.first { it.id == 1 }
    val topRegion3 = topRegions.first { it.id == 3 }
    val topRegion5 = topRegions.first { it.id == 5 }
    val topRegion6 = topRegions.first { it.id == 6 }
    val topRegion7 = topRegions.first { it.id == 7 }

    override fun toString(): String = "ExploreContentUIM(teams=$teams, topRegions=$topRegions)"
}
