/*
 * Player search result, which adds playerId and passes the shared fields to SearchResult.
 */
package com.daltelin.search.model

data class SearchResultPlayerDM(
    override val searchId: String,
    override val ordering: Int,
    val playerId: Int,
    override val isRecentHit: Boolean,
    override val recentHitTimeStamp: Long
) : SearchResult(searchId, ordering, isRecentHit, recentHitTimeStamp)
