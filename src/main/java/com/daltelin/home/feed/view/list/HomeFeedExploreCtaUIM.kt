/*
 * Stateless feed item for the explore call-to-action row, with one shared instance.
 */
package com.daltelin.home.feed.view.list

object HomeFeedExploreCtaUIM : FeedItem()
