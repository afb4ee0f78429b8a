/*
 * Feed item pairing a team id with the ids of that team's videos.
 */
package com.daltelin.home.feed.view.list

data class HomeFeedTeamVideosUIM(
    val teamId: Int,
    val videoIds: List<Int>
) : FeedItem(), HomeFeedVideoCollection
