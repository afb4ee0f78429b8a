/*
 * Helpers that read id sets off home feed items: only match and video items carry team,
 * competition and popular ids, and any other item kind gives an empty set.
 */
package com.daltelin.model

fun Set<HomeFeedItemDM>.matchIds() = filterIsInstance<HomeFeedMatchDM>().map { it.id }.toSet()

/**
 * Popular ids from all items are flattened into one set, so an id shared by several items appears
 * once.
 */
fun Set<HomeFeedItemDM>.popularIds() = flatMap { it.popularIds() }.toSet()

fun HomeFeedItemDM.popularIds() = when (this) {
    is HomeFeedMatchDM -> this.popularIds
    is HomeFeedVideoDM -> this.popularIds
    else -> setOf<Int>()
}

fun HomeFeedItemDM.competitionIds() = when (this) {
    is HomeFeedMatchDM -> this.competitionIds
    is HomeFeedVideoDM -> this.competitionIds
    else -> setOf<Int>()
}

fun HomeFeedItemDM.teamIds() = when (this) {
    is HomeFeedMatchDM -> this.teamIds
    is HomeFeedVideoDM -> this.teamIds
    else -> setOf<Int>()
}
