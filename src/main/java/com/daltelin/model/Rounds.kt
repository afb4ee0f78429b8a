/*
 * Extensions that map a set of rounds to distinct round ids and competition ids.
 */
package com.daltelin.model

fun Set<RoundDM>.ids(): Set<Int> {
    return mapTo(HashSet()) { it.id }
}

fun Set<RoundDM>.competitionIds(): Set<Int> {
    return mapTo(HashSet()) { it.competitionId }
}
