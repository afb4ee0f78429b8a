/*
 * Builds the flat squad row list: each player becomes a row item, the rows are sorted, grouped
 * under one header per position, and a spacer is appended at the end.
 */
package com.daltelin.team.squad.view.position

import com.daltelin.model.SubRegionDM
import com.daltelin.model.entity.PlayerProfileDM

/**
 * A player whose nationalTeamSubRegionId matches no subregion gets an empty flag, which later
 * hides the flag view.
 */
private fun createPlayerUIM(player: PlayerProfileDM, subRegion: SubRegionDM?) =
    TeamSquadPlayerUIM(
        player.id,
        player.birthDate,
        subRegion?.flagName ?: "",
        player.name,
        player.number,
        player.playerPosition,
        player.photoName
    )

/**
 * Sorting before grouping into a LinkedHashMap keeps the positions in sorted order and the players
 * sorted within each group; an empty set gives an empty list with no spacer.
 */
fun Set<PlayerProfileDM>.toUIM(subRegions: Set<SubRegionDM>): List<TeamSquadItem> =
    asSequence()
        .map { player -> createPlayerUIM(player, subRegions.find { it.id == player.nationalTeamSubRegionId }) }
        .sortedWith(TeamSquadPlayerUIM.sorter)
        .groupByTo(LinkedHashMap()) { it.playerPosition }
        .toList().flatMapTo(ArrayList<TeamSquadItem>()) { mutableListOf(TeamSquadHeaderUIM(it.second.first().playerPosition)).plus(it.second) }
        .also { if (it.isNotEmpty()) it.add(TeamSquadSpacerUIM()) }
