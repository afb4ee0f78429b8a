/*
 * Feed item carrying the url that WhatsNewViewHolder passes to setMoreUrl.
 */
package com.daltelin.home.feed.view.list

data class HomeFeedWhatsNewUIM(
    val url: String
) : FeedItem()
