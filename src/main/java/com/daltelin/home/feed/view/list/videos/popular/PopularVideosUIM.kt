/*
 * The rendered row: the popular id it belongs to plus its video items.
 */
package com.daltelin.home.feed.view.list.videos.popular

import com.daltelin.home.feed.view.list.videos.inner.InnerVideoUIM

data class PopularVideosUIM(
    val popularId: Int,
    val videos: List<InnerVideoUIM>
)
