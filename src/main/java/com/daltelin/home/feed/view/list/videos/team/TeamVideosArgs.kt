package com.daltelin.home.feed.view.list.videos.team

/**
 * A simple data class for encapsulating arguments passed to a [TeamVideosView].
 */
internal data class TeamVideosArgs(val teamId: Int, val videoIds: List<Int>)
