package com.daltelin.model.entity

/**
 * The player role a team matchPlayer has in a match.
 *
 * @param STARTING matchPlayer in the starting team
 * @param BENCH matchPlayer on the bench
 * @param NONE matchPlayer not in any of the teams
 */

enum class PlayerRole {
    STARTING,
    BENCH,
    /**
     * With NONE, both MatchPlayer.isStarting and isBench are false.
     */
    NONE
}
