/*
 * Collects the distinct player ids or team ids from a set of match stats into new hash sets.
 */
package com.daltelin.model.entity

fun Set<ApiPlayerMatchStats>.getPlayerIds(): Set<Int> = mapTo(HashSet()) { it.playerId }

fun Set<ApiPlayerMatchStats>.getTeamIds(): Set<Int> = mapTo(HashSet()) { it.teamId }
