/*
 * Shared base of the competition, player and team results, holding the search id, ordering,
 * recent-hit data and follow state. Because it is sealed, every subclass lives in this package and
 * module, so a when over it can be exhaustive.
 */
package com.daltelin.search.view.result

import com.daltelin.search.view.R

sealed class SearchResultUIM(
    private val searchId: String,
    private val ordering: Int,
    private val isRecentHit: Boolean,
    private val recentHitTimeStamp: Long,
    private val isFollowed: Boolean
) {

    open fun getSearchId() = searchId
    open fun getOrdering() = ordering
    open fun isRecentHit() = isRecentHit
    open fun getRecentHitTimeStamp() = recentHitTimeStamp
    open fun isFollowed() = isFollowed

    /**
     * Goes through isFollowed() rather than the field, so an override would change the star too. A
     * followed item gets the yellow star, and any other item gets the disabled border star.
     */
    fun getFollowIcon() = if (isFollowed()) R.drawable.ic_round_star_yellow_24dp else R.drawable.ic_round_star_border_icon_black_disabled_24dp
}
