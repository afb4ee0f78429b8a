package com.daltelin.home.feed.view.list

/**
 * Orders the items shown in the home feed.
 */
interface HomeFeedItemSorter {
    /**
     * Returns items in display order. The organizer keeps only schedules, their video collections
     * and partner messages.
     */
    fun sortItems(items: List<FeedItem>): List<FeedItem>
}
