/*
 * Extension helpers that collapse match collections into id sets and drop items whose id appears
 * in another collection; the Set overloads convert to a List and delegate.
 */
package com.daltelin.model

import com.daltelin.model.base.Identifiable

val List<MatchDM>.ids: Set<Int>
    get() = mapTo(HashSet()) { it.id }

val Set<MatchDM>.ids: Set<Int>
    get() = toList().ids

/**
 * Home ids come first, then away ids, and any duplicates collapse.
 */
val List<MatchDM>.teamIds: Set<Int>
    get() = (map { it.homeTeamId }.asSequence() + map { it.awayTeamId }).toSet()

val Set<MatchDM>.roundIds: Set<Int>
    get() = mapTo(HashSet()) { it.roundId }

val Set<MatchDM>.teamIds: Set<Int>
    get() = toList().teamIds

/**
 * Matches by id only, not by equals; each element scans all of matches, and an empty matches
 * returns the whole receiver as a set.
 */
fun <T : Identifiable> List<T>.minusBasedOnId(matches: Collection<T>) = filter { match ->
    matches.all { it.id != match.id }
}.toSet()

fun <T : Identifiable> Set<T>.minusBasedOnId(matches: Collection<T>) = toList().minusBasedOnId(matches)
