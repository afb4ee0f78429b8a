/*
 * Derives the text and values that one video row shows through data binding.
 */
package com.daltelin.team.videos.view.model

import android.content.Context
import com.daltelin.bindingadapters.ImageInfo
import com.daltelin.team.videos.view.R
import com.daltelin.utils.common.extensions.orDash
import com.daltelin.utils.common.time.formatRelativeTime

class TeamVideoPresentation internal constructor(context: Context, uim: TeamVideoUIM) {
  val title = uim.title.orDash()
  val videoKey = uim.videoKey
  val quality = ImageInfo.QUALITY_MQ
  /**
   * An unpublished video (timestamp zero or less) shows the dash string instead of a relative
   * time.
   */
  val duration = if (uim.isPublished) {
    formatRelativeTime(uim.publishedDate)
  } else {
    context.getString(R.string.dash)
  }
}
