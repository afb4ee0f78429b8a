/*
 * Input for PopularMatchesView: an id plus the matches to show.
 */
package com.daltelin.home.feed.view.list.matches.popular

import com.daltelin.home.feed.view.list.HomeFeedMatchDataUIM

data class PopularMatchesArgs(
    val popularId: Int,
    val matches: List<HomeFeedMatchDataUIM>
)
