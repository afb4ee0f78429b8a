/*
 * Extensions that turn feed items into distinct sets of matchIds and combined teamIds.
 */
package com.daltelin.model

fun List<HomeFeedItem>.playerIds(): Set<Int> {
    return flatMap { it.teamIds }.toSet()
}

fun List<HomeFeedItem>.matchIds(): Set<Int> {
    return mapTo(HashSet()) { it.matchId }
}
