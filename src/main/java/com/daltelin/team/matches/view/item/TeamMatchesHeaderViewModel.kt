/*
 * Turns a header item's millisecond value into display text once, at construction, using the given
 * context.
 */
package com.daltelin.team.matches.view.item

import android.content.Context
import com.daltelin.utils.common.time.formatTimeOrDate

class TeamMatchesHeaderViewModel(context: Context, uim: TeamMatchesHeaderUIM) {

    val text: String = formatTimeOrDate(uim.millis, context)
}
