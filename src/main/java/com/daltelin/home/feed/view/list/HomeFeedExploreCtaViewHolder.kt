/*
 * Row holding the explore button, which forwards clicks to the listener set once when the holder
 * is created, so it needs no per-item binding.
 */
package com.daltelin.home.feed.view.list

import com.daltelin.databinding2.ExploreCtaBinding

class HomeFeedExploreCtaViewHolder(
    viewBinding: ExploreCtaBinding,
    private val listener: ExploreCtaListener
) : FeedViewHolder(viewBinding.root) {

    init {
        viewBinding.exploreButton.setOnClickListener { listener.onExploreClicked() }
    }

    interface ExploreCtaListener {
        fun onExploreClicked()
    }
}
