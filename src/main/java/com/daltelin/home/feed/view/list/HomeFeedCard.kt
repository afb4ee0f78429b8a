/*
 * Sealed base of the feed card kinds that analytics maps to card types.
 */
package com.daltelin.home.feed.view.list

sealed class HomeFeedCard(private val label: String)
