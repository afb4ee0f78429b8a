package com.daltelin.home.feed.view.list

import com.daltelin.homefeed.databinding.HomeFeedExploreCtaVhBinding

class HomeFeedExploreCtaViewHolder(
    viewBinding: HomeFeedExploreCtaVhBinding,
    private val listener: ExploreCtaListener
) : FeedViewHolder(viewBinding.root) {

    /**
     * The listener is set once here because the adapter's bind step skips this holder.
     */
    init {
        viewBinding.exploreButton.setOnClickListener { listener.onExploreClicked() }
    }

    interface ExploreCtaListener {
        fun onExploreClicked()
    }
}
