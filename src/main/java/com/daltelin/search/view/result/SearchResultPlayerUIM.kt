/*
 * Player search result. The shared search fields go to SearchResultUIM, and the public fields hold
 * the player and organization data. It also adds a fixed placeholder icon and a flag saying
 * whether a team is present.
 */
package com.daltelin.search.view.result

import com.daltelin.search.view.R

data class SearchResultPlayerUIM(
    private val searchId: String,
    private val ordering: Int,
    private val isRecentHit: Boolean,
    private val recentHitTimeStamp: Long,
    private val isFollowed: Boolean,
    val playerId: Int,
    val photoName: String,
    val playerName: String,
    val teamName: String,
    val hasOrganization: Boolean,
    val organizationId: Int,
    val organizationName: String
) : SearchResultUIM(searchId, ordering, isRecentHit, recentHitTimeStamp, isFollowed) {

    val placeholderIcon = R.drawable.ic_account_circle_no_padding_black_40dp
    /**
     * Computed once at construction. Any non-empty name counts as a team, so even a single space
     * makes PlayerViewModel show the team line.
     */
    val hasTeam = teamName.isNotEmpty()
}
