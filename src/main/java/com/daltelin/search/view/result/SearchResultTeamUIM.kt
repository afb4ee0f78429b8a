/*
 * Team search result. The shared search fields go to SearchResultUIM, and the public fields hold
 * the team, competition and organization data. hasCompetition decides how TeamViewModel builds the
 * subtitle.
 */
package com.daltelin.search.view.result

data class SearchResultTeamUIM(
    private val searchId: String,
    private val ordering: Int,
    private val isRecentHit: Boolean,
    private val recentHitTimeStamp: Long,
    private val isFollowed: Boolean,
    val teamId: Int,
    val badgeId: String,
    val teamName: String,
    val subRegionName: String,
    val competitionName: String,
    val hasOrganization: Boolean,
    val organizationId: Int,
    val organizationName: String
) : SearchResultUIM(searchId, ordering, isRecentHit, recentHitTimeStamp, isFollowed) {

    /**
     * Computed once from competitionName. Any non-empty text, even whitespace, selects the
     * two-part subtitle in TeamViewModel.
     */
    val hasCompetition = competitionName.isNotEmpty()
}
