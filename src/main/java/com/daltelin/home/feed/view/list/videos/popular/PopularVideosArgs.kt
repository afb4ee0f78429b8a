/*
 * Holds the popular id and video ids that a row loads.
 */
package com.daltelin.home.feed.view.list.videos.popular

data class PopularVideosArgs(
        val popularId: Int, val videoIds: List<Int>
)
