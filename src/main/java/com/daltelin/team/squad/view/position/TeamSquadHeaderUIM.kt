/*
 * Section header row for one player position; it holds only a string resource id, which
 * TeamSquadHeaderTextHolder resolves later with a Context.
 */
package com.daltelin.team.squad.view.position

import com.daltelin.model.entity.PlayerPosition
import com.daltelin.team.squad.view.R

data class TeamSquadHeaderUIM(
    private val playerPosition: PlayerPosition
) : TeamSquadItem() {

    /**
     * This when has no else branch, so it must cover every PlayerPosition value, and adding a new
     * position will not compile until it gets a string here.
     */
    val headerResId = when (playerPosition) {
        PlayerPosition.GOALKEEPER -> R.string.team_squad_player_position_goalkeeper
        PlayerPosition.DEFENDER -> R.string.team_squad_player_position_defender
        PlayerPosition.MIDFIELDER -> R.string.team_squad_player_position_midfielder
        PlayerPosition.FORWARD -> R.string.team_squad_player_position_forward
        PlayerPosition.UNKNOWN -> R.string.team_squad_player_position_unknown
    }
}
