/*
 * A stored follows snapshot with id, save time and installation id. Each id set defaults to empty.
 */
package com.daltelin.follows.model

data class FollowsRM(
        val id: String,
        val storedTimestamp: Long,
        val installationId: String,
        val competitionsIds: Set<Int> = emptySet(),
        val teamsIds: Set<Int> = emptySet(),
        val playersIds: Set<Int> = emptySet()
)
