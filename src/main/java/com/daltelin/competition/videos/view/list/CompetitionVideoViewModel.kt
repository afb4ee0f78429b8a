/*
 * Turns a video row's model into the display values that its data-bound layout reads.
 */
package com.daltelin.competition.videos.view.list

import android.content.Context
import com.daltelin.bindingadapters.ImageInfo
import com.daltelin.competition.videos.view.R
import com.daltelin.utils.common.extensions.orDash
import com.daltelin.utils.common.time.formatRelativeTime

class CompetitionVideoViewModel(context: Context, uim: CompetitionVideoUIM) {

    val title: String = uim.title.orDash()
    val videoKey: String = uim.videoKey
    /**
     * A timestamp of zero or less shows the dash resource instead of a relative time.
     */
    val date: String = if (uim.dateAvailable) formatRelativeTime(uim.date) else context.getString(R.string.dash)
    val quality: ImageInfo = ImageInfo.QUALITY_MQ
}
