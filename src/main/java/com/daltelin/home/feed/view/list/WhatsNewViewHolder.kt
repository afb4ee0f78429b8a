/*
 * Connects the what's-new card's dismiss and more buttons to a Listener supplied at construction,
 * and gives the card the item's url.
 */
package com.daltelin.home.feed.view.list

import com.daltelin.databinding2.WhatsNewVhBinding

class WhatsNewViewHolder(
    private val listener: Listener,
    private val binding: WhatsNewVhBinding
) : FeedViewHolder(binding.root) {

    fun bind(uim: HomeFeedWhatsNewUIM) {
        binding.whatsNewView.apply {
            // Both click handlers are set again on every bind, so a recycled holder's view always
            // forwards clicks to this holder's listener.
            setOnDismissClickListener { listener.onDismissClicked() }
            setOnMoreClickListener { listener.onMoreClicked() }
            setMoreUrl(uim.url)
        }
    }

    /**
     * Callbacks for the card's two buttons; neither one receives the item or its url.
     */
    interface Listener {
        fun onDismissClicked()
        fun onMoreClicked()
    }
}
