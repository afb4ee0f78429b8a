/*
 * Competition search result. The five leading private parameters only feed SearchResultUIM, which
 * exposes them through its getters. The public fields carry the competition and organization data
 * that the view holder and view model read.
 */
package com.daltelin.search.view.result

data class SearchResultCompetitionUIM(
    private val searchId: String,
    private val ordering: Int,
    private val isRecentHit: Boolean,
    private val recentHitTimeStamp: Long,
    private val isFollowed: Boolean,
    val competitionId: Int,
    val flagName: String,
    val competitionName: String,
    val subRegionName: String,
    val hasOrganization: Boolean,
    val organizationId: Int,
    val organizationName: String
) : SearchResultUIM(searchId, ordering, isRecentHit, recentHitTimeStamp, isFollowed)
