package com.daltelin.home.feed.view.list.matches.inner

import com.daltelin.home.feed.view.list.HomeFeedCard

// Supplies the parent card type to inner match items
interface InnerMatchHost {
    /**
     * The returned type is the parent card that holds this inner match.
     */
    fun getParentCardType(): HomeFeedCard

    fun openMatch(matchId: Int)
}
