/*
 * Holds the team header fields and the inner video items shown by the card.
 */
package com.daltelin.home.feed.view.list.videos.team

import com.daltelin.home.feed.view.list.videos.inner.InnerVideoUIM

data class TeamVideosUIM(val teamId: Int, val teamName: String, val teamBadgeId: String, val videos: List<InnerVideoUIM>)
