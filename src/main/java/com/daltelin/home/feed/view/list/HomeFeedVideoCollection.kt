/*
 * Marker interface with no members, tagging feed items that hold video ids.
 */
package com.daltelin.home.feed.view.list

interface HomeFeedVideoCollection
