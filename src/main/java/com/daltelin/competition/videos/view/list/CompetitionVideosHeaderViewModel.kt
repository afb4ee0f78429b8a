/*
 * Formats a header's timestamp as a relative time for display.
 */
package com.daltelin.competition.videos.view.list

import com.daltelin.utils.common.time.formatRelativeTime

class CompetitionVideosHeaderViewModel(uim: CompetitionVideosHeaderUIM) {

    val formattedDate: String = formatRelativeTime(uim.millis)
}
