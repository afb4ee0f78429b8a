/*
 * Competition search result, which adds competitionId and passes the shared fields to
 * SearchResult.
 */
package com.daltelin.search.model

data class SearchResultCompetitionDM(
    override val searchId: String,
    override val ordering: Int,
    val competitionId: Int,
    override val isRecentHit: Boolean,
    override val recentHitTimeStamp: Long
) : SearchResult(searchId, ordering, isRecentHit, recentHitTimeStamp)
