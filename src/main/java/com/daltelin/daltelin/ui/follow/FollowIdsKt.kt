/*
 * Extension helpers that turn sets of followed competitions, teams or players into sets of their
 * ids.
 */
@file:JvmName("FollowIdsKt")

package com.daltelin.daltelin.ui.follow

import com.daltelin.daltelin.ui.follow.competition.FollowCompetition
import com.daltelin.daltelin.ui.follow.players.FollowPlayerUiModel
import com.daltelin.daltelin.ui.follow.teams.FollowTeamItem

/**
 * Collects into a HashSet, so items that share an id give one entry.
 */
fun Set<FollowCompetition>.competitionIds(): Set<Int> = mapTo(HashSet()) { it.id }

fun Set<FollowTeamItem>.teamIds(): Set<Int> = mapTo(HashSet()) { it.id }

fun Set<FollowPlayerUiModel>.playerIds(): Set<Int> = mapTo(HashSet()) { it.id }
