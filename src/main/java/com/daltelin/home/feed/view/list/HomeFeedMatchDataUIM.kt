/*
 * One match's id, start time in milliseconds, live flag and nullable highlights id.
 */
package com.daltelin.home.feed.view.list

data class HomeFeedMatchDataUIM(val id: Int, val startTimeInMillis: Long, val isLive: Boolean, val videoHighlightsId: String?)
