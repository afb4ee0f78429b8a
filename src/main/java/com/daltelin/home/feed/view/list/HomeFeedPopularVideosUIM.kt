/*
 * Feed item pairing a popular-section id with its video ids; data-class equality compares both.
 */
package com.daltelin.home.feed.view.list

data class HomeFeedPopularVideosUIM(
    val popularId: Int,
    val videoIds: List<Int>
) : FeedItem(), HomeFeedVideoCollection
