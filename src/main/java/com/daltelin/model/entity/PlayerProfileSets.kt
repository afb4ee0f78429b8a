/*
 * Gathers distinct team ids and national-team sub-region ids from player profiles, skipping
 * players without a team.
 */
package com.daltelin.model.entity

fun Set<PlayerProfileDM>.getPlayerTeamIds(): Set<Int> = filter { it.hasTeam }.mapTo(HashSet()) {
    it.teamId
}

/**
 * Only players with a team contribute, and sub-region ids of zero or below are then dropped.
 */
fun Set<PlayerProfileDM>.getNationalTeamSubRegionIds(): Set<Int> =
        filter { it.hasTeam }.mapTo(HashSet()) {
            it.nationalTeamSubRegionId
        }.filter { it > 0 }.toSet()
