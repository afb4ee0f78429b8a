/*
 * Prepares the title, relative time, YouTube id and image quality that a video row's layout binds
 * to, computing each once when the state is created.
 */
package com.daltelin.home.feed.view.list.videos.inner

import android.content.Context
import android.text.format.DateUtils
import com.daltelin.bindingadapters.ImageInfo

class VideoInnerViewState internal constructor(private val context: Context, private val uim: InnerVideoUIM) {

    val title = uim.title

    /**
     * Measured against the clock at construction with day resolution and no year, so the text can
     * go out of date while a row stays bound.
     */
    val relativeTime =
        DateUtils.getRelativeTimeSpanString(
            uim.publishedDateInMillis,
            System.currentTimeMillis(),
            DateUtils.DAY_IN_MILLIS,
            DateUtils.FORMAT_NO_YEAR
        ).toString()

    val youtubeId = uim.youtubeId

    val quality = ImageInfo.QUALITY_HQ
}
