/*
 * Formats a header's timestamp with formatTimeOrDate for data binding.
 */
package com.daltelin.team.videos.view.model

import android.content.Context
import com.daltelin.utils.common.time.formatTimeOrDate

class TeamVideosHeaderPresentation internal constructor(context: Context, uim: TeamVideosHeaderUIM) {
  val duration = formatTimeOrDate(uim.millis, context)
}
