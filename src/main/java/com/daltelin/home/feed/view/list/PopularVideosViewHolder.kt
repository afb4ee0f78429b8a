/*
 * Binds a popular-videos feed item into its data-binding layout. It is the only holder here that
 * gets neither a navigation handler nor a listener.
 */
package com.daltelin.home.feed.view.list

import com.daltelin.databinding2.PopularVideosVhBinding
import com.daltelin.home.feed.view.list.videos.popular.PopularVideosArgs

class PopularVideosViewHolder(
    private val binding: PopularVideosVhBinding
) : FeedViewHolder(binding.root) {

    fun bind(uim: HomeFeedPopularVideosUIM) {
        binding.setArgs(PopularVideosArgs(uim.popularId, uim.videoIds))
        // Applies the new args immediately rather than waiting for the next frame.
        binding.executePendingBindings()
    }
}
