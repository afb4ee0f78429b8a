/*
 * Collects the distinct ids of a list of scorers into a hash set.
 */
package com.daltelin.model

fun List<ScorerDM>.playerIds(): Set<Int> {
    return mapTo(HashSet()) { it.id }
}
