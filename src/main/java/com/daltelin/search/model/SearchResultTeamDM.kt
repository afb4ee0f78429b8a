/*
 * Team search result, which adds teamId and passes the shared fields to SearchResult.
 */
package com.daltelin.search.model

data class SearchResultTeamDM(
    override val searchId: String,
    override val ordering: Int,
    val teamId: Int,
    override val isRecentHit: Boolean,
    override val recentHitTimeStamp: Long
) : SearchResult(searchId, ordering, isRecentHit, recentHitTimeStamp)
