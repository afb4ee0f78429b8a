/*
 * Binds a popular-matches feed item into its data-binding layout. The layout gets the section id
 * and matches as PopularMatchesArgs, plus the navigation callbacks.
 */
package com.daltelin.home.feed.view.list

import com.daltelin.databinding2.PopularMatchesItemBinding
import com.daltelin.home.feed.view.HomeFeedNavigation
import com.daltelin.home.feed.view.list.matches.popular.PopularMatchesArgs

class PopularMatchesViewHolder(
    private val navigation: HomeFeedNavigation,
    private val binding: PopularMatchesItemBinding
) : FeedViewHolder(binding.root) {

    fun bind(uim: HomeFeedPopularMatchesUIM) {
        binding.setPopularItem(PopularMatchesArgs(uim.popularId, uim.matches))
        binding.setNavigationHandler(navigation)
        // Evaluates the bindings now rather than on the next frame, so the row is measured with
        // this item's data.
        binding.executePendingBindings()
    }
}
