/*
 * Sealed base for feed list entries, so a when over them can be exhaustive.
 */
package com.daltelin.home.feed.view.list

sealed class FeedItem
