/*
 * Binds a partner message item to its data-bound row and applies the binding at once rather than
 * on the next frame.
 */
package com.daltelin.home.feed.view.list

import com.daltelin.databinding2.MessageItemBinding

class HomeFeedPartnerMessageViewHolder(
    private val viewBinding: MessageItemBinding
) : FeedViewHolder(viewBinding.root) {

    fun bind(message: HomeFeedPartnerMessagePathUIM) {
        viewBinding.setFeedMessage(message)
        viewBinding.executePendingBindings()
    }
}
