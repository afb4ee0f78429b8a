package com.daltelin.home.feed.view.list.videos.popular

import com.daltelin.home.feed.view.list.videos.inner.VideoInnerUIM

data class PopularVideosUIM(
    val popularId: Int,
    val videos: List<VideoInnerUIM>
)
