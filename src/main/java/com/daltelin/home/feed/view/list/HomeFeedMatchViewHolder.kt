/*
 * Binds one single-match feed item to a data-bound row, passing its match, its popular flag and
 * the navigation handler.
 */
package com.daltelin.home.feed.view.list

import com.daltelin.databinding2.MatchItemBinding
import com.daltelin.home.feed.view.HomeFeedNavigation
import com.daltelin.home.feed.view.list.matches.match.MatchArgs

class HomeFeedMatchViewHolder(
    private val navigation: HomeFeedNavigation,
    private val viewBinding: MatchItemBinding
) : FeedViewHolder(viewBinding.root) {

    fun bind(match: HomeFeedMatchUIM) {
        viewBinding.setMatchItem(MatchArgs(match.match, match.isPopular))
        viewBinding.setNavigationHandler(navigation)
        // This applies the bindings now rather than on the next frame, so the row holds this
        // item's data when it is laid out.
        viewBinding.executePendingBindings()
    }
}
