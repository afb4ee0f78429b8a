/*
 * Carries one video row's data: id, title, YouTube key and publish time in epoch milliseconds.
 */
package com.daltelin.home.feed.view.list.videos.inner

data class InnerVideoUIM(val videoId: Int, val title: String, val youtubeId: String, val publishedDateInMillis: Long)
