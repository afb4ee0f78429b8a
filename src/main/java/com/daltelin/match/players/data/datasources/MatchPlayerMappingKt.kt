/*
 * Converts match players between the stored row form, the network form and the domain MatchPlayer,
 * and turns a contribution into its network form. The domain model holds a single PlayerRole,
 * while the other forms use separate starting and bench fields.
 */
package com.daltelin.match.players.data.datasources

import com.daltelin.match.players.data.datasources.local.MatchPlayerRm
import com.daltelin.match.players.data.datasources.remote.MatchPlayerAm
import com.daltelin.match.players.data.datasources.remote.MatchPlayersContributionAM
import com.daltelin.model.entity.MatchPlayer
import com.daltelin.model.entity.MatchPlayersContribution
import com.daltelin.model.entity.PlayerRole
import com.daltelin.utils.common.time.nowMillis

fun List<MatchPlayerRm>.toDM(): Set<MatchPlayer> {
    // Collects into a HashSet, so rows that map to equal MatchPlayer values end up as one entry.
    return this.mapTo(HashSet()) { it.toDM() }
}

fun Set<MatchPlayer>.toRM(): List<MatchPlayerRm> {
    return this.mapTo(mutableListOf()) { it.toRM() }
}

fun Set<MatchPlayerAm>.toDM(): Set<MatchPlayer> {
    return this.mapTo(HashSet()) { it.toDM() }
}

fun MatchPlayerRm.toDM() =
        MatchPlayer(id, teamId, playerId, matchId, number,
                when {
                    // Starting is checked first, so a row marked as both starting and bench
                    // becomes STARTING, and a row with neither becomes NONE.
                    isOnTheStarting -> PlayerRole.STARTING
                    isOnTheBench -> PlayerRole.BENCH
                    else -> PlayerRole.NONE
                }
        )

fun MatchPlayer.toRM() =
        MatchPlayerRm(id, teamId, playerId, matchId, number, isStarting, isBench, nowMillis())

fun MatchPlayerAm.toDM() = MatchPlayer(
        id, getTeamId(), getPlayerId(), getMatchId(), getNumber() ?: "",
        when {
            isStartingPlayer -> PlayerRole.STARTING
            isSubstitute -> PlayerRole.BENCH
            else -> PlayerRole.NONE
        }
)

fun MatchPlayersContribution.toAM(): MatchPlayersContributionAM =
        MatchPlayersContributionAM(matchId, startingPlayerIds, benchPlayerIds, isHomeTeam)
