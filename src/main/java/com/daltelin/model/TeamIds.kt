/*
 * Extension helpers that gather id fields across a set of teams.
 */
package com.daltelin.model

fun Set<TeamDM>.ids(): Set<Int> = mapTo(HashSet()) { it.id }

fun Set<TeamDM>.subRegionIds(): Set<Int> = mapTo(HashSet()) { it.subRegionId }

/**
 * Returns a List, not a Set: duplicates stay and ids of zero or below are dropped.
 */
fun Set<TeamDM>.featuredCompetitionIds() = map { it.featuredCompetitionId }.filter { it > 0 }

fun Set<TeamDM>.organizationIds(): Set<Int> = filter { it.hasOrganisation }.mapTo(HashSet()) { it.organisationId }
