/*
 * Gathers distinct positive playerIds from a list or set of match players, so ids 7, 0, 7 yield
 * {7}.
 */
@file:JvmName("MatchPlayerIdsKt")

package com.daltelin.model.entity

fun List<MatchPlayer>.getPlayerIds(): Set<Int> {
    return map { it.playerId }
            .filter { it > 0 }
            .toSet()
}

fun Set<MatchPlayer>.getPlayerIds(): Set<Int> {
    return map { it.playerId }
            .filter { it > 0 }
            .toSet()
}
