/*
 * Feed item listing the video ids shown for one competition.
 */
package com.daltelin.home.feed.view.list

data class HomeFeedCompetitionVideosUIM(val competitionId: Int, val videoIds: List<Int>) : FeedItem(), HomeFeedVideoCollection
